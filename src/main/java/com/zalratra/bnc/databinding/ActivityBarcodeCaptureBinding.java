/*
 * Binds the barcode-capture layout, whose only required child is the included view with ID
 * content. That view is wrapped in its own ContentBarcodeCaptureBinding, so its children are
 * reached through the content field. getRoot returns the CoordinatorLayout root.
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

public final class ActivityBarcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentBarcodeCaptureBinding content;

  private ActivityBarcodeCaptureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentBarcodeCaptureBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is attached separately so that
    // bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.activity_barcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeCaptureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Only the presence of the content view itself is checked here; its children are left to
      // ContentBarcodeCaptureBinding.bind.
      ContentBarcodeCaptureBinding binding_content = ContentBarcodeCaptureBinding.bind(content);

      return new ActivityBarcodeCaptureBinding((CoordinatorLayout) rootView, binding_content);
    }
    // Runs only when content is absent, so the message always names the content ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
