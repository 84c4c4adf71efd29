/*
 * Binds the row_feed_order_confirmation layout, whose root is a CardView holding three image views
 * and three text views, to typed public fields. inflate creates the card from the layout and hands
 * it to bind. bind resolves all six children by id in order and constructs the binding only if
 * every one exists. As a result, a layout change that drops or renames an id fails at bind time
 * instead of when a field is used.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowFeedOrderConfirmationBinding implements ViewBinding {
  /**
   * Typed as CardView, and bind casts the given root to it, so this binding fits only trees whose
   * top view is a CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView detailArrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTitle;

  private RowFeedOrderConfirmationBinding(@NonNull CardView rootView,
      @NonNull ImageView detailArrow, @NonNull ImageView icon, @NonNull ImageView iconBackground,
      @NonNull TextView orderNumber, @NonNull TextView orderStatus, @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.detailArrow = detailArrow;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedOrderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the inflater can read the card's layout_ attributes into layout params for
    // that parent even though the card is not attached yet.
    View root = inflater.inflate(R.layout.row_feed_order_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedOrderConfirmationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.detail_arrow;
      // The three image views are looked up first, then the text views, matching the field order;
      // the first absent one is the one reported.
      ImageView detailArrow = ViewBindings.findChildViewById(rootView, id);
      if (detailArrow == null) {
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

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      return new RowFeedOrderConfirmationBinding((CardView) rootView, detailArrow, icon,
          iconBackground, orderNumber, orderStatus, orderTitle);
    }
    // A missing view is reported as a NullPointerException carrying the resource name, for example
    // one ending in id/order_status if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
