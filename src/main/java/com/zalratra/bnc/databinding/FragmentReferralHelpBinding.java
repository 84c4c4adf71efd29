/*
 * Wraps a help screen with back and close images, a ViewPager2 of steps and a Material TabLayout,
 * each held in a final field. inflate creates the tree and passes its root to bind. bind looks up
 * back_button, close_button, steps_pager and tab_layout in that order and throws a
 * NullPointerException naming the first id not found. On success it casts the root to LinearLayout
 * and returns the binding.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalratra.bnc.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_referral_help: the back and close buttons and the steps pager with its tab dots.
 */
public final class FragmentReferralHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ViewPager2 stepsPager;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentReferralHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton,
      @NonNull ImageView closeButton, @NonNull ViewPager2 stepsPager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.stepsPager = stepsPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root; attaching is done by hand
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_referral_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralHelpBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that view, so the code after
    // the block can report it.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.steps_pager;
      // The assignment fixes the type, so a view with this id that is not a ViewPager2 throws
      // ClassCastException instead of the missing-view exception.
      ViewPager2 stepsPager = ViewBindings.findChildViewById(rootView, id);
      if (stepsPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The same applies here: a view with this id must be a TabLayout.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentReferralHelpBinding((LinearLayout) rootView, backButton, closeButton,
          stepsPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
