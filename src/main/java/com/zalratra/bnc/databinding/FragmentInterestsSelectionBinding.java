/*
 * Binds the fragment_interests_selection layout, whose root must be a ConstraintLayout, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds fifteen child views by
 * ID, fills schoolsRootView with the root itself, and hands everything to the private constructor.
 * Any absent ID aborts with an exception naming it, so no field is ever null.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentInterestsSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView brands;

  @NonNull
  public final RecyclerView brandsList;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView categories;

  @NonNull
  public final RecyclerView categoriesList;

  @NonNull
  public final ImageView clearButton;

  /**
   * Typed as plain View, so a view of any class carrying this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final ConstraintLayout noResultsView;

  /**
   * Not a separate child: it is the same object as rootView and as getRoot's result, so changes
   * made through either reference affect the one view.
   */
  @NonNull
  public final ConstraintLayout schoolsRootView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final TextView skipButton;

  @NonNull
  public final TextView sports;

  @NonNull
  public final RecyclerView sportsList;

  @NonNull
  public final LinearLayout sportsSection;

  /**
   * bind passes the same reference for both rootView and schoolsRootView.
   */
  private FragmentInterestsSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView brands, @NonNull RecyclerView brandsList,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull Button buttonNext,
      @NonNull TextView categories, @NonNull RecyclerView categoriesList,
      @NonNull ImageView clearButton, @NonNull View divider, @NonNull ImageView emptyIcon,
      @NonNull ConstraintLayout noResultsView, @NonNull ConstraintLayout schoolsRootView,
      @NonNull EditText searchInput, @NonNull TextView skipButton, @NonNull TextView sports,
      @NonNull RecyclerView sportsList, @NonNull LinearLayout sportsSection) {
    this.rootView = rootView;
    this.brands = brands;
    this.brandsList = brandsList;
    this.buttonContainer = buttonContainer;
    this.buttonNext = buttonNext;
    this.categories = categories;
    this.categoriesList = categoriesList;
    this.clearButton = clearButton;
    this.divider = divider;
    this.emptyIcon = emptyIcon;
    this.noResultsView = noResultsView;
    this.schoolsRootView = schoolsRootView;
    this.searchInput = searchInput;
    this.skipButton = skipButton;
    this.sports = sports;
    this.sportsList = sportsList;
    this.sportsSection = sportsSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestsSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_interests_selection, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestsSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.brands;
      TextView brands = ViewBindings.findChildViewById(rootView, id);
      if (brands == null) {
        break missingId;
      }

      id = R.id.brands_list;
      RecyclerView brandsList = ViewBindings.findChildViewById(rootView, id);
      if (brandsList == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.categories;
      TextView categories = ViewBindings.findChildViewById(rootView, id);
      if (categories == null) {
        break missingId;
      }

      id = R.id.categories_list;
      RecyclerView categoriesList = ViewBindings.findChildViewById(rootView, id);
      if (categoriesList == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.no_results_view;
      ConstraintLayout noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      // The root cannot be found by ID, since findChildViewById skips it, so it is cast here
      // instead. Because the cast sits between lookups, a root that is not a ConstraintLayout
      // throws ClassCastException before the remaining five IDs are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.skip_button;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.sports;
      TextView sports = ViewBindings.findChildViewById(rootView, id);
      if (sports == null) {
        break missingId;
      }

      id = R.id.sports_list;
      RecyclerView sportsList = ViewBindings.findChildViewById(rootView, id);
      if (sportsList == null) {
        break missingId;
      }

      id = R.id.sports_section;
      LinearLayout sportsSection = ViewBindings.findChildViewById(rootView, id);
      if (sportsSection == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so it and root both refer to one
      // ConstraintLayout.
      return new FragmentInterestsSelectionBinding((ConstraintLayout) rootView, brands, brandsList,
          buttonContainer, buttonNext, categories, categoriesList, clearButton, divider, emptyIcon,
          noResultsView, root, searchInput, skipButton, sports, sportsList, sportsSection);
    }
    // Reached only through a break; id holds the first ID, in lookup order, that had no matching
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
