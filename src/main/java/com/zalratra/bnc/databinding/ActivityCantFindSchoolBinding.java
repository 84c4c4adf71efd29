/*
 * Holds the views of the can't-find-school help screen: a close image, a contact-us button, a
 * logo, a message, a title and a not-now TextView. bind checks each required child by ID in field
 * order and throws with the name of the first one absent. Both inflate overloads build the layout
 * and send its root through bind, and getRoot hands back the ConstraintLayout root.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ActivityCantFindSchoolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button contactUsButton;

  @NonNull
  public final ImageView helpLogo;

  @NonNull
  public final TextView helpMessage;

  @NonNull
  public final TextView helpTitle;

  /**
   * Typed as TextView rather than Button, matching the view class that bind looks up.
   */
  @NonNull
  public final TextView notNowButton;

  private ActivityCantFindSchoolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button contactUsButton,
      @NonNull ImageView helpLogo, @NonNull TextView helpMessage, @NonNull TextView helpTitle,
      @NonNull TextView notNowButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.contactUsButton = contactUsButton;
    this.helpLogo = helpLogo;
    this.helpMessage = helpMessage;
    this.helpTitle = helpTitle;
    this.notNowButton = notNowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCantFindSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCantFindSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the layout root itself; the parent, if given, only
    // supplies layout parameters until the root is added below.
    View root = inflater.inflate(R.layout.activity_cant_find_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCantFindSchoolBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out to the exception below and skips the constructor,
    // so a binding is never built with a missing view.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contact_us_button;
      Button contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.help_logo;
      ImageView helpLogo = ViewBindings.findChildViewById(rootView, id);
      if (helpLogo == null) {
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

      // Last check; if it fails, id is R.id.not_now_button and that name appears in the exception.
      id = R.id.not_now_button;
      TextView notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      return new ActivityCantFindSchoolBinding((ConstraintLayout) rootView, closeButton,
          contactUsButton, helpLogo, helpMessage, helpTitle, notNowButton);
    }
    // Builds the message from the resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
