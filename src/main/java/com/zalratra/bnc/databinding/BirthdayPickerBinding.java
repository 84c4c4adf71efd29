/*
 * Wraps the birthday_picker layout, whose root view is itself a MaterialCalendarView, so the
 * binding exposes that one view twice: as the root and as calendarView. There are no child
 * lookups, so bind never has a missing ID to report.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalratra.bnc.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class BirthdayPickerBinding implements ViewBinding {
  @NonNull
  private final MaterialCalendarView rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  private BirthdayPickerBinding(@NonNull MaterialCalendarView rootView,
      @NonNull MaterialCalendarView calendarView) {
    this.rootView = rootView;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public MaterialCalendarView getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthdayPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthdayPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only provides layout params; passing
    // attachToParent true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.birthday_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthdayPickerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is done: the root is cast directly, which throws ClassCastException for any other
    // view type, and calendarView and getRoot() return the same object.
    MaterialCalendarView calendarView = (MaterialCalendarView) rootView;

    return new BirthdayPickerBinding((MaterialCalendarView) rootView, calendarView);
  }
}
