/*
 * Binds the view tree of R.layout.view_invite_friend_card to typed fields. inflate builds the tree
 * and passes its root to bind, which requires five children: icon, icon_background,
 * refer_card_button, refer_card_message and refer_card_title. Any absent child stops binding with
 * an exception that names it, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ViewInviteFriendCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final Button referCardButton;

  @NonNull
  public final TextView referCardMessage;

  @NonNull
  public final TextView referCardTitle;

  /**
   * Only bind calls this, so every field is set from a view already found below the root.
   */
  private ViewInviteFriendCardBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull Button referCardButton,
      @NonNull TextView referCardMessage, @NonNull TextView referCardTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.referCardButton = referCardButton;
    this.referCardMessage = referCardMessage;
    this.referCardTitle = referCardTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInviteFriendCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the card unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInviteFriendCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the card itself, not parent. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.view_invite_friend_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInviteFriendCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order, and a break leaves id on the first failing one. For example, if
    // icon is found but icon_background is not, id is R.id.icon_background.
    missingId: {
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

      id = R.id.refer_card_button;
      Button referCardButton = ViewBindings.findChildViewById(rootView, id);
      if (referCardButton == null) {
        break missingId;
      }

      id = R.id.refer_card_message;
      TextView referCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (referCardMessage == null) {
        break missingId;
      }

      id = R.id.refer_card_title;
      TextView referCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (referCardTitle == null) {
        break missingId;
      }

      // The cast to CardView throws ClassCastException when bind is given a root of another type.
      return new ViewInviteFriendCardBinding((CardView) rootView, icon, iconBackground,
          referCardButton, referCardMessage, referCardTitle);
    }
    // Reports the missing view by resource name rather than by number, inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
