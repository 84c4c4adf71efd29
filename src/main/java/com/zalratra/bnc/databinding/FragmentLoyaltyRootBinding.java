/*
 * Binds a fragment_loyalty_root view tree: an ImageView, a Material TabLayout and a ViewPager,
 * held as non-null fields. inflate creates the tree and passes it to bind. bind constructs the
 * binding only after all three ids resolve and otherwise throws a NullPointerException naming the
 * first missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.zalratra.bnc.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_loyalty_root: the help button, the barista and self-served tabs (hidden unless
 * both exist) and the card pager.
 */
public final class FragmentLoyaltyRootBinding implements ViewBinding {
  /**
   * The LinearLayout root passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reachable only from bind, after every child has been found.
   */
  private FragmentLoyaltyRootBinding(@NonNull LinearLayout rootView, @NonNull ImageView helpButton,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoyaltyRootBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws.
   */
  @NonNull
  public static FragmentLoyaltyRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the new root, which bind needs. addView does the optional attach.
    View root = inflater.inflate(R.layout.fragment_loyalty_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoyaltyRootBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the missing view.
    missingId: {
      id = R.id.help_button;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The result is cast to TabLayout on assignment, so a view of another class with this id
      // throws ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw.
      return new FragmentLoyaltyRootBinding((LinearLayout) rootView, helpButton, tabLayout,
          viewPager);
    }
    // If view_pager is missing, id still holds R.id.view_pager, and its resource name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
