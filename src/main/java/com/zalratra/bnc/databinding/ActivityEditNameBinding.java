/*
 * Binds the name editing layout: inflate builds the view tree, and bind finds the button
 * container, error text, first and last name fields, save button and toolbar by id. bind builds
 * the object only when all six views are found. The first view missing stops it with a
 * NullPointerException naming that view's id. After that, callers work through the public fields
 * and the CoordinatorLayout returned by getRoot().
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.FormEditText;

public final class ActivityEditNameBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A FrameLayout here, while the coupon detail binding casts the same button_container id to
   * LinearLayoutCompat; each cast follows its own layout, so the element type there must match
   * this field.
   */
  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView error;

    /**
     * firstName and lastName share the FormEditText type, so passing them to the constructor in
     * swapped order would still compile.
     */
    @NonNull
  public final FormEditText firstName;

  @NonNull
  public final FormEditText lastName;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is its only caller, and the parameter order mirrors the field order.
   */
  private ActivityEditNameBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull TextView error,
                                  @NonNull FormEditText firstName,
      @NonNull FormEditText lastName, @NonNull Button saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.error = error;
    this.firstName = firstName;
    this.lastName = lastName;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the check below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Only the first missing id in this order is reported, so fixing one missing view can reveal
    // the next one on the following run.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.first_name;
      FormEditText firstName = (FormEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      FormEditText lastName = (FormEditText) ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.save_button;
      // Declared Button here but TextView for the same save_button id on the birthday and phone
      // screens, so each layout must use the element type its binding casts to.
      Button saveButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only after all six lookups, so a wrong root type surfaces as
      // ClassCastException rather than the missing-view message.
      return new ActivityEditNameBinding((CoordinatorLayout) rootView, buttonContainer, error,
          firstName, lastName, saveButton, toolbar);
    }
    // For example, with last_name absent, the first three lookups succeed, id was last set to
    // R.id.last_name, and the message ends with id/last_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
