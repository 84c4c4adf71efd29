/*
 * Gives typed access to the views of activity_sign_up: a continue button, a FrameLayout container,
 * the toolbar and its title text, plus the root itself under a second name. bind looks up four IDs
 * in order, takes the fifth reference straight from the root, and constructs the binding only
 * after all of them succeed. inflate and bind share that single path, so every instance meets the
 * same non-null guarantee.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds activity_sign_up, whose root CoordinatorLayout is also signUpRoot: the toolbar with its
 * title, the container for the sign-up steps and the Continue button.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button contentContinueButton;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Same object as rootView, which getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout signUpRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySignUpBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button contentContinueButton, @NonNull FrameLayout fragmentContainer,
      @NonNull CoordinatorLayout signUpRoot, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.contentContinueButton = contentContinueButton;
    this.fragmentContainer = fragmentContainer;
    this.signUpRoot = signUpRoot;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content_continue_button;
      Button contentContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (contentContinueButton == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      // The container is only located here; this class places nothing inside it.
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is used as signUpRoot directly instead of being searched for, so there is no null
      // check and id is not updated. A root that is not a CoordinatorLayout throws
      // ClassCastException here, before toolbar is checked.
      CoordinatorLayout signUpRoot = (CoordinatorLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it and signUpRoot are the same reference.
      return new ActivitySignUpBinding((CoordinatorLayout) rootView, contentContinueButton,
          fragmentContainer, signUpRoot, toolbar, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
