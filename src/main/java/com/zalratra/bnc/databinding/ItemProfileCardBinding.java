/*
 * Binds the item_profile_card layout to typed fields: a CardView root with three TextViews for
 * action, message and title, and an ImageView dismiss button. The inflate overloads create the
 * root and pass it to bind, which may also be called on a root inflated elsewhere. Lookups run in
 * the fixed order action_button, card_message, card_title, dismiss_button, and the first one that
 * comes back null stops the search and raises a NullPointerException naming that id, so no partial
 * binding is ever returned.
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

public final class ItemProfileCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ImageView dismissButton;

  private ItemProfileCardBinding(@NonNull CardView rootView, @NonNull TextView actionButton,
      @NonNull TextView cardMessage, @NonNull TextView cardTitle,
      @NonNull ImageView dismissButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and never attaches, so the root's layout params are not
    // built from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can build matching layout params; adding is left to the
    // attachToParent check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required child.
    int id;
    missingId: {
      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      ImageView dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      return new ItemProfileCardBinding((CardView) rootView, actionButton, cardMessage, cardTitle,
          dismissButton);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, a missing card_title yields the name of R.id.card_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
