/*
 * Binds the views of the loyalty dialog layout, whose root is a CardView, into final public
 * fields. The inflate overloads build that layout and hand the root to bind. bind resolves six
 * required children in a fixed order, then either constructs the binding or throws an exception
 * naming the first missing id. getRoot returns that card.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentLoyaltyDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final FrameLayout frameImageView;

  @NonNull
  public final AppCompatImageView imageViewHeader;

  @NonNull
  public final AppCompatImageView imageViewHeaderBackground;

  @NonNull
  public final AppCompatTextView textSubTitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private so that instances come only from bind, which has already confirmed every argument is
   * present.
   */
  private FragmentLoyaltyDialogBinding(@NonNull CardView rootView, @NonNull Button buttonPositive,
      @NonNull FrameLayout frameImageView, @NonNull AppCompatImageView imageViewHeader,
      @NonNull AppCompatImageView imageViewHeaderBackground,
      @NonNull AppCompatTextView textSubTitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.frameImageView = frameImageView;
    this.imageViewHeader = imageViewHeader;
    this.imageViewHeaderBackground = imageViewHeaderBackground;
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
  public static FragmentLoyaltyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left detached, and its layout attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  @UiThread
  public static FragmentLoyaltyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the card itself, not the parent.
    // When a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_loyalty_dialog, parent, false);
    // Passing true requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static FragmentLoyaltyDialogBinding bind(@NonNull View rootView) {
    // Set before every search, so after a break it identifies exactly which lookup returned null.
    int id;
    missingId: {
      id = R.id.button_positive;
      // Only descendants of the root are searched, so a view with this id placed as the root
      // itself would not be found.
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.frame_image_view;
      FrameLayout frameImageView = ViewBindings.findChildViewById(rootView, id);
      if (frameImageView == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      AppCompatImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.image_view_header_background;
      AppCompatImageView imageViewHeaderBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeaderBackground == null) {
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

      // The cast comes after all six lookups, so a root that is not a CardView fails with
      // ClassCastException only once every child has been found.
      return new FragmentLoyaltyDialogBinding((CardView) rootView, buttonPositive, frameImageView,
          imageViewHeader, imageViewHeaderBackground, textSubTitle, textTitle);
    }
    // Converts the failing id to its resource name. For example, a missing subtitle gives a name
    // ending in id/text_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first gap in lookup order is reported, so missing button_positive and text_title
    // together report button_positive.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
