/*
 * Gives typed references to the full-screen image pager's views: the pager, its tabs, the
 * navigation buttons and the map button. inflate loads the layout and passes the root to bind.
 * bind looks up six required children in order and either builds the binding or throws with the
 * name of the first one missing. The root must be a FrameLayout.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalratra.bnc.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds activity_image_view_pager: the image pager with its tab dots, the previous, next and close
 * buttons, and the button that opens the store in Google Maps.
 */
public final class ActivityImageViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonLeft;

  @NonNull
  public final ImageView buttonRight;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ViewPager2 imagesViewPager;

  @NonNull
  public final Button openGmapButton;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityImageViewPagerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonLeft, @NonNull ImageView buttonRight, @NonNull ImageView closeButton,
      @NonNull ViewPager2 imagesViewPager, @NonNull Button openGmapButton,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.closeButton = closeButton;
    this.imagesViewPager = imagesViewPager;
    this.openGmapButton = openGmapButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params only; it is attached by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break carries the failing id to the error path. For
    // example, if the pager is found but open_gmap_button is not, the error names open_gmap_button
    // and tab_layout is never checked.
    missingId: {
      id = R.id.button_left;
      ImageView buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.button_right;
      ImageView buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.images_view_pager;
      ViewPager2 imagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (imagesViewPager == null) {
        break missingId;
      }

      id = R.id.open_gmap_button;
      Button openGmapButton = ViewBindings.findChildViewById(rootView, id);
      if (openGmapButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type throws ClassCastException
      // here.
      return new ActivityImageViewPagerBinding((FrameLayout) rootView, buttonLeft, buttonRight,
          closeButton, imagesViewPager, openGmapButton, tabLayout);
    }
    // The message uses the full resource name, such as "com.zalratra.bnc:id/tab_layout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
