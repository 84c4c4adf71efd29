/*
 * Binds the two TextViews of the feed_order_item layout, whose root must be a ConstraintLayout.
 * inflate creates the view detached, adds it to parent only when asked, and passes the new root to
 * bind, which looks up both IDs or throws naming the first one missing.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FeedOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderTitle;

  private FeedOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderPrice,
      @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.orderPrice = orderPrice;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes that need a parent are not applied, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false, so layout params are built for root without attaching it;
    // attaching happens below only on request. If attachToParent is true and parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.feed_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FeedOrderItemBinding((ConstraintLayout) rootView, orderPrice, orderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
