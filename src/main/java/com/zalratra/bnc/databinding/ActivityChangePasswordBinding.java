/*
 * Binds the change-password screen: three FormEditText password fields, password-policy messages,
 * an error view, a save button in its container and a Toolbar, all under a CoordinatorLayout root.
 * bind looks up each child by ID in alphabetical field order and fails with the first missing ID.
 * It also exposes the root itself as changePasswordRoot. inflate creates the layout and sends its
 * root through bind, and getRoot returns that same root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.FormEditText;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final TextView caseMessage;

  /**
   * Refers to the same view as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final CoordinatorLayout changePasswordRoot;

  @NonNull
  public final FormEditText currentPassword;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final TextView lengthMessage;

  @NonNull
  public final FormEditText newPassword;

  @NonNull
  public final FormEditText newPasswordValidation;

  @NonNull
  public final TextView numberMessage;

  @NonNull
  public final LinearLayout passwordPolicy;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView specialMessage;

  @NonNull
  public final Toolbar toolbar;

  private ActivityChangePasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull TextView caseMessage,
      @NonNull CoordinatorLayout changePasswordRoot, @NonNull FormEditText currentPassword,
      @NonNull TextView errorView, @NonNull TextView lengthMessage,
      @NonNull FormEditText newPassword, @NonNull FormEditText newPasswordValidation,
      @NonNull TextView numberMessage, @NonNull LinearLayout passwordPolicy,
      @NonNull Button saveButton, @NonNull TextView specialMessage, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.caseMessage = caseMessage;
    this.changePasswordRoot = changePasswordRoot;
    this.currentPassword = currentPassword;
    this.errorView = errorView;
    this.lengthMessage = lengthMessage;
    this.newPassword = newPassword;
    this.newPasswordValidation = newPasswordValidation;
    this.numberMessage = numberMessage;
    this.passwordPolicy = passwordPolicy;
    this.saveButton = saveButton;
    this.specialMessage = specialMessage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less form: the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root instead of the parent, which is what bind
    // needs; attachment to a non-null parent happens next if requested.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still holding the ID it searched for, so the
    // exception names exactly the first missing view.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.case_message;
      TextView caseMessage = ViewBindings.findChildViewById(rootView, id);
      if (caseMessage == null) {
        break missingId;
      }

      // The root view is used directly because ViewBindings.findChildViewById searches only the
      // root's children and would not return the root; no null check is needed. This step leaves
      // id unchanged, so a later failure still reports its own ID.
      CoordinatorLayout changePasswordRoot = (CoordinatorLayout) rootView;

      id = R.id.current_password;
      // If the view under current_password isn't a FormEditText, the generic lookup's result fails
      // its cast here with ClassCastException instead of reaching the missing-ID path.
      FormEditText currentPassword = ViewBindings.findChildViewById(rootView, id);
      if (currentPassword == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.length_message;
      TextView lengthMessage = ViewBindings.findChildViewById(rootView, id);
      if (lengthMessage == null) {
        break missingId;
      }

      id = R.id.new_password;
      FormEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.new_password_validation;
      FormEditText newPasswordValidation = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordValidation == null) {
        break missingId;
      }

      id = R.id.number_message;
      TextView numberMessage = ViewBindings.findChildViewById(rootView, id);
      if (numberMessage == null) {
        break missingId;
      }

      id = R.id.password_policy;
      LinearLayout passwordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (passwordPolicy == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.special_message;
      TextView specialMessage = ViewBindings.findChildViewById(rootView, id);
      if (specialMessage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as changePasswordRoot, so both fields refer to
      // the same CoordinatorLayout.
      return new ActivityChangePasswordBinding((CoordinatorLayout) rootView, buttonContainer,
          caseMessage, changePasswordRoot, currentPassword, errorView, lengthMessage, newPassword,
          newPasswordValidation, numberMessage, passwordPolicy, saveButton, specialMessage, toolbar);
    }
    // Example: a layout lacking save_button passes nine checks and breaks at the tenth, so id is
    // R.id.save_button and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
