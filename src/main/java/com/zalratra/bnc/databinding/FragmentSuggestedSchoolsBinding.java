/*
 * Gives typed access to the suggested-schools layout: a RecyclerView list, two messages, a
 * divider, and a button container holding a next button and a choose-another text view. inflate
 * builds the tree from R.layout.fragment_suggested_schools and hands it to bind. bind resolves the
 * seven children by id, stops at the first one that is missing and throws with its name. The root
 * ConstraintLayout fills both rootView and schoolsRootView, so the two fields are the same object.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentSuggestedSchoolsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextView chooseAnotherButton;

  /**
   * Typed only as View, so any view class under this id is accepted without a cast failure; only
   * its absence fails bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView emailMessage;

  @NonNull
  public final TextView heyMessage;

  @NonNull
  public final RecyclerView schoolsList;

  /**
   * Same object as rootView; bind takes it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout schoolsRootView;

  /**
   * Private, so every instance comes from bind with all nine arguments checked or derived from the
   * root.
   */
  private FragmentSuggestedSchoolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull Button buttonNext,
      @NonNull TextView chooseAnotherButton, @NonNull View divider, @NonNull TextView emailMessage,
      @NonNull TextView heyMessage, @NonNull RecyclerView schoolsList,
      @NonNull ConstraintLayout schoolsRootView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonNext = buttonNext;
    this.chooseAnotherButton = chooseAnotherButton;
    this.divider = divider;
    this.emailMessage = emailMessage;
    this.heyMessage = heyMessage;
    this.schoolsList = schoolsList;
    this.schoolsRootView = schoolsRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestedSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestedSchoolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_suggested_schools, parent, false);
    // addView is called on parent directly, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestedSchoolsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups follow this order; if button_container is missing, the break happens at once with
      // id set to R.id.button_container, and a second missing view such as schoolsList goes
      // unreported until the first one is present.
      id = R.id.button_container;
      ConstraintLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_next;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.choose_another_button;
      TextView chooseAnotherButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseAnotherButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_message;
      TextView emailMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailMessage == null) {
        break missingId;
      }

      id = R.id.hey_message;
      TextView heyMessage = ViewBindings.findChildViewById(rootView, id);
      if (heyMessage == null) {
        break missingId;
      }

      id = R.id.schoolsList;
      RecyclerView schoolsList = ViewBindings.findChildViewById(rootView, id);
      if (schoolsList == null) {
        break missingId;
      }

      // Not a lookup: findChildViewById searches only below rootView, so the root is cast and
      // reused for this field.
      ConstraintLayout schoolsRootView = (ConstraintLayout) rootView;

      // The same cast root is passed twice, as rootView and as schoolsRootView.
      return new FragmentSuggestedSchoolsBinding((ConstraintLayout) rootView, buttonContainer,
          buttonNext, chooseAnotherButton, divider, emailMessage, heyMessage, schoolsList,
          schoolsRootView);
    }
    // Reached only by a break; id holds the first missing view's id, and getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
