/*
 * Binds the promotion details layout, R.layout.activity_promotion_details, to typed fields.
 * inflate builds the tree and passes its root to bind, which resolves each required child by id in
 * a fixed order and hands them to the private constructor. The root must be a CoordinatorLayout.
 * couponRootView is that root itself, and the other sixteen public fields come from lookups below
 * it. A missing child makes bind throw NullPointerException naming the first id not found, so
 * callers never receive a binding with an absent view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ActivityPromotionDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final CoordinatorLayout couponRootView;

  @NonNull
  public final Button expiration;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View noteBar;

  @NonNull
  public final TextView onlineCode;

  @NonNull
  public final CardView onlineCodeCard;

  @NonNull
  public final TextView onlineCodeLabel;

  @NonNull
  public final Button shopNowButton;

  @NonNull
  public final TextView storeCode;

  @NonNull
  public final CardView storeCodeCard;

  @NonNull
  public final TextView storeCodeLabel;

  @NonNull
  public final TextView textViewFinePrint;

  @NonNull
  public final TextView textViewSummary;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout warningView;

  /**
   * Argument order must follow the field list. Among the parameters are two Button, two CardView
   * and seven TextView values, and swapping two of the same type compiles but binds the wrong
   * views.
   */
  private ActivityPromotionDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull CoordinatorLayout couponRootView,
      @NonNull Button expiration, @NonNull ImageView imageView, @NonNull View noteBar,
      @NonNull TextView onlineCode, @NonNull CardView onlineCodeCard,
      @NonNull TextView onlineCodeLabel, @NonNull Button shopNowButton, @NonNull TextView storeCode,
      @NonNull CardView storeCodeCard, @NonNull TextView storeCodeLabel,
      @NonNull TextView textViewFinePrint, @NonNull TextView textViewSummary,
      @NonNull TextView textViewTitle, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout warningView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.couponRootView = couponRootView;
    this.expiration = expiration;
    this.imageView = imageView;
    this.noteBar = noteBar;
    this.onlineCode = onlineCode;
    this.onlineCodeCard = onlineCodeCard;
    this.onlineCodeLabel = onlineCodeLabel;
    this.shopNowButton = shopNowButton;
    this.storeCode = storeCode;
    this.storeCodeCard = storeCodeCard;
    this.storeCodeLabel = storeCodeLabel;
    this.textViewFinePrint = textViewFinePrint;
    this.textViewSummary = textViewSummary;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.warningView = warningView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root. parent, if given,
    // only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_promotion_details, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException
    // before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fifteen lookups run in declaration order, and the first missing one is reported. Example: if
   * store_code and toolbar were both missing, store_code is checked first, so it is the id named
   * in the exception.
   */
  @NonNull
  public static ActivityPromotionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, since findChildViewById does not match rootView
      // itself. The cast comes right after the first lookup, so a root of the wrong class fails
      // with ClassCastException once button_container has been found.
      CoordinatorLayout couponRootView = (CoordinatorLayout) rootView;

      id = R.id.expiration;
      Button expiration = ViewBindings.findChildViewById(rootView, id);
      if (expiration == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.note_bar;
      View noteBar = ViewBindings.findChildViewById(rootView, id);
      if (noteBar == null) {
        break missingId;
      }

      id = R.id.online_code;
      TextView onlineCode = ViewBindings.findChildViewById(rootView, id);
      if (onlineCode == null) {
        break missingId;
      }

      id = R.id.online_code_card;
      CardView onlineCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (onlineCodeCard == null) {
        break missingId;
      }

      id = R.id.online_code_label;
      TextView onlineCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (onlineCodeLabel == null) {
        break missingId;
      }

      id = R.id.shop_now_button;
      Button shopNowButton = ViewBindings.findChildViewById(rootView, id);
      if (shopNowButton == null) {
        break missingId;
      }

      id = R.id.store_code;
      TextView storeCode = ViewBindings.findChildViewById(rootView, id);
      if (storeCode == null) {
        break missingId;
      }

      id = R.id.store_code_card;
      CardView storeCodeCard = ViewBindings.findChildViewById(rootView, id);
      if (storeCodeCard == null) {
        break missingId;
      }

      id = R.id.store_code_label;
      TextView storeCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (storeCodeLabel == null) {
        break missingId;
      }

      id = R.id.textViewFinePrint;
      TextView textViewFinePrint = ViewBindings.findChildViewById(rootView, id);
      if (textViewFinePrint == null) {
        break missingId;
      }

      id = R.id.textViewSummary;
      TextView textViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummary == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.warning_view;
      ConstraintLayout warningView = ViewBindings.findChildViewById(rootView, id);
      if (warningView == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups return views. The root is cast again for the
      // private field, giving the same object as couponRootView.
      return new ActivityPromotionDetailsBinding((CoordinatorLayout) rootView,
          buttonContainer, couponRootView, expiration, imageView, noteBar, onlineCode,
          onlineCodeCard, onlineCodeLabel, shopNowButton, storeCode, storeCodeCard,
          storeCodeLabel, textViewFinePrint, textViewSummary, textViewTitle, toolbar,
          warningView);
    }
    // id still holds the lookup that failed, so getResourceName turns it into that view's resource
    // name for the message. The exception propagates through both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
