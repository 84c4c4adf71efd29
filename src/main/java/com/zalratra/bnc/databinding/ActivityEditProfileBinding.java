/*
 * Binds the views of the edit-profile layout to typed fields so callers can reach each child
 * without repeated lookups. Both inflate methods build the layout and pass its root to bind, and a
 * caller with an already inflated view can call bind directly. bind looks up every required child
 * by resource id in a fixed order and throws with the resource name of the first one that is
 * absent. Otherwise it passes all the found views to the private constructor. The object holds
 * final references to those views and no other state.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Every public field is non-null once an instance exists, because bind calls the constructor only
 * after each lookup has returned a view.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as editProfileViewRoot, since bind passes the one
   * root view for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addBirthdayHint;

  @NonNull
  public final TextView addPhoneHint;

  @NonNull
  public final TextView birthday;

  @NonNull
  public final TextView birthdayAlert;

  @NonNull
  public final ImageView birthdayCheck;

  @NonNull
  public final ImageView birthdayDot;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final ImageView birthdayIconBackground;

  @NonNull
  public final TextView birthdayLabel;

  @NonNull
  public final ConstraintLayout birthdayView;

  @NonNull
  public final ImageView editIcon;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it aliases rootView.
   */
  @NonNull
  public final CoordinatorLayout editProfileViewRoot;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView emailIcon;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final TextView fullName;

  @NonNull
  public final TextView fullNameLabel;

  @NonNull
  public final ConstraintLayout nameView;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneAlert;

  @NonNull
  public final ImageView phoneCheck;

  @NonNull
  public final ImageView phoneDot;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final ImageView phoneIconBackground;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final ConstraintLayout phoneView;

  @NonNull
  public final TextView school;

  @NonNull
  public final ImageView schoolIcon;

  @NonNull
  public final TextView schoolLabel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView userType;

  @NonNull
  public final ImageView userTypeIcon;

  @NonNull
  public final TextView userTypeLabel;

  /**
   * Private, so instances come only from bind. Many neighbouring parameters share a type, so
   * swapping two arguments in bind's constructor call would still compile but bind views to the
   * wrong fields.
   */
  private ActivityEditProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addBirthdayHint, @NonNull TextView addPhoneHint, @NonNull TextView birthday,
      @NonNull TextView birthdayAlert, @NonNull ImageView birthdayCheck,
      @NonNull ImageView birthdayDot, @NonNull ImageView birthdayIcon,
      @NonNull ImageView birthdayIconBackground, @NonNull TextView birthdayLabel,
      @NonNull ConstraintLayout birthdayView, @NonNull ImageView editIcon,
      @NonNull CoordinatorLayout editProfileViewRoot, @NonNull TextView email,
      @NonNull ImageView emailIcon, @NonNull TextView emailLabel, @NonNull TextView fullName,
      @NonNull TextView fullNameLabel, @NonNull ConstraintLayout nameView, @NonNull TextView phone,
      @NonNull TextView phoneAlert, @NonNull ImageView phoneCheck, @NonNull ImageView phoneDot,
      @NonNull ImageView phoneIcon, @NonNull ImageView phoneIconBackground,
      @NonNull TextView phoneLabel, @NonNull ConstraintLayout phoneView, @NonNull TextView school,
      @NonNull ImageView schoolIcon, @NonNull TextView schoolLabel, @NonNull Toolbar toolbar,
      @NonNull TextView userType, @NonNull ImageView userTypeIcon,
      @NonNull TextView userTypeLabel) {
    this.rootView = rootView;
    this.addBirthdayHint = addBirthdayHint;
    this.addPhoneHint = addPhoneHint;
    this.birthday = birthday;
    this.birthdayAlert = birthdayAlert;
    this.birthdayCheck = birthdayCheck;
    this.birthdayDot = birthdayDot;
    this.birthdayIcon = birthdayIcon;
    this.birthdayIconBackground = birthdayIconBackground;
    this.birthdayLabel = birthdayLabel;
    this.birthdayView = birthdayView;
    this.editIcon = editIcon;
    this.editProfileViewRoot = editProfileViewRoot;
    this.email = email;
    this.emailIcon = emailIcon;
    this.emailLabel = emailLabel;
    this.fullName = fullName;
    this.fullNameLabel = fullNameLabel;
    this.nameView = nameView;
    this.phone = phone;
    this.phoneAlert = phoneAlert;
    this.phoneCheck = phoneCheck;
    this.phoneDot = phoneDot;
    this.phoneIcon = phoneIcon;
    this.phoneIconBackground = phoneIconBackground;
    this.phoneLabel = phoneLabel;
    this.phoneView = phoneView;
    this.school = school;
    this.schoolIcon = schoolIcon;
    this.schoolLabel = schoolLabel;
    this.toolbar = toolbar;
    this.userType = userType;
    this.userTypeIcon = userTypeIcon;
    this.userTypeLabel = userTypeLabel;
  }

  /**
   * Gives back the view that bind received, already narrowed to CoordinatorLayout, for the caller
   * to place on screen.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater sizes the root's layout params
    // against that parent without attaching it. Attaching separately keeps root as the inflated
    // layout itself, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose tree holds all the listed ids; the view itself must be a
   * CoordinatorLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found breaks out with its ID kept in id.
    int id;
    // The success path returns from inside this block, so the code after it runs only when a
    // lookup failed. Lookups follow a fixed order: with both birthday and phone absent, only
    // birthday is reported.
    missingId: {
      id = R.id.add_birthday_hint;
      // A view found under this id but of another class fails here with ClassCastException, since
      // the result is cast to the declared type at the assignment.
      TextView addBirthdayHint = ViewBindings.findChildViewById(rootView, id);
      if (addBirthdayHint == null) {
        break missingId;
      }

      id = R.id.add_phone_hint;
      TextView addPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneHint == null) {
        break missingId;
      }

      id = R.id.birthday;
      TextView birthday = ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.birthday_alert;
      TextView birthdayAlert = ViewBindings.findChildViewById(rootView, id);
      if (birthdayAlert == null) {
        break missingId;
      }

      id = R.id.birthday_check;
      ImageView birthdayCheck = ViewBindings.findChildViewById(rootView, id);
      if (birthdayCheck == null) {
        break missingId;
      }

      id = R.id.birthday_dot;
      ImageView birthdayDot = ViewBindings.findChildViewById(rootView, id);
      if (birthdayDot == null) {
        break missingId;
      }

      id = R.id.birthday_icon;
      ImageView birthdayIcon = ViewBindings.findChildViewById(rootView, id);
      if (birthdayIcon == null) {
        break missingId;
      }

      id = R.id.birthday_icon_background;
      ImageView birthdayIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (birthdayIconBackground == null) {
        break missingId;
      }

      id = R.id.birthday_label;
      TextView birthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (birthdayLabel == null) {
        break missingId;
      }

      id = R.id.birthday_view;
      ConstraintLayout birthdayView = ViewBindings.findChildViewById(rootView, id);
      if (birthdayView == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      // The root is cast partway through the lookups. A root of the wrong type therefore throws
      // ClassCastException before the later ids are checked, even if one of them is missing.
      CoordinatorLayout editProfileViewRoot = (CoordinatorLayout) rootView;

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_icon;
      ImageView emailIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailIcon == null) {
        break missingId;
      }

      id = R.id.email_label;
      TextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.full_name;
      TextView fullName = ViewBindings.findChildViewById(rootView, id);
      if (fullName == null) {
        break missingId;
      }

      id = R.id.full_name_label;
      TextView fullNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (fullNameLabel == null) {
        break missingId;
      }

      id = R.id.name_view;
      ConstraintLayout nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_alert;
      TextView phoneAlert = ViewBindings.findChildViewById(rootView, id);
      if (phoneAlert == null) {
        break missingId;
      }

      id = R.id.phone_check;
      ImageView phoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (phoneCheck == null) {
        break missingId;
      }

      id = R.id.phone_dot;
      ImageView phoneDot = ViewBindings.findChildViewById(rootView, id);
      if (phoneDot == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_icon_background;
      ImageView phoneIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (phoneIconBackground == null) {
        break missingId;
      }

      id = R.id.phone_label;
      TextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phone_view;
      ConstraintLayout phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.school_icon;
      ImageView schoolIcon = ViewBindings.findChildViewById(rootView, id);
      if (schoolIcon == null) {
        break missingId;
      }

      id = R.id.school_label;
      TextView schoolLabel = ViewBindings.findChildViewById(rootView, id);
      if (schoolLabel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.user_type_icon;
      ImageView userTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (userTypeIcon == null) {
        break missingId;
      }

      id = R.id.user_type_label;
      TextView userTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (userTypeLabel == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a view; the root is cast again and also
      // passed as editProfileViewRoot, so both fields hold one object.
      return new ActivityEditProfileBinding((CoordinatorLayout) rootView, addBirthdayHint,
          addPhoneHint, birthday, birthdayAlert, birthdayCheck, birthdayDot, birthdayIcon,
          birthdayIconBackground, birthdayLabel, birthdayView, editIcon, editProfileViewRoot, email,
          emailIcon, emailLabel, fullName, fullNameLabel, nameView, phone, phoneAlert, phoneCheck,
          phoneDot, phoneIcon, phoneIconBackground, phoneLabel, phoneView, school, schoolIcon,
          schoolLabel, toolbar, userType, userTypeIcon, userTypeLabel);
    }
    // id still holds the id whose lookup failed. getResourceName renders it in package:type/entry
    // form, so a missing phone_alert view gives a message ending in id/phone_alert.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
