/*
 * Gives typed access to the three views of one bnc_list_item row: a background image, an icon
 * image and a text label inside a ConstraintLayout. inflate builds the row and hands it to bind.
 * bind looks up each view by ID in turn and either returns a fully populated binding or throws,
 * naming the first view it could not find.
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

public final class BncListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemBackgroundImage;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemText;

  private BncListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemBackgroundImage, @NonNull ImageView itemIcon,
      @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemBackgroundImage = itemBackgroundImage;
    this.itemIcon = itemIcon;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BncListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BncListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false; attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bnc_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BncListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set ahead of each lookup so a break leaves it on the view that failed. With
      // item_icon and item_text both absent, the block stops at item_icon and only that ID is
      // reported.
      id = R.id.item_background_image;
      ImageView itemBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (itemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // the row root is not a ConstraintLayout.
      return new BncListItemBinding((ConstraintLayout) rootView, itemBackgroundImage, itemIcon,
          itemText);
    }
    // The numeric ID is converted to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
