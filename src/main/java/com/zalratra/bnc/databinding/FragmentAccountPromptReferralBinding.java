/*
 * Binds a fragment_account_prompt_referral view tree and keeps its two buttons and three image
 * views as non-null fields. Both inflate overloads create the tree and call bind. bind checks the
 * ids in order and constructs the binding only when all five are present. On the first absence it
 * throws a NullPointerException naming that id.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds fragment_account_prompt_referral, the referral variant of the guest prompt: the Log In (button_browse) and Sign Up buttons, the close button and the tinted icon pair.
 */
public final class FragmentAccountPromptReferralBinding implements ViewBinding {
  /**
   * The bound root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBrowse;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  /**
   * Only bind calls this, so no argument can be null.
   */
  private FragmentAccountPromptReferralBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBrowse, @NonNull Button buttonSignUp, @NonNull ImageView closeButton,
      @NonNull ImageView icon, @NonNull ImageView iconBackground) {
    this.rootView = rootView;
    this.buttonBrowse = buttonBrowse;
    this.buttonSignUp = buttonSignUp;
    this.closeButton = closeButton;
    this.icon = icon;
    this.iconBackground = iconBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountPromptReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent discards the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false. Otherwise addView throws.
   */
  @NonNull
  public static FragmentAccountPromptReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes this return the root itself. addView attaches it
    // afterward only if requested.
    View root = inflater.inflate(R.layout.fragment_account_prompt_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountPromptReferralBinding bind(@NonNull View rootView) {
    int id;
    // Because id is set before each lookup, breaking out leaves it at the first missing view, and
    // the later lookups never run.
    missingId: {
      id = R.id.button_browse;
      // The assignment casts to Button, so a view of another class with this id throws
      // ClassCastException.
      Button buttonBrowse = ViewBindings.findChildViewById(rootView, id);
      if (buttonBrowse == null) {
        break missingId;
      }

      id = R.id.button_sign_up;
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // Every lookup succeeded. The root must be a LinearLayout or this cast throws.
      return new FragmentAccountPromptReferralBinding((LinearLayout) rootView, buttonBrowse,
          buttonSignUp, closeButton, icon, iconBackground);
    }
    // For example, a missing button_sign_up stops at the second lookup, and its
    // package:id/button_sign_up name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
