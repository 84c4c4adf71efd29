/*
 * Gives typed access to six views of activity_skip_preferences: two images, three text views and a
 * button. Both inflate overloads defer to bind, which looks up button_next, circle_animation_view,
 * icon, message, skip_button and title in that order. The first ID that cannot be found ends the
 * lookups and is named in the thrown exception. Only when all six are found is the binding built.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds activity_skip_preferences: the icon over its circle animation, the title and message, the
 * Next button and the Skip text button.
 */
public final class ActivitySkipPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView circleAnimationView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * Typed as TextView, so bind accepts any TextView under skip_button, including a Button, since
   * Button extends TextView.
   */
  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView title;

  /**
   * Takes seven references, all non-null by the time bind calls this constructor.
   */
  private ActivitySkipPreferencesBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull ImageView circleAnimationView, @NonNull ImageView icon, @NonNull TextView message,
      @NonNull TextView skipButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.circleAnimationView = circleAnimationView;
    this.icon = icon;
    this.message = message;
    this.skipButton = skipButton;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkipPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkipPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_skip_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkipPreferencesBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the code after the labeled block knows which ID failed.
    int id;
    missingId: {
      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.circle_animation_view;
      ImageView circleAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (circleAnimationView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Fifth of six checks: reaching the break here means the first four views were all found.
      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivitySkipPreferencesBinding((LinearLayout) rootView, buttonNext,
          circleAnimationView, icon, message, skipButton, title);
    }
    // Converts the failing numeric ID to its resource name, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
