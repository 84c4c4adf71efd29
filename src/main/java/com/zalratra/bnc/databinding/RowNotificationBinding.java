/*
 * Holds typed references to the views of the row_notification layout, a card row whose root is a
 * CardView. The inflate methods create the layout and hand its root to bind. bind looks up twelve
 * child views by ID in a fixed order. Only when all twelve are found does it build the instance
 * through the private constructor. The first missing ID stops the lookup and raises a
 * NullPointerException naming that ID, so a caller gets either a fully populated binding or an
 * exception, never a partial one.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowNotificationBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, kept as a CardView; getRoot hands it back.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dismissButton;

  /**
   * Typed as a plain View, so a view of any class with the end_limit ID satisfies the lookup.
   */
  @NonNull
  public final View endLimit;

  @NonNull
  public final TextView expiringSoon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * A constraint helper rather than a visible widget, but bind still requires it, so a layout
   * without title_barrier fails to bind.
   */
  @NonNull
  public final Barrier titleBarrier;

  private RowNotificationBinding(@NonNull CardView rootView, @NonNull Button button,
      @NonNull TextView description, @NonNull ImageView dismissButton, @NonNull View endLimit,
      @NonNull TextView expiringSoon, @NonNull ImageView icon, @NonNull ImageView iconBackground,
      @NonNull TextView orderNumber, @NonNull TextView orderStatus, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull Barrier titleBarrier) {
    this.rootView = rootView;
    this.button = button;
    this.description = description;
    this.dismissButton = dismissButton;
    this.endLimit = endLimit;
    this.expiringSoon = expiringSoon;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.subtitle = subtitle;
    this.title = title;
    this.titleBarrier = titleBarrier;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attaching separately lets the inflater apply the parent's layout params
   * to the root. The method still returns the inflated root, whereas inflating with attach set to
   * true would return the parent.
   */
  @NonNull
  public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_notification, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNotificationBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the throw below.
    // The block itself can only end in the return.
    missingId: {
      id = R.id.button;
      // ViewBindings.findChildViewById searches beneath rootView and skips rootView itself.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.end_limit;
      View endLimit = ViewBindings.findChildViewById(rootView, id);
      if (endLimit == null) {
        break missingId;
      }

      id = R.id.expiring_soon;
      TextView expiringSoon = ViewBindings.findChildViewById(rootView, id);
      if (expiringSoon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_barrier;
      Barrier titleBarrier = ViewBindings.findChildViewById(rootView, id);
      if (titleBarrier == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. If the root is not a CardView, the error
      // is a ClassCastException, not the missing-ID exception.
      return new RowNotificationBinding((CardView) rootView, button, description, dismissButton,
          endLimit, expiringSoon, icon, iconBackground, orderNumber, orderStatus, subtitle, title,
          titleBarrier);
    }
    // Example: if subtitle is absent, id equals R.id.subtitle here, and getResourceName yields a
    // name of the form package:id/subtitle, which is appended to the message. If both subtitle and
    // title are absent, subtitle is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
