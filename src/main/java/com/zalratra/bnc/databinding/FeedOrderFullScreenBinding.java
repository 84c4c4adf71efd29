/*
 * Looks up the widgets of the feed_order_full_screen layout by ID once and keeps them in public
 * final fields, so callers can fill in an order's contact, shipping and cost details without
 * repeated searches. inflate inflates the layout into a parent the caller must supply and then
 * binds against that parent. bind checks the IDs one by one in a fixed order and either builds a
 * complete binding or throws, naming the first ID it could not find. Each bind call returns a new
 * object that holds references into a single view tree, and no state is shared between instances.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

import java.util.Objects;

/**
 * All fields are final and set only in the private constructor, so an instance always points at
 * the same views it was built with.
 */
public final class FeedOrderFullScreenBinding implements ViewBinding {
  /**
   * Holds whatever view bind received; after inflate this is the caller's parent container, not a
   * freshly inflated child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final TextView box;

  @NonNull
  public final TextView boxLabel;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView costTitle;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView delivery;

  @NonNull
  public final TextView deliveryLabel;

  @NonNull
  public final TextView discount;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView fullNameLabel;

  /**
   * The icon and iconBackground fields are ImageViews, so image-specific methods work on them
   * without a cast.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView order;

  /**
   * Typed as LinearLayout, so callers can add or remove child views in it directly.
   */
  @NonNull
  public final LinearLayout orderItems;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final TextView orderNote;

  /**
   * Held as a plain View, so only generic View methods are available on it without a further cast.
   */
  @NonNull
  public final View orderNoteBar;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTitle;

  /**
   * Typed as ConstraintLayout, like shippingSection, so the whole section can be handled through
   * one container reference.
   */
  @NonNull
  public final ConstraintLayout overviewSection;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView pickupStore;

  @NonNull
  public final TextView pickupStoreLabel;

  @NonNull
  public final TextView shipPhone;

  @NonNull
  public final TextView shipPhoneLabel;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shippingLabel;

  @NonNull
  public final TextView shippingNote;

  @NonNull
  public final View shippingNoteBar;

  @NonNull
  public final ConstraintLayout shippingSection;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView stateLabel;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView subtotalLabel;

  @NonNull
  public final TextView tax;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView zip;

  @NonNull
  public final TextView zipLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null. The parameter order must match the call in bind exactly, because many neighbouring
   * parameters share the TextView type and a swapped pair would still compile.
   */
  private FeedOrderFullScreenBinding(@NonNull View rootView, @NonNull TextView address,
      @NonNull TextView addressLabel, @NonNull TextView addressTitle, @NonNull TextView box,
      @NonNull TextView boxLabel, @NonNull TextView city, @NonNull TextView cityLabel,
      @NonNull TextView costTitle, @NonNull TextView country, @NonNull TextView countryLabel,
      @NonNull TextView date, @NonNull TextView dateLabel, @NonNull TextView delivery,
      @NonNull TextView deliveryLabel, @NonNull TextView discount,
      @NonNull TextView discountLabel, @NonNull TextView email, @NonNull TextView emailLabel,
      @NonNull TextView fullName, @NonNull TextView fullNameLabel, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull TextView order,
      @NonNull LinearLayout orderItems, @NonNull TextView orderLabel,
      @NonNull TextView orderNote, @NonNull View orderNoteBar, @NonNull TextView orderNumber,
      @NonNull TextView orderStatus, @NonNull TextView orderTitle,
      @NonNull ConstraintLayout overviewSection, @NonNull TextView phone,
      @NonNull TextView phoneLabel, @NonNull TextView pickupStore,
      @NonNull TextView pickupStoreLabel, @NonNull TextView shipPhone,
      @NonNull TextView shipPhoneLabel, @NonNull TextView shipping,
      @NonNull TextView shippingLabel, @NonNull TextView shippingNote,
      @NonNull View shippingNoteBar, @NonNull ConstraintLayout shippingSection,
      @NonNull TextView state, @NonNull TextView stateLabel, @NonNull TextView store,
      @NonNull TextView storeLabel, @NonNull TextView subtotal, @NonNull TextView subtotalLabel,
      @NonNull TextView tax, @NonNull TextView taxLabel, @NonNull TextView total,
      @NonNull TextView totalLabel, @NonNull TextView zip, @NonNull TextView zipLabel) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.addressTitle = addressTitle;
    this.box = box;
    this.boxLabel = boxLabel;
    this.city = city;
    this.cityLabel = cityLabel;
    this.costTitle = costTitle;
    this.country = country;
    this.countryLabel = countryLabel;
    this.date = date;
    this.dateLabel = dateLabel;
    this.delivery = delivery;
    this.deliveryLabel = deliveryLabel;
    this.discount = discount;
    this.discountLabel = discountLabel;
    this.email = email;
    this.emailLabel = emailLabel;
    this.fullName = fullName;
    this.fullNameLabel = fullNameLabel;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.order = order;
    this.orderItems = orderItems;
    this.orderLabel = orderLabel;
    this.orderNote = orderNote;
    this.orderNoteBar = orderNoteBar;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderTitle = orderTitle;
    this.overviewSection = overviewSection;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.pickupStore = pickupStore;
    this.pickupStoreLabel = pickupStoreLabel;
    this.shipPhone = shipPhone;
    this.shipPhoneLabel = shipPhoneLabel;
    this.shipping = shipping;
    this.shippingLabel = shippingLabel;
    this.shippingNote = shippingNote;
    this.shippingNoteBar = shippingNoteBar;
    this.shippingSection = shippingSection;
    this.state = state;
    this.stateLabel = stateLabel;
    this.store = store;
    this.storeLabel = storeLabel;
    this.subtotal = subtotal;
    this.subtotalLabel = subtotalLabel;
    this.tax = tax;
    this.taxLabel = taxLabel;
    this.total = total;
    this.totalLabel = totalLabel;
    this.zip = zip;
    this.zipLabel = zipLabel;
  }

  /**
   * Returns the view passed to bind; it is typed as plain View because after inflate it is the
   * caller's parent, whatever class that is.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Takes no attachToParent flag, because the two-argument LayoutInflater.inflate with a non-null
   * parent attaches the new views to that parent.
   */
  @NonNull
  public static FeedOrderFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with a NullPointerException whose message is "parent", instead of failing
    // later inside inflate or bind.
    Objects.requireNonNull(parent, "parent");
    // The returned view is ignored, because the lookups below search from parent instead.
    inflater.inflate(R.layout.feed_order_full_screen, parent);
    // Because the search starts at parent, it covers the views just added as well as any earlier
    // children of parent.
    return bind(parent);
  }

  /**
   * Looks up each ID in declaration order and stops at the first one that is missing.
   * ViewBindings.findChildViewById searches the descendants of rootView, so rootView itself is
   * never matched. Either all 54 views are found and a binding is returned, or an exception is
   * thrown; a partial binding is never returned.
   */
  @NonNull
  public static FeedOrderFullScreenBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that after a break the error path below knows
    // which one was missing.
    int id;
    // Any break in this labeled block jumps past the return to the error path. Reaching the
    // constructor call therefore means all 54 lookups succeeded.
    missingId: {
      // The type of each local variable sets the cast applied to the found view. If the layout has
      // a view of another class at one of these IDs, a ClassCastException is thrown at that lookup
      // instead of the missing-ID error.
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.box;
      TextView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.box_label;
      TextView boxLabel = ViewBindings.findChildViewById(rootView, id);
      if (boxLabel == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.cost_title;
      TextView costTitle = ViewBindings.findChildViewById(rootView, id);
      if (costTitle == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_label;
      TextView dateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dateLabel == null) {
        break missingId;
      }

      id = R.id.delivery;
      TextView delivery = ViewBindings.findChildViewById(rootView, id);
      if (delivery == null) {
        break missingId;
      }

      id = R.id.delivery_label;
      TextView deliveryLabel = ViewBindings.findChildViewById(rootView, id);
      if (deliveryLabel == null) {
        break missingId;
      }

      id = R.id.discount;
      TextView discount = ViewBindings.findChildViewById(rootView, id);
      if (discount == null) {
        break missingId;
      }

      id = R.id.discount_label;
      TextView discountLabel = ViewBindings.findChildViewById(rootView, id);
      if (discountLabel == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.full_name_label;
      TextView fullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLabel == null) {
        break missingId;
      }

      // The lookup order only decides which ID is reported when several are missing; for example,
      // if both icon and zip were absent, icon would be named.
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

      id = R.id.order;
      TextView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // Found as a LinearLayout, so this layout's order_items view must be that class or a
      // subclass.
      id = R.id.order_items;
      LinearLayout orderItems = ViewBindings.findChildViewById(rootView, id);
      if (orderItems == null) {
        break missingId;
      }

      id = R.id.order_label;
      TextView orderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
        break missingId;
      }

      id = R.id.order_note;
      TextView orderNote = ViewBindings.findChildViewById(rootView, id);
      if (orderNote == null) {
        break missingId;
      }

      // Declared as View, so any widget class at this ID passes the lookup.
      id = R.id.order_note_bar;
      View orderNoteBar = ViewBindings.findChildViewById(rootView, id);
      if (orderNoteBar == null) {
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

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      // This lookup and the one for shipping_section require the view at that ID to be a
      // ConstraintLayout.
      id = R.id.overview_section;
      ConstraintLayout overviewSection = ViewBindings.findChildViewById(rootView, id);
      if (overviewSection == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.pickup_store;
      TextView pickupStore = ViewBindings.findChildViewById(rootView, id);
      if (pickupStore == null) {
        break missingId;
      }

      id = R.id.pickup_store_label;
      TextView pickupStoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (pickupStoreLabel == null) {
        break missingId;
      }

      id = R.id.ship_phone;
      TextView shipPhone = ViewBindings.findChildViewById(rootView, id);
      if (shipPhone == null) {
        break missingId;
      }

      id = R.id.ship_phone_label;
      TextView shipPhoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (shipPhoneLabel == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shipping_label;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      id = R.id.shipping_note;
      TextView shippingNote = ViewBindings.findChildViewById(rootView, id);
      if (shippingNote == null) {
        break missingId;
      }

      id = R.id.shipping_note_bar;
      View shippingNoteBar = ViewBindings.findChildViewById(rootView, id);
      if (shippingNoteBar == null) {
        break missingId;
      }

      id = R.id.shipping_section;
      ConstraintLayout shippingSection = ViewBindings.findChildViewById(rootView, id);
      if (shippingSection == null) {
        break missingId;
      }

      id = R.id.state;
      TextView state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.state_label;
      TextView stateLabel = ViewBindings.findChildViewById(rootView, id);
      if (stateLabel == null) {
        break missingId;
      }

      id = R.id.store;
      TextView store = ViewBindings.findChildViewById(rootView, id);
      if (store == null) {
        break missingId;
      }

      id = R.id.store_label;
      TextView storeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeLabel == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.subtotal_label;
      TextView subtotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtotalLabel == null) {
        break missingId;
      }

      id = R.id.tax;
      TextView tax = ViewBindings.findChildViewById(rootView, id);
      if (tax == null) {
        break missingId;
      }

      id = R.id.tax_label;
      TextView taxLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxLabel == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.zip;
      TextView zip = ViewBindings.findChildViewById(rootView, id);
      if (zip == null) {
        break missingId;
      }

      id = R.id.zip_label;
      TextView zipLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipLabel == null) {
        break missingId;
      }

      // Every argument is non-null here. rootView is passed without a cast because the field is
      // typed as plain View.
      return new FeedOrderFullScreenBinding(rootView, address, addressLabel, addressTitle, box,
          boxLabel, city, cityLabel, costTitle, country, countryLabel, date, dateLabel, delivery,
          deliveryLabel, discount, discountLabel, email, emailLabel, fullName, fullNameLabel, icon,
          iconBackground, order, orderItems, orderLabel, orderNote, orderNoteBar, orderNumber,
          orderStatus, orderTitle, overviewSection, phone, phoneLabel, pickupStore,
          pickupStoreLabel, shipPhone, shipPhoneLabel, shipping, shippingLabel, shippingNote,
          shippingNoteBar, shippingSection, state, stateLabel, store, storeLabel, subtotal,
          subtotalLabel, tax, taxLabel, total, totalLabel, zip, zipLabel);
    }
    // getResourceName turns the numeric ID into its resource name for the message. For example, if
    // the zip lookup failed, id still holds R.id.zip, so the message names the zip entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported, even when later ones are also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
