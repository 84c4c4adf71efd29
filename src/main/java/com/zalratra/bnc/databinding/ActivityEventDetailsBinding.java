/*
 * Binds the views of the event-details layout, whose root is a RelativeLayout, to typed fields.
 * The inflate methods create the layout and call bind, and bind looks up each required child by id
 * in a fixed order. If every lookup succeeds, bind builds the binding; otherwise it throws on the
 * first missing id. Unlike the other bindings here, the root is cast only at the final constructor
 * call, after all lookups have run.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.SquareImageView;

/**
 * Every public field is non-null, since the constructor runs only after bind has found all of
 * them.
 */
public final class ActivityEventDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonAction;

  @NonNull
  public final AppCompatButton closeButton;

  /**
   * Declared as SquareImageView, so the view with this id in the layout must be that class or a
   * subclass.
   */
  @NonNull
  public final SquareImageView imageView;

  @NonNull
  public final ImageView imageViewSuccess;

  @NonNull
  public final AppCompatButton shareButton;

  @NonNull
  public final TextView textViewDateTime;

  @NonNull
  public final TextView textViewSummary;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewAction;

  @NonNull
  public final LinearLayout viewDate;

  @NonNull
  public final LinearLayout viewScrim;

  /**
   * Called only from bind. Three AppCompatButton and three LinearLayout parameters sit next to
   * each other, so a reordered argument list in bind would compile yet bind views to the wrong
   * fields.
   */
  private ActivityEventDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonAction, @NonNull AppCompatButton closeButton,
      @NonNull SquareImageView imageView, @NonNull ImageView imageViewSuccess,
      @NonNull AppCompatButton shareButton, @NonNull TextView textViewDateTime,
      @NonNull TextView textViewSummary, @NonNull TextView textViewTitle, @NonNull Toolbar toolbar,
      @NonNull LinearLayout viewAction, @NonNull LinearLayout viewDate,
      @NonNull LinearLayout viewScrim) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.imageViewSuccess = imageViewSuccess;
    this.shareButton = shareButton;
    this.textViewDateTime = textViewDateTime;
    this.textViewSummary = textViewSummary;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.viewAction = viewAction;
    this.viewDate = viewDate;
    this.viewScrim = viewScrim;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // against parent while still returning the root itself.
    View root = inflater.inflate(R.layout.activity_event_details, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailsBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found breaks out with its ID kept in id.
    int id;
    // Returning from inside the block skips the throw; each failed lookup breaks to it instead.
    // Only the first absent id is reported, so with both closeButton and viewScrim missing, the
    // message names closeButton.
    missingId: {
      id = R.id.buttonAction;
      AppCompatButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageView;
      // A view under this id that is not a SquareImageView fails with ClassCastException at this
      // assignment, not with the missing-view error.
      SquareImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageViewSuccess;
      ImageView imageViewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSuccess == null) {
        break missingId;
      }

      id = R.id.shareButton;
      AppCompatButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      TextView textViewDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewSummary;
      TextView textViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummary == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAction;
      LinearLayout viewAction = ViewBindings.findChildViewById(rootView, id);
      if (viewAction == null) {
        break missingId;
      }

      id = R.id.viewDate;
      LinearLayout viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.viewScrim;
      LinearLayout viewScrim = ViewBindings.findChildViewById(rootView, id);
      if (viewScrim == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a RelativeLayout throws
      // ClassCastException only after every child lookup has passed.
      return new ActivityEventDetailsBinding((RelativeLayout) rootView, buttonAction, closeButton,
          imageView, imageViewSuccess, shareButton, textViewDateTime, textViewSummary,
          textViewTitle, toolbar, viewAction, viewDate, viewScrim);
    }
    // id keeps the id of the lookup that failed; these ids use camelCase names, so a missing
    // viewScrim yields a name ending in id/viewScrim.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
