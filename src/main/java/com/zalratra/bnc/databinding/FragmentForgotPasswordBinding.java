/*
 * Binds the six required children of the fragment_forgot_password layout to final fields of one
 * immutable object, including the app's own FormEditText and LoadingLayer widgets. The inflate
 * overloads create the tree and route its root through bind. bind searches for each child, then
 * either builds the binding or throws a NullPointerException naming the first ID it could not
 * find. The root is a RelativeLayout, returned unchanged by getRoot.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.FormEditText;
import com.zalratra.bnc.ui.widgets.LoadingLayer;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as the app's FormEditText, so the view under R.id.email must be that class, or the
   * assignment in bind fails on the cast.
   */
  @NonNull
  public final FormEditText email;

  @NonNull
  public final LoadingLayer loading;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextView title;

  private FragmentForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull Space bottomSpace, @NonNull ImageView closeButton, @NonNull FormEditText email,
      @NonNull LoadingLayer loading, @NonNull Button sendButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.closeButton = closeButton;
    this.email = email;
    this.loading = loading;
    this.sendButton = sendButton;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching separately keeps the inflated root, not the parent, as the view handed to bind.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.email;
      FormEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayer loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.send_button;
      Button sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All six lookups passed. The RelativeLayout cast applies to the root itself and throws if
      // the layout's top view is of another class.
      return new FragmentForgotPasswordBinding((RelativeLayout) rootView, bottomSpace, closeButton,
          email, loading, sendButton, title);
    }
    // Example: if bottom_space resolves but close_button does not, id here is R.id.close_button,
    // and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
