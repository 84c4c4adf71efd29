/*
 * Binds the ISBN entry layout under a FrameLayout root: a back ImageView, a confirm control typed
 * as a TextView, an input of the app's FormEditText type, and a title. Every inflate path ends in
 * bind, which requires all four views in order and throws naming the first missing id.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.FormEditText;

public final class FragmentEnterIsbnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final TextView buttonConfirm;

  @NonNull
  public final FormEditText isbnInput;

  @NonNull
  public final TextView title;

  private FragmentEnterIsbnBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonBack,
      @NonNull TextView buttonConfirm, @NonNull FormEditText isbnInput, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
    this.isbnInput = isbnInput;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterIsbnBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterIsbnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the layout root rather than the parent. A true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_enter_isbn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterIsbnBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order is button_back, button_confirm, isbn_input, title, and a break leaves id on the first
    // absent one.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_confirm;
      TextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.isbn_input;
      // Assigning to FormEditText casts the found view, so the view under isbn_input must be that
      // class or a subclass, or a ClassCastException is thrown.
      FormEditText isbnInput = ViewBindings.findChildViewById(rootView, id);
      if (isbnInput == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentEnterIsbnBinding((FrameLayout) rootView, buttonBack, buttonConfirm,
          isbnInput, title);
    }
    // For example, if only title is missing, id equals R.id.title here and the message ends with a
    // name of the form package:id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
