/*
 * Holds typed references into the row_feed_order_buyout_confirmation layout: a LinearLayout root,
 * a nested section wrapped as FeedOrderMergeBinding, and three text views. inflate builds the tree
 * and calls bind. bind resolves the nested section first, then the text views, and only then calls
 * the private constructor.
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

public final class RowFeedOrderBuyoutConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposes the nested section's own binding, so its inner views are reached through content
   * rather than from this class.
   */
  @NonNull
  public final FeedOrderMergeBinding content;

  @NonNull
  public final TextView feedOrderOrderTotalText;

  @NonNull
  public final TextView feedOrderTitle;

  @NonNull
  public final TextView feedOrderTypeHeader;

  private RowFeedOrderBuyoutConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull FeedOrderMergeBinding content, @NonNull TextView feedOrderOrderTotalText,
      @NonNull TextView feedOrderTitle, @NonNull TextView feedOrderTypeHeader) {
    this.rootView = rootView;
    this.content = content;
    this.feedOrderOrderTotalText = feedOrderOrderTotalText;
    this.feedOrderTitle = feedOrderTitle;
    this.feedOrderTypeHeader = feedOrderTypeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedOrderBuyoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // A root inflated this way has no parent, so layout_ attributes on the row's top element are
    // not applied as layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedOrderBuyoutConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feed_order_buyout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedOrderBuyoutConfirmationBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content;
      // The content view is found by id like the others, then passed to
      // FeedOrderMergeBinding.bind; it is checked for null first so that an absent section yields
      // this class's missing-id error.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      FeedOrderMergeBinding binding_content = FeedOrderMergeBinding.bind(content);

      id = R.id.feed_order_order_total_text;
      TextView feedOrderOrderTotalText = ViewBindings.findChildViewById(rootView, id);
      // If this text view is absent, id holds R.id.feed_order_order_total_text at the break, the
      // content binding already built is dropped, and the title and header are never searched.
      if (feedOrderOrderTotalText == null) {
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

      return new RowFeedOrderBuyoutConfirmationBinding((LinearLayout) rootView, binding_content,
          feedOrderOrderTotalText, feedOrderTitle, feedOrderTypeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
