/*
 * Binds the confirm-delete-account dialog layout, whose root is a ConstraintLayout, to typed
 * fields. The fields cover a title, message, confirm and close controls, a scroll view, and five
 * sections (curbside, loyalty, preferences, rewards, transactions). Each section is a
 * ConstraintLayout with its own icon and icon-background image. Both inflate variants pass the
 * inflated root to bind. bind checks all twenty-four children in alphabetical field order and
 * throws on the first absent one, so a built binding always has every field set.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentConfirmDeleteAccountDialogBinding implements ViewBinding {
  /**
   * Root and dialogView share the ConstraintLayout type but are distinct views: the root is the
   * inflated top view, while dialogView is found beneath it by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final TextView confirmTitle;

  /**
   * First of five section groups. Each section is kept as its own ConstraintLayout field, followed
   * by separate icon and icon-background fields, so callers can reach a whole section or only its
   * images.
   */
  @NonNull
  public final ConstraintLayout curbside;

  @NonNull
  public final ImageView curbsideIcon;

  @NonNull
  public final ImageView curbsideIconBackground;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ConstraintLayout loyalty;

  @NonNull
  public final ImageView loyaltyIcon;

  @NonNull
  public final ImageView loyaltyIconBackground;

  @NonNull
  public final ConstraintLayout preferences;

  @NonNull
  public final ImageView preferencesIcon;

  @NonNull
  public final ImageView preferencesIconBackground;

  @NonNull
  public final ConstraintLayout rewards;

  @NonNull
  public final ImageView rewardsIcon;

  @NonNull
  public final ImageView rewardsIconBackground;

  /**
   * Must be a ScrollView or subclass in the layout, because the lookup result is cast to this type
   * on assignment.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ConstraintLayout transactions;

  @NonNull
  public final ImageView transactionsIcon;

  @NonNull
  public final ImageView transactionsIconBackground;

  /**
   * Takes the twenty-four children in the same alphabetical order bind finds them. Many parameters
   * share the ImageView or ConstraintLayout type, so swapping two arguments in the call at the end
   * of bind would still compile but bind the wrong views.
   */
  private FragmentConfirmDeleteAccountDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull ImageView closeButton,
      @NonNull Button confirmButton, @NonNull TextView confirmMessage,
      @NonNull TextView confirmTitle, @NonNull ConstraintLayout curbside,
      @NonNull ImageView curbsideIcon, @NonNull ImageView curbsideIconBackground,
      @NonNull ConstraintLayout dialogView, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull ConstraintLayout loyalty,
      @NonNull ImageView loyaltyIcon, @NonNull ImageView loyaltyIconBackground,
      @NonNull ConstraintLayout preferences, @NonNull ImageView preferencesIcon,
      @NonNull ImageView preferencesIconBackground, @NonNull ConstraintLayout rewards,
      @NonNull ImageView rewardsIcon, @NonNull ImageView rewardsIconBackground,
      @NonNull ScrollView scrollView, @NonNull ConstraintLayout transactions,
      @NonNull ImageView transactionsIcon, @NonNull ImageView transactionsIconBackground) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.confirmMessage = confirmMessage;
    this.confirmTitle = confirmTitle;
    this.curbside = curbside;
    this.curbsideIcon = curbsideIcon;
    this.curbsideIconBackground = curbsideIconBackground;
    this.dialogView = dialogView;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.loyalty = loyalty;
    this.loyaltyIcon = loyaltyIcon;
    this.loyaltyIconBackground = loyaltyIconBackground;
    this.preferences = preferences;
    this.preferencesIcon = preferencesIcon;
    this.preferencesIconBackground = preferencesIconBackground;
    this.rewards = rewards;
    this.rewardsIcon = rewardsIcon;
    this.rewardsIconBackground = rewardsIconBackground;
    this.scrollView = scrollView;
    this.transactions = transactions;
    this.transactionsIcon = transactionsIcon;
    this.transactionsIconBackground = transactionsIconBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDeleteAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater can still build layout params from the parent. The root is
    // then attached through addView only on request, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirm_delete_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDeleteAccountDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if button_container is
      // absent, nothing after it is searched.
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_message;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      // The generic lookup is cast to ConstraintLayout on assignment. If the layout gives this ID
      // a different view class, bind throws ClassCastException rather than reporting a missing ID.
      id = R.id.curbside;
      ConstraintLayout curbside = ViewBindings.findChildViewById(rootView, id);
      if (curbside == null) {
        break missingId;
      }

      id = R.id.curbside_icon;
      ImageView curbsideIcon = ViewBindings.findChildViewById(rootView, id);
      if (curbsideIcon == null) {
        break missingId;
      }

      id = R.id.curbside_icon_background;
      ImageView curbsideIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (curbsideIconBackground == null) {
        break missingId;
      }

      // The ViewBindings lookup searches the subtrees under the root's children, not the root
      // itself, so dialog_view must be a descendant even though the root has the same type.
      id = R.id.dialog_view;
      ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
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

      id = R.id.loyalty;
      ConstraintLayout loyalty = ViewBindings.findChildViewById(rootView, id);
      if (loyalty == null) {
        break missingId;
      }

      id = R.id.loyalty_icon;
      ImageView loyaltyIcon = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIcon == null) {
        break missingId;
      }

      id = R.id.loyalty_icon_background;
      ImageView loyaltyIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyIconBackground == null) {
        break missingId;
      }

      id = R.id.preferences;
      ConstraintLayout preferences = ViewBindings.findChildViewById(rootView, id);
      if (preferences == null) {
        break missingId;
      }

      id = R.id.preferences_icon;
      ImageView preferencesIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferencesIcon == null) {
        break missingId;
      }

      id = R.id.preferences_icon_background;
      ImageView preferencesIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (preferencesIconBackground == null) {
        break missingId;
      }

      id = R.id.rewards;
      ConstraintLayout rewards = ViewBindings.findChildViewById(rootView, id);
      if (rewards == null) {
        break missingId;
      }

      id = R.id.rewards_icon;
      ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIcon == null) {
        break missingId;
      }

      id = R.id.rewards_icon_background;
      ImageView rewardsIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIconBackground == null) {
        break missingId;
      }

      // Only the class is checked here, so the ScrollView may sit anywhere beneath the root.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.transactions;
      ConstraintLayout transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.transactions_icon;
      ImageView transactionsIcon = ViewBindings.findChildViewById(rootView, id);
      if (transactionsIcon == null) {
        break missingId;
      }

      id = R.id.transactions_icon_background;
      ImageView transactionsIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (transactionsIconBackground == null) {
        break missingId;
      }

      // Casting the root is the last step, so a root of the wrong type fails only after all
      // twenty-four lookups have succeeded.
      return new FragmentConfirmDeleteAccountDialogBinding((ConstraintLayout) rootView,
          buttonContainer, closeButton, confirmButton, confirmMessage, confirmTitle, curbside,
          curbsideIcon, curbsideIconBackground, dialogView, icon, iconBackground, loyalty,
          loyaltyIcon, loyaltyIconBackground, preferences, preferencesIcon,
          preferencesIconBackground, rewards, rewardsIcon, rewardsIconBackground, scrollView,
          transactions, transactionsIcon, transactionsIconBackground);
    }
    // id holds the ID of the one lookup that returned null. If loyalty_icon is missing, every
    // lookup before it succeeded and none after it ran, so the message names only loyalty_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
