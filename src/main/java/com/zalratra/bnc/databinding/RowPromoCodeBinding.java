/*
 * Binds the row_promo_code layout, whose root is a ConstraintLayout, to five typed view fields.
 * The inflate methods build the view tree and delegate to bind. bind fetches coupon_code,
 * coupon_description, icon, icon_background and redeem_button, in that order. The binding is
 * constructed only after every lookup succeeds. The first absent ID ends the search and is
 * reported in a NullPointerException.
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

public final class RowPromoCodeBinding implements ViewBinding {
  /**
   * The view that was passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final Button redeemButton;

  private RowPromoCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView couponCode,
      @NonNull TextView couponDescription, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull Button redeemButton) {
    this.rootView = rootView;
    this.couponCode = couponCode;
    this.couponDescription = couponDescription;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the return value stays the row root.
    // The parent is used only for layout params.
    View root = inflater.inflate(R.layout.row_promo_code, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromoCodeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it holding the ID that was not found.
    int id;
    missingId: {
      id = R.id.coupon_code;
      TextView couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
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

      id = R.id.redeem_button;
      Button redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with a ClassCastException after all child
      // lookups have passed.
      return new RowPromoCodeBinding((ConstraintLayout) rootView, couponCode, couponDescription,
          icon, iconBackground, redeemButton);
    }
    // Example: if both icon and redeem_button are absent, icon is reported because it is looked up
    // first. The message ends with its resource name, of the form package:id/icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
