/*
 * Gives typed references to the action_placeholder and textView children of the view_alert_success
 * layout, whose root is a LinearLayout. inflate inflates the layout and then calls bind. bind
 * locates both children once and keeps them in final fields, or throws naming the first one
 * absent. Its fields match those of the error alert binding, but it reads a different layout.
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

public final class ViewAlertSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionPlaceholder;

  @NonNull
  public final TextView textView;

  /**
   * Reached only from bind, once both children are confirmed present.
   */
  private ViewAlertSuccessBinding(@NonNull LinearLayout rootView,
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
  public static ViewAlertSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAlertSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment, if wanted, happens in the branch below.
    View root = inflater.inflate(R.layout.view_alert_success, parent, false);
    // A true flag needs a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlertSuccessBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // Checked in the order action_placeholder, textView; the first absent one is the one reported.
    missingId: {
      id = R.id.action_placeholder;
      TextView actionPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (actionPlaceholder == null) {
        break missingId;
      }

      id = R.id.textView;
      // A view under this id that is not a TextView throws ClassCastException on assignment,
      // because the lookup's type comes from the variable.
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ViewAlertSuccessBinding((LinearLayout) rootView, actionPlaceholder, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
