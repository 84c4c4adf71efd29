/*
 * Binds R.layout.view_stamp_notification, a LinearLayout that must contain a TextView with id
 * notification_message; inflate builds the tree, and bind checks that one child and wraps both
 * views.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ViewStampNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id below the root, so it need not be a direct child of the LinearLayout.
   */
  @NonNull
  public final TextView notificationMessage;

  private ViewStampNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationMessage) {
    this.rootView = rootView;
    this.notificationMessage = notificationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStampNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the view gets no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStampNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stamp_notification, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStampNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Only one lookup, so a break always reports notification_message.
    missingId: {
      id = R.id.notification_message;
      TextView notificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationMessage == null) {
        break missingId;
      }

      // ClassCastException if rootView is not a LinearLayout.
      return new ViewStampNotificationBinding((LinearLayout) rootView, notificationMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
