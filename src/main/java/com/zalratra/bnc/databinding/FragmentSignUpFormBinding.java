/*
 * Wraps the sign-up form layout so callers get typed references to its name, email and password
 * fields, buttons, password-policy messages and containers without repeated lookups. inflate
 * builds the view tree from R.layout.fragment_sign_up_form and hands its root to bind, which can
 * also be called directly on a tree that already exists. bind resolves each required child by id
 * in a fixed order and either returns a fully populated instance or throws, so an instance never
 * holds a null reference. The root fills two fields, rootView and viewRoot, which refer to the
 * same ConstraintLayout object.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.FormEditText;

public final class FragmentSignUpFormBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; bind casts the view it is given to ConstraintLayout, so
   * a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonLogin;

  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final TextView caseMessage;

  @NonNull
  public final LinearLayoutCompat curbsideWarning;

  @NonNull
  public final FormEditText email;

  @NonNull
  public final TextView errorView;

  @NonNull
  public final FormEditText firstName;

  @NonNull
  public final FormEditText lastName;

  @NonNull
  public final TextView lengthMessage;

  @NonNull
  public final TextView numberMessage;

  @NonNull
  public final FormEditText password;

  @NonNull
  public final LinearLayout passwordPolicy;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView specialMessage;

  @NonNull
  public final TextView textViewSubTitle2;

  @NonNull
  public final LinearLayout viewLogin;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both; unlike rootView
   * it is public.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null.
   */
  private FragmentSignUpFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonLogin, @NonNull Button buttonSignUp, @NonNull TextView caseMessage,
      @NonNull LinearLayoutCompat curbsideWarning, @NonNull FormEditText email,
      @NonNull TextView errorView, @NonNull FormEditText firstName, @NonNull FormEditText lastName,
      @NonNull TextView lengthMessage, @NonNull TextView numberMessage,
      @NonNull FormEditText password, @NonNull LinearLayout passwordPolicy,
      @NonNull ScrollView scrollView, @NonNull TextView specialMessage,
      @NonNull TextView textViewSubTitle2, @NonNull LinearLayout viewLogin,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.caseMessage = caseMessage;
    this.curbsideWarning = curbsideWarning;
    this.email = email;
    this.errorView = errorView;
    this.firstName = firstName;
    this.lastName = lastName;
    this.lengthMessage = lengthMessage;
    this.numberMessage = numberMessage;
    this.password = password;
    this.passwordPolicy = passwordPolicy;
    this.scrollView = scrollView;
    this.specialMessage = specialMessage;
    this.textViewSubTitle2 = textViewSubTitle2;
    this.viewLogin = viewLogin;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentSignUpFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built from it, while attachToRoot false
    // keeps inflate returning the layout root itself rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_sign_up_form, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpFormBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // id is set before each lookup, so when several views are missing the first in this order is
    // the one reported; for example, if buttonLogin is found but buttonSignUp is not, id still
    // holds R.id.buttonSignUp at the break and no later view is searched.
    missingId: {
      id = R.id.buttonLogin;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself; the result is cast to the target variable's type, so a view of another class under
      // this id throws ClassCastException rather than yielding null.
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.case_message;
      TextView caseMessage = ViewBindings.findChildViewById(rootView, id);
      if (caseMessage == null) {
        break missingId;
      }

      id = R.id.curbside_warning;
      LinearLayoutCompat curbsideWarning = ViewBindings.findChildViewById(rootView, id);
      if (curbsideWarning == null) {
        break missingId;
      }

      id = R.id.email;
      FormEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.error_view;
      TextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.first_name;
      FormEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.last_name;
      FormEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.length_message;
      TextView lengthMessage = ViewBindings.findChildViewById(rootView, id);
      if (lengthMessage == null) {
        break missingId;
      }

      id = R.id.number_message;
      TextView numberMessage = ViewBindings.findChildViewById(rootView, id);
      if (numberMessage == null) {
        break missingId;
      }

      id = R.id.password;
      FormEditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_policy;
      LinearLayout passwordPolicy = ViewBindings.findChildViewById(rootView, id);
      if (passwordPolicy == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.special_message;
      TextView specialMessage = ViewBindings.findChildViewById(rootView, id);
      if (specialMessage == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle2;
      TextView textViewSubTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle2 == null) {
        break missingId;
      }

      id = R.id.viewLogin;
      LinearLayout viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      // The root is not looked up, since the search covers only views below rootView; it is cast
      // directly and stored as viewRoot.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      // Reached only when every lookup above found a view, so each constructor argument is
      // non-null.
      return new FragmentSignUpFormBinding((ConstraintLayout) rootView, buttonLogin, buttonSignUp,
          caseMessage, curbsideWarning, email, errorView, firstName, lastName, lengthMessage,
          numberMessage, password, passwordPolicy, scrollView, specialMessage, textViewSubTitle2,
          viewLogin, viewRoot);
    }
    // Reached only through a break; getResourceName turns the remembered id into its full name, in
    // package:type/entry form, for the message, and throws Resources.NotFoundException instead if
    // the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure surfaces as an unchecked exception from bind or inflate; no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
