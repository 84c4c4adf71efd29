/*
 * Binds the feed_not_logged_in_empty_view layout, a ConstraintLayout root with seven children
 * looked up by id, to public fields. The two inflate methods create the layout without attaching
 * it, attach it on request, and then call bind. bind finds the children in a fixed order and
 * throws on the first one that is missing. The root is exposed twice, through getRoot and through
 * the root field, and both refer to the same object.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FeedNotLoggedInEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alreadyHaveAnAccount;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  /**
   * Not looked up by id; bind fills it with rootView itself, so root and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the only caller and passes rootView, cast to ConstraintLayout, for both
   * rootView and root.
   */
  private FeedNotLoggedInEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alreadyHaveAnAccount, @NonNull TextView buttonLogin,
      @NonNull Button buttonSignUp, @NonNull ImageView icon, @NonNull ImageView iconBackground,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView subtitle,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.alreadyHaveAnAccount = alreadyHaveAnAccount;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.root = root;
    this.subtitle = subtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedNotLoggedInEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is used and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedNotLoggedInEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout's own root is what gets bound; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.feed_not_logged_in_empty_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedNotLoggedInEmptyViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.already_have_an_account;
      TextView alreadyHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      // The buttonLogin id is bound as a TextView and buttonSignUp as a Button; each declared type
      // must match the view in the layout, or the assignment throws ClassCastException.
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      // This cast runs after the first five lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here only when those five are present; if one is missing, the
      // missing-view exception is thrown instead.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.subtitle;
      // Bound as AppCompatTextView, so a view with this id that is not an AppCompatTextView fails
      // the cast at this assignment.
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new FeedNotLoggedInEmptyViewBinding((ConstraintLayout) rootView, alreadyHaveAnAccount,
          buttonLogin, buttonSignUp, icon, iconBackground, root, subtitle, textTitle);
    }
    // For example, if only the subtitle view is missing, the message names subtitle, and
    // text_title is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
