/*
 * Binds a fragment_loyalty_tutorial_screen2 view tree to two required ImageView fields. Either
 * inflate overload creates the tree and delegates to bind. bind builds the binding only when both
 * ids are found and otherwise throws a NullPointerException naming the missing one.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds fragment_loyalty_tutorial_screen2, the second loyalty tutorial page, with its tinted icon
 * pair.
 */
public final class FragmentLoyaltyTutorialScreen2Binding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  /**
   * Private, so both views have been checked for null before it runs.
   */
  private FragmentLoyaltyTutorialScreen2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView iconBackground) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBackground = iconBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyTutorialScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // The root element's layout_ attributes are dropped because no parent is given.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, or addView throws.
   */
  @NonNull
  public static FragmentLoyaltyTutorialScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the root itself comes back for bind.
    View root = inflater.inflate(R.layout.fragment_loyalty_tutorial_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyTutorialScreen2Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break keeps the first missing id and skips the rest.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentLoyaltyTutorialScreen2Binding((LinearLayout) rootView, icon,
          iconBackground);
    }
    // If icon is missing, the lookup for icon_background never runs, and the message names
    // R.id.icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
