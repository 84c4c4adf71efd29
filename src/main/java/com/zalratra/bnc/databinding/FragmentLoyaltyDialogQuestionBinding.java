/*
 * Binds the views of the loyalty question dialog, a CardView layout with positive and negative
 * buttons, into final public fields. inflate builds the layout and calls bind, which resolves six
 * required children in order and throws for the first one missing. The root card is exposed twice,
 * as getRoot and as viewBackground, because bind assigns both from the same root.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentLoyaltyDialogQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Same object as getRoot, not a separate child view, so styling it changes the whole dialog
   * card.
   */
  @NonNull
  public final CardView viewBackground;

  /**
   * Only bind invokes this, with every argument already checked for null.
   */
  private FragmentLoyaltyDialogQuestionBinding(@NonNull CardView rootView,
      @NonNull Button buttonNegative, @NonNull Button buttonPositive, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull AppCompatTextView textSubTitle,
      @NonNull AppCompatTextView textTitle, @NonNull CardView viewBackground) {
    this.rootView = rootView;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
    this.viewBackground = viewBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  @UiThread
  public static FragmentLoyaltyDialogQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and stays detached from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  @UiThread
  public static FragmentLoyaltyDialogQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the card itself is returned. The parent, if given, supplies
    // only layout params.
    View root = inflater.inflate(R.layout.fragment_loyalty_dialog_question, parent, false);
    // Attaching requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static FragmentLoyaltyDialogQuestionBinding bind(@NonNull View rootView) {
    // Assigned before each search, so a break leaves the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.button_negative;
      // Searches only the root's descendants and returns null when the id is absent.
      Button buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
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

      // Cast only after the six child lookups, so a root that is not a CardView throws
      // ClassCastException at this point rather than a missing-id error.
      CardView viewBackground = (CardView) rootView;

      return new FragmentLoyaltyDialogQuestionBinding((CardView) rootView, buttonNegative,
          buttonPositive, icon, iconBackground, textSubTitle, textTitle, viewBackground);
    }
    // For example, a missing negative button yields a resource name ending in id/button_negative
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first gap in lookup order, so later missing views show up one at a time as
    // each is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
