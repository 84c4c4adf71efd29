/*
 * Gives typed references to four children of the user_type_list_item layout, whose root is a
 * CardView. inflate inflates the layout and then calls bind. bind resolves background,
 * selected_background, transparent_filter and type_list_item_type in that order and stores them in
 * final fields. If one is missing, bind throws with its id, so an instance always holds all four.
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

public final class UserTypeListItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  /**
   * Typed as plain View, so any view class under selected_background is accepted without a cast
   * failure.
   */
  @NonNull
  public final View selectedBackground;

  /**
   * Also a plain View, so transparent_filter may be of any view class.
   */
  @NonNull
  public final View transparentFilter;

  @NonNull
  public final TextView typeListItemType;

  /**
   * Private; bind supplies every argument after checking it for null.
   */
  private UserTypeListItemBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull View selectedBackground, @NonNull View transparentFilter,
      @NonNull TextView typeListItemType) {
    this.rootView = rootView;
    this.background = background;
    this.selectedBackground = selectedBackground;
    this.transparentFilter = transparentFilter;
    this.typeListItemType = typeListItemType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTypeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserTypeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; whether to attach is decided by the flag below.
    View root = inflater.inflate(R.layout.user_type_list_item, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserTypeListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // If selected_background and type_list_item_type are both absent, selected_background is the
    // one reported, as it is tried first.
    missingId: {
      id = R.id.background;
      // background must be an ImageView; the lookup's inferred type makes any other view class
      // throw ClassCastException on assignment.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.selected_background;
      View selectedBackground = ViewBindings.findChildViewById(rootView, id);
      if (selectedBackground == null) {
        break missingId;
      }

      id = R.id.transparent_filter;
      View transparentFilter = ViewBindings.findChildViewById(rootView, id);
      if (transparentFilter == null) {
        break missingId;
      }

      id = R.id.type_list_item_type;
      TextView typeListItemType = ViewBindings.findChildViewById(rootView, id);
      if (typeListItemType == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new UserTypeListItemBinding((CardView) rootView, background, selectedBackground,
          transparentFilter, typeListItemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
