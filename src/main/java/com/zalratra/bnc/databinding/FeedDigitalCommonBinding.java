/*
 * Binds the five text views of the feed_digital_common layout, whose root is a LinearLayout, to
 * public final fields. inflate creates the layout and passes its root to bind, and bind can also
 * be called on a view that a caller has already inflated. bind looks up each child by id in order
 * and either returns a fully populated instance or throws, so callers never see a partly filled
 * binding.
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

public final class FeedDigitalCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedDigitalAccessCode;

  @NonNull
  public final TextView feedDigitalMessage;

  @NonNull
  public final TextView feedOrderNameText;

  @NonNull
  public final TextView feedOrderOrderNoText;

  @NonNull
  public final TextView feedOrderOrderTotalText;

  private FeedDigitalCommonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedDigitalAccessCode, @NonNull TextView feedDigitalMessage,
      @NonNull TextView feedOrderNameText, @NonNull TextView feedOrderOrderNoText,
      @NonNull TextView feedOrderOrderTotalText) {
    this.rootView = rootView;
    this.feedDigitalAccessCode = feedDigitalAccessCode;
    this.feedDigitalMessage = feedDigitalMessage;
    this.feedOrderNameText = feedOrderNameText;
    this.feedOrderOrderNoText = feedOrderOrderNoText;
    this.feedOrderOrderTotalText = feedOrderOrderTotalText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedDigitalCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedDigitalCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that bind receives the inflated layout's own root
    // rather than parent; the addView below attaches it when asked.
    View root = inflater.inflate(R.layout.feed_digital_common, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedDigitalCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.feed_digital_access_code;
      // findChildViewById searches the descendants of rootView, and its generic result is cast to
      // TextView at this assignment, so a view with this id of another type throws
      // ClassCastException instead of breaking out.
      TextView feedDigitalAccessCode = ViewBindings.findChildViewById(rootView, id);
      if (feedDigitalAccessCode == null) {
        break missingId;
      }

      id = R.id.feed_digital_message;
      TextView feedDigitalMessage = ViewBindings.findChildViewById(rootView, id);
      if (feedDigitalMessage == null) {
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

      id = R.id.feed_order_order_total_text;
      TextView feedOrderOrderTotalText = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderOrderTotalText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // after all lookups have succeeded.
      return new FeedDigitalCommonBinding((LinearLayout) rootView, feedDigitalAccessCode,
          feedDigitalMessage, feedOrderNameText, feedOrderOrderNoText, feedOrderOrderTotalText);
    }
    // For example, with feed_order_name_text and feed_order_order_total_text both absent, id holds
    // the name-text id when the block is left, so only that one is named in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
