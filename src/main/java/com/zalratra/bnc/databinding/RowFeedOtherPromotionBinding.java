/*
 * Gives typed access to the row_feed_other_promotion layout: a CardView root containing a
 * ConstraintLayout, three text views, four image views and a button. Either inflate overload
 * builds the tree and calls bind. bind resolves the nine children by id in the order the fields
 * are declared, then passes them to the private constructor. Since every field is final and filled
 * only there, each binding stays tied to one view tree, and a caller who needs another row
 * inflates or binds again.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowFeedOtherPromotionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * cardContent is one of the found children, but the other views are searched from the root
   * rather than from it, so they need not sit inside it.
   */
  @NonNull
  public final ConstraintLayout cardContent;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView partnerLogo;

  /**
   * Declared as Button, so the view found under R.id.shop_now must be a Button or a subclass, or
   * the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final Button shopNow;

  @NonNull
  public final TextView title;

  private RowFeedOtherPromotionBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout cardContent, @NonNull TextView category,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull ImageView iconBackground,
      @NonNull ImageView image, @NonNull ImageView partnerLogo, @NonNull Button shopNow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.category = category;
    this.description = description;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.image = image;
    this.partnerLogo = partnerLogo;
    this.shopNow = shopNow;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedOtherPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the card is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedOtherPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feed_other_promotion, parent, false);
    // The card is added to parent only after inflation, so the value handed to bind is the card
    // itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedOtherPromotionBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.card_content;
      // With nine lookups, a missing view late in the list, such as shop_now, is found only after
      // the first seven succeed; id then holds R.id.shop_now, and title is never searched.
      ConstraintLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.partner_logo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.shop_now;
      Button shopNow = ViewBindings.findChildViewById(rootView, id);
      if (shopNow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All nine views exist at this point; the cast to CardView throws a ClassCastException if
      // the root is another view type.
      return new RowFeedOtherPromotionBinding((CardView) rootView, cardContent, category,
          description, icon, iconBackground, image, partnerLogo, shopNow, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
