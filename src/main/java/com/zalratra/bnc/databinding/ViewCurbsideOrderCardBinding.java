/*
 * Gives typed references to six children of the view_curbside_order_card layout, whose root is a
 * CardView: three images and three texts. inflate inflates the layout and then calls bind. bind
 * looks each child up once, in a fixed order, and hands them to the private constructor. Callers
 * read the final fields rather than searching again. If any child is absent, bind throws naming
 * the first one missing, so an instance never holds a null view.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ViewCurbsideOrderCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView curbsideArrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView orderCardMessage;

  @NonNull
  public final TextView orderCardStatus;

  @NonNull
  public final TextView orderCardTitle;

  /**
   * Private, so bind, having checked every argument, is the only source of instances.
   */
  private ViewCurbsideOrderCardBinding(@NonNull CardView rootView,
      @NonNull ImageView curbsideArrow, @NonNull ImageView icon, @NonNull ImageView iconBackground,
      @NonNull TextView orderCardMessage, @NonNull TextView orderCardStatus,
      @NonNull TextView orderCardTitle) {
    this.rootView = rootView;
    this.curbsideArrow = curbsideArrow;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.orderCardMessage = orderCardMessage;
    this.orderCardStatus = orderCardStatus;
    this.orderCardTitle = orderCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCurbsideOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCurbsideOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the inflater is told not to attach so the flag below is the
    // one place that decides.
    View root = inflater.inflate(R.layout.view_curbside_order_card, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCurbsideOrderCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // The order is curbside_arrow, icon, icon_background, order_card_message, order_card_status,
    // order_card_title; if order_card_status and order_card_title are both missing,
    // order_card_status is reported.
    missingId: {
      id = R.id.curbside_arrow;
      // The inferred lookup type makes a non-ImageView under curbside_arrow throw
      // ClassCastException here rather than pass as null.
      ImageView curbsideArrow = ViewBindings.findChildViewById(rootView, id);
      if (curbsideArrow == null) {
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

      id = R.id.order_card_message;
      TextView orderCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (orderCardMessage == null) {
        break missingId;
      }

      id = R.id.order_card_status;
      TextView orderCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderCardStatus == null) {
        break missingId;
      }

      id = R.id.order_card_title;
      TextView orderCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderCardTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a CardView.
      return new ViewCurbsideOrderCardBinding((CardView) rootView, curbsideArrow, icon,
          iconBackground, orderCardMessage, orderCardStatus, orderCardTitle);
    }
    // The id held at the break becomes its resource name, so the message names the missing view
    // rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
