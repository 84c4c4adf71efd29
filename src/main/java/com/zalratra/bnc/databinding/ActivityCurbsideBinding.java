/*
 * Wraps a layout whose root is itself a FragmentContainerView and exposes it both through
 * getRoot() and as fragmentContainer. inflate builds the tree and bind wraps it without any child
 * lookups.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalratra.bnc.R;

public final class ActivityCurbsideBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same object as rootView, since bind takes the root itself as the container.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityCurbsideBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurbsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurbsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_curbside, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurbsideBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check bind would build a binding whose NonNull
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is any other view type.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityCurbsideBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
