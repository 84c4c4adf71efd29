/*
 * Binds the prompt dialog layout, R.layout.activity_prompt_dialog: a close button, a FrameLayout
 * and a background ConstraintLayout, all found by id under a CoordinatorLayout root. inflate
 * creates the tree, and bind resolves the three children in that order, throwing
 * NullPointerException that names the first missing id. No public field aliases the root; it is
 * reachable only through getRoot.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ActivityPromptDialogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageButton buttonClose;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final ConstraintLayout viewBackground;

  private ActivityPromptDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageButton buttonClose, @NonNull FrameLayout fragmentContent,
      @NonNull ConstraintLayout viewBackground) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.fragmentContent = fragmentContent;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prompt_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPromptDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_close;
      AppCompatImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      FrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.view_background;
      ConstraintLayout viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed. A root of another class
      // therefore throws ClassCastException rather than the missing-view exception.
      return new ActivityPromptDialogBinding((CoordinatorLayout) rootView, buttonClose,
          fragmentContent, viewBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
