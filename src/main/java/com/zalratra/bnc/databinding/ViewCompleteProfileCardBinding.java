/*
 * Gives typed references to five children of the view_complete_profile_card layout, whose root is
 * a CardView: two texts, two images and a button. inflate inflates the layout and then calls bind.
 * bind resolves each child once, in a fixed order, and hands them to the private constructor.
 * Callers read the final fields rather than searching again. If any child is absent, bind throws
 * naming the first one missing, so an instance always has all five.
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

public final class ViewCompleteProfileCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView editCardMessage;

  @NonNull
  public final TextView editCardTitle;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  /**
   * The button field; the lookup's inferred type means the view under profile_card_button must be
   * a Button or bind fails with ClassCastException.
   */
  @NonNull
  public final Button profileCardButton;

  /**
   * Private; only bind constructs, so every field holds a view it has already found.
   */
  private ViewCompleteProfileCardBinding(@NonNull CardView rootView,
      @NonNull TextView editCardMessage, @NonNull TextView editCardTitle, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull Button profileCardButton) {
    this.rootView = rootView;
    this.editCardMessage = editCardMessage;
    this.editCardTitle = editCardTitle;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.profileCardButton = profileCardButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCompleteProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCompleteProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params and never attaches; the next step does that
    // on request.
    View root = inflater.inflate(R.layout.view_complete_profile_card, parent, false);
    // When attachToParent is true parent must not be null, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCompleteProfileCardBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // Lookups run edit_card_message, edit_card_title, icon, icon_background, profile_card_button;
    // for example, if icon and the button are both absent, the error names icon.
    missingId: {
      id = R.id.edit_card_message;
      TextView editCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (editCardMessage == null) {
        break missingId;
      }

      id = R.id.edit_card_title;
      TextView editCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (editCardTitle == null) {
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

      id = R.id.profile_card_button;
      Button profileCardButton = ViewBindings.findChildViewById(rootView, id);
      if (profileCardButton == null) {
        break missingId;
      }

      // A root that is not a CardView makes this cast throw ClassCastException.
      return new ViewCompleteProfileCardBinding((CardView) rootView, editCardMessage, editCardTitle,
          icon, iconBackground, profileCardButton);
    }
    // Converts the id that stopped the lookups into its resource name, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
