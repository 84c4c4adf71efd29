/*
 * Binds the phone editing layout, which needs a phone field, a save control and a toolbar under a
 * CoordinatorLayout root. inflate builds the view tree and hands it to bind. bind looks up the
 * three views in order and throws naming the first one that is absent, so every binding it returns
 * has all fields set. Callers then use the public fields and getRoot().
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.FormEditText;

public final class ActivityEditPhoneBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Cast to FormEditText in bind, so the layout element with the phone id must be that class or a
   * subclass.
   */
  @NonNull
  public final FormEditText phone;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so the only instances are those bind creates after all three lookups succeed.
   */
  private ActivityEditPhoneBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FormEditText phone, @NonNull TextView saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.phone = phone;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the parent only supplies layout params, and addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Checked in the order phone, save button, toolbar, and the first null ends the block.
    missingId: {
      id = R.id.phone;
      FormEditText phone = (FormEditText) ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast here, after the lookups, so a non-CoordinatorLayout root fails with
      // ClassCastException only once all three views were found.
      return new ActivityEditPhoneBinding((CoordinatorLayout) rootView, phone, saveButton, toolbar);
    }
    // For example, if phone and save_button exist but toolbar does not, id was last set to
    // R.id.toolbar and the message names id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
