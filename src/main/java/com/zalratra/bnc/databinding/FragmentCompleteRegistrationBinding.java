/*
 * Binds the complete-registration layout, whose root is a LinearLayout, to typed fields. The
 * fields cover two AppCompat buttons, two image views, a title and subtitle text view, and two
 * container views. Both inflate variants end in bind, which looks up the eight children in field
 * order. bind either builds the binding with all of them or throws, naming the first one it did
 * not find. The final fields are set only in the private constructor, so callers get a binding
 * only through inflate or bind.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentCompleteRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonJustBrowse;

  @NonNull
  public final AppCompatButton buttonSignUp;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final ImageView imageViewLogoBackground;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final LinearLayout viewButtons;

  @NonNull
  public final FrameLayout viewLogoBackground;

  private FragmentCompleteRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonJustBrowse, @NonNull AppCompatButton buttonSignUp,
      @NonNull ImageView imageViewBackground, @NonNull ImageView imageViewLogoBackground,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle,
      @NonNull LinearLayout viewButtons, @NonNull FrameLayout viewLogoBackground) {
    this.rootView = rootView;
    this.buttonJustBrowse = buttonJustBrowse;
    this.buttonSignUp = buttonSignUp;
    this.imageViewBackground = imageViewBackground;
    this.imageViewLogoBackground = imageViewLogoBackground;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.viewButtons = viewButtons;
    this.viewLogoBackground = viewLogoBackground;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the returned root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompleteRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested, then adds the root manually. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_complete_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompleteRegistrationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The IDs here use camelCase names, so a failure message reads like :id/buttonJustBrowse.
      // The lookup order decides which ID is reported when several views are absent.
      id = R.id.buttonJustBrowse;
      AppCompatButton buttonJustBrowse = ViewBindings.findChildViewById(rootView, id);
      if (buttonJustBrowse == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      AppCompatButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewLogoBackground;
      ImageView imageViewLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogoBackground == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The ViewBindings lookup searches the subtrees under the root's children, never the root
      // itself. So the LinearLayout root cannot satisfy this ID; viewButtons must be a separate
      // descendant.
      id = R.id.viewButtons;
      LinearLayout viewButtons = ViewBindings.findChildViewById(rootView, id);
      if (viewButtons == null) {
        break missingId;
      }

      id = R.id.viewLogoBackground;
      FrameLayout viewLogoBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewLogoBackground == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the arguments must follow the
      // constructor's parameter order. Both button arguments are AppCompatButton, so swapping them
      // would still compile.
      return new FragmentCompleteRegistrationBinding((LinearLayout) rootView, buttonJustBrowse,
          buttonSignUp, imageViewBackground, imageViewLogoBackground, textViewSubTitle,
          textViewTitle, viewButtons, viewLogoBackground);
    }
    // id holds the first ID whose lookup returned null. Later IDs were never checked, so fixing
    // one missing view can reveal another on the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
