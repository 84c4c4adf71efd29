/*
 * Binds the row_feed_backorder_confirmation layout, a LinearLayout root holding three TextViews
 * for items, an order message and an order type header, to typed fields. The inflate overloads
 * create the root and pass it to bind, which can also take a root inflated elsewhere. bind finds
 * feed_items, feed_order_msg and feed_order_type_header in that order and throws
 * NullPointerException naming the first that is absent, so a returned binding has all three set.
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

public final class RowFeedBackorderConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedItems;

  @NonNull
  public final TextView feedOrderMsg;

  @NonNull
  public final TextView feedOrderTypeHeader;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private RowFeedBackorderConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedItems, @NonNull TextView feedOrderMsg,
      @NonNull TextView feedOrderTypeHeader) {
    this.rootView = rootView;
    this.feedItems = feedItems;
    this.feedOrderMsg = feedOrderMsg;
    this.feedOrderTypeHeader = feedOrderTypeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedBackorderConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedBackorderConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent reaches parent.addView and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.row_feed_backorder_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedBackorderConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required child.
    int id;
    missingId: {
      id = R.id.feed_items;
      TextView feedItems = ViewBindings.findChildViewById(rootView, id);
      if (feedItems == null) {
        break missingId;
      }

      id = R.id.feed_order_msg;
      TextView feedOrderMsg = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderMsg == null) {
        break missingId;
      }

      id = R.id.feed_order_type_header;
      TextView feedOrderTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderTypeHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; other roots fail with
      // ClassCastException.
      return new RowFeedBackorderConfirmationBinding((LinearLayout) rootView, feedItems,
          feedOrderMsg, feedOrderTypeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
