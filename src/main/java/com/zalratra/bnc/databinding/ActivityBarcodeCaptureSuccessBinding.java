/*
 * Binds the layout shown after a successful barcode capture: a CoordinatorLayout root plus one
 * included view with ID content, which is wrapped in a ContentBarcodeCaptureSuccessBinding and
 * exposed as the content field.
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

public final class ActivityBarcodeCaptureSuccessBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ContentBarcodeCaptureSuccessBinding content;

  private ActivityBarcodeCaptureSuccessBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ContentBarcodeCaptureSuccessBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarcodeCaptureSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root gets no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarcodeCaptureSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root; if attachToParent is set, the
    // root is added to the non-null parent afterwards.
    View root = inflater.inflate(R.layout.activity_barcode_capture_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBarcodeCaptureSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The content view is only checked for presence here; binding its own children is left to
      // ContentBarcodeCaptureSuccessBinding.bind.
      ContentBarcodeCaptureSuccessBinding binding_content = ContentBarcodeCaptureSuccessBinding.bind(content);

      return new ActivityBarcodeCaptureSuccessBinding((CoordinatorLayout) rootView, binding_content);
    }
    // With a single lookup, id here is always R.id.content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
