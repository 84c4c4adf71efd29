/*
 * Binds the view tree of R.layout.view_enable_notifications_card to typed fields. inflate builds
 * the tree and hands its root to bind. bind finds five required children by id and throws if any
 * is absent. The resulting object holds the root CardView and a direct reference to each child, so
 * callers reach them without further lookups.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ViewEnableNotificationsCardBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to CardView there; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bellIcon;

  @NonNull
  public final Button enableNotificationsButton;

  @NonNull
  public final ImageView notificationsCardCloseButton;

  @NonNull
  public final TextView orderCardMessage;

  @NonNull
  public final TextView orderCardTitle;

  /**
   * Private, so every instance comes from bind, after each argument has been checked for null.
   */
  private ViewEnableNotificationsCardBinding(@NonNull CardView rootView,
      @NonNull ImageView bellIcon, @NonNull Button enableNotificationsButton,
      @NonNull ImageView notificationsCardCloseButton, @NonNull TextView orderCardMessage,
      @NonNull TextView orderCardTitle) {
    this.rootView = rootView;
    this.bellIcon = bellIcon;
    this.enableNotificationsButton = enableNotificationsButton;
    this.notificationsCardCloseButton = notificationsCardCloseButton;
    this.orderCardMessage = orderCardMessage;
    this.orderCardTitle = orderCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEnableNotificationsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the card gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEnableNotificationsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as attachToRoot, so parent only supplies layout params. Attaching is
    // done separately below so that root stays the inflated card rather than becoming parent.
    View root = inflater.inflate(R.layout.view_enable_notifications_card, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEnableNotificationsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    // The order here decides which id is reported when several are missing.
    missingId: {
      id = R.id.bell_icon;
      // The result type is inferred from the variable, so a child with this id but a different
      // class fails with a ClassCastException rather than a null.
      ImageView bellIcon = ViewBindings.findChildViewById(rootView, id);
      if (bellIcon == null) {
        break missingId;
      }

      id = R.id.enable_notifications_button;
      Button enableNotificationsButton = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsButton == null) {
        break missingId;
      }

      id = R.id.notifications_card_close_button;
      ImageView notificationsCardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCardCloseButton == null) {
        break missingId;
      }

      id = R.id.order_card_message;
      TextView orderCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderCardMessage == null) {
        break missingId;
      }

      id = R.id.order_card_title;
      TextView orderCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderCardTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if
      // rootView is not a CardView.
      return new ViewEnableNotificationsCardBinding((CardView) rootView, bellIcon,
          enableNotificationsButton, notificationsCardCloseButton, orderCardMessage,
          orderCardTitle);
    }
    // Resolves the numeric id to its full resource name. For example, if only order_card_title is
    // missing, the message ends in package:id/order_card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
