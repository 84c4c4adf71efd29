/*
 * Binds the row_color layout, whose CardView root holds an ImageView check. Only check is searched
 * for by id; the color field is the root view itself, so color and getRoot return the same object.
 * inflate creates the root and passes it to bind.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowColorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView check;

  @NonNull
  public final CardView color;

  private RowColorBinding(@NonNull CardView rootView, @NonNull ImageView check,
      @NonNull CardView color) {
    this.rootView = rootView;
    this.check = check;
    this.color = color;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowColorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required child.
    int id;
    // With only one lookup, the block can exit early only when check is missing, so the exception
    // always names R.id.check.
    missingId: {
      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // No lookup here: color is the root cast to CardView, the same reference the constructor
      // also stores as rootView.
      CardView color = (CardView) rootView;

      return new RowColorBinding((CardView) rootView, check, color);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
