/*
 * Binds the row_feed_non_saleable_rental_check layout, a LinearLayout root holding five text
 * views, to typed fields. inflate creates the tree and calls bind. bind searches beneath the root
 * for each id in turn and builds the binding through the private constructor only when all five
 * are present; otherwise it throws, naming the missing id.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowFeedNonSaleableRentalCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedNonSaleableItemText;

  @NonNull
  public final TextView feedNonSaleableReasonText;

  @NonNull
  public final TextView feedOrderOrderNoText;

  @NonNull
  public final TextView feedOrderTitle;

  @NonNull
  public final TextView feedOrderTypeHeader;

  private RowFeedNonSaleableRentalCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedNonSaleableItemText, @NonNull TextView feedNonSaleableReasonText,
      @NonNull TextView feedOrderOrderNoText, @NonNull TextView feedOrderTitle,
      @NonNull TextView feedOrderTypeHeader) {
    // The constructor only stores references; views are found once in bind, so reading a field
    // later costs no further search.
    this.rootView = rootView;
    this.feedNonSaleableItemText = feedNonSaleableItemText;
    this.feedNonSaleableReasonText = feedNonSaleableReasonText;
    this.feedOrderOrderNoText = feedOrderOrderNoText;
    this.feedOrderTitle = feedOrderTitle;
    this.feedOrderTypeHeader = feedOrderTypeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedNonSaleableRentalCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given layout
    // params from a parent, so the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedNonSaleableRentalCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feed_non_saleable_rental_check, parent, false);
    if (attachToParent) {
      // parent is nullable, so calling with attachToParent true and a null parent fails here with
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedNonSaleableRentalCheckBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.feed_non_saleable_item_text;
      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // inside the row, but the root itself is not matched.
      TextView feedNonSaleableItemText = ViewBindings.findChildViewById(rootView, id);
      if (feedNonSaleableItemText == null) {
        break missingId;
      }

      id = R.id.feed_non_saleable_reason_text;
      TextView feedNonSaleableReasonText = ViewBindings.findChildViewById(rootView, id);
      if (feedNonSaleableReasonText == null) {
        break missingId;
      }

      id = R.id.feed_order_order_no_text;
      TextView feedOrderOrderNoText = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderOrderNoText == null) {
        break missingId;
      }

      id = R.id.feed_order_title;
      TextView feedOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderTitle == null) {
        break missingId;
      }

      id = R.id.feed_order_type_header;
      TextView feedOrderTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderTypeHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind accepts only a view tree whose top element is a
      // LinearLayout; any other type throws a ClassCastException.
      return new RowFeedNonSaleableRentalCheckBinding((LinearLayout) rootView,
          feedNonSaleableItemText, feedNonSaleableReasonText, feedOrderOrderNoText, feedOrderTitle,
          feedOrderTypeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
