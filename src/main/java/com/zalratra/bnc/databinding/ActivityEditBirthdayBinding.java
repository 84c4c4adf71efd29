/*
 * Binds the birthday editing layout. inflate builds the view tree, and bind resolves the birthday
 * field, its click area, the save control and the toolbar by id. If any of them is absent, bind
 * throws with that view's resource name. Callers then use the public fields directly, and
 * getRoot() returns the CoordinatorLayout root.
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

public final class ActivityEditBirthdayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FormEditText birthday;

  /**
   * Plain View type, so any kind of view with this id satisfies bind without a cast.
   */
  @NonNull
  public final View birthdayClickArea;

  /**
   * Declared as TextView, so the layout element only has to be a TextView or a subclass such as
   * Button for the cast in bind to pass.
   */
  @NonNull
  public final TextView saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so only bind constructs it, and only after all four lookups have succeeded.
   */
  private ActivityEditBirthdayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FormEditText birthday, @NonNull View birthdayClickArea,
      @NonNull TextView saveButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayClickArea = birthdayClickArea;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_birthday, parent, false);
    // attachToParent true with a null parent fails with NullPointerException here, because addView
    // is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBirthdayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run as birthday, click area, save button, toolbar; if both birthday and toolbar are
    // missing, only birthday is reported because the block exits at the first null.
    missingId: {
      id = R.id.birthday;
      FormEditText birthday = (FormEditText) ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_click_area;
      View birthdayClickArea = ViewBindings.findChildViewById(rootView, id);
      if (birthdayClickArea == null) {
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

      // The root is cast only here, so a root that is not a CoordinatorLayout surfaces as
      // ClassCastException only once every child was found.
      return new ActivityEditBirthdayBinding((CoordinatorLayout) rootView, birthday,
          birthdayClickArea, saveButton, toolbar);
    }
    // id holds the value set just before the lookup that returned null, e.g. R.id.save_button when
    // the save control is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
