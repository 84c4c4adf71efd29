/*
 * Binds the row_reward_friend layout, a ConstraintLayout root with one text view and two image
 * views. The inflate methods create the view tree and hand its root to bind. bind looks up friend,
 * icon and icon_background, in that order. It builds the binding only if all three exist, and
 * otherwise throws a NullPointerException naming the first missing ID.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowRewardFriendBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView friend;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  private RowRewardFriendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView friend,
      @NonNull ImageView icon, @NonNull ImageView iconBackground) {
    this.rootView = rootView;
    this.friend = friend;
    this.icon = icon;
    this.iconBackground = iconBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRewardFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRewardFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching separately keeps the row root as the
    // value passed to bind.
    View root = inflater.inflate(R.layout.row_reward_friend, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRewardFriendBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw below can report the ID that failed.
    int id;
    missingId: {
      id = R.id.friend;
      TextView friend = ViewBindings.findChildViewById(rootView, id);
      if (friend == null) {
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

      // Runs only after all three lookups pass. A root of another class throws ClassCastException
      // here.
      return new RowRewardFriendBinding((ConstraintLayout) rootView, friend, icon, iconBackground);
    }
    // Example: with both icon and icon_background absent, icon is reported because it is checked
    // first. Its resource name, of the form package:id/icon, ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
