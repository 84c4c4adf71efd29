/*
 * Gives typed, non-null references to the views of the featured-promotions screen, so callers need
 * not look them up by id. inflate loads the layout and passes its root to bind. bind finds each
 * required child by id and builds the binding, or throws naming the first id it could not find.
 * The root must be a LinearLayout.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds activity_featured_promotions: the toolbar with its title, the promotions list inside its
 * swipe-to-refresh view, and the placeholder shown until the first page arrives.
 */
public final class ActivityFeaturedPromotionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout feedSwipeView;

  @NonNull
  public final View loadingPlaceholder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private ActivityFeaturedPromotionsBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout feedSwipeView, @NonNull View loadingPlaceholder,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.feedSwipeView = feedSwipeView;
    this.loadingPlaceholder = loadingPlaceholder;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeaturedPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, any layout_* attributes on the root are ignored by LayoutInflater, because
    // there is no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeaturedPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for its layout params and is never attached
    // here. It is added by hand when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_featured_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeaturedPromotionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A break therefore leaves id holding the view that
    // failed, and the lookup order decides which missing view is reported. For example, if the
    // swipe view, placeholder and list are found but the toolbar is not, id is R.id.toolbar.
    missingId: {
      id = R.id.feed_swipe_view;
      SwipeRefreshLayout feedSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (feedSwipeView == null) {
        break missingId;
      }

      id = R.id.loading_placeholder;
      View loadingPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loadingPlaceholder == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityFeaturedPromotionsBinding((LinearLayout) rootView, feedSwipeView,
          loadingPlaceholder, recyclerView, toolbar, toolbarTitle);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.zalratra.bnc:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
