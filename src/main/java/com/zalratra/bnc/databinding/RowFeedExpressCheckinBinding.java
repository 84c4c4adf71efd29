/*
 * Gives typed access to the views of the row_feed_express_checkin layout: a LinearLayout root with
 * four text views and one image view. The two inflate overloads create the tree and delegate to
 * bind, which looks up each child by id and passes them to the private constructor. Every field is
 * final, so a binding stays tied to the one tree it was built from.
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

public final class RowFeedExpressCheckinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedExpressDate;

  @NonNull
  public final ImageView feedExpressImage;

  @NonNull
  public final TextView feedExpressOrderNo;

  @NonNull
  public final TextView feedExpressTitle;

  @NonNull
  public final TextView feedOrderOrderNoText;

  private RowFeedExpressCheckinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedExpressDate, @NonNull ImageView feedExpressImage,
      @NonNull TextView feedExpressOrderNo, @NonNull TextView feedExpressTitle,
      @NonNull TextView feedOrderOrderNoText) {
    this.rootView = rootView;
    this.feedExpressDate = feedExpressDate;
    this.feedExpressImage = feedExpressImage;
    this.feedExpressOrderNo = feedExpressOrderNo;
    this.feedExpressTitle = feedExpressTitle;
    this.feedOrderOrderNoText = feedOrderOrderNoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedExpressCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedExpressCheckinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used so the inflater can build layout params for the root;
    // the third argument is always false, and attaching, if asked for, is done by addView just
    // below.
    View root = inflater.inflate(R.layout.row_feed_express_checkin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedExpressCheckinBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.feed_express_date;
      TextView feedExpressDate = ViewBindings.findChildViewById(rootView, id);
      if (feedExpressDate == null) {
        break missingId;
      }

      id = R.id.feed_express_image;
      // This is the only lookup typed as ImageView; findChildViewById is generic, so a view with
      // this id of a different type would fail with a ClassCastException at this assignment rather
      // than with the missing-id error.
      ImageView feedExpressImage = ViewBindings.findChildViewById(rootView, id);
      if (feedExpressImage == null) {
        break missingId;
      }

      id = R.id.feed_express_order_no;
      TextView feedExpressOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (feedExpressOrderNo == null) {
        break missingId;
      }

      id = R.id.feed_express_title;
      TextView feedExpressTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedExpressTitle == null) {
        break missingId;
      }

      id = R.id.feed_order_order_no_text;
      TextView feedOrderOrderNoText = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderOrderNoText == null) {
        break missingId;
      }

      return new RowFeedExpressCheckinBinding((LinearLayout) rootView, feedExpressDate,
          feedExpressImage, feedExpressOrderNo, feedExpressTitle, feedOrderOrderNoText);
    }
    // Reached only through a break, so id is the first id that found no view; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
