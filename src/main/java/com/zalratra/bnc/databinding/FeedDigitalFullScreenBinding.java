/*
 * Binds 22 views of the feed_digital_full_screen layout to public fields, using the caller's
 * container as the root. Unlike the other bindings, inflate takes a required parent, inflates the
 * layout straight into it and then binds against parent itself, so getRoot returns that container
 * rather than a view created here. bind checks the ids in a fixed order and returns only when all
 * 22 are present; the first missing id is turned into a resource name and thrown. Fields are final
 * and set once in the private constructor.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

import java.util.Objects;

public final class FeedDigitalFullScreenBinding implements ViewBinding {
  /**
   * Typed as plain View rather than a layout class because it is whatever view bind was given; for
   * instances made by inflate it is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView accessCode;

  @NonNull
  public final TextView box;

  @NonNull
  public final TextView boxLabel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView fullNameLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView order;

  @NonNull
  public final TextView orderLabel;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final ConstraintLayout overviewSection;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView store;

  @NonNull
  public final TextView storeLabel;

  @NonNull
  public final TextView yuzuLink;

  /**
   * Private; bind is its only caller and passes only references it has already checked for null.
   */
  private FeedDigitalFullScreenBinding(@NonNull View rootView, @NonNull TextView accessCode,
      @NonNull TextView box, @NonNull TextView boxLabel, @NonNull TextView date,
      @NonNull TextView dateLabel, @NonNull TextView email, @NonNull TextView emailLabel,
      @NonNull TextView fullName, @NonNull TextView fullNameLabel, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull TextView order, @NonNull TextView orderLabel,
      @NonNull TextView orderNumber, @NonNull TextView orderStatus, @NonNull TextView orderTitle,
      @NonNull ConstraintLayout overviewSection, @NonNull TextView phone,
      @NonNull TextView phoneLabel, @NonNull TextView store, @NonNull TextView storeLabel,
      @NonNull TextView yuzuLink) {
    this.rootView = rootView;
    this.accessCode = accessCode;
    this.box = box;
    this.boxLabel = boxLabel;
    this.date = date;
    this.dateLabel = dateLabel;
    this.email = email;
    this.emailLabel = emailLabel;
    this.fullName = fullName;
    this.fullNameLabel = fullNameLabel;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.order = order;
    this.orderLabel = orderLabel;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
    this.orderTitle = orderTitle;
    this.overviewSection = overviewSection;
    this.phone = phone;
    this.phoneLabel = phoneLabel;
    this.store = store;
    this.storeLabel = storeLabel;
    this.yuzuLink = yuzuLink;
  }

  /**
   * Returns the bound root unchanged. After inflate this is the caller's parent, so detaching
   * getRoot() detaches that container itself.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless or attachToParent form; inflation always needs a parent to receive the
   * views.
   */
  @NonNull
  public static FeedDigitalFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException whose message is "parent" before any inflation, because
    // the annotation alone does not stop a null at run time.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate with a non-null root attaches the inflated views to parent at once,
    // so they stay in the container even if bind below throws.
    inflater.inflate(R.layout.feed_digital_full_screen, parent);
    // Binding against parent means the id lookups cover all of parent's descendants, including any
    // views that were already in it before this call.
    return bind(parent);
  }

  @NonNull
  public static FeedDigitalFullScreenBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.access_code;
      TextView accessCode = ViewBindings.findChildViewById(rootView, id);
      if (accessCode == null) {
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

      id = R.id.order_label;
      TextView orderLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderLabel == null) {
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

      // Typed as ConstraintLayout, so a view with this id of another class fails with
      // ClassCastException at this assignment.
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

      id = R.id.yuzu_link;
      TextView yuzuLink = ViewBindings.findChildViewById(rootView, id);
      if (yuzuLink == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View type is accepted as the root.
      return new FeedDigitalFullScreenBinding(rootView, accessCode, box, boxLabel, date, dateLabel,
          email, emailLabel, fullName, fullNameLabel, icon, iconBackground, order, orderLabel,
          orderNumber, orderStatus, orderTitle, overviewSection, phone, phoneLabel, store,
          storeLabel, yuzuLink);
    }
    // For example, if icon and phone are both missing, the block is left at R.id.icon, the tenth
    // lookup, and the message names icon; phone is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
