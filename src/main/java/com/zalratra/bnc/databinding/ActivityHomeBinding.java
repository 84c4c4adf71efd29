/*
 * Binds the home screen, where only the bottom navigation bar needs an id lookup; the
 * CoordinatorLayout root serves as both rootView and homeRoot. inflate loads the layout and passes
 * the root to bind, which throws if bottom_nav is absent.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Binds activity_home, whose root CoordinatorLayout is also homeRoot; the navigation host sits
 * above the bottom navigation bar.
 */
public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final CoordinatorLayout homeRoot;

  private ActivityHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull CoordinatorLayout homeRoot) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.homeRoot = homeRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from the parent without being attached; it is added by hand
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      // homeRoot is taken from the root itself, so it needs no lookup and can never be reported
      // missing; a root that is not a CoordinatorLayout throws ClassCastException.
      CoordinatorLayout homeRoot = (CoordinatorLayout) rootView;

      return new ActivityHomeBinding((CoordinatorLayout) rootView, bottomNav, homeRoot);
    }
    // Only bottom_nav can reach this path, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
