/*
 * Binds the row_shop_section_first layout, a CardView root with one image view and one text view.
 * The inflate methods create the tree and delegate to bind. bind looks up image and then name,
 * constructs the binding only when both are found, and otherwise throws a NullPointerException
 * naming the first missing ID.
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

public final class RowShopSectionFirstBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a CardView and returned by getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  private RowShopSectionFirstBinding(@NonNull CardView rootView, @NonNull ImageView image,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopSectionFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopSectionFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, so bind receives the row
    // root.
    View root = inflater.inflate(R.layout.row_shop_section_first, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopSectionFirstBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the ID that could not be found.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Runs only after both lookups succeed. A root that is not a CardView throws
      // ClassCastException here.
      return new RowShopSectionFirstBinding((CardView) rootView, image, name);
    }
    // Example: if both image and name are absent, image is reported because it is checked first.
    // The message ends with a name of the form package:id/image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
