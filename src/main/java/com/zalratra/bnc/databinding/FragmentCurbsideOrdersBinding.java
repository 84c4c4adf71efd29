/*
 * Wraps the curbside orders layout, whose root is a RelativeLayout, exposing its navigation
 * images, a locations panel, an orders list with its message and pickup button, and a nested
 * search form. bind resolves thirteen required children in order. It then hands the search_view
 * child to FragmentCurbsideOrderSearchBinding.bind, so the nested form gets its own typed binding.
 * A missing id, in the outer layout or the nested form, aborts with a NullPointerException that
 * names it.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentCurbsideOrdersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView closeLocations;

  @NonNull
  public final ConstraintLayout differentLocationsView;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView locationsMessage;

  @NonNull
  public final TextView locationsTitle;

  @NonNull
  public final TextView ordersFoundMessage;

  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final ConstraintLayout ordersView;

  @NonNull
  public final Button pickupButton;

  @NonNull
  public final FragmentCurbsideOrderSearchBinding searchView;

  private FragmentCurbsideOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout buttonContainer,
      @NonNull ImageView closeLocations, @NonNull ConstraintLayout differentLocationsView,
      @NonNull ImageView helpButton, @NonNull ImageView icon, @NonNull TextView locationsMessage,
      @NonNull TextView locationsTitle, @NonNull TextView ordersFoundMessage,
      @NonNull RecyclerView ordersList, @NonNull ConstraintLayout ordersView,
      @NonNull Button pickupButton, @NonNull FragmentCurbsideOrderSearchBinding searchView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttonContainer = buttonContainer;
    this.closeLocations = closeLocations;
    this.differentLocationsView = differentLocationsView;
    this.helpButton = helpButton;
    this.icon = icon;
    this.locationsMessage = locationsMessage;
    this.locationsTitle = locationsTitle;
    this.ordersFoundMessage = ordersFoundMessage;
    this.ordersList = ordersList;
    this.ordersView = ordersView;
    this.pickupButton = pickupButton;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurbsideOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params are derived.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurbsideOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and not the parent, and bind
    // gets that root. Attaching happens afterwards only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_curbside_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurbsideOrdersBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A break leaves id set to the lookup that failed and skips the return below.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close_locations;
      ImageView closeLocations = ViewBindings.findChildViewById(rootView, id);
      if (closeLocations == null) {
        break missingId;
      }

      id = R.id.different_locations_view;
      ConstraintLayout differentLocationsView = ViewBindings.findChildViewById(rootView, id);
      if (differentLocationsView == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.locations_message;
      TextView locationsMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationsMessage == null) {
        break missingId;
      }

      id = R.id.locations_title;
      TextView locationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationsTitle == null) {
        break missingId;
      }

      id = R.id.orders_found_message;
      TextView ordersFoundMessage = ViewBindings.findChildViewById(rootView, id);
      if (ordersFoundMessage == null) {
        break missingId;
      }

      id = R.id.orders_list;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.orders_view;
      ConstraintLayout ordersView = ViewBindings.findChildViewById(rootView, id);
      if (ordersView == null) {
        break missingId;
      }

      id = R.id.pickup_button;
      Button pickupButton = ViewBindings.findChildViewById(rootView, id);
      if (pickupButton == null) {
        break missingId;
      }

      id = R.id.search_view;
      // Fetched as a plain View because its type is checked only inside the nested bind, which
      // casts it to ScrollView.
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // Runs only after all thirteen outer lookups succeed. If a child of the search form is
      // missing, this call throws its own NullPointerException naming the inner id, which
      // propagates uncaught.
      FragmentCurbsideOrderSearchBinding binding_searchView = FragmentCurbsideOrderSearchBinding.bind(searchView);

      // The RelativeLayout cast throws ClassCastException if bind is given a root of another type.
      return new FragmentCurbsideOrdersBinding((RelativeLayout) rootView, backButton, buttonContainer,
          closeLocations, differentLocationsView, helpButton, icon, locationsMessage, locationsTitle,
          ordersFoundMessage, ordersList, ordersView, pickupButton, binding_searchView);
    }
    // For example, if the eleven earlier lookups succeed but pickup_button is absent, id equals
    // R.id.pickup_button here and the message ends with a name of the form
    // package:id/pickup_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
