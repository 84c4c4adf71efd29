/*
 * Binds the row_curbside_active_order layout to typed fields: a CardView root holding seven
 * TextViews for titles, label, box, date, id and status, two ImageViews for an icon and its
 * background, a ConstraintLayout header and a Barrier tied to the date. The inflate overloads
 * create the root and hand it to bind, which can also take a root inflated elsewhere. bind looks
 * up all eleven children in a fixed order and builds the binding only after every lookup succeeds;
 * the first null lookup ends the search and raises a NullPointerException naming that id.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowCurbsideActiveOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView boxTitle;

  @NonNull
  public final TextView curbsideLabel;

  /**
   * A Barrier is a ConstraintLayout helper that positions other views rather than showing content,
   * yet it is still required here, and bind fails if the layout lacks it.
   */
  @NonNull
  public final Barrier dateBarrier;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView orderBox;

  @NonNull
  public final TextView orderDate;

  /**
   * Held as a ConstraintLayout, so the view with id order_header must be of that type or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout orderHeader;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderStatus;

  private RowCurbsideActiveOrderBinding(@NonNull CardView rootView, @NonNull TextView boxTitle,
      @NonNull TextView curbsideLabel, @NonNull Barrier dateBarrier, @NonNull TextView dateTitle,
      @NonNull ImageView icon, @NonNull ImageView iconBackground, @NonNull TextView orderBox,
      @NonNull TextView orderDate, @NonNull ConstraintLayout orderHeader,
      @NonNull TextView orderId, @NonNull TextView orderStatus) {
    this.rootView = rootView;
    this.boxTitle = boxTitle;
    this.curbsideLabel = curbsideLabel;
    this.dateBarrier = dateBarrier;
    this.dateTitle = dateTitle;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.orderBox = orderBox;
    this.orderDate = orderDate;
    this.orderHeader = orderHeader;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurbsideActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurbsideActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachToRoot is false so the inflater never
    // adds the view itself, and the attach step below runs at most once.
    View root = inflater.inflate(R.layout.row_curbside_active_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurbsideActiveOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required child.
    int id;
    // Lookups follow the order of the fields, so id always holds the last attempted child; for
    // example, if icon and order_box are both absent, the break happens at icon with id R.id.icon,
    // and later lookups, including order_box, never run.
    missingId: {
      id = R.id.box_title;
      TextView boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.curbside_label;
      TextView curbsideLabel = ViewBindings.findChildViewById(rootView, id);
      if (curbsideLabel == null) {
        break missingId;
      }

      id = R.id.date_barrier;
      Barrier dateBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dateBarrier == null) {
        break missingId;
      }

      id = R.id.date_title;
      TextView dateTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateTitle == null) {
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

      id = R.id.order_box;
      TextView orderBox = ViewBindings.findChildViewById(rootView, id);
      if (orderBox == null) {
        break missingId;
      }

      id = R.id.order_date;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.order_header;
      ConstraintLayout orderHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderHeader == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order; swapping two of the same type, such as
      // orderDate and orderId, would still compile but bind the wrong views.
      return new RowCurbsideActiveOrderBinding((CardView) rootView, boxTitle, curbsideLabel,
          dateBarrier, dateTitle, icon, iconBackground, orderBox, orderDate, orderHeader, orderId,
          orderStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
