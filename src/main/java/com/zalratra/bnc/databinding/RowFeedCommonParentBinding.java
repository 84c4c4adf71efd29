/*
 * Binds the row_feed_common_parent layout to typed fields: a LinearLayout root holding a date
 * TextView, overflow and show-details ImageViews, and an inner LinearLayout named viewContent. The
 * inflate overloads create the root and hand it to bind, which checks the four children in a fixed
 * order. A binding is returned only when every child is found; the first absent one stops the
 * search and raises a NullPointerException naming its id.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowFeedCommonParentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedOrderDate;

  @NonNull
  public final ImageView feedOverflowButton;

  @NonNull
  public final ImageView feedShowDetailsButton;

  /**
   * Both viewContent and the root are LinearLayouts, but they are different views: the root is the
   * layout's top view, while viewContent comes from the view_content id lookup.
   */
  @NonNull
  public final LinearLayout viewContent;

  private RowFeedCommonParentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedOrderDate, @NonNull ImageView feedOverflowButton,
      @NonNull ImageView feedShowDetailsButton, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.feedOrderDate = feedOrderDate;
    this.feedOverflowButton = feedOverflowButton;
    this.feedShowDetailsButton = feedShowDetailsButton;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedCommonParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedCommonParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the new row rather than the parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.row_feed_common_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedCommonParentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required child.
    int id;
    missingId: {
      id = R.id.feed_order_date;
      TextView feedOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderDate == null) {
        break missingId;
      }

      id = R.id.feed_overflow_button;
      ImageView feedOverflowButton = ViewBindings.findChildViewById(rootView, id);
      if (feedOverflowButton == null) {
        break missingId;
      }

      id = R.id.feed_show_details_button;
      ImageView feedShowDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (feedShowDetailsButton == null) {
        break missingId;
      }

      id = R.id.view_content;
      // This child is held as a LinearLayout, so a view_content of another type fails with
      // ClassCastException at this assignment rather than at the null check.
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      return new RowFeedCommonParentBinding((LinearLayout) rootView, feedOrderDate,
          feedOverflowButton, feedShowDetailsButton, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
