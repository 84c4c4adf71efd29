/*
 * Holds typed references to the views of the coupon detail layout so callers can reach them
 * without repeating id lookups. Both inflate overloads turn the layout resource into a view tree
 * and pass it to bind. bind looks up each required child by id, stops at the first one that is
 * absent, and otherwise builds the binding through the private constructor. Callers read the
 * public final fields directly and hand getRoot() to whatever hosts the screen. The object holds
 * nothing beyond these references, and they never change after construction.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Every instance comes from bind, so each field points to a view that was present in the inflated
 * tree when bind ran.
 */
public final class ActivityCouponDetailBinding implements ViewBinding {
  /**
   * Returned through getRoot; bind casts the root to CoordinatorLayout, so a layout whose top view
   * is another type fails with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final Button copyToClipboardButton;

  @NonNull
  public final CardView couponCard;

  @NonNull
  public final TextView couponCode;

  @NonNull
  public final TextView couponDescription;

  /**
   * Same object as rootView, because bind assigns the cast root here rather than looking a view up
   * by id.
   */
  @NonNull
  public final CoordinatorLayout couponRootView;

  @NonNull
  public final TextView couponUsage;

  @NonNull
  public final TextView enjoyCoupon;

  @NonNull
  public final Button expiration;

  @NonNull
  public final TextView finePrint;

  @NonNull
  public final ConstraintLayout finePrintView;

  /**
   * Typed as plain View, so bind applies no cast and any view class carrying this id is accepted.
   */
  @NonNull
  public final View noteBar;

  @NonNull
  public final TextView onlineCode;

  @NonNull
  public final Button shopNowButton;

  @NonNull
  public final TextView storeCode;

  @NonNull
  public final TextView storeCodeLabel;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Several parameters share the TextView or Button type, so swapping two arguments in bind would
   * still compile but wire fields to the wrong views.
   */
  private ActivityCouponDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull Button copyToClipboardButton,
      @NonNull CardView couponCard, @NonNull TextView couponCode,
      @NonNull TextView couponDescription, @NonNull CoordinatorLayout couponRootView,
      @NonNull TextView couponUsage, @NonNull TextView enjoyCoupon, @NonNull Button expiration,
      @NonNull TextView finePrint, @NonNull ConstraintLayout finePrintView, @NonNull View noteBar,
      @NonNull TextView onlineCode, @NonNull Button shopNowButton, @NonNull TextView storeCode,
      @NonNull TextView storeCodeLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.copyToClipboardButton = copyToClipboardButton;
    this.couponCard = couponCard;
    this.couponCode = couponCode;
    this.couponDescription = couponDescription;
    this.couponRootView = couponRootView;
    this.couponUsage = couponUsage;
    this.enjoyCoupon = enjoyCoupon;
    this.expiration = expiration;
    this.finePrint = finePrint;
    this.finePrintView = finePrintView;
    this.noteBar = noteBar;
    this.onlineCode = onlineCode;
    this.shopNowButton = shopNowButton;
    this.storeCode = storeCode;
    this.storeCodeLabel = storeCodeLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the root element get no parent to build layout
    // params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false and added by hand below, so the parent only
    // supplies matching layout params; attachToParent true needs a non-null parent because addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCouponDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and only the first missing view is reported, even when several
    // are absent; a view that exists but has another class than its cast fails with
    // ClassCastException instead.
    missingId: {
      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.copy_to_clipboard_button;
      Button copyToClipboardButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (copyToClipboardButton == null) {
        break missingId;
      }

      id = R.id.coupon_card;
      CardView couponCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (couponCard == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextView couponCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_description;
      TextView couponDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponDescription == null) {
        break missingId;
      }

      // The root itself serves as couponRootView, so no lookup or null check is needed; this cast
      // throws ClassCastException if the root is not a CoordinatorLayout, after the five lookups
      // above have already succeeded.
      CoordinatorLayout couponRootView = (CoordinatorLayout) rootView;

      id = R.id.coupon_usage;
      TextView couponUsage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponUsage == null) {
        break missingId;
      }

      id = R.id.enjoy_coupon;
      TextView enjoyCoupon = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (enjoyCoupon == null) {
        break missingId;
      }

      id = R.id.expiration;
      // Cast to Button, so the layout element with the expiration id must be a Button or a
      // subclass.
      Button expiration = (Button) ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.fine_print;
      TextView finePrint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (finePrint == null) {
        break missingId;
      }

      id = R.id.fine_print_view;
      ConstraintLayout finePrintView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (finePrintView == null) {
        break missingId;
      }

      id = R.id.note_bar;
      View noteBar = ViewBindings.findChildViewById(rootView, id);
      if (noteBar == null) {
        break missingId;
      }

      id = R.id.online_code;
      TextView onlineCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (onlineCode == null) {
        break missingId;
      }

      id = R.id.shop_now_button;
      Button shopNowButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (shopNowButton == null) {
        break missingId;
      }

      id = R.id.store_code;
      TextView storeCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeCode == null) {
        break missingId;
      }

      id = R.id.store_code_label;
      TextView storeCodeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeCodeLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null, which is what makes the NonNull markings
      // on the fields hold.
      return new ActivityCouponDetailBinding((CoordinatorLayout) rootView, buttonContainer,
          copyToClipboardButton, couponCard, couponCode, couponDescription, couponRootView,
          couponUsage, enjoyCoupon, expiration, finePrint, finePrintView, noteBar, onlineCode,
          shopNowButton, storeCode, storeCodeLabel, toolbar);
    }
    // For example, if coupon_card is absent, the button_container and copy_to_clipboard_button
    // lookups succeed, id was last set to R.id.coupon_card, and getResourceName turns it into the
    // package:id/coupon_card form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
