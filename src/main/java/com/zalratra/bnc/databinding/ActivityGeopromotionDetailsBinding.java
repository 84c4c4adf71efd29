/*
 * Gives typed references to the geopromotion detail screen's views so callers need not search for
 * them. inflate loads the layout and hands its root to bind. bind checks seven required children
 * in a fixed order and builds the binding only when all exist; otherwise it throws a
 * NullPointerException naming the first missing one. Every field is therefore non-null once an
 * instance exists.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds activity_geopromotion_details: the promotion image with its scrim and toolbar, the title,
 * summary, action button and close button.
 */
public final class ActivityGeopromotionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonAction;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewSummary;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewScrim;

  private ActivityGeopromotionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonAction, @NonNull ImageView closeButton,
      @NonNull ImageView imageView, @NonNull TextView textViewSummary,
      @NonNull TextView textViewTitle, @NonNull Toolbar toolbar, @NonNull View viewScrim) {
    this.rootView = rootView;
    this.buttonAction = buttonAction;
    this.closeButton = closeButton;
    this.imageView = imageView;
    this.textViewSummary = textViewSummary;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.viewScrim = viewScrim;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeopromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent and no attachment, so the root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeopromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false lets the root take its layout params from
    // that parent. Attaching is then done separately below, so a null parent with attachToParent
    // true throws.
    View root = inflater.inflate(R.layout.activity_geopromotion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeopromotionDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block stands in for a chain of early exits. Every break jumps to the error path
    // with id still set to the lookup that just failed. If only view_scrim is missing, the six
    // earlier lookups succeed and the error names view_scrim.
    missingId: {
      id = R.id.button_action;
      AppCompatButton buttonAction = ViewBindings.findChildViewById(rootView, id);
      if (buttonAction == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view_summary;
      TextView textViewSummary = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummary == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_scrim;
      View viewScrim = ViewBindings.findChildViewById(rootView, id);
      if (viewScrim == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root is cast to LinearLayout, so a
      // layout with another root type fails here instead.
      return new ActivityGeopromotionDetailsBinding((LinearLayout) rootView, buttonAction,
          closeButton, imageView, textViewSummary, textViewTitle, toolbar, viewScrim);
    }
    // The id is turned into its resource name for the message, such as
    // "com.zalratra.bnc:id/button_action".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
