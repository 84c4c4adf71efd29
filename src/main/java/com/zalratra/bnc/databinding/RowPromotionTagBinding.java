/*
 * Binds the row_promotion_tag layout, a CardView root with two text views. inflate creates the
 * tree and passes the root to bind. bind looks up deals_available and then tag_name, constructs
 * the binding only if both exist, and otherwise throws a NullPointerException naming the first ID
 * it could not find.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowPromotionTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dealsAvailable;

  @NonNull
  public final TextView tagName;

  private RowPromotionTagBinding(@NonNull CardView rootView, @NonNull TextView dealsAvailable,
      @NonNull TextView tagName) {
    this.rootView = rootView;
    this.dealsAvailable = dealsAvailable;
    this.tagName = tagName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPromotionTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPromotionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, so the row root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.row_promotion_tag, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPromotionTagBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the throw below can name the one that failed.
    int id;
    missingId: {
      id = R.id.deals_available;
      TextView dealsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (dealsAvailable == null) {
        break missingId;
      }

      id = R.id.tag_name;
      TextView tagName = ViewBindings.findChildViewById(rootView, id);
      if (tagName == null) {
        break missingId;
      }

      // Reached only when both text views were found. A non-CardView root throws
      // ClassCastException here.
      return new RowPromotionTagBinding((CardView) rootView, dealsAvailable, tagName);
    }
    // Example: if tag_name is absent, id is R.id.tag_name, and the message ends with a name of the
    // form package:id/tag_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
