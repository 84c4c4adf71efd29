/*
 * Binds the favorite sport selection layout: a ConstraintLayout root with a RecyclerView, a next
 * Button, a guest-browse TextView and a LinearLayout container. Every inflate path ends in bind,
 * which requires all four views in a fixed order and throws naming the first missing id.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentFavoriteSportSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView browseAsGuestButton;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentFavoriteSportSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView browseAsGuestButton, @NonNull LinearLayout buttonContainer,
      @NonNull Button buttonNext, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.browseAsGuestButton = browseAsGuestButton;
    this.buttonContainer = buttonContainer;
    this.buttonNext = buttonNext;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteSportSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteSportSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than the parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_favorite_sport_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteSportSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is browse_as_guest_button, button_container, button_next, recyclerView, and a break
    // leaves id on the first absent one.
    missingId: {
      id = R.id.browse_as_guest_button;
      TextView browseAsGuestButton = ViewBindings.findChildViewById(rootView, id);
      if (browseAsGuestButton == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      // This id is written recyclerView in camel case, unlike the others, so the layout must
      // declare exactly that name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFavoriteSportSelectionBinding((ConstraintLayout) rootView,
          browseAsGuestButton, buttonContainer, buttonNext, recyclerView);
    }
    // For example, if the first three views exist but recyclerView does not, id equals
    // R.id.recyclerView here and the message ends with a name of the form package:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
