/*
 * Binds the promotion preferences layout. inflate builds R.layout.activity_promotion_preferences,
 * and bind looks up the app bar, tab layout, toolbar and pager by id, in that order, before
 * calling the private constructor. viewRoot and the private rootView are the same
 * CoordinatorLayout, the inflated root. A missing child stops the lookups and throws
 * NullPointerException carrying the resource name of the first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.zalratra.bnc.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPromotionPreferencesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the androidx.viewpager ViewPager class, so a view_pager of another pager class fails
   * its lookup with ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final CoordinatorLayout viewRoot;

  private ActivityPromotionPreferencesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar,
      @NonNull ViewPager viewPager, @NonNull CoordinatorLayout viewRoot) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPromotionPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPromotionPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_promotion_preferences, parent, false);
    // attachToParent true needs a non-null parent. Inflation never attaches by itself, because
    // attachToRoot is passed as false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs four lookups, then casts the root. The id variable keeps the failing lookup for the error
   * message.
   */
  @NonNull
  public static ActivityPromotionPreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // viewRoot is the root itself, taken by cast after all four lookups. A root that is not a
      // CoordinatorLayout therefore throws ClassCastException only once every child has been
      // found.
      CoordinatorLayout viewRoot = (CoordinatorLayout) rootView;

      return new ActivityPromotionPreferencesBinding((CoordinatorLayout) rootView, appBar, tabLayout,
          toolbar, viewPager, viewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
