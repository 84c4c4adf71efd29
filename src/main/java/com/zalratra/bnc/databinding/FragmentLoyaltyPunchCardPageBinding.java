/*
 * Binds the views of one punch card page, a CardView holding nine field images, a logo and two
 * guidelines, into final public fields. The inflate overloads build the layout and pass its root
 * to bind. bind first takes the root as cardView, then resolves twelve required children in a
 * fixed order, from the first guideline through the fields in ascending number to the logo and the
 * second guideline. The first absent one stops the process with an exception naming its id. The
 * numbered fields are separate fields, not a collection, so code touching all nine must name each
 * one.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentLoyaltyPunchCardPageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView that getRoot returns. bind casts the root into it instead of looking up a child.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Guideline is a View, so it is resolved and required like any other child, and a missing one
   * fails bind.
   */
  @NonNull
  public final Guideline firstLineGuide;

  @NonNull
  public final AppCompatImageView imgPunchCardField1;

  @NonNull
  public final AppCompatImageView imgPunchCardField2;

  @NonNull
  public final AppCompatImageView imgPunchCardField3;

  @NonNull
  public final AppCompatImageView imgPunchCardField4;

  @NonNull
  public final AppCompatImageView imgPunchCardField5;

  @NonNull
  public final AppCompatImageView imgPunchCardField6;

  @NonNull
  public final AppCompatImageView imgPunchCardField7;

  @NonNull
  public final AppCompatImageView imgPunchCardField8;

  @NonNull
  public final AppCompatImageView imgPunchCardField9;

  @NonNull
  public final ImageView loyaltyLogo;

  @NonNull
  public final Guideline secondLineGuide;

  /**
   * Private so that only bind creates instances, and bind does so after every lookup succeeded.
   */
  private FragmentLoyaltyPunchCardPageBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull Guideline firstLineGuide,
      @NonNull AppCompatImageView imgPunchCardField1, @NonNull AppCompatImageView imgPunchCardField2,
      @NonNull AppCompatImageView imgPunchCardField3, @NonNull AppCompatImageView imgPunchCardField4,
      @NonNull AppCompatImageView imgPunchCardField5, @NonNull AppCompatImageView imgPunchCardField6,
      @NonNull AppCompatImageView imgPunchCardField7, @NonNull AppCompatImageView imgPunchCardField8,
      @NonNull AppCompatImageView imgPunchCardField9, @NonNull ImageView loyaltyLogo,
      @NonNull Guideline secondLineGuide) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.firstLineGuide = firstLineGuide;
    this.imgPunchCardField1 = imgPunchCardField1;
    this.imgPunchCardField2 = imgPunchCardField2;
    this.imgPunchCardField3 = imgPunchCardField3;
    this.imgPunchCardField4 = imgPunchCardField4;
    this.imgPunchCardField5 = imgPunchCardField5;
    this.imgPunchCardField6 = imgPunchCardField6;
    this.imgPunchCardField7 = imgPunchCardField7;
    this.imgPunchCardField8 = imgPunchCardField8;
    this.imgPunchCardField9 = imgPunchCardField9;
    this.loyaltyLogo = loyaltyLogo;
    this.secondLineGuide = secondLineGuide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  @CheckResult
  @UiThread
  public static FragmentLoyaltyPunchCardPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the page root stays detached, and its layout attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  @UiThread
  public static FragmentLoyaltyPunchCardPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the page's CardView, not the parent. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_loyalty_punch_card_page, parent, false);
    // Passing true with a null parent fails in addView, so attaching callers must pass the
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static FragmentLoyaltyPunchCardPageBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type throws ClassCastException before
    // any missing child could be reported.
    CardView cardView = (CardView) rootView;

    // Each step writes its id here first, so after a break it names the field that was not found.
    int id;
    // The labelled block gives a single failure path: every null lookup breaks here, and full
    // success returns from inside.
    missingId: {
      id = R.id.first_line_guide;
      // findChildViewById searches only descendants of the root and returns null for an absent id.
      Guideline firstLineGuide = ViewBindings.findChildViewById(rootView, id);
      if (firstLineGuide == null) {
        break missingId;
      }

      id = R.id.img_punch_card_field_1;
      // Fields are resolved in ascending order. If fields 5 and 8 were both missing, id would hold
      // img_punch_card_field_5 when the block breaks, and only that one would be reported.
      AppCompatImageView imgPunchCardField1 = ViewBindings.findChildViewById(rootView, id);
      if (imgPunchCardField1 == null) {
        break missingId;
      }

      id = R.id.img_punch_card_field_2;
      AppCompatImageView imgPunchCardField2 = ViewBindings.findChildViewById(rootView, id);
      if (imgPunchCardField2 == null) {
        break missingId;
      }

      id = R.id.img_punch_card_field_3;
      AppCompatImageView imgPunchCardField3 = ViewBindings.findChildViewById(rootView, id);
      if (imgPunchCardField3 == null) {
        break missingId;
      }

      id = R.id.img_punch_card_field_4;
      AppCompatImageView imgPunchCardField4 = ViewBindings.findChildViewById(rootView, id);
      if (imgPunchCardField4 == null) {
        break missingId;
      }

      id = R.id.img_punch_card_field_5;
      AppCompatImageView imgPunchCardField5 = ViewBindings.findChildViewById(rootView, id);
      if (imgPunchCardField5 == null) {
        break missingId;
      }

      id = R.id.img_punch_card_field_6;
      AppCompatImageView imgPunchCardField6 = ViewBindings.findChildViewById(rootView, id);
      if (imgPunchCardField6 == null) {
        break missingId;
      }

      id = R.id.img_punch_card_field_7;
      AppCompatImageView imgPunchCardField7 = ViewBindings.findChildViewById(rootView, id);
      if (imgPunchCardField7 == null) {
        break missingId;
      }

      id = R.id.img_punch_card_field_8;
      AppCompatImageView imgPunchCardField8 = ViewBindings.findChildViewById(rootView, id);
      if (imgPunchCardField8 == null) {
        break missingId;
      }

      id = R.id.img_punch_card_field_9;
      AppCompatImageView imgPunchCardField9 = ViewBindings.findChildViewById(rootView, id);
      if (imgPunchCardField9 == null) {
        break missingId;
      }

      id = R.id.loyalty_logo;
      ImageView loyaltyLogo = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLogo == null) {
        break missingId;
      }

      id = R.id.second_line_guide;
      Guideline secondLineGuide = ViewBindings.findChildViewById(rootView, id);
      if (secondLineGuide == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded. The root appears twice, as the
      // getRoot backing field and as cardView.
      return new FragmentLoyaltyPunchCardPageBinding((CardView) rootView, cardView, firstLineGuide,
          imgPunchCardField1, imgPunchCardField2, imgPunchCardField3, imgPunchCardField4,
          imgPunchCardField5, imgPunchCardField6, imgPunchCardField7, imgPunchCardField8,
          imgPunchCardField9, loyaltyLogo, secondLineGuide);
    }
    // Maps the failing integer id to its resource name. For example, a missing second guideline
    // gives a name ending in id/second_line_guide.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that single name, so each missing view surfaces on its own, one run at a
    // time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
