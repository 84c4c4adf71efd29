/*
 * Wraps a search screen whose root FrameLayout is held twice, as rootView and as schoolsRootView.
 * inflate builds the tree and passes the root to bind. bind looks up seven children in
 * alphabetical order of field name, taking the root by cast in between, and throws a
 * NullPointerException naming the first missing id. Callers get the search input, clear button,
 * list, empty-state text, Next button, its container and the loading layer as final fields that
 * always come from one tree.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.LoadingLayer;

/**
 * Binds fragment_recommended_schools, whose root FrameLayout is also schoolsRootView: the search
 * field with its clear button, the schools list, the no-results view, the Next button in its
 * FrameLayout container and the loading layer.
 */
public final class FragmentRecommendedSchoolsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LoadingLayer loading;

  @NonNull
  public final TextView noResultsView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout schoolsRootView;

  @NonNull
  public final EditText searchInput;

  private FragmentRecommendedSchoolsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull Button buttonNext,
      @NonNull ImageView clearButton, @NonNull LoadingLayer loading,
      @NonNull TextView noResultsView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout schoolsRootView, @NonNull EditText searchInput) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonNext = buttonNext;
    this.clearButton = clearButton;
    this.loading = loading;
    this.noResultsView = noResultsView;
    this.recyclerView = recyclerView;
    this.schoolsRootView = schoolsRootView;
    this.searchInput = searchInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendedSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendedSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new FrameLayout rather than parent; parent
    // still sets the layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_recommended_schools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendedSchoolsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its id, so a break out of this block leaves id naming the missing
    // view for the message below.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.loading;
      // The lookup result is cast to LoadingLayer by the assignment; a view with this id of
      // another type throws ClassCastException rather than taking the missing-id path.
      LoadingLayer loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_results_view;
      TextView noResultsView = ViewBindings.findChildViewById(rootView, id);
      if (noResultsView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own view is taken by cast;
      // schoolsRootView and rootView are the same object, and the cast throws if the root is not a
      // FrameLayout.
      FrameLayout schoolsRootView = (FrameLayout) rootView;

      // Coming after the root cast, this lookup still follows the alphabetical order, so
      // search_input is reported only when every earlier view is present.
      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      return new FragmentRecommendedSchoolsBinding((FrameLayout) rootView, buttonContainer,
          buttonNext, clearButton, loading, noResultsView, recyclerView, schoolsRootView,
          searchInput);
    }
    // getResourceName turns the stored id into a "package:type/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
