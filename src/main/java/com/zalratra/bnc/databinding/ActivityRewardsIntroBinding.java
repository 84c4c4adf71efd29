/*
 * Gives typed access to the three images and the button of activity_rewards_intro. The inflate
 * overloads build the view tree and pass its root to bind. bind resolves close_button, icon,
 * icon_background and show_my_rewards_button in that order. A binding exists only when all four
 * resolve; otherwise bind throws and nothing is returned.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds activity_rewards_intro: the tinted icon pair, the close icon and the Show My Rewards
 * button.
 */
public final class ActivityRewardsIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final Button showMyRewardsButton;

  /**
   * Parameter order matches the field order and the order of the lookups in bind.
   */
  private ActivityRewardsIntroBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView icon, @NonNull ImageView iconBackground,
      @NonNull Button showMyRewardsButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.showMyRewardsButton = showMyRewardsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root is neither given parent layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rewards_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsIntroBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; the break statements below rely on it to report
    // which view was absent.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      // Example: if only icon_background is missing, close_button and icon are found and id is
      // R.id.icon_background at the break. show_my_rewards_button is never looked up.
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.show_my_rewards_button;
      Button showMyRewardsButton = ViewBindings.findChildViewById(rootView, id);
      if (showMyRewardsButton == null) {
        break missingId;
      }

      return new ActivityRewardsIntroBinding((LinearLayout) rootView, closeButton, icon,
          iconBackground, showMyRewardsButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
