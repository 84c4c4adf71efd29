/*
 * Inflates or wraps the activity_loyalty_scan view tree and gives callers typed access to it. Both
 * inflate overloads end in bind. bind finds the content child, wraps it in its own
 * ContentLoyaltyScanBinding and only then builds this object, so a returned binding never holds a
 * null field.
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

/**
 * Binds activity_loyalty_scan, whose only child is the included content_loyalty_scan layout,
 * exposed as a nested binding.
 */
public final class ActivityLoyaltyScanBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentLoyaltyScanBinding content;

  private ActivityLoyaltyScanBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentLoyaltyScanBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent can still supply layout parameters. The view is
    // added by hand only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_loyalty_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before the lookup so that, after a break, it still names the view that was not
      // found.
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind passes straight out of this method, and no binding
      // is returned.
      ContentLoyaltyScanBinding binding_content = ContentLoyaltyScanBinding.bind(content);

      return new ActivityLoyaltyScanBinding((CoordinatorLayout) rootView, binding_content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
