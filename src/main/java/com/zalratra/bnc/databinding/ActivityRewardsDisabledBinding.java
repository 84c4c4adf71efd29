/*
 * Gives typed access to the two close controls of activity_rewards_disabled, a Button and an
 * ImageView, after inflating the layout or wrapping a given tree. Every path runs through bind,
 * which needs both views present before it builds the object.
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
 * Binds activity_rewards_disabled: the top close icon and the close button at the bottom.
 */
public final class ActivityRewardsDisabledBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Button, unlike closeButton, which is an ImageView; both must be present for bind to succeed.
   */
  @NonNull
  public final Button bottomCloseButton;

  @NonNull
  public final ImageView closeButton;

  private ActivityRewardsDisabledBinding(@NonNull LinearLayout rootView,
      @NonNull Button bottomCloseButton, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.bottomCloseButton = bottomCloseButton;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardsDisabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardsDisabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to compute layout parameters here. The root joins parent only through
    // addView, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rewards_disabled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardsDisabledBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_close_button;
      Button bottomCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomCloseButton == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the error reports bottom_close_button, not
      // this one.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, so a missing view is reported before a
      // wrong root type.
      return new ActivityRewardsDisabledBinding((LinearLayout) rootView, bottomCloseButton,
          closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
