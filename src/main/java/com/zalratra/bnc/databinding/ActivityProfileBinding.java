/*
 * Binds the profile screen layout to typed view references. inflate builds the tree from
 * R.layout.activity_profile and hands its root to bind, which looks up each required child by id
 * and passes them all to the private constructor. Callers then read the public final fields and
 * get the root from getRoot. No field changes after construction, so one binding always refers to
 * one view tree. If any required child is absent, bind stops at the first one in its lookup order
 * and throws NullPointerException naming that id, so a partly filled binding is never returned.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalratra.bnc.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one final, non-null reference per required view of the layout. The constructor is private,
 * so bind is its only caller and fills every field.
 */
public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. It is the same object as
   * profileRoot, because bind casts the root once for each.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton buttonLogout;

  @NonNull
  public final ViewPager2 cardsPager;

  @NonNull
  public final Guideline halfHeightGuide;

  @NonNull
  public final ImageView imageViewUserType;

  @NonNull
  public final View pagerBackground;

  @NonNull
  public final ConstraintLayout pagerContainerView;

  @NonNull
  public final View phoneDivider;

  /**
   * Alias of rootView. bind assigns it by casting the root rather than by an id lookup, so it has
   * no place in the lookup chain and can never be the view reported as missing.
   */
  @NonNull
  public final CoordinatorLayout profileRoot;

  @NonNull
  public final SwitchCompat settingsFeedbackSwitch;

  @NonNull
  public final SwitchCompat settingsGeotargetingSwitch;

  @NonNull
  public final SwitchCompat settingsNotificationSwitch;

  @NonNull
  public final SwitchCompat settingsSmsSwitch;

  @NonNull
  public final TextView smsLabel;

  @NonNull
  public final TextView smsTerms;

  @NonNull
  public final TextView textViewBottom;

  @NonNull
  public final TextView textViewCenter;

  @NonNull
  public final TextView textViewTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout viewAccount;

  @NonNull
  public final LinearLayout viewChangePassword;

  @NonNull
  public final LinearLayout viewEditProfile;

  @NonNull
  public final LinearLayout viewEditPromotionPreferences;

  @NonNull
  public final ConstraintLayout viewFeedback;

  @NonNull
  public final LinearLayout viewGeotargeting;

  @NonNull
  public final LinearLayout viewNotifications;

  @NonNull
  public final ConstraintLayout viewPhoneNumber;

  @NonNull
  public final LinearLayout viewPush;

  @NonNull
  public final LinearLayout viewRoot;

  /**
   * Only stores its arguments. The argument order must match the field list exactly: several
   * parameters share a type, such as the four SwitchCompat and five TextView values, and a swap
   * between them would still compile but wire the wrong views.
   */
  private ActivityProfileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull AppCompatButton buttonLogout, @NonNull ViewPager2 cardsPager,
      @NonNull Guideline halfHeightGuide, @NonNull ImageView imageViewUserType,
      @NonNull View pagerBackground, @NonNull ConstraintLayout pagerContainerView,
      @NonNull View phoneDivider, @NonNull CoordinatorLayout profileRoot,
      @NonNull SwitchCompat settingsFeedbackSwitch,
      @NonNull SwitchCompat settingsGeotargetingSwitch,
      @NonNull SwitchCompat settingsNotificationSwitch, @NonNull SwitchCompat settingsSmsSwitch,
      @NonNull TextView smsLabel, @NonNull TextView smsTerms, @NonNull TextView textViewBottom,
      @NonNull TextView textViewCenter, @NonNull TextView textViewTop, @NonNull Toolbar toolbar,
      @NonNull LinearLayout viewAccount, @NonNull LinearLayout viewChangePassword,
      @NonNull LinearLayout viewEditProfile,
      @NonNull LinearLayout viewEditPromotionPreferences, @NonNull ConstraintLayout viewFeedback,
      @NonNull LinearLayout viewGeotargeting, @NonNull LinearLayout viewNotifications,
      @NonNull ConstraintLayout viewPhoneNumber, @NonNull LinearLayout viewPush,
      @NonNull LinearLayout viewRoot) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonLogout = buttonLogout;
    this.cardsPager = cardsPager;
    this.halfHeightGuide = halfHeightGuide;
    this.imageViewUserType = imageViewUserType;
    this.pagerBackground = pagerBackground;
    this.pagerContainerView = pagerContainerView;
    this.phoneDivider = phoneDivider;
    this.profileRoot = profileRoot;
    this.settingsFeedbackSwitch = settingsFeedbackSwitch;
    this.settingsGeotargetingSwitch = settingsGeotargetingSwitch;
    this.settingsNotificationSwitch = settingsNotificationSwitch;
    this.settingsSmsSwitch = settingsSmsSwitch;
    this.smsLabel = smsLabel;
    this.smsTerms = smsTerms;
    this.textViewBottom = textViewBottom;
    this.textViewCenter = textViewCenter;
    this.textViewTop = textViewTop;
    this.toolbar = toolbar;
    this.viewAccount = viewAccount;
    this.viewChangePassword = viewChangePassword;
    this.viewEditProfile = viewEditProfile;
    this.viewEditPromotionPreferences = viewEditPromotionPreferences;
    this.viewFeedback = viewFeedback;
    this.viewGeotargeting = viewGeotargeting;
    this.viewNotifications = viewNotifications;
    this.viewPhoneNumber = viewPhoneNumber;
    this.viewPush = viewPush;
    this.viewRoot = viewRoot;
  }

  /**
   * Returns the CoordinatorLayout root, narrowing the View return type declared by
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attaching. The root therefore
   * gets no layout params from a parent, and the caller must place it in a hierarchy.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout root itself. A
    // non-null parent still lets the inflater build layout params for that root, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // attachToParent true requires a non-null parent; with null, addView is called on null and a
    // NullPointerException is thrown before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a root that is a CoordinatorLayout whose subtree holds every required id. Lookups run
   * in a fixed order, and the first one that returns null ends the chain. Example: if view_account
   * and toolbar were both absent, toolbar is checked first, so the exception names toolbar and
   * view_account is never looked up.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every missing view a single exit. Each failed check breaks out with
    // id still set to the lookup that failed, while the success path returns from inside the
    // block.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView, and its generic return type is inferred from
      // the declared variable. A view with the right id but a different class therefore fails here
      // with ClassCastException instead of giving null.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonLogout;
      AppCompatButton buttonLogout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogout == null) {
        break missingId;
      }

      id = R.id.cards_pager;
      ViewPager2 cardsPager = ViewBindings.findChildViewById(rootView, id);
      if (cardsPager == null) {
        break missingId;
      }

      id = R.id.half_height_guide;
      Guideline halfHeightGuide = ViewBindings.findChildViewById(rootView, id);
      if (halfHeightGuide == null) {
        break missingId;
      }

      id = R.id.imageViewUserType;
      ImageView imageViewUserType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserType == null) {
        break missingId;
      }

      id = R.id.pager_background;
      View pagerBackground = ViewBindings.findChildViewById(rootView, id);
      if (pagerBackground == null) {
        break missingId;
      }

      id = R.id.pager_container_view;
      ConstraintLayout pagerContainerView = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainerView == null) {
        break missingId;
      }

      id = R.id.phone_divider;
      View phoneDivider = ViewBindings.findChildViewById(rootView, id);
      if (phoneDivider == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup because findChildViewById only searches
      // below rootView. A root of any other class throws ClassCastException here, but only after
      // the eight lookups above have succeeded.
      CoordinatorLayout profileRoot = (CoordinatorLayout) rootView;

      id = R.id.settings_feedback_switch;
      SwitchCompat settingsFeedbackSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsFeedbackSwitch == null) {
        break missingId;
      }

      id = R.id.settings_geotargeting_switch;
      SwitchCompat settingsGeotargetingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsGeotargetingSwitch == null) {
        break missingId;
      }

      id = R.id.settings_notification_switch;
      SwitchCompat settingsNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.settings_sms_switch;
      SwitchCompat settingsSmsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSmsSwitch == null) {
        break missingId;
      }

      id = R.id.sms_label;
      TextView smsLabel = ViewBindings.findChildViewById(rootView, id);
      if (smsLabel == null) {
        break missingId;
      }

      id = R.id.sms_terms;
      TextView smsTerms = ViewBindings.findChildViewById(rootView, id);
      if (smsTerms == null) {
        break missingId;
      }

      id = R.id.textViewBottom;
      TextView textViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottom == null) {
        break missingId;
      }

      id = R.id.textViewCenter;
      TextView textViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewCenter == null) {
        break missingId;
      }

      id = R.id.textViewTop;
      TextView textViewTop = ViewBindings.findChildViewById(rootView, id);
      if (textViewTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_account;
      LinearLayout viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.view_change_password;
      LinearLayout viewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePassword == null) {
        break missingId;
      }

      id = R.id.view_edit_profile;
      LinearLayout viewEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewEditProfile == null) {
        break missingId;
      }

      id = R.id.view_edit_promotion_preferences;
      LinearLayout viewEditPromotionPreferences = ViewBindings.findChildViewById(rootView, id);
      if (viewEditPromotionPreferences == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      ConstraintLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_geotargeting;
      LinearLayout viewGeotargeting = ViewBindings.findChildViewById(rootView, id);
      if (viewGeotargeting == null) {
        break missingId;
      }

      id = R.id.view_notifications;
      LinearLayout viewNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewNotifications == null) {
        break missingId;
      }

      id = R.id.view_phone_number;
      ConstraintLayout viewPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewPhoneNumber == null) {
        break missingId;
      }

      id = R.id.view_push;
      LinearLayout viewPush = ViewBindings.findChildViewById(rootView, id);
      if (viewPush == null) {
        break missingId;
      }

      id = R.id.viewRoot;
      // This viewRoot is an ordinary id lookup for a LinearLayout inside the tree; it is a
      // different object from the rootView field.
      LinearLayout viewRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeed. rootView is cast again for the private root
      // field, giving the same object as profileRoot.
      return new ActivityProfileBinding((CoordinatorLayout) rootView, appbar, buttonLogout,
          cardsPager, halfHeightGuide, imageViewUserType, pagerBackground, pagerContainerView,
          phoneDivider, profileRoot, settingsFeedbackSwitch, settingsGeotargetingSwitch,
          settingsNotificationSwitch, settingsSmsSwitch, smsLabel, smsTerms, textViewBottom,
          textViewCenter, textViewTop, toolbar, viewAccount, viewChangePassword, viewEditProfile,
          viewEditPromotionPreferences, viewFeedback, viewGeotargeting, viewNotifications,
          viewPhoneNumber, viewPush, viewRoot);
    }
    // Only a break out of the block reaches this point. getResourceName turns the numeric id into
    // its resource name, for example "com.zalratra.bnc:id/toolbar", so the message names the view
    // that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException is not caught by either inflate overload, so a layout
    // without one of the ids fails at inflate or bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
