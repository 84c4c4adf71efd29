/*
 * Maps the row_feed_order_buyout_processed layout onto typed fields: a LinearLayout root, a nested
 * section bound as FeedOrderMergeBinding, and three text views. Callers create it through an
 * inflate overload or by passing an existing root to bind. bind walks the ids in declaration
 * order, and the first one not found ends the walk and raises an exception naming it.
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

public final class RowFeedOrderBuyoutProcessedBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as LinearLayout rather
   * than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedOrderMergeBinding content;

  @NonNull
  public final TextView feedOrderOrderTotalText;

  @NonNull
  public final TextView feedOrderTitle;

  @NonNull
  public final TextView feedOrderTypeHeader;

  private RowFeedOrderBuyoutProcessedBinding(@NonNull LinearLayout rootView,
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
  public static RowFeedOrderBuyoutProcessedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedOrderBuyoutProcessedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row's own root view for bind;
    // attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.row_feed_order_buyout_processed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedOrderBuyoutProcessedBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Wrapping the nested view in its own binding lets content expose that section's children as
      // typed fields.
      FeedOrderMergeBinding binding_content = FeedOrderMergeBinding.bind(content);

      id = R.id.feed_order_order_total_text;
      TextView feedOrderOrderTotalText = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only when all four lookups succeeded, so every field of the new binding is
      // non-null.
      return new RowFeedOrderBuyoutProcessedBinding((LinearLayout) rootView, binding_content,
          feedOrderOrderTotalText, feedOrderTitle, feedOrderTypeHeader);
    }
    // The id left from the last lookup is the missing one; its full resource name, in the
    // package:type/entry form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
