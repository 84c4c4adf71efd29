/*
 * Binds a fragment_loyalty_redemption_page view tree, whose root is a CardView, to three non-null
 * child fields. inflate produces the tree and hands it to bind. bind finds each id in order and
 * builds the binding only if all three exist, throwing a NullPointerException naming the first
 * missing one.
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

/**
 * Binds fragment_loyalty_redemption_page: the loyalty logo, the count of redeemable drinks and the
 * message under it.
 */
public final class FragmentLoyaltyRedemptionPageBinding implements ViewBinding {
  /**
   * Typed as CardView, unlike the LinearLayout roots of the other bindings, so getRoot returns a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView loyaltyLogo;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textRedemptionCount;

  /**
   * Private, so only bind's checked results reach it.
   */
  private FragmentLoyaltyRedemptionPageBinding(@NonNull CardView rootView,
      @NonNull ImageView loyaltyLogo, @NonNull TextView textMessage,
      @NonNull TextView textRedemptionCount) {
    this.rootView = rootView;
    this.loyaltyLogo = loyaltyLogo;
    this.textMessage = textMessage;
    this.textRedemptionCount = textRedemptionCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyRedemptionPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLoyaltyRedemptionPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the CardView root instead of parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_redemption_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyRedemptionPageBinding bind(@NonNull View rootView) {
    int id;
    // id names the lookup in progress, so a break keeps the id of the first view that was not
    // found.
    missingId: {
      id = R.id.loyalty_logo;
      // A view with this id that is not an ImageView throws ClassCastException at this assignment.
      ImageView loyaltyLogo = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLogo == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_redemption_count;
      TextView textRedemptionCount = ViewBindings.findChildViewById(rootView, id);
      if (textRedemptionCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView.
      return new FragmentLoyaltyRedemptionPageBinding((CardView) rootView, loyaltyLogo, textMessage,
          textRedemptionCount);
    }
    // If text_redemption_count is absent, the first two lookups pass and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
