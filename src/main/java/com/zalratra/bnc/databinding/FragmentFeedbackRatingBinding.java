/*
 * Gives typed access to the 46 required children of the fragment_feedback_rating layout through
 * final fields, under a ConstraintLayout root. Both inflate overloads build the tree and hand its
 * root to bind. bind searches for each ID in a fixed order and throws a NullPointerException
 * naming the first one it cannot find. Otherwise it passes every view, in the same order, to the
 * private constructor. An instance is created only in that last step, so no field is null and the
 * set of views does not change after construction.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Each instance belongs to one bound tree; binding the same root twice yields two objects holding
 * the same view references.
 */
public final class FragmentFeedbackRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * buttonContainer and viewOptions are platform LinearLayouts, while commentMandatoryNote and
   * commentView use the AppCompat LinearLayoutCompat. Each ID must be declared with a matching
   * class, because a view of another class would fail the cast when bind assigns it.
   */
  @NonNull
  public final LinearLayout buttonContainer;

  /**
   * First of four sets numbered 1 to 8: buttonOption, imageViewOption, the FrameLayouts option1 to
   * option8, and textViewOption. bind looks up each set from 1 to 8, in the order buttons, image
   * views, FrameLayouts, text views, with other views between the sets.
   */
  @NonNull
  public final Button buttonOption1;

  @NonNull
  public final Button buttonOption2;

  @NonNull
  public final Button buttonOption3;

  @NonNull
  public final Button buttonOption4;

  @NonNull
  public final Button buttonOption5;

  @NonNull
  public final Button buttonOption6;

  @NonNull
  public final Button buttonOption7;

  @NonNull
  public final Button buttonOption8;

  /**
   * buttonSubmit and submitButton are separate Buttons bound from different IDs, R.id.buttonSubmit
   * and R.id.submit_button; the layout must contain both for bind to succeed.
   */
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayoutCompat commentMandatoryNote;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final LinearLayoutCompat commentView;

  /**
   * The binding stores views, not their contents, so text typed into the comments is read from
   * this EditText itself.
   */
  @NonNull
  public final EditText editComments;

  @NonNull
  public final ImageView imageViewOption1;

  @NonNull
  public final ImageView imageViewOption2;

  @NonNull
  public final ImageView imageViewOption3;

  @NonNull
  public final ImageView imageViewOption4;

  @NonNull
  public final ImageView imageViewOption5;

  @NonNull
  public final ImageView imageViewOption6;

  @NonNull
  public final ImageView imageViewOption7;

  @NonNull
  public final ImageView imageViewOption8;

  @NonNull
  public final FrameLayout option1;

  @NonNull
  public final FrameLayout option2;

  @NonNull
  public final FrameLayout option3;

  @NonNull
  public final FrameLayout option4;

  @NonNull
  public final FrameLayout option5;

  @NonNull
  public final FrameLayout option6;

  @NonNull
  public final FrameLayout option7;

  @NonNull
  public final FrameLayout option8;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView textOptionsTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewOption1;

  @NonNull
  public final TextView textViewOption2;

  @NonNull
  public final TextView textViewOption3;

  @NonNull
  public final TextView textViewOption4;

  @NonNull
  public final TextView textViewOption5;

  @NonNull
  public final TextView textViewOption6;

  @NonNull
  public final TextView textViewOption7;

  @NonNull
  public final TextView textViewOption8;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout viewOptions;

  /**
   * Typed as the androidx.cardview CardView, so the view under R.id.viewRating must be that class.
   */
  @NonNull
  public final CardView viewRating;

  /**
   * Parameters are positional and many share a type (ten Buttons, nine ImageViews, twelve
   * TextViews, eight FrameLayouts). Swapping two of the same type still compiles but binds the
   * wrong view, so this order must match the call in bind.
   */
  private FragmentFeedbackRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull Button buttonOption1,
      @NonNull Button buttonOption2, @NonNull Button buttonOption3, @NonNull Button buttonOption4,
      @NonNull Button buttonOption5, @NonNull Button buttonOption6, @NonNull Button buttonOption7,
      @NonNull Button buttonOption8, @NonNull Button buttonSubmit, @NonNull ImageView closeButton,
      @NonNull LinearLayoutCompat commentMandatoryNote, @NonNull TextView commentTitle,
      @NonNull LinearLayoutCompat commentView, @NonNull EditText editComments,
      @NonNull ImageView imageViewOption1, @NonNull ImageView imageViewOption2,
      @NonNull ImageView imageViewOption3, @NonNull ImageView imageViewOption4,
      @NonNull ImageView imageViewOption5, @NonNull ImageView imageViewOption6,
      @NonNull ImageView imageViewOption7, @NonNull ImageView imageViewOption8,
      @NonNull FrameLayout option1, @NonNull FrameLayout option2, @NonNull FrameLayout option3,
      @NonNull FrameLayout option4, @NonNull FrameLayout option5, @NonNull FrameLayout option6,
      @NonNull FrameLayout option7, @NonNull FrameLayout option8, @NonNull RatingBar ratingBar,
      @NonNull Button submitButton, @NonNull TextView textOptionsTitle,
      @NonNull TextView textTitle, @NonNull TextView textViewOption1,
      @NonNull TextView textViewOption2, @NonNull TextView textViewOption3,
      @NonNull TextView textViewOption4, @NonNull TextView textViewOption5,
      @NonNull TextView textViewOption6, @NonNull TextView textViewOption7,
      @NonNull TextView textViewOption8, @NonNull TextView title,
      @NonNull LinearLayout viewOptions, @NonNull CardView viewRating) {
    // Only references are stored; the views stay part of the tree under rootView, so changes made
    // through these fields appear in that tree.
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonOption1 = buttonOption1;
    this.buttonOption2 = buttonOption2;
    this.buttonOption3 = buttonOption3;
    this.buttonOption4 = buttonOption4;
    this.buttonOption5 = buttonOption5;
    this.buttonOption6 = buttonOption6;
    this.buttonOption7 = buttonOption7;
    this.buttonOption8 = buttonOption8;
    this.buttonSubmit = buttonSubmit;
    this.closeButton = closeButton;
    this.commentMandatoryNote = commentMandatoryNote;
    this.commentTitle = commentTitle;
    this.commentView = commentView;
    this.editComments = editComments;
    this.imageViewOption1 = imageViewOption1;
    this.imageViewOption2 = imageViewOption2;
    this.imageViewOption3 = imageViewOption3;
    this.imageViewOption4 = imageViewOption4;
    this.imageViewOption5 = imageViewOption5;
    this.imageViewOption6 = imageViewOption6;
    this.imageViewOption7 = imageViewOption7;
    this.imageViewOption8 = imageViewOption8;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.ratingBar = ratingBar;
    this.submitButton = submitButton;
    this.textOptionsTitle = textOptionsTitle;
    this.textTitle = textTitle;
    this.textViewOption1 = textViewOption1;
    this.textViewOption2 = textViewOption2;
    this.textViewOption3 = textViewOption3;
    this.textViewOption4 = textViewOption4;
    this.textViewOption5 = textViewOption5;
    this.textViewOption6 = textViewOption6;
    this.textViewOption7 = textViewOption7;
    this.textViewOption8 = textViewOption8;
    this.title = title;
    this.viewOptions = viewOptions;
    this.viewRating = viewRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing the View return type declared by
    // ViewBinding; it is the same object bind was given.
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is left
    // detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attachment follows by hand, so bind receives the
    // new root rather than the parent that an attaching inflate would return. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_feedback_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a ConstraintLayout containing all 46 IDs, not only one
   * produced by inflate. It searches under rootView and keeps what it finds.
   */
  @NonNull
  public static FragmentFeedbackRatingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // The labeled block avoids deep nesting. Any failed check breaks past the return to the error
    // path, leaving the remaining IDs unsearched and id set to the one that failed.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The button options come right after buttonContainer. If buttonOption3 is absent, it is the
      // ID reported, even when later IDs are missing too, because only the first failure is named.
      id = R.id.buttonOption1;
      Button buttonOption1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption1 == null) {
        break missingId;
      }

      id = R.id.buttonOption2;
      Button buttonOption2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption2 == null) {
        break missingId;
      }

      id = R.id.buttonOption3;
      Button buttonOption3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption3 == null) {
        break missingId;
      }

      id = R.id.buttonOption4;
      Button buttonOption4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption4 == null) {
        break missingId;
      }

      id = R.id.buttonOption5;
      Button buttonOption5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption5 == null) {
        break missingId;
      }

      id = R.id.buttonOption6;
      Button buttonOption6 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption6 == null) {
        break missingId;
      }

      id = R.id.buttonOption7;
      Button buttonOption7 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption7 == null) {
        break missingId;
      }

      id = R.id.buttonOption8;
      Button buttonOption8 = ViewBindings.findChildViewById(rootView, id);
      if (buttonOption8 == null) {
        break missingId;
      }

      id = R.id.buttonSubmit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comment_mandatory_note;
      LinearLayoutCompat commentMandatoryNote = ViewBindings.findChildViewById(rootView, id);
      if (commentMandatoryNote == null) {
        break missingId;
      }

      id = R.id.comment_title;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.comment_view;
      LinearLayoutCompat commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.editComments;
      EditText editComments = ViewBindings.findChildViewById(rootView, id);
      if (editComments == null) {
        break missingId;
      }

      // The image views follow closeButton, the comment views and editComments. A layout lacking
      // both commentTitle and imageViewOption1 therefore reports commentTitle.
      id = R.id.imageViewOption1;
      ImageView imageViewOption1 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption1 == null) {
        break missingId;
      }

      id = R.id.imageViewOption2;
      ImageView imageViewOption2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption2 == null) {
        break missingId;
      }

      id = R.id.imageViewOption3;
      ImageView imageViewOption3 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption3 == null) {
        break missingId;
      }

      id = R.id.imageViewOption4;
      ImageView imageViewOption4 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption4 == null) {
        break missingId;
      }

      id = R.id.imageViewOption5;
      ImageView imageViewOption5 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption5 == null) {
        break missingId;
      }

      id = R.id.imageViewOption6;
      ImageView imageViewOption6 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption6 == null) {
        break missingId;
      }

      id = R.id.imageViewOption7;
      ImageView imageViewOption7 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption7 == null) {
        break missingId;
      }

      id = R.id.imageViewOption8;
      ImageView imageViewOption8 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOption8 == null) {
        break missingId;
      }

      id = R.id.option1;
      FrameLayout option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option2;
      FrameLayout option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option3;
      FrameLayout option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option4;
      FrameLayout option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      // Example: if option5 is absent but the 27 IDs checked before it resolve, the break below
      // leaves id equal to R.id.option5. The last 18 IDs are never searched, and the exception
      // names option5.
      id = R.id.option5;
      FrameLayout option5 = ViewBindings.findChildViewById(rootView, id);
      if (option5 == null) {
        break missingId;
      }

      id = R.id.option6;
      FrameLayout option6 = ViewBindings.findChildViewById(rootView, id);
      if (option6 == null) {
        break missingId;
      }

      id = R.id.option7;
      FrameLayout option7 = ViewBindings.findChildViewById(rootView, id);
      if (option7 == null) {
        break missingId;
      }

      id = R.id.option8;
      FrameLayout option8 = ViewBindings.findChildViewById(rootView, id);
      if (option8 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      // Second submit lookup. If the layout declares R.id.buttonSubmit but not R.id.submit_button,
      // the earlier check passes and binding fails here.
      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.textOptionsTitle;
      TextView textOptionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOptionsTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // textViewOption1 is the 36th lookup, so its absence is reported only when all 35 IDs before
      // it resolved.
      id = R.id.textViewOption1;
      TextView textViewOption1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption1 == null) {
        break missingId;
      }

      id = R.id.textViewOption2;
      TextView textViewOption2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption2 == null) {
        break missingId;
      }

      id = R.id.textViewOption3;
      TextView textViewOption3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption3 == null) {
        break missingId;
      }

      id = R.id.textViewOption4;
      TextView textViewOption4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption4 == null) {
        break missingId;
      }

      id = R.id.textViewOption5;
      TextView textViewOption5 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption5 == null) {
        break missingId;
      }

      id = R.id.textViewOption6;
      TextView textViewOption6 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption6 == null) {
        break missingId;
      }

      id = R.id.textViewOption7;
      TextView textViewOption7 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption7 == null) {
        break missingId;
      }

      id = R.id.textViewOption8;
      TextView textViewOption8 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOption8 == null) {
        break missingId;
      }

      // title is a separate required TextView from textTitle, textOptionsTitle and commentTitle,
      // each with its own ID.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewOptions;
      LinearLayout viewOptions = ViewBindings.findChildViewById(rootView, id);
      if (viewOptions == null) {
        break missingId;
      }

      // Last of the 46 lookups; passing it is what lets the constructor's @NonNull parameters all
      // be met.
      id = R.id.viewRating;
      CardView viewRating = ViewBindings.findChildViewById(rootView, id);
      if (viewRating == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child was found, so a root of another
      // class fails with ClassCastException rather than the missing-view error.
      return new FragmentFeedbackRatingBinding((ConstraintLayout) rootView, buttonContainer,
          buttonOption1, buttonOption2, buttonOption3, buttonOption4, buttonOption5, buttonOption6,
          buttonOption7, buttonOption8, buttonSubmit, closeButton, commentMandatoryNote,
          commentTitle, commentView, editComments, imageViewOption1, imageViewOption2,
          imageViewOption3, imageViewOption4, imageViewOption5, imageViewOption6, imageViewOption7,
          imageViewOption8, option1, option2, option3, option4, option5, option6, option7, option8,
          ratingBar, submitButton, textOptionsTitle, textTitle, textViewOption1, textViewOption2,
          textViewOption3, textViewOption4, textViewOption5, textViewOption6, textViewOption7,
          textViewOption8, title, viewOptions, viewRating);
    }
    // getResourceName turns the failed int ID into its package:type/entry name, so the message
    // shows the resource name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
