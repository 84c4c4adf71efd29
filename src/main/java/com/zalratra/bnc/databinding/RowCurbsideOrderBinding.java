/*
 * Binds the row_curbside_order layout to typed fields: a CardView root with a label and an order
 * id as TextViews, an icon, its background and a selected button as ImageViews, and a Barrier for
 * text. The inflate overloads create the root and defer to bind. bind searches the six children in
 * field order and either returns a binding holding all of them or throws NullPointerException
 * naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowCurbsideOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView curbsideLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final ImageView selectedButton;

  /**
   * The barrier is looked up and held like the visible views, so removing it from the layout would
   * make every bind call fail.
   */
  @NonNull
  public final Barrier textBarrier;

  private RowCurbsideOrderBinding(@NonNull CardView rootView, @NonNull TextView curbsideLabel,
      @NonNull ImageView icon, @NonNull ImageView iconBackground, @NonNull TextView orderId,
      @NonNull ImageView selectedButton, @NonNull Barrier textBarrier) {
    this.rootView = rootView;
    this.curbsideLabel = curbsideLabel;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.orderId = orderId;
    this.selectedButton = selectedButton;
    this.textBarrier = textBarrier;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurbsideOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurbsideOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself rather than the parent;
    // attaching is then done below only when asked.
    View root = inflater.inflate(R.layout.row_curbside_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurbsideOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required child.
    int id;
    // For example, if selected_button is missing, id holds R.id.selected_button after four
    // successful lookups, text_barrier is skipped, and the exception names selected_button.
    missingId: {
      id = R.id.curbside_label;
      TextView curbsideLabel = ViewBindings.findChildViewById(rootView, id);
      if (curbsideLabel == null) {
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

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.selected_button;
      ImageView selectedButton = ViewBindings.findChildViewById(rootView, id);
      if (selectedButton == null) {
        break missingId;
      }

      id = R.id.text_barrier;
      Barrier textBarrier = ViewBindings.findChildViewById(rootView, id);
      if (textBarrier == null) {
        break missingId;
      }

      return new RowCurbsideOrderBinding((CardView) rootView, curbsideLabel, icon, iconBackground,
          orderId, selectedButton, textBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
