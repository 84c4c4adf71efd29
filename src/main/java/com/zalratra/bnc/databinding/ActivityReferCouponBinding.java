/*
 * Gives typed access to three views of activity_refer_coupon and types its root as a LinearLayout.
 * The two inflate overloads create the tree and pass its root to bind. bind can also be called on
 * its own for a tree already inflated elsewhere. Lookups run in a fixed order and stop at the
 * first missing view.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds activity_refer_coupon: the toolbar, the pulsing circle animation view and the Next
 * button.
 */
public final class ActivityReferCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView circleAnimationView;

  @NonNull
  public final Toolbar toolbar;

  private ActivityReferCouponBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull ImageView circleAnimationView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.circleAnimationView = circleAnimationView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The last argument is false even when attachToParent is true, so the inflater only borrows
    // parent for layout parameters. addView below does the attaching, and passing true with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_refer_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferCouponBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.circle_animation_view;
      ImageView circleAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (circleAnimationView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If the view with this ID is not an AndroidX Toolbar, the implicit cast on assignment
      // throws ClassCastException rather than taking the missing-view path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReferCouponBinding((LinearLayout) rootView, buttonNext,
          circleAnimationView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
