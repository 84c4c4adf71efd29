/*
 * Binds the row_proposed_tag layout, a CardView root holding two image views and two text views.
 * The inflate methods create the tree and delegate to bind. bind looks up accept_deals,
 * deals_available, dismiss_deals and name, in that order. The binding is built only when all four
 * are present. Otherwise the first missing ID is named in a NullPointerException.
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

public final class RowProposedTagBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView acceptDeals;

  @NonNull
  public final TextView dealsAvailable;

  @NonNull
  public final ImageView dismissDeals;

  @NonNull
  public final TextView name;

  private RowProposedTagBinding(@NonNull CardView rootView, @NonNull ImageView acceptDeals,
      @NonNull TextView dealsAvailable, @NonNull ImageView dismissDeals, @NonNull TextView name) {
    this.rootView = rootView;
    this.acceptDeals = acceptDeals;
    this.dealsAvailable = dealsAvailable;
    this.dismissDeals = dismissDeals;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProposedTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProposedTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params while
    // keeping the root as the return value.
    View root = inflater.inflate(R.layout.row_proposed_tag, parent, false);
    // With attachToParent true, a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProposedTagBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.accept_deals;
      ImageView acceptDeals = ViewBindings.findChildViewById(rootView, id);
      if (acceptDeals == null) {
        break missingId;
      }

      id = R.id.deals_available;
      TextView dealsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (dealsAvailable == null) {
        break missingId;
      }

      id = R.id.dismiss_deals;
      ImageView dismissDeals = ViewBindings.findChildViewById(rootView, id);
      if (dismissDeals == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new RowProposedTagBinding((CardView) rootView, acceptDeals, dealsAvailable,
          dismissDeals, name);
    }
    // Example: if dismiss_deals and name are both missing, dismiss_deals is reported because it is
    // checked earlier. The message carries its resource name, of the form
    // package:id/dismiss_deals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
