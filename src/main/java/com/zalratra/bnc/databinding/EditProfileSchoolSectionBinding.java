/*
 * Binds the views of the edit_profile_school_section layout to typed final fields so callers can
 * reach them without doing their own lookups. Callers either inflate the layout through one of the
 * two inflate methods, both of which end in bind, or hand an already inflated view to bind
 * directly. bind looks up six child views by id in a fixed order and builds an instance only when
 * every one is found; otherwise it throws. An instance holds no other state, and its fields and
 * root point into the same view tree for as long as it lives.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Each public field is a direct reference into the tree under rootView, so changing a field's view
 * (text, visibility, image) changes what is on screen.
 */
public final class EditProfileSchoolSectionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows ViewBinding's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView editProfileYourSchoolClassYear;

  @NonNull
  public final TextView editProfileYourSchoolSchoolName;

  @NonNull
  public final View editProfileYourSchoolUnderline;

  @NonNull
  public final TextView editProfileYourSchoolUserType;

  @NonNull
  public final ImageView editProfileYourSchoolUserTypeCircle;

  @NonNull
  public final ImageView editProfileYourSchoolUserTypeIcon;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private EditProfileSchoolSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editProfileYourSchoolClassYear,
      @NonNull TextView editProfileYourSchoolSchoolName, @NonNull View editProfileYourSchoolUnderline,
      @NonNull TextView editProfileYourSchoolUserType,
      @NonNull ImageView editProfileYourSchoolUserTypeCircle,
      @NonNull ImageView editProfileYourSchoolUserTypeIcon) {
    this.rootView = rootView;
    this.editProfileYourSchoolClassYear = editProfileYourSchoolClassYear;
    this.editProfileYourSchoolSchoolName = editProfileYourSchoolSchoolName;
    this.editProfileYourSchoolUnderline = editProfileYourSchoolUnderline;
    this.editProfileYourSchoolUserType = editProfileYourSchoolUserType;
    this.editProfileYourSchoolUserTypeCircle = editProfileYourSchoolUserTypeCircle;
    this.editProfileYourSchoolUserTypeIcon = editProfileYourSchoolUserTypeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileSchoolSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileSchoolSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout
    // parameters from parent without adding it, so the value bound below is the layout's own root.
    View root = inflater.inflate(R.layout.edit_profile_school_section, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileSchoolSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.edit_profile_your_school_class_year;
      TextView editProfileYourSchoolClassYear = ViewBindings.findChildViewById(rootView, id);
      if (editProfileYourSchoolClassYear == null) {
        break missingId;
      }

      id = R.id.edit_profile_your_school_school_name;
      TextView editProfileYourSchoolSchoolName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileYourSchoolSchoolName == null) {
        break missingId;
      }

      id = R.id.edit_profile_your_school_underline;
      View editProfileYourSchoolUnderline = ViewBindings.findChildViewById(rootView, id);
      if (editProfileYourSchoolUnderline == null) {
        break missingId;
      }

      id = R.id.edit_profile_your_school_user_type;
      TextView editProfileYourSchoolUserType = ViewBindings.findChildViewById(rootView, id);
      if (editProfileYourSchoolUserType == null) {
        break missingId;
      }

      id = R.id.edit_profile_your_school_user_type_circle;
      ImageView editProfileYourSchoolUserTypeCircle = ViewBindings.findChildViewById(rootView, id);
      if (editProfileYourSchoolUserTypeCircle == null) {
        break missingId;
      }

      id = R.id.edit_profile_your_school_user_type_icon;
      ImageView editProfileYourSchoolUserTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (editProfileYourSchoolUserTypeIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a
      // ConstraintLayout, even after all six children were found.
      return new EditProfileSchoolSectionBinding((ConstraintLayout) rootView,
          editProfileYourSchoolClassYear, editProfileYourSchoolSchoolName,
          editProfileYourSchoolUnderline, editProfileYourSchoolUserType,
          editProfileYourSchoolUserTypeCircle, editProfileYourSchoolUserTypeIcon);
    }
    // getResourceName turns the int id into a "package:type/entry" string. For example, if both
    // the school_name and user_type views are absent, id still holds
    // R.id.edit_profile_your_school_school_name because that lookup runs first, so the message
    // ends in ":id/edit_profile_your_school_school_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
