/*
 * Wraps a loading-screen layout with two images and the FrameLayout view named loadingView. bind
 * looks up loading_active, loading_circle and loading_view in that order. It throws on the first
 * one missing; otherwise it builds the binding with the root cast to FrameLayout. Callers get
 * every view as a final field and need no further lookups.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds fragment_onboarding_complete: the loading circle and, inside the rotating loadingView, its
 * active arc.
 */
public final class FragmentOnboardingCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadingActive;

  @NonNull
  public final ImageView loadingCircle;

  @NonNull
  public final FrameLayout loadingView;

  private FragmentOnboardingCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView loadingActive, @NonNull ImageView loadingCircle,
      @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.loadingActive = loadingActive;
    this.loadingCircle = loadingCircle;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnboardingCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnboardingCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root while parent still provides layout
    // params; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_onboarding_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnboardingCompleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_active;
      // findChildViewById searches each child's whole subtree, so views at any depth below the
      // root are found, not only direct children.
      ImageView loadingActive = ViewBindings.findChildViewById(rootView, id);
      if (loadingActive == null) {
        break missingId;
      }

      id = R.id.loading_circle;
      ImageView loadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircle == null) {
        break missingId;
      }

      id = R.id.loading_view;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      return new FragmentOnboardingCompleteBinding((FrameLayout) rootView, loadingActive,
          loadingCircle, loadingView);
    }
    // getResourceName yields a "package:type/name" string, so the exception names the view id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
