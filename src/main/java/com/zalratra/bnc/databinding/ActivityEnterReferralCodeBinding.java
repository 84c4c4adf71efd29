/*
 * Binds the views of the referral-code entry layout to typed fields. inflate builds the layout and
 * hands its root to bind, bind resolves each required child by id and passes them to the
 * constructor, and getRoot returns the root. A lookup that comes back empty ends binding with a
 * NullPointerException naming that id, so an instance exists only when every listed view was
 * found.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * All fields are final and set once by the constructor; enterCodeViewRoot and rootView refer to
 * the same view.
 */
public final class ActivityEnterReferralCodeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final TextView codeTitle;

  @NonNull
  public final ImageView coupon;

  @NonNull
  public final CoordinatorLayout enterCodeViewRoot;

  @NonNull
  public final TextView enterPromoCode;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView promoCodeTitle;

  @NonNull
  public final Space referralSpace;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Guideline topGuide;

  /**
   * Reached only through bind. Several adjacent parameters are TextViews, so the argument order in
   * bind must match this list exactly or views land in the wrong fields without any compile error.
   */
  private ActivityEnterReferralCodeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull Button buttonNext,
      @NonNull EditText codeInput, @NonNull TextView codeTitle, @NonNull ImageView coupon,
      @NonNull CoordinatorLayout enterCodeViewRoot, @NonNull TextView enterPromoCode,
      @NonNull TextView error, @NonNull ImageView iconBackground, @NonNull TextView promoCodeTitle,
      @NonNull Space referralSpace, @NonNull TextView skipButton, @NonNull Toolbar toolbar,
      @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonNext = buttonNext;
    this.codeInput = codeInput;
    this.codeTitle = codeTitle;
    this.coupon = coupon;
    this.enterCodeViewRoot = enterCodeViewRoot;
    this.enterPromoCode = enterPromoCode;
    this.error = error;
    this.iconBackground = iconBackground;
    this.promoCodeTitle = promoCodeTitle;
    this.referralSpace = referralSpace;
    this.skipButton = skipButton;
    this.toolbar = toolbar;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout rather than the parent, and the
    // parent still supplies its layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_enter_referral_code, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterReferralCodeBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found breaks out with its ID kept in id.
    int id;
    // Any failed lookup jumps past the return to the throw below; only the first missing id in
    // this order is reported, so fixing it can reveal the next one.
    missingId: {
      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.code_input;
      // The lookup result is cast to EditText at this assignment, so a view with this id of
      // another class throws ClassCastException rather than breaking out.
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView codeTitle = ViewBindings.findChildViewById(rootView, id);
      if (codeTitle == null) {
        break missingId;
      }

      id = R.id.coupon;
      ImageView coupon = ViewBindings.findChildViewById(rootView, id);
      if (coupon == null) {
        break missingId;
      }

      // Cast after the coupon lookup: a root that is not a CoordinatorLayout throws
      // ClassCastException here, before the ids after it are checked.
      CoordinatorLayout enterCodeViewRoot = (CoordinatorLayout) rootView;

      id = R.id.enter_promo_code;
      TextView enterPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (enterPromoCode == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.promo_code_title;
      TextView promoCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeTitle == null) {
        break missingId;
      }

      id = R.id.referral_space;
      Space referralSpace = ViewBindings.findChildViewById(rootView, id);
      if (referralSpace == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the root is passed twice, as rootView and as
      // enterCodeViewRoot.
      return new ActivityEnterReferralCodeBinding((CoordinatorLayout) rootView, buttonContainer,
          buttonNext, codeInput, codeTitle, coupon, enterCodeViewRoot, enterPromoCode, error,
          iconBackground, promoCodeTitle, referralSpace, skipButton, toolbar, topGuide);
    }
    // id is left at the failed lookup's id, and getResourceName turns it into a package:type/entry
    // name; for example, a missing top_guide gives a message ending in id/top_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
