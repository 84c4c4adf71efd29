/*
 * Maps the views of the profile screen layout onto typed final fields so callers reach each view
 * without doing their own id lookups. A caller can use one of the two inflate overloads, which
 * build the layout and hand its root to bind. A caller can also pass a root it has already
 * inflated straight to bind. bind searches under that root for every required id and wraps the
 * four included subtrees in their own binding objects. Only then does it call the private
 * constructor, so an instance either holds every view or is never created. No field is reassigned
 * after construction.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.LoadingLayer;

/**
 * Final class holding only references to views; it keeps no other state. It implements
 * ViewBinding, so code that only knows that interface can still reach the root through getRoot.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the root it is given to
   * CoordinatorLayout, so a layout whose top view is any other class cannot produce an instance.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView alreadyHaveAnAccount;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView codeIcon;

  @NonNull
  public final ImageView codeIconBackground;

  /**
   * Holds a nested binding object, not a View; the views inside the included card are reached
   * through it, and it is built in bind from the view found under the complete_profile_card id.
   */
  @NonNull
  public final ViewCompleteProfileCardBinding completeProfileCard;

  /**
   * editAlert through editIconBackground are five separate lookups in bind, so removing any one of
   * those ids from the layout makes every bind call throw, even if the other four remain.
   */
  @NonNull
  public final TextView editAlert;

  @NonNull
  public final ImageView editArrow;

  @NonNull
  public final ImageView editDot;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final ImageView editIconBackground;

  /**
   * Another nested binding, built from the view found under enable_notifications_card; its inner
   * views are not fields of this class.
   */
  @NonNull
  public final ViewEnableNotificationsCardBinding enableNotificationsCard;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  /**
   * Nested binding built from the view found under invite_friend_card, in the same way as the two
   * card fields above.
   */
  @NonNull
  public final ViewInviteFriendCardBinding inviteFriendCard;

  /**
   * A LoadingLayer from the app's widgets package, found by id exactly like the platform views;
   * bind requires the view with this id to be of that class.
   */
  @NonNull
  public final LoadingLayer loading;

  @NonNull
  public final TextView loginCardButton;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notificationsSectionTitle;

  /**
   * The personalize, refer and rewards groups below follow the same pattern as the edit group:
   * each part is its own required id in bind.
   */
  @NonNull
  public final TextView personalizeAlert;

  @NonNull
  public final ImageView personalizeArrow;

  @NonNull
  public final ImageView personalizeDot;

  @NonNull
  public final ImageView personalizeIcon;

  @NonNull
  public final ImageView personalizeIconBackground;

  @NonNull
  public final ConstraintLayout privacySettings;

  @NonNull
  public final TextView referAlert;

  @NonNull
  public final LinearLayout referAndEarnSection;

  @NonNull
  public final ImageView referArrow;

  @NonNull
  public final ImageView referDot;

  @NonNull
  public final TextView resetSchool;

  @NonNull
  public final TextView rewardsAlert;

  @NonNull
  public final ImageView rewardsArrow;

  @NonNull
  public final ImageView rewardsDot;

  @NonNull
  public final ImageView rewardsIcon;

  @NonNull
  public final ImageView rewardsIconBackground;

  @NonNull
  public final TextView school;

  /**
   * Typed as NestedScrollView, so if the layout's scroll_view becomes a plain ScrollView, bind
   * fails at the typed assignment rather than on the null check.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout securitySection;

  @NonNull
  public final CardView signUpCard;

  @NonNull
  public final Button signUpCardButton;

  @NonNull
  public final ImageView signUpCardCloseButton;

  @NonNull
  public final TextView signUpTitle;

  /**
   * The only field whose id, R.id.textViewVersionNumber, is spelled in camel case rather than with
   * underscores; the lookup in bind must keep that exact spelling if the layout id changes.
   */
  @NonNull
  public final TextView textViewVersionNumber;

  /**
   * Nested binding for the view under the toggles id; like the three card bindings, it comes from
   * a second bind call made inside this class's bind.
   */
  @NonNull
  public final ViewNotificationsTogglesBinding toggles;

  @NonNull
  public final TextView userType;

  @NonNull
  public final TextView versionLabel;

  /**
   * Most view-prefixed fields are ConstraintLayout, but viewFeedback is a LinearLayout; changing a
   * container class in the layout requires changing the matching field, parameter and local
   * variable type together.
   */
  @NonNull
  public final ConstraintLayout viewAbout;

  @NonNull
  public final ConstraintLayout viewChangePassword;

  @NonNull
  public final ConstraintLayout viewDebugFeedback;

  @NonNull
  public final ConstraintLayout viewDelete;

  @NonNull
  public final ConstraintLayout viewEnterCode;

  @NonNull
  public final LinearLayout viewFeedback;

  @NonNull
  public final ConstraintLayout viewPersonalizeFeed;

  @NonNull
  public final ConstraintLayout viewPrivacyPolicy;

  @NonNull
  public final ConstraintLayout viewProfile;

  @NonNull
  public final ConstraintLayout viewRefer;

  @NonNull
  public final ConstraintLayout viewRewards;

  @NonNull
  public final ConstraintLayout viewSignOut;

  @NonNull
  public final ConstraintLayout viewSubmitFeedback;

  @NonNull
  public final ConstraintLayout viewTerms;

  @NonNull
  public final ConstraintLayout viewVersion;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded. Many neighbouring parameters share a type (runs of ImageView, TextView and
   * ConstraintLayout), so swapping two arguments in the call in bind would still compile and
   * silently wire the wrong views.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView alreadyHaveAnAccount, @NonNull ImageView avatar, @NonNull ImageView codeIcon,
      @NonNull ImageView codeIconBackground,
      @NonNull ViewCompleteProfileCardBinding completeProfileCard, @NonNull TextView editAlert,
      @NonNull ImageView editArrow, @NonNull ImageView editDot, @NonNull ImageView editIcon,
      @NonNull ImageView editIconBackground,
      @NonNull ViewEnableNotificationsCardBinding enableNotificationsCard, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull ViewInviteFriendCardBinding inviteFriendCard,
      @NonNull LoadingLayer loading, @NonNull TextView loginCardButton, @NonNull TextView name,
      @NonNull TextView notificationsSectionTitle, @NonNull TextView personalizeAlert,
      @NonNull ImageView personalizeArrow, @NonNull ImageView personalizeDot,
      @NonNull ImageView personalizeIcon, @NonNull ImageView personalizeIconBackground,
      @NonNull ConstraintLayout privacySettings, @NonNull TextView referAlert,
      @NonNull LinearLayout referAndEarnSection, @NonNull ImageView referArrow,
      @NonNull ImageView referDot, @NonNull TextView resetSchool, @NonNull TextView rewardsAlert,
      @NonNull ImageView rewardsArrow, @NonNull ImageView rewardsDot, @NonNull ImageView rewardsIcon,
      @NonNull ImageView rewardsIconBackground, @NonNull TextView school,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout securitySection,
      @NonNull CardView signUpCard, @NonNull Button signUpCardButton,
      @NonNull ImageView signUpCardCloseButton, @NonNull TextView signUpTitle,
      @NonNull TextView textViewVersionNumber, @NonNull ViewNotificationsTogglesBinding toggles,
      @NonNull TextView userType, @NonNull TextView versionLabel,
      @NonNull ConstraintLayout viewAbout, @NonNull ConstraintLayout viewChangePassword,
      @NonNull ConstraintLayout viewDebugFeedback, @NonNull ConstraintLayout viewDelete,
      @NonNull ConstraintLayout viewEnterCode, @NonNull LinearLayout viewFeedback,
      @NonNull ConstraintLayout viewPersonalizeFeed, @NonNull ConstraintLayout viewPrivacyPolicy,
      @NonNull ConstraintLayout viewProfile, @NonNull ConstraintLayout viewRefer,
      @NonNull ConstraintLayout viewRewards, @NonNull ConstraintLayout viewSignOut,
      @NonNull ConstraintLayout viewSubmitFeedback, @NonNull ConstraintLayout viewTerms,
      @NonNull ConstraintLayout viewVersion) {
    // Plain reference assignments with no null checks; the non-null guarantee comes from bind
    // having rejected every missing view before calling here.
    this.rootView = rootView;
    this.alreadyHaveAnAccount = alreadyHaveAnAccount;
    this.avatar = avatar;
    this.codeIcon = codeIcon;
    this.codeIconBackground = codeIconBackground;
    this.completeProfileCard = completeProfileCard;
    this.editAlert = editAlert;
    this.editArrow = editArrow;
    this.editDot = editDot;
    this.editIcon = editIcon;
    this.editIconBackground = editIconBackground;
    this.enableNotificationsCard = enableNotificationsCard;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.inviteFriendCard = inviteFriendCard;
    this.loading = loading;
    this.loginCardButton = loginCardButton;
    this.name = name;
    this.notificationsSectionTitle = notificationsSectionTitle;
    this.personalizeAlert = personalizeAlert;
    this.personalizeArrow = personalizeArrow;
    this.personalizeDot = personalizeDot;
    this.personalizeIcon = personalizeIcon;
    this.personalizeIconBackground = personalizeIconBackground;
    this.privacySettings = privacySettings;
    this.referAlert = referAlert;
    this.referAndEarnSection = referAndEarnSection;
    this.referArrow = referArrow;
    this.referDot = referDot;
    this.resetSchool = resetSchool;
    this.rewardsAlert = rewardsAlert;
    this.rewardsArrow = rewardsArrow;
    this.rewardsDot = rewardsDot;
    this.rewardsIcon = rewardsIcon;
    this.rewardsIconBackground = rewardsIconBackground;
    this.school = school;
    this.scrollView = scrollView;
    this.securitySection = securitySection;
    this.signUpCard = signUpCard;
    this.signUpCardButton = signUpCardButton;
    this.signUpCardCloseButton = signUpCardCloseButton;
    this.signUpTitle = signUpTitle;
    this.textViewVersionNumber = textViewVersionNumber;
    this.toggles = toggles;
    this.userType = userType;
    this.versionLabel = versionLabel;
    this.viewAbout = viewAbout;
    this.viewChangePassword = viewChangePassword;
    this.viewDebugFeedback = viewDebugFeedback;
    this.viewDelete = viewDelete;
    this.viewEnterCode = viewEnterCode;
    this.viewFeedback = viewFeedback;
    this.viewPersonalizeFeed = viewPersonalizeFeed;
    this.viewPrivacyPolicy = viewPrivacyPolicy;
    this.viewProfile = viewProfile;
    this.viewRefer = viewRefer;
    this.viewRewards = viewRewards;
    this.viewSignOut = viewSignOut;
    this.viewSubmitFeedback = viewSubmitFeedback;
    this.viewTerms = viewTerms;
    this.viewVersion = viewVersion;
  }

  /**
   * Returns the root with the narrower CoordinatorLayout type, which Java allows as an override of
   * the interface's View return type, so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is built detached; with no parent,
   * LayoutInflater cannot turn the root's layout attributes into layout params, which suits
   * callers that set the view as a whole screen's content.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when the caller asked to attach. With true,
    // LayoutInflater returns the parent rather than the new root, and bind would then search the
    // wrong view. Passing the parent still lets the root receive layout params built by that
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching happens before bind runs, so if a required view is missing, the root is already in
    // the parent when the exception leaves this method.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever branch ran, bind receives the freshly inflated layout root.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById, which searches the views under rootView. A
   * view with the right id but the wrong class throws ClassCastException at the typed assignment
   * rather than taking the missing-id path, because the generic result is cast when it is stored
   * in the typed local.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block lets one shared error path serve all lookups: any break jumps past the
    // return to the code after the block, with id still holding the last id assigned. For example,
    // if the avatar view is absent, id was set to R.id.avatar just before its lookup, so the
    // message names that resource.
    missingId: {
      // Assigning id before each lookup, not after, is what makes the reported name match the view
      // that failed; reordering these two lines would report the previous id.
      id = R.id.already_have_an_account;
      TextView alreadyHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (alreadyHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.code_icon;
      ImageView codeIcon = ViewBindings.findChildViewById(rootView, id);
      if (codeIcon == null) {
        break missingId;
      }

      id = R.id.code_icon_background;
      ImageView codeIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (codeIconBackground == null) {
        break missingId;
      }

      // Included layouts are first found as plain Views, so the null check here only proves the
      // include's root exists.
      id = R.id.complete_profile_card;
      View completeProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileCard == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind call is not caught here; it leaves this
      // method directly and skips the labeled block's error path.
      ViewCompleteProfileCardBinding binding_completeProfileCard = ViewCompleteProfileCardBinding.bind(completeProfileCard);

      id = R.id.edit_alert;
      TextView editAlert = ViewBindings.findChildViewById(rootView, id);
      if (editAlert == null) {
        break missingId;
      }

      id = R.id.edit_arrow;
      ImageView editArrow = ViewBindings.findChildViewById(rootView, id);
      if (editArrow == null) {
        break missingId;
      }

      id = R.id.edit_dot;
      ImageView editDot = ViewBindings.findChildViewById(rootView, id);
      if (editDot == null) {
        break missingId;
      }

      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.edit_icon_background;
      ImageView editIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (editIconBackground == null) {
        break missingId;
      }

      id = R.id.enable_notifications_card;
      View enableNotificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsCard == null) {
        break missingId;
      }
      // Same two-step pattern as the complete profile card: the null check on the plain View
      // first, then the nested bind.
      ViewEnableNotificationsCardBinding binding_enableNotificationsCard = ViewEnableNotificationsCardBinding.bind(enableNotificationsCard);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_background;
      ImageView iconBackground = ViewBindings.findChildViewById(rootView, id);
      if (iconBackground == null) {
        break missingId;
      }

      id = R.id.invite_friend_card;
      View inviteFriendCard = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendCard == null) {
        break missingId;
      }
      // The nested binding is kept in its own local variable; the constructor receives the binding
      // object, not the raw view found above it.
      ViewInviteFriendCardBinding binding_inviteFriendCard = ViewInviteFriendCardBinding.bind(inviteFriendCard);

      id = R.id.loading;
      // The typed local makes the generic lookup check that the view under this id is a
      // LoadingLayer.
      LoadingLayer loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_card_button;
      TextView loginCardButton = ViewBindings.findChildViewById(rootView, id);
      if (loginCardButton == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.notifications_section_title;
      TextView notificationsSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSectionTitle == null) {
        break missingId;
      }

      id = R.id.personalize_alert;
      TextView personalizeAlert = ViewBindings.findChildViewById(rootView, id);
      if (personalizeAlert == null) {
        break missingId;
      }

      id = R.id.personalize_arrow;
      ImageView personalizeArrow = ViewBindings.findChildViewById(rootView, id);
      if (personalizeArrow == null) {
        break missingId;
      }

      id = R.id.personalize_dot;
      ImageView personalizeDot = ViewBindings.findChildViewById(rootView, id);
      if (personalizeDot == null) {
        break missingId;
      }

      id = R.id.personalize_icon;
      ImageView personalizeIcon = ViewBindings.findChildViewById(rootView, id);
      if (personalizeIcon == null) {
        break missingId;
      }

      id = R.id.personalize_icon_background;
      ImageView personalizeIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (personalizeIconBackground == null) {
        break missingId;
      }

      id = R.id.privacy_settings;
      ConstraintLayout privacySettings = ViewBindings.findChildViewById(rootView, id);
      if (privacySettings == null) {
        break missingId;
      }

      id = R.id.refer_alert;
      TextView referAlert = ViewBindings.findChildViewById(rootView, id);
      if (referAlert == null) {
        break missingId;
      }

      id = R.id.refer_and_earn_section;
      LinearLayout referAndEarnSection = ViewBindings.findChildViewById(rootView, id);
      if (referAndEarnSection == null) {
        break missingId;
      }

      id = R.id.refer_arrow;
      ImageView referArrow = ViewBindings.findChildViewById(rootView, id);
      if (referArrow == null) {
        break missingId;
      }

      id = R.id.refer_dot;
      ImageView referDot = ViewBindings.findChildViewById(rootView, id);
      if (referDot == null) {
        break missingId;
      }

      id = R.id.reset_school;
      TextView resetSchool = ViewBindings.findChildViewById(rootView, id);
      if (resetSchool == null) {
        break missingId;
      }

      id = R.id.rewards_alert;
      TextView rewardsAlert = ViewBindings.findChildViewById(rootView, id);
      if (rewardsAlert == null) {
        break missingId;
      }

      id = R.id.rewards_arrow;
      ImageView rewardsArrow = ViewBindings.findChildViewById(rootView, id);
      if (rewardsArrow == null) {
        break missingId;
      }

      id = R.id.rewards_dot;
      ImageView rewardsDot = ViewBindings.findChildViewById(rootView, id);
      if (rewardsDot == null) {
        break missingId;
      }

      id = R.id.rewards_icon;
      ImageView rewardsIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIcon == null) {
        break missingId;
      }

      id = R.id.rewards_icon_background;
      ImageView rewardsIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (rewardsIconBackground == null) {
        break missingId;
      }

      id = R.id.school;
      TextView school = ViewBindings.findChildViewById(rootView, id);
      if (school == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Lookup order follows the constructor's field order, not the layout's structure. Moving a
      // view elsewhere in the layout therefore does not affect this method, as long as it stays
      // under the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.security_section;
      LinearLayout securitySection = ViewBindings.findChildViewById(rootView, id);
      if (securitySection == null) {
        break missingId;
      }

      id = R.id.sign_up_card;
      // Requires a CardView here; a different card class in the layout fails this assignment.
      CardView signUpCard = ViewBindings.findChildViewById(rootView, id);
      if (signUpCard == null) {
        break missingId;
      }

      id = R.id.sign_up_card_button;
      Button signUpCardButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpCardButton == null) {
        break missingId;
      }

      id = R.id.sign_up_card_close_button;
      ImageView signUpCardCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (signUpCardCloseButton == null) {
        break missingId;
      }

      id = R.id.sign_up_title;
      TextView signUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpTitle == null) {
        break missingId;
      }

      // Uses the camel-case id noted on the field.
      id = R.id.textViewVersionNumber;
      TextView textViewVersionNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersionNumber == null) {
        break missingId;
      }

      id = R.id.toggles;
      View toggles = ViewBindings.findChildViewById(rootView, id);
      if (toggles == null) {
        break missingId;
      }
      // Last of the four nested bindings; after this line, every remaining lookup is a plain typed
      // view.
      ViewNotificationsTogglesBinding binding_toggles = ViewNotificationsTogglesBinding.bind(toggles);

      id = R.id.user_type;
      TextView userType = ViewBindings.findChildViewById(rootView, id);
      if (userType == null) {
        break missingId;
      }

      id = R.id.version_label;
      TextView versionLabel = ViewBindings.findChildViewById(rootView, id);
      if (versionLabel == null) {
        break missingId;
      }

      id = R.id.view_about;
      ConstraintLayout viewAbout = ViewBindings.findChildViewById(rootView, id);
      if (viewAbout == null) {
        break missingId;
      }

      id = R.id.view_change_password;
      ConstraintLayout viewChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (viewChangePassword == null) {
        break missingId;
      }

      id = R.id.view_debug_feedback;
      ConstraintLayout viewDebugFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewDebugFeedback == null) {
        break missingId;
      }

      id = R.id.view_delete;
      ConstraintLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.view_enter_code;
      ConstraintLayout viewEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (viewEnterCode == null) {
        break missingId;
      }

      id = R.id.view_feedback;
      LinearLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.view_personalize_feed;
      ConstraintLayout viewPersonalizeFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalizeFeed == null) {
        break missingId;
      }

      id = R.id.view_privacy_policy;
      ConstraintLayout viewPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.view_profile;
      ConstraintLayout viewProfile = ViewBindings.findChildViewById(rootView, id);
      if (viewProfile == null) {
        break missingId;
      }

      id = R.id.view_refer;
      ConstraintLayout viewRefer = ViewBindings.findChildViewById(rootView, id);
      if (viewRefer == null) {
        break missingId;
      }

      id = R.id.view_rewards;
      ConstraintLayout viewRewards = ViewBindings.findChildViewById(rootView, id);
      if (viewRewards == null) {
        break missingId;
      }

      id = R.id.view_sign_out;
      ConstraintLayout viewSignOut = ViewBindings.findChildViewById(rootView, id);
      if (viewSignOut == null) {
        break missingId;
      }

      id = R.id.view_submit_feedback;
      ConstraintLayout viewSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmitFeedback == null) {
        break missingId;
      }

      id = R.id.view_terms;
      ConstraintLayout viewTerms = ViewBindings.findChildViewById(rootView, id);
      if (viewTerms == null) {
        break missingId;
      }

      // Final required lookup; reaching the return below means all ids were found and all four
      // nested binds completed.
      id = R.id.view_version;
      ConstraintLayout viewVersion = ViewBindings.findChildViewById(rootView, id);
      if (viewVersion == null) {
        break missingId;
      }

      // Arguments must stay in the constructor's exact order. The cast of rootView runs only here,
      // after all lookups have succeeded, so a root of the wrong class throws ClassCastException
      // even when every child view exists.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, alreadyHaveAnAccount, avatar,
          codeIcon, codeIconBackground, binding_completeProfileCard, editAlert, editArrow, editDot,
          editIcon, editIconBackground, binding_enableNotificationsCard, icon, iconBackground,
          binding_inviteFriendCard, loading, loginCardButton, name, notificationsSectionTitle,
          personalizeAlert, personalizeArrow, personalizeDot, personalizeIcon,
          personalizeIconBackground, privacySettings, referAlert, referAndEarnSection, referArrow,
          referDot, resetSchool, rewardsAlert, rewardsArrow, rewardsDot, rewardsIcon,
          rewardsIconBackground, school, scrollView, securitySection, signUpCard, signUpCardButton,
          signUpCardCloseButton, signUpTitle, textViewVersionNumber, binding_toggles, userType,
          versionLabel, viewAbout, viewChangePassword, viewDebugFeedback, viewDelete,
          viewEnterCode, viewFeedback, viewPersonalizeFeed, viewPrivacyPolicy, viewProfile,
          viewRefer, viewRewards, viewSignOut, viewSubmitFeedback, viewTerms, viewVersion);
    }
    // Reached only through a break. getResourceName turns the integer id back into its full
    // resource name so the message is readable. The id here always comes from one of the
    // assignments above, so it is an id the app's resources define.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name, not as a
    // dedicated exception type; callers catching it must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
