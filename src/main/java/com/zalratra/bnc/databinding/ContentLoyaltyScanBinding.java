/*
 * Binds the content_loyalty_scan layout: a CameraAspectRatioFrameLayout under a ConstraintLayout
 * root, plus cancel, help and flash-toggle buttons looked up under two ID spellings, btn_* and
 * button_*. bind searches all six button IDs first and keeps whatever it finds, null included. It
 * then requires fragment_content before building the binding. Callers must null-check every button
 * field and choose between the btn_ and button_ fields themselves.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.CameraAspectRatioFrameLayout;

public final class ContentLoyaltyScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Null when the bound layout has no btn_cancel view; each of the other five button fields below
   * follows the same rule for its own ID.
   */
  @Nullable
  public final Button btnCancel;

  @Nullable
  public final AppCompatImageButton btnHelp;

  @Nullable
  public final AppCompatImageButton btnToggleFlash;

  @Nullable
  public final Button buttonCancel;

  @Nullable
  public final AppCompatImageButton buttonHelp;

  @Nullable
  public final AppCompatImageButton buttonToggleFlash;

  @NonNull
  public final CameraAspectRatioFrameLayout fragmentContent;

  private ContentLoyaltyScanBinding(@NonNull ConstraintLayout rootView, @Nullable Button btnCancel,
      @Nullable AppCompatImageButton btnHelp, @Nullable AppCompatImageButton btnToggleFlash,
      @Nullable Button buttonCancel, @Nullable AppCompatImageButton buttonHelp,
      @Nullable AppCompatImageButton buttonToggleFlash,
      @NonNull CameraAspectRatioFrameLayout fragmentContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHelp = btnHelp;
    this.btnToggleFlash = btnToggleFlash;
    this.buttonCancel = buttonCancel;
    this.buttonHelp = buttonHelp;
    this.buttonToggleFlash = buttonToggleFlash;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoyaltyScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoyaltyScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent only supplies layout params; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.content_loyalty_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoyaltyScanBinding bind(@NonNull View rootView) {
    // Only fragment_content is required; the button views may be absent in some layouts.
    Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);

    AppCompatImageButton btnHelp = ViewBindings.findChildViewById(rootView, R.id.btn_help);

    AppCompatImageButton btnToggleFlash = ViewBindings.findChildViewById(rootView,
        R.id.btn_toggle_flash);

    // The button_* IDs are searched independently of the btn_* ones. A layout may hold either set,
    // both, or neither, and bind does not check that at least one of them is present.
    Button buttonCancel = ViewBindings.findChildViewById(rootView, R.id.button_cancel);

    AppCompatImageButton buttonHelp = ViewBindings.findChildViewById(rootView, R.id.button_help);

    AppCompatImageButton buttonToggleFlash = ViewBindings.findChildViewById(rootView,
        R.id.button_toggle_flash);

    // id is used only for the one required lookup, so the exception can only ever name
    // fragment_content.
    int id;
    missingId: {
      id = R.id.fragment_content;
      CameraAspectRatioFrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // The button values are passed through as found, possibly null; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ContentLoyaltyScanBinding((ConstraintLayout) rootView, btnCancel, btnHelp,
          btnToggleFlash, buttonCancel, buttonHelp, buttonToggleFlash, fragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
