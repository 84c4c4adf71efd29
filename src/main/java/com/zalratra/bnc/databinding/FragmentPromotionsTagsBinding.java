/*
 * Wraps a layout with a close image, a RecyclerView of tags and a button, each held in a final
 * field. inflate builds the tree and calls bind. bind looks up add_preferences_button,
 * close_button and tags_list in turn and throws a NullPointerException naming the first one
 * missing. On success it casts the root to LinearLayout and returns the binding.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds fragment_promotions_tags: the close button, the list of tags to pick and the add button.
 */
public final class FragmentPromotionsTagsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addPreferencesButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RecyclerView tagsList;

  private FragmentPromotionsTagsBinding(@NonNull LinearLayout rootView,
      @NonNull Button addPreferencesButton, @NonNull ImageView closeButton,
      @NonNull RecyclerView tagsList) {
    this.rootView = rootView;
    this.addPreferencesButton = addPreferencesButton;
    this.closeButton = closeButton;
    this.tagsList = tagsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionsTagsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsTagsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not parent; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_promotions_tags, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsTagsBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id still set to that view's id, which is used
    // only for the exception below.
    missingId: {
      // Checks run in alphabetical order of field name, so when several views are missing, the
      // message names the first in that order, not the first in the layout.
      id = R.id.add_preferences_button;
      Button addPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (addPreferencesButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tags_list;
      // The lookup is generic and the type is fixed by the assignment, so a view with this id that
      // is not a RecyclerView throws ClassCastException.
      RecyclerView tagsList = ViewBindings.findChildViewById(rootView, id);
      if (tagsList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws.
      return new FragmentPromotionsTagsBinding((LinearLayout) rootView, addPreferencesButton,
          closeButton, tagsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
