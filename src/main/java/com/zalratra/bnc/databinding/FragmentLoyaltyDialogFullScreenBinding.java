/*
 * Binds the views of the full-screen loyalty dialog layout, rooted in a CardView, so callers get
 * typed fields instead of repeated findViewById calls. The inflate overloads produce the tree and
 * delegate to bind. bind checks eight required children in a fixed order, then builds the instance
 * or throws for the first missing one. Field types come from the layout. Here buttonPositive is a
 * plain TextView and note is a LinearLayoutCompat, so only members of those types are reachable
 * through them.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentLoyaltyDialogFullScreenBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as a TextView, so click handling and text changes work, but Button-specific API is
   * unavailable without a cast.
   */
  @NonNull
  public final TextView buttonPositive;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final LinearLayoutCompat note;

  @NonNull
  public final TextView textExplanation;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Reached only from bind after all eight children were found, so each field is non-null for the
   * binding's whole lifetime.
   */
  private FragmentLoyaltyDialogFullScreenBinding(@NonNull CardView rootView,
      @NonNull TextView buttonPositive, @NonNull ImageView closeButton, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull LinearLayoutCompat note,
      @NonNull TextView textExplanation, @NonNull AppCompatTextView textSubTitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.closeButton = closeButton;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.note = note;
    this.textExplanation = textExplanation;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  @UiThread
  public static FragmentLoyaltyDialogFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached, with no container to resolve its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  @UiThread
  public static FragmentLoyaltyDialogFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the card rather than the parent because attachToRoot is false. The parent, if any,
    // only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_loyalty_dialog_full_screen, parent, false);
    // A true flag with a null parent fails inside addView, so callers attaching must supply the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static FragmentLoyaltyDialogFullScreenBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when control breaks out it names the failing view.
    int id;
    missingId: {
      id = R.id.button_positive;
      // findChildViewById looks only below the root and yields null for an absent id, which
      // triggers the break.
      TextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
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

      id = R.id.note;
      LinearLayoutCompat note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.text_explanation;
      TextView textExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textExplanation == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      AppCompatTextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The CardView cast happens last, so a root of another type throws ClassCastException only
      // after all child lookups pass.
      return new FragmentLoyaltyDialogFullScreenBinding((CardView) rootView, buttonPositive,
          closeButton, icon, iconBackground, note, textExplanation, textSubTitle, textTitle);
    }
    // For example, a missing close_button makes this a resource name ending in id/close_button,
    // which the message below includes.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view in lookup order is named, even when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
