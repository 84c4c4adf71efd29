/*
 * Gives typed references to the three children of the row_vehicle layout under its CardView root.
 * inflate builds the tree and hands it to bind. bind looks up icon, icon_background and
 * vehicle_type once each and keeps them in final fields for later reads. If any is absent, bind
 * throws and no instance is made.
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

public final class RowVehicleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView vehicleType;

  /**
   * Reached only through bind, so each stored view has already been checked for null.
   */
  private RowVehicleBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull TextView vehicleType) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.vehicleType = vehicleType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the inflater is told not to attach so that
    // attachToParent alone decides.
    View root = inflater.inflate(R.layout.row_vehicle, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVehicleBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // Order is icon, icon_background, vehicle_type; the first absent one is the one reported, even
    // if later ones are also missing.
    missingId: {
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

      id = R.id.vehicle_type;
      TextView vehicleType = ViewBindings.findChildViewById(rootView, id);
      if (vehicleType == null) {
        break missingId;
      }

      return new RowVehicleBinding((CardView) rootView, icon, iconBackground, vehicleType);
    }
    // The id that stopped the lookup becomes its resource name, so the message shows a readable
    // name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
