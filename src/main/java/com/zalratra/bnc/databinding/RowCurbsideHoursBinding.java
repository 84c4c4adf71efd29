/*
 * Binds the row_curbside_hours layout, a ConstraintLayout root with a day TextView and an hours
 * TextView, to typed fields. inflate creates the root and passes it to bind, which finds day, then
 * hours, and returns a binding only when both exist, otherwise throwing NullPointerException with
 * the missing id's resource name.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowCurbsideHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView hours;

  private RowCurbsideHoursBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day,
      @NonNull TextView hours) {
    this.rootView = rootView;
    this.day = day;
    this.hours = hours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCurbsideHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCurbsideHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_curbside_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCurbsideHoursBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required child.
    int id;
    // id is written before each lookup so the code after the block knows which child was absent; a
    // missing day stops the search before hours is tried.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hours;
      TextView hours = ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      return new RowCurbsideHoursBinding((ConstraintLayout) rootView, day, hours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
