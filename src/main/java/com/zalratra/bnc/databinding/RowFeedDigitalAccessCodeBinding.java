/*
 * Wraps a feed row whose root is a LinearLayout, holding a nested content section and three text
 * views, so callers reach each view through a typed field. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each child by id, wraps the content view with
 * FeedDigitalCommonBinding.bind, and calls the private constructor, so bind is the only route to
 * an instance.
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

public final class RowFeedDigitalAccessCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FeedDigitalCommonBinding content;

  @NonNull
  public final TextView feedOrderTime;

  @NonNull
  public final TextView feedOrderTitle;

  @NonNull
  public final TextView feedOrderTypeHeader;

  private RowFeedDigitalAccessCodeBinding(@NonNull LinearLayout rootView,
      @NonNull FeedDigitalCommonBinding content, @NonNull TextView feedOrderTime,
      @NonNull TextView feedOrderTitle, @NonNull TextView feedOrderTypeHeader) {
    this.rootView = rootView;
    this.content = content;
    this.feedOrderTime = feedOrderTime;
    this.feedOrderTitle = feedOrderTitle;
    this.feedOrderTypeHeader = feedOrderTypeHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedDigitalAccessCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is built without a parent to derive layout
    // params from and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedDigitalAccessCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true the root is added afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_feed_digital_access_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedDigitalAccessCodeBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      FeedDigitalCommonBinding binding_content = FeedDigitalCommonBinding.bind(content);

      id = R.id.feed_order_time;
      // Lookups stop at the first absent view: if feed_order_time is missing, id still holds its
      // value at the break, so the error names it and the title and header are never searched.
      TextView feedOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderTime == null) {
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

      return new RowFeedDigitalAccessCodeBinding((LinearLayout) rootView, binding_content,
          feedOrderTime, feedOrderTitle, feedOrderTypeHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
