/*
 * Binds the generic confirm dialog layout to typed fields. These include its title, message,
 * confirm button, a text view and an image view used as buttons, icon images, and two layout
 * helpers: a Barrier and a Space. inflate builds the tree and passes the root to bind. bind needs
 * all eleven children under a ConstraintLayout root and throws with the first missing ID
 * otherwise. The private constructor is the only place the fields are assigned, so each field is
 * non-null for the binding's lifetime.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view with this ID must be an ImageView or a subclass, or the cast
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView bottomSpacerButton;

  /**
   * A TextView rather than a Button; callers handle clicks on it as on any view.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView confirmMessage;

  @NonNull
  public final TextView confirmTitle;

  @NonNull
  public final ConstraintLayout dialogView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  /**
   * A ConstraintLayout helper view with no content of its own. It is bound like any other child,
   * so the layout must give it the top_barrier ID.
   */
  @NonNull
  public final Barrier topBarrier;

  /**
   * A Space view, bound by ID like the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Space topSpace;

  /**
   * The parameter order must match the argument order in bind's final call. Several parameters
   * share the ImageView or TextView type, so a swap would compile but bind the wrong views.
   */
  private FragmentConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSpacerButton, @NonNull TextView cancelButton,
      @NonNull ImageView closeButton, @NonNull Button confirmButton,
      @NonNull TextView confirmMessage, @NonNull TextView confirmTitle,
      @NonNull ConstraintLayout dialogView, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull Barrier topBarrier, @NonNull Space topSpace) {
    this.rootView = rootView;
    this.bottomSpacerButton = bottomSpacerButton;
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.confirmMessage = confirmMessage;
    this.confirmTitle = confirmTitle;
    this.dialogView = dialogView;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.topBarrier = topBarrier;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only on request. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bottom_spacer_button;
      ImageView bottomSpacerButton = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpacerButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.confirm_message;
      TextView confirmMessage = ViewBindings.findChildViewById(rootView, id);
      if (confirmMessage == null) {
        break missingId;
      }

      id = R.id.confirm_title;
      TextView confirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmTitle == null) {
        break missingId;
      }

      id = R.id.dialog_view;
      ConstraintLayout dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      // The Barrier's lookup result is cast on assignment, so this ID must belong to a Barrier in
      // the layout.
      id = R.id.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and it runs only after all
      // eleven children were found.
      return new FragmentConfirmDialogBinding((ConstraintLayout) rootView, bottomSpacerButton,
          cancelButton, closeButton, confirmButton, confirmMessage, confirmTitle, dialogView, icon,
          iconBackground, topBarrier, topSpace);
    }
    // id holds the first ID that returned null; for example, a missing top_space gives a message
    // ending in :id/top_space, and earlier views were all found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
