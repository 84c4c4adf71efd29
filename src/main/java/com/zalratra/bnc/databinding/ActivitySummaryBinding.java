/*
 * Wraps an activity_summary view tree and exposes its ten required child views as non-null fields.
 * Both inflate overloads build the tree and pass it to bind. bind looks up each child by id and
 * calls the private constructor only after every lookup has succeeded, so a binding never exists
 * with a view missing.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds activity_summary: the name, school and user type, the sports and interests lists with
 * their titles, the empty view and the Next button.
 */
public final class ActivitySummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was handed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView interestsList;

  @NonNull
  public final TextView interestsTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView school;

  @NonNull
  public final RecyclerView sportsList;

  @NonNull
  public final TextView sportsTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userType;

  /**
   * Private so that bind is the only caller, which means every argument has already passed its
   * null check.
   */
  private ActivitySummaryBinding(@NonNull LinearLayout rootView, @NonNull Button buttonNext,
      @NonNull TextView emptyView, @NonNull RecyclerView interestsList,
      @NonNull TextView interestsTitle, @NonNull TextView name, @NonNull TextView school,
      @NonNull RecyclerView sportsList, @NonNull TextView sportsTitle, @NonNull Toolbar toolbar,
      @NonNull TextView userType) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.emptyView = emptyView;
    this.interestsList = interestsList;
    this.interestsTitle = interestsTitle;
    this.name = name;
    this.school = school;
    this.sportsList = sportsList;
    this.sportsTitle = sportsTitle;
    this.toolbar = toolbar;
    this.userType = userType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root element's layout_ attributes. Use the
   * three-argument form when those matter.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, which is what bind needs.
    // A non-null parent still supplies the root's layout parameters, and the addView below
    // attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. Breaking out of this block therefore
    // leaves it naming the missing view, and no later lookup runs.
    missingId: {
      id = R.id.button_next;
      // A view that has this id but is not a Button fails at this assignment with
      // ClassCastException, not with the missing-view error.
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.interests_list;
      RecyclerView interestsList = ViewBindings.findChildViewById(rootView, id);
      if (interestsList == null) {
        break missingId;
      }

      id = R.id.interests_title;
      TextView interestsTitle = ViewBindings.findChildViewById(rootView, id);
      if (interestsTitle == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.sports_list;
      RecyclerView sportsList = ViewBindings.findChildViewById(rootView, id);
      if (sportsList == null) {
        break missingId;
      }

      id = R.id.sports_title;
      TextView sportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportsTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivitySummaryBinding((LinearLayout) rootView, buttonNext, emptyView,
          interestsList, interestsTitle, name, school, sportsList, sportsTitle, toolbar, userType);
    }
    // For example, if interests_list is absent, id still holds R.id.interests_list.
    // getResourceName then returns a name of the form package:id/interests_list, and that name
    // ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
