/*
 * Gives typed references to the action_placeholder and textView children of the view_alert_error
 * layout, whose root is a LinearLayout. inflate inflates the layout and then calls bind. bind
 * finds both children once and stores them, or throws with the first absent id. Its fields match
 * those of the success alert binding, but it reads a different layout.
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

public final class ViewAlertErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionPlaceholder;

  @NonNull
  public final TextView textView;

  /**
   * Private, so only bind creates instances and both fields are always non-null.
   */
  private ViewAlertErrorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionPlaceholder, @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionPlaceholder = actionPlaceholder;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlertErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params until the check
    // below.
    View root = inflater.inflate(R.layout.view_alert_error, parent, false);
    // addView requires a non-null parent, so a true flag needs one.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertErrorBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // action_placeholder is tried first; if it and textView are both missing, the error names
    // action_placeholder.
    missingId: {
      id = R.id.action_placeholder;
      // Must resolve to a TextView, because the inferred lookup type causes a ClassCastException
      // for any other view class.
      TextView actionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (actionPlaceholder == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new ViewAlertErrorBinding((LinearLayout) rootView, actionPlaceholder, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
