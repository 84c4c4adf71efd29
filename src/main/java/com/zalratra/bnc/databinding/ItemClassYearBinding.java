/*
 * Binds the views of the item_class_year layout to typed fields: a CardView root holding a
 * FrameLayout background, an ImageView selected mark and a TextView year. Callers either use one
 * of the inflate overloads, which hand the new root to bind, or call bind directly on a root
 * inflated elsewhere. bind finds every child by id before building the object, so a returned
 * binding always has all three fields non-null.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ItemClassYearBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout background;

  @NonNull
  public final ImageView selectedMark;

  @NonNull
  public final TextView year;

  private ItemClassYearBinding(@NonNull CardView rootView, @NonNull FrameLayout background,
      @NonNull ImageView selectedMark, @NonNull TextView year) {
    this.rootView = rootView;
    this.background = background;
    this.selectedMark = selectedMark;
    this.year = year;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassYearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot stays
    // false so adding happens only below, under the caller's flag; a true flag with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_class_year, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassYearBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required child.
    int id;
    // Each lookup sets id first, so when a child is absent the break carries that id out; for
    // example, if background is found but selected_mark is not, id holds R.id.selected_mark and
    // year is never searched.
    missingId: {
      id = R.id.background;
      FrameLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.selected_mark;
      ImageView selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      id = R.id.year;
      TextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CardView.
      return new ItemClassYearBinding((CardView) rootView, background, selectedMark, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
