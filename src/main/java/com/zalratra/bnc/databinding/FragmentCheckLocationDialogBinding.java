/*
 * Binds the check-location dialog layout to typed fields, so callers reach its views without
 * repeated lookups. Each inflate variant inflates the layout and hands its root to bind. bind
 * finds seven required children under a ConstraintLayout root. It builds the binding only when
 * every child is present; otherwise it throws, naming the first ID it could not find. The private
 * constructor is the only place the final fields are set, so a built binding never holds a null
 * view.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentCheckLocationDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same view that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final ImageView curbsideLocation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView title;

  private FragmentCheckLocationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull TextView confirmMessage, @NonNull ImageView curbsideLocation,
      @NonNull ImageView icon, @NonNull ImageView iconBackground, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.confirmMessage = confirmMessage;
    this.curbsideLocation = curbsideLocation;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckLocationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container. Callers
    // that need its layout_ attributes applied should use the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckLocationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to inflate only so the inflater can build matching layout params. Attaching
    // is always left to the explicit addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_check_location_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckLocationDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_message;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.curbside_location;
      ImageView curbsideLocation = ViewBindings.findChildViewById(rootView, id);
      if (curbsideLocation == null) {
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

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type fails
      // here with ClassCastException, after all seven children were already found.
      return new FragmentCheckLocationDialogBinding((ConstraintLayout) rootView, closeButton,
          confirmButton, confirmMessage, curbsideLocation, icon, iconBackground, title);
    }
    // Only a break reaches this point, so id still holds the lookup that failed. getResourceName
    // turns it into package:type/entry form; for example, a missing close button gives a message
    // ending in :id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
