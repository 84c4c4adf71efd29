/*
 * Binds the fragment_login layout, whose root must be a ConstraintLayout, to seven typed child
 * views, two of them FormEditText widgets. inflate creates the tree and bind finds each child by
 * ID in a fixed order. If an ID is missing, bind throws an exception naming the first one before
 * any instance exists, so every field is non-null.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.FormEditText;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final LinearLayoutCompat curbsideWarning;

  @NonNull
  public final FormEditText email;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final FormEditText password;

  /**
   * Private, so bind is the only way to create a binding; it assigns each reference without
   * checking it.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
      @NonNull Button continueButton, @NonNull LinearLayoutCompat curbsideWarning,
      @NonNull FormEditText email, @NonNull TextView error, @NonNull TextView forgotPassword,
      @NonNull FormEditText password) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.continueButton = continueButton;
    this.curbsideWarning = curbsideWarning;
    this.email = email;
    this.error = error;
    this.forgotPassword = forgotPassword;
    this.password = password;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so the inflater returns the
    // layout root that bind expects.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing ID. For example, a tree lacking both error and password fails at
   * error, the fifth lookup, and password is never checked.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_space;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.curbside_warning;
      LinearLayoutCompat curbsideWarning = ViewBindings.findChildViewById(rootView, id);
      if (curbsideWarning == null) {
        break missingId;
      }

      id = R.id.email;
      // Matched as FormEditText, so a plain EditText with this ID fails with ClassCastException
      // rather than returning null.
      FormEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.password;
      FormEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      // Cast only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentLoginBinding((ConstraintLayout) rootView, bottomSpace, continueButton,
          curbsideWarning, email, error, forgotPassword, password);
    }
    // The exception names the missing view's resource; an ID absent from the resources would make
    // getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
