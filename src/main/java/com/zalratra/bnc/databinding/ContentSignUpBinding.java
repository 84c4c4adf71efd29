/*
 * Binds the content_sign_up layout: four MaterialEditText fields, two AppCompatButtons, six text
 * views and three container layouts, one of which is the root itself. bind resolves fourteen IDs
 * in a fixed order and throws on the first one that is absent. The fifteenth public reference,
 * viewRoot, is the root view cast rather than looked up. Every public field is final and non-null
 * once construction succeeds, so callers need no null checks.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class ContentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonLogin;

  @NonNull
  public final AppCompatButton buttonSignUp;

  @NonNull
  public final MaterialEditText editEmail;

  @NonNull
  public final MaterialEditText editFirstName;

  @NonNull
  public final MaterialEditText editLastName;

  @NonNull
  public final MaterialEditText editPassword;

  @NonNull
  public final TextView textViewOr;

  @NonNull
  public final TextView textViewPasswordPolicy;

  @NonNull
  public final TextView textViewSubTitle2;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textWarning1;

  @NonNull
  public final TextView textWarning2;

  @NonNull
  public final LinearLayout viewLogin;

  /**
   * viewRoot is the same object that getRoot() returns, not a separate child; bind fills it by
   * casting the root instead of searching by ID.
   */
  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Unlike the other containers here, viewWarning is a RelativeLayout; a view with this ID of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout viewWarning;

  private ContentSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonLogin, @NonNull AppCompatButton buttonSignUp,
      @NonNull MaterialEditText editEmail, @NonNull MaterialEditText editFirstName,
      @NonNull MaterialEditText editLastName, @NonNull MaterialEditText editPassword,
      @NonNull TextView textViewOr, @NonNull TextView textViewPasswordPolicy,
      @NonNull TextView textViewSubTitle2, @NonNull TextView textViewTitle,
      @NonNull TextView textWarning1, @NonNull TextView textWarning2,
      @NonNull LinearLayout viewLogin, @NonNull LinearLayout viewRoot,
      @NonNull RelativeLayout viewWarning) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.editEmail = editEmail;
    this.editFirstName = editFirstName;
    this.editLastName = editLastName;
    this.editPassword = editPassword;
    this.textViewOr = textViewOr;
    this.textViewPasswordPolicy = textViewPasswordPolicy;
    this.textViewSubTitle2 = textViewSubTitle2;
    this.textViewTitle = textViewTitle;
    this.textWarning1 = textWarning1;
    this.textWarning2 = textWarning2;
    this.viewLogin = viewLogin;
    this.viewRoot = viewRoot;
    this.viewWarning = viewWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the parent is used only for layout params; attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.content_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that a break reports the view being searched. For
      // example, if editPassword and viewWarning are both missing, the block stops at
      // editPassword, the message names it, and the later lookups never run.
      id = R.id.buttonLogin;
      AppCompatButton buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      AppCompatButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.editEmail;
      // The four MaterialEditText lookups are typed by their variables, so a view with one of
      // these IDs that is a plain EditText would fail with ClassCastException rather than yield
      // null.
      MaterialEditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.editFirstName;
      MaterialEditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.editLastName;
      MaterialEditText editLastName = ViewBindings.findChildViewById(rootView, id);
      if (editLastName == null) {
        break missingId;
      }

      id = R.id.editPassword;
      MaterialEditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.textViewOr;
      TextView textViewOr = ViewBindings.findChildViewById(rootView, id);
      if (textViewOr == null) {
        break missingId;
      }

      id = R.id.textViewPasswordPolicy;
      TextView textViewPasswordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (textViewPasswordPolicy == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle2;
      TextView textViewSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle2 == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.textWarning1;
      TextView textWarning1 = ViewBindings.findChildViewById(rootView, id);
      if (textWarning1 == null) {
        break missingId;
      }

      id = R.id.textWarning2;
      TextView textWarning2 = ViewBindings.findChildViewById(rootView, id);
      if (textWarning2 == null) {
        break missingId;
      }

      id = R.id.viewLogin;
      LinearLayout viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      // There is no lookup and no id change here, because the root cannot be missing. id still
      // holds viewLogin's ID, but nothing can break before the next assignment.
      LinearLayout viewRoot = (LinearLayout) rootView;

      // This is the last lookup, so viewWarning is the final view whose absence can stop the
      // binding from being built.
      id = R.id.viewWarning;
      RelativeLayout viewWarning = ViewBindings.findChildViewById(rootView, id);
      if (viewWarning == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as viewRoot; the cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ContentSignUpBinding((LinearLayout) rootView, buttonLogin, buttonSignUp, editEmail,
          editFirstName, editLastName, editPassword, textViewOr, textViewPasswordPolicy,
          textViewSubTitle2, textViewTitle, textWarning1, textWarning2, viewLogin, viewRoot,
          viewWarning);
    }
    // getResourceName turns the ID left by the failed lookup into its resource name, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
