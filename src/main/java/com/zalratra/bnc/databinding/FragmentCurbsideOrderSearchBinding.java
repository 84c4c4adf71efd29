/*
 * Wraps the inflated curbside order search layout, whose root is a ScrollView, and exposes its
 * three FormEditText fields, help texts, error icon, search button, containers and guideline as
 * final fields. Both inflate overloads end in bind, which looks up each required child by id in a
 * fixed order. It then either builds the binding or throws, naming the first id it could not find.
 * FragmentCurbsideOrdersBinding reuses this bind to wrap its nested search_view, so the ids
 * required here must also exist wherever that view is nested.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.FormEditText;

public final class FragmentCurbsideOrderSearchBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final FormEditText firstNameEditText;

  @NonNull
  public final TextView helpMessage;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final FormEditText lastNameEditText;

  @NonNull
  public final LinearLayout orderInfo;

  @NonNull
  public final FormEditText orderNumberEditText;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final ScrollView searchView;

  @NonNull
  public final Guideline topGuide;

  private FragmentCurbsideOrderSearchBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ImageView errorIcon,
      @NonNull FormEditText firstNameEditText, @NonNull TextView helpMessage,
      @NonNull TextView helpTitle, @NonNull FormEditText lastNameEditText,
      @NonNull LinearLayout orderInfo, @NonNull FormEditText orderNumberEditText,
      @NonNull Button searchButton, @NonNull ScrollView searchView,
      @NonNull Guideline topGuide) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.errorIcon = errorIcon;
    this.firstNameEditText = firstNameEditText;
    this.helpMessage = helpMessage;
    this.helpTitle = helpTitle;
    this.lastNameEditText = lastNameEditText;
    this.orderInfo = orderInfo;
    this.orderNumberEditText = orderNumberEditText;
    this.searchButton = searchButton;
    this.searchView = searchView;
    this.topGuide = topGuide;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurbsideOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurbsideOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the call returns the layout root
    // rather than the parent and bind always receives that root. The parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_curbside_order_search, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurbsideOrderSearchBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break skips the return and falls to the error path, with id still holding the failed
    // lookup's id.
    missingId: {
      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.first_name_edit_text;
      FormEditText firstNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEditText == null) {
        break missingId;
      }

      id = R.id.help_message;
      TextView helpMessage = ViewBindings.findChildViewById(rootView, id);
      if (helpMessage == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.last_name_edit_text;
      FormEditText lastNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEditText == null) {
        break missingId;
      }

      id = R.id.order_info;
      LinearLayout orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_number_edit_text;
      FormEditText orderNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberEditText == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a ScrollView fails with ClassCastException before
      // top_guide is checked.
      ScrollView searchView = (ScrollView) rootView;

      id = R.id.top_guide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      return new FragmentCurbsideOrderSearchBinding((ScrollView) rootView, buttonContainer,
          errorIcon, firstNameEditText, helpMessage, helpTitle, lastNameEditText, orderInfo,
          orderNumberEditText, searchButton, searchView, topGuide);
    }
    // For example, if the first four lookups succeed and help_message is absent, id equals
    // R.id.help_message here and its name, of the form package:id/help_message, is appended below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
