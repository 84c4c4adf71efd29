/*
 * Exposes the two full-screen feed views of the content_order_details layout, a
 * FeedDigitalFullScreenView and a FeedOrderFullScreenView, which sit under a RelativeLayout root.
 * inflate produces the view tree and bind looks up both views. bind throws if either view is
 * missing, so callers always receive both as non-null references.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.feed.FeedDigitalFullScreenView;
import com.zalratra.bnc.ui.widgets.feed.FeedOrderFullScreenView;

public final class ContentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FeedDigitalFullScreenView feedDigitalFullscreen;

  @NonNull
  public final FeedOrderFullScreenView feedOrderFullscreen;

  private ContentOrderDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull FeedDigitalFullScreenView feedDigitalFullscreen,
      @NonNull FeedOrderFullScreenView feedOrderFullscreen) {
    this.rootView = rootView;
    this.feedDigitalFullscreen = feedDigitalFullscreen;
    this.feedOrderFullscreen = feedOrderFullscreen;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params since attachToRoot is false; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups run digital first, then order, and id is set before each. So when both views
      // are missing, the message names feed_digital_fullscreen and the second lookup never runs.
      id = R.id.feed_digital_fullscreen;
      FeedDigitalFullScreenView feedDigitalFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (feedDigitalFullscreen == null) {
        break missingId;
      }

      id = R.id.feed_order_fullscreen;
      // A view with this ID but another class fails here with ClassCastException, because the
      // generic result is cast to the variable's type.
      FeedOrderFullScreenView feedOrderFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (feedOrderFullscreen == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ContentOrderDetailsBinding((RelativeLayout) rootView, feedDigitalFullscreen,
          feedOrderFullscreen);
    }
    // The ID is rendered as its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
