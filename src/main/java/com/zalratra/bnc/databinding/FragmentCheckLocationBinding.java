/*
 * Binds R.layout.fragment_check_location under a FrameLayout root: two ImageViews, two TextViews,
 * a CardView and a RecyclerView. inflate builds the layout and hands the root to bind, which looks
 * up six ids in a fixed order. The first lookup that returns null skips the rest and ends in a
 * NullPointerException naming that id. Otherwise every reference goes to the private constructor,
 * and the instance keeps it for its lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentCheckLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; filled by casting the view given to bind, so it is the layout's top view
   * only when bind is reached through inflate.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final CardView mapCard;

  @NonNull
  public final ImageView openGmapButton;

  @NonNull
  public final RecyclerView photosList;

  @NonNull
  public final TextView title;

  private FragmentCheckLocationBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonClose, @NonNull TextView locationDescription,
      @NonNull CardView mapCard, @NonNull ImageView openGmapButton,
      @NonNull RecyclerView photosList, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.locationDescription = locationDescription;
    this.mapCard = mapCard;
    this.openGmapButton = openGmapButton;
    this.photosList = photosList;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's own root; a non-null parent only
    // supplies layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.fragment_check_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckLocationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break reports the one that failed. For example, with
    // button_close, location_description and map_card present but open_gmap_button missing, id is
    // R.id.open_gmap_button and photos_list and title are never looked up.
    missingId: {
      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.location_description;
      TextView locationDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.map_card;
      CardView mapCard = ViewBindings.findChildViewById(rootView, id);
      if (mapCard == null) {
        break missingId;
      }

      id = R.id.open_gmap_button;
      ImageView openGmapButton = ViewBindings.findChildViewById(rootView, id);
      if (openGmapButton == null) {
        break missingId;
      }

      id = R.id.photos_list;
      // Typed as RecyclerView by the assignment's implicit cast, so a view with this id of another
      // class throws ClassCastException rather than being reported as missing.
      RecyclerView photosList = ViewBindings.findChildViewById(rootView, id);
      if (photosList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentCheckLocationBinding((FrameLayout) rootView, buttonClose,
          locationDescription, mapCard, openGmapButton, photosList, title);
    }
    // Only a break reaches here; getResourceName resolves the failing id through the root's
    // Resources for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
