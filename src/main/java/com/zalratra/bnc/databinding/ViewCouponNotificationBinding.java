/*
 * Gives a typed reference to the notification_message TextView inside the view_coupon_notification
 * layout, whose root is a LinearLayout. inflate builds the tree and then calls bind. bind checks
 * its single child once and throws, naming the id, if it is absent.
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

public final class ViewCouponNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationMessage;

  /**
   * Private; bind calls it only after finding notification_message.
   */
  private ViewCouponNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationMessage) {
    this.rootView = rootView;
    this.notificationMessage = notificationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCouponNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCouponNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and done below only when requested, with parent
    // otherwise serving for layout params.
    View root = inflater.inflate(R.layout.view_coupon_notification, parent, false);
    // A true flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCouponNotificationBinding bind(@NonNull View rootView) {
    // With one required child, the lookup and its failure path are written inline, without a
    // labelled block.
    int id = R.id.notification_message;
    TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
    if (notificationMessage == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a LinearLayout for the cast to succeed.
    return new ViewCouponNotificationBinding((LinearLayout) rootView, notificationMessage);
  }
}
