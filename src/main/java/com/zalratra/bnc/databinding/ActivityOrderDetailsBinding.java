/*
 * Binds the activity_order_details layout, exposing its app bar, toolbar and two full-screen feed
 * views as typed, non-null fields under a CoordinatorLayout root. The inflate overloads build the
 * tree and pass it to bind. bind looks up the four children in order and throws, naming the first
 * one absent, so a partially filled binding is never returned.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.feed.FeedDigitalFullScreenView;
import com.zalratra.bnc.ui.widgets.feed.FeedOrderFullScreenView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Only bind constructs instances, through the private constructor, so every field here is set once
 * and is non-null afterwards.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FeedDigitalFullScreenView feedDigitalFullscreen;

  @NonNull
  public final FeedOrderFullScreenView feedOrderFullscreen;

  @NonNull
  public final Toolbar toolbar;

  private ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout,
      @NonNull FeedDigitalFullScreenView feedDigitalFullscreen,
      @NonNull FeedOrderFullScreenView feedOrderFullscreen, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.feedDigitalFullscreen = feedDigitalFullscreen;
    this.feedOrderFullscreen = feedOrderFullscreen;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false regardless of attachToParent. The parent only supplies layout
    // parameters, and the manual addView below attaches the inflated root so that it, not the
    // parent, is bound.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, since addView is called on the parent
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Each lookup overwrites id before trying it. If, say, feed_order_fullscreen is absent while
    // appbar_layout and feed_digital_fullscreen exist, id is R.id.feed_order_fullscreen at the
    // break.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.feed_digital_fullscreen;
      FeedDigitalFullScreenView feedDigitalFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (feedDigitalFullscreen == null) {
        break missingId;
      }

      id = R.id.feed_order_fullscreen;
      FeedOrderFullScreenView feedOrderFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderFullscreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four views were found; casting the root throws ClassCastException if
      // it is not a CoordinatorLayout.
      return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView, appbarLayout,
          feedDigitalFullscreen, feedOrderFullscreen, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
