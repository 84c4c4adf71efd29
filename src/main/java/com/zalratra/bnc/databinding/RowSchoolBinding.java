/*
 * Binds the row_school layout, a CardView root with a logo image, a name text view and a selection
 * mark image. The inflate methods create the tree and pass the root to bind. bind looks up logo,
 * name and selected_mark, in that order. It constructs the binding only if all three are present,
 * and otherwise throws a NullPointerException naming the first missing ID.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowSchoolBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView selectedMark;

  private RowSchoolBinding(@NonNull CardView rootView, @NonNull ImageView logo,
      @NonNull TextView name, @NonNull ImageView selectedMark) {
    this.rootView = rootView;
    this.logo = logo;
    this.name = name;
    this.selectedMark = selectedMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout params and
    // keeps the root as the result.
    View root = inflater.inflate(R.layout.row_school, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSchoolBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the absent view.
    int id;
    missingId: {
      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.selected_mark;
      ImageView selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      // Reached only when all three children were found. A non-CardView root throws
      // ClassCastException here.
      return new RowSchoolBinding((CardView) rootView, logo, name, selectedMark);
    }
    // Example: if selected_mark is missing, id is R.id.selected_mark, and the message ends with a
    // name of the form package:id/selected_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
