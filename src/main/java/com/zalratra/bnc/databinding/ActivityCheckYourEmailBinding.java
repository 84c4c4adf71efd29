/*
 * Holds the views of the check-your-email screen: a back TextView, a close image, an icon over its
 * background image, and message and subtitle texts under a ConstraintLayout root. bind finds each
 * required child by ID and throws if one is absent. Both inflate overloads end in bind, and
 * getRoot returns the root.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ActivityCheckYourEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView subtitle;

  private ActivityCheckYourEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButton, @NonNull ImageView closeButton, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull TextView message, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.message = message;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckYourEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root has no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckYourEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than the parent, so
    // bind receives the right view; a true attachToParent then adds it to the parent, which must
    // not be null.
    View root = inflater.inflate(R.layout.activity_check_your_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckYourEmailBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order back_button, close_button, icon, icon_background, message, subtitle;
    // the first null breaks out with id set to that view's ID.
    missingId: {
      id = R.id.back_button;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityCheckYourEmailBinding((ConstraintLayout) rootView, backButton, closeButton,
          icon, iconBackground, message, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
