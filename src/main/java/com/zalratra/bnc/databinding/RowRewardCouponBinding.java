/*
 * Binds the row_reward_coupon layout, whose root is a CardView, to six typed view fields. The
 * inflate methods create the tree and delegate to bind. bind takes couponContent directly from the
 * root, then looks up five children by ID, in order. The binding is built only when every child is
 * present. Otherwise the first missing ID is reported in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowRewardCouponBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both arguments.
   */
  @NonNull
  public final CardView couponContent;

  @NonNull
  public final TextView couponDescription;

  /**
   * Typed as a Button even though it carries the expiration date, so the view with that ID must be
   * a Button or a subclass.
   */
  @NonNull
  public final Button couponExpirationDate;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final Button useNowButton;

  private RowRewardCouponBinding(@NonNull CardView rootView, @NonNull CardView couponContent,
      @NonNull TextView couponDescription, @NonNull Button couponExpirationDate,
      @NonNull ImageView icon, @NonNull ImageView iconBackground, @NonNull Button useNowButton) {
    this.rootView = rootView;
    this.couponContent = couponContent;
    this.couponDescription = couponDescription;
    this.couponExpirationDate = couponExpirationDate;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.useNowButton = useNowButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the root, not the parent, is returned. The parent contributes layout
    // params only.
    View root = inflater.inflate(R.layout.row_reward_coupon, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is made for couponContent: the root itself is used. This cast runs before id is
      // ever assigned, so a non-CardView root fails with ClassCastException before any child is
      // searched.
      CardView couponContent = (CardView) rootView;

      // The first assignment of id comes before the first possible break, so id is always set when
      // the throw below runs.
      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      id = R.id.coupon_expiration_date;
      Button couponExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (couponExpirationDate == null) {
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

      id = R.id.use_now_button;
      Button useNowButton = ViewBindings.findChildViewById(rootView, id);
      if (useNowButton == null) {
        break missingId;
      }

      return new RowRewardCouponBinding((CardView) rootView, couponContent, couponDescription,
          couponExpirationDate, icon, iconBackground, useNowButton);
    }
    // Example: if use_now_button is missing, id is R.id.use_now_button, and the message ends with
    // a name of the form package:id/use_now_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
