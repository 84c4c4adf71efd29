/*
 * Gives typed access to the three buttons, the logo image and the two text views of
 * activity_startup, with the root typed as ConstraintLayout. The inflate overloads build the tree
 * and pass it to bind, which resolves six IDs in alphabetical order and throws on the first one
 * absent. An instance is built only from six found views, so callers can use every field without a
 * null check.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds activity_startup. The root is a ConstraintLayout because the intro animation clones and
 * changes its constraints (path, logo, logo_top_guide, the texts and the buttons).
 */
public final class ActivityStartupBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so callers get its API from getRoot without casting. bind throws
   * ClassCastException if the root is any other layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of three Button fields; all three are required, so a layout without any one of them cannot
   * be bound.
   */
  @NonNull
  public final Button browseAsGuestButton;

  @NonNull
  public final Button logInButton;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button signUpButton;

  @NonNull
  public final TextView welcome;

  private ActivityStartupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button browseAsGuestButton, @NonNull Button logInButton, @NonNull ImageView logo,
      @NonNull TextView message, @NonNull Button signUpButton, @NonNull TextView welcome) {
    this.rootView = rootView;
    this.browseAsGuestButton = browseAsGuestButton;
    this.logInButton = logInButton;
    this.logo = logo;
    this.message = message;
    this.signUpButton = signUpButton;
    this.welcome = welcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, no layout parameters from a parent, and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // First lookup: if browse_as_guest_button is absent, none of the other five IDs is checked
      // and the error names this one.
      id = R.id.browse_as_guest_button;
      Button browseAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (browseAsGuestButton == null) {
        break missingId;
      }

      id = R.id.log_in_button;
      Button logInButton = ViewBindings.findChildViewById(rootView, id);
      if (logInButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.sign_up_button;
      Button signUpButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpButton == null) {
        break missingId;
      }

      id = R.id.welcome;
      TextView welcome = ViewBindings.findChildViewById(rootView, id);
      if (welcome == null) {
        break missingId;
      }

      // The root cast comes after the six lookups, so a missing view is reported before a wrong
      // root type.
      return new ActivityStartupBinding((ConstraintLayout) rootView, browseAsGuestButton,
          logInButton, logo, message, signUpButton, welcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
