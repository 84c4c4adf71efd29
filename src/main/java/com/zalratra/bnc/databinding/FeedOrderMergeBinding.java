/*
 * Binds the five TextViews of the feed_order_merge layout, whose root must be a LinearLayout, and
 * exposes them as public final fields. inflate creates the layout without attaching it, adds it to
 * parent only when attachToParent is true, and hands the new root to bind. bind checks each ID in
 * turn and either returns a binding holding all five views or throws, naming the first ID it could
 * not find.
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

public final class FeedOrderMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedOrderAddressHeader;

  @NonNull
  public final TextView feedOrderAddressText;

  @NonNull
  public final TextView feedOrderBoxNoText;

  @NonNull
  public final TextView feedOrderNameText;

  @NonNull
  public final TextView feedOrderOrderNoText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. The five TextView
   * parameters must stay in the same order as the call in bind, since a swap would still compile.
   */
  private FeedOrderMergeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedOrderAddressHeader, @NonNull TextView feedOrderAddressText,
      @NonNull TextView feedOrderBoxNoText, @NonNull TextView feedOrderNameText,
      @NonNull TextView feedOrderOrderNoText) {
    this.rootView = rootView;
    this.feedOrderAddressHeader = feedOrderAddressHeader;
    this.feedOrderAddressText = feedOrderAddressText;
    this.feedOrderBoxNoText = feedOrderBoxNoText;
    this.feedOrderNameText = feedOrderNameText;
    this.feedOrderOrderNoText = feedOrderOrderNoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedOrderMergeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's parent-dependent layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedOrderMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with false, so parent supplies layout params without the view being attached.
    // If attachToParent is true but parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.feed_order_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedOrderMergeBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up so the error path can name it. For example, a missing
    // feed_order_box_no_text stops the search before the name and order-number lookups.
    int id;
    missingId: {
      id = R.id.feed_order_address_header;
      TextView feedOrderAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderAddressHeader == null) {
        break missingId;
      }

      id = R.id.feed_order_address_text;
      TextView feedOrderAddressText = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderAddressText == null) {
        break missingId;
      }

      id = R.id.feed_order_box_no_text;
      TextView feedOrderBoxNoText = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderBoxNoText == null) {
        break missingId;
      }

      id = R.id.feed_order_name_text;
      TextView feedOrderNameText = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderNameText == null) {
        break missingId;
      }

      id = R.id.feed_order_order_no_text;
      TextView feedOrderOrderNoText = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderOrderNoText == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new FeedOrderMergeBinding((LinearLayout) rootView, feedOrderAddressHeader,
          feedOrderAddressText, feedOrderBoxNoText, feedOrderNameText, feedOrderOrderNoText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
