/*
 * Binds the content_barcode_capture layout: three AppCompatImageButtons, a Button and a
 * CameraAspectRatioFrameLayout container, all under a ConstraintLayout root. inflate creates the
 * view tree and forwards it to bind. bind requires all five views and resolves them in a fixed
 * order, stopping at the first one that is missing. The resulting fields are final and non-null,
 * so callers can use them without checks.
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

public final class ContentBarcodeCaptureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final Button btnEnterManually;

  @NonNull
  public final AppCompatImageButton btnHelp;

  @NonNull
  public final AppCompatImageButton btnToggleFlash;

  @NonNull
  public final CameraAspectRatioFrameLayout fragmentContent;

  private ContentBarcodeCaptureBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull Button btnEnterManually,
      @NonNull AppCompatImageButton btnHelp, @NonNull AppCompatImageButton btnToggleFlash,
      @NonNull CameraAspectRatioFrameLayout fragmentContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnEnterManually = btnEnterManually;
    this.btnHelp = btnHelp;
    this.btnToggleFlash = btnToggleFlash;
    this.fragmentContent = fragmentContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBarcodeCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout params; when attachToParent is true
    // the addView call below attaches the view and requires a non-null parent.
    View root = inflater.inflate(R.layout.content_barcode_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBarcodeCaptureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because id is updated just before each lookup, a break carries the ID of the lookup that
      // failed. If both btn_help and fragment_content are missing, the exception names btn_help,
      // which is checked first, and the later lookups never run.
      id = R.id.btn_close;
      AppCompatImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_enter_manually;
      Button btnEnterManually = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterManually == null) {
        break missingId;
      }

      id = R.id.btn_help;
      AppCompatImageButton btnHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnHelp == null) {
        break missingId;
      }

      id = R.id.btn_toggle_flash;
      AppCompatImageButton btnToggleFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFlash == null) {
        break missingId;
      }

      id = R.id.fragment_content;
      // findChildViewById is generic, so the assignment fixes the type; a view that has this ID
      // but a different class fails with ClassCastException instead of producing null.
      CameraAspectRatioFrameLayout fragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ContentBarcodeCaptureBinding((ConstraintLayout) rootView, btnClose,
          btnEnterManually, btnHelp, btnToggleFlash, fragmentContent);
    }
    // Converting the ID to its resource name makes the exception message identify the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
