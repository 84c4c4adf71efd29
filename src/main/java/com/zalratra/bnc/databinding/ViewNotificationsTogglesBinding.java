/*
 * Binds R.layout.view_notifications_toggles, a LinearLayout root with 24 required children, to
 * typed fields. The children are four text-and-icon groups (feedback, location, push, sms), four
 * SwitchCompat toggles and four ConstraintLayout containers. inflate builds the tree and hands the
 * root to bind. bind looks up every child by id in a fixed order and stops with an exception
 * naming the first one it cannot find. A returned binding therefore has all 25 views set. Only the
 * root is meant for adding to a hierarchy; the fields give direct access to its parts.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ViewNotificationsTogglesBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields follow the alphabetical order of their ids, which is also the order bind checks them.
   * Each of the feedback, location, push and sms groups has a description, an icon, an icon
   * background and a label.
   */
  @NonNull
  public final TextView feedbackDescription;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ImageView feedbackIconBackground;

  @NonNull
  public final TextView feedbackLabel;

  @NonNull
  public final TextView locationDescription;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final ImageView locationIconBackground;

  @NonNull
  public final TextView locationLabel;

  @NonNull
  public final TextView pushDescription;

  @NonNull
  public final ImageView pushIcon;

  @NonNull
  public final ImageView pushIconBackground;

  @NonNull
  public final TextView pushLabel;

  /**
   * Four SwitchCompat toggles. bind looks them up by id alone, so nothing in this class ties a
   * switch to one of the groups.
   */
  @NonNull
  public final SwitchCompat settingsFeedbackSwitch;

  @NonNull
  public final SwitchCompat settingsGeotargetingSwitch;

  @NonNull
  public final SwitchCompat settingsNotificationSwitch;

  @NonNull
  public final SwitchCompat settingsSmsSwitch;

  @NonNull
  public final TextView smsDescription;

  @NonNull
  public final ImageView smsIcon;

  @NonNull
  public final ImageView smsIconBackground;

  @NonNull
  public final TextView smsLabel;

  /**
   * Four ConstraintLayout containers, found like every other child by id below the root, with no
   * check of which views they contain.
   */
  @NonNull
  public final ConstraintLayout viewFeedbackPrompts;

  @NonNull
  public final ConstraintLayout viewLocationNotifications;

  @NonNull
  public final ConstraintLayout viewPushNotifications;

  @NonNull
  public final ConstraintLayout viewSms;

  /**
   * Takes 25 views in one positional list. Neighbouring parameters often share a type, so swapping
   * two ImageView or TextView arguments would still compile but bind the wrong views. Only bind
   * calls it.
   */
  private ViewNotificationsTogglesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView feedbackDescription, @NonNull ImageView feedbackIcon,
      @NonNull ImageView feedbackIconBackground, @NonNull TextView feedbackLabel,
      @NonNull TextView locationDescription, @NonNull ImageView locationIcon,
      @NonNull ImageView locationIconBackground, @NonNull TextView locationLabel,
      @NonNull TextView pushDescription, @NonNull ImageView pushIcon,
      @NonNull ImageView pushIconBackground, @NonNull TextView pushLabel,
      @NonNull SwitchCompat settingsFeedbackSwitch,
      @NonNull SwitchCompat settingsGeotargetingSwitch,
      @NonNull SwitchCompat settingsNotificationSwitch, @NonNull SwitchCompat settingsSmsSwitch,
      @NonNull TextView smsDescription, @NonNull ImageView smsIcon,
      @NonNull ImageView smsIconBackground, @NonNull TextView smsLabel,
      @NonNull ConstraintLayout viewFeedbackPrompts,
      @NonNull ConstraintLayout viewLocationNotifications,
      @NonNull ConstraintLayout viewPushNotifications, @NonNull ConstraintLayout viewSms) {
    this.rootView = rootView;
    this.feedbackDescription = feedbackDescription;
    this.feedbackIcon = feedbackIcon;
    this.feedbackIconBackground = feedbackIconBackground;
    this.feedbackLabel = feedbackLabel;
    this.locationDescription = locationDescription;
    this.locationIcon = locationIcon;
    this.locationIconBackground = locationIconBackground;
    this.locationLabel = locationLabel;
    this.pushDescription = pushDescription;
    this.pushIcon = pushIcon;
    this.pushIconBackground = pushIconBackground;
    this.pushLabel = pushLabel;
    this.settingsFeedbackSwitch = settingsFeedbackSwitch;
    this.settingsGeotargetingSwitch = settingsGeotargetingSwitch;
    this.settingsNotificationSwitch = settingsNotificationSwitch;
    this.settingsSmsSwitch = settingsSmsSwitch;
    this.smsDescription = smsDescription;
    this.smsIcon = smsIcon;
    this.smsIconBackground = smsIconBackground;
    this.smsLabel = smsLabel;
    this.viewFeedbackPrompts = viewFeedbackPrompts;
    this.viewLocationNotifications = viewLocationNotifications;
    this.viewPushNotifications = viewPushNotifications;
    this.viewSms = viewSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that a caller adds to a hierarchy; the children stay reachable
    // through the fields.
    return rootView;
  }

  @NonNull
  public static ViewNotificationsTogglesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationsTogglesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the LinearLayout; passing parent still lets it
    // supply layout params.
    View root = inflater.inflate(R.layout.view_notifications_toggles, parent, false);
    // Needs a non-null parent: with attachToParent true and parent null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end in bind, so a layout missing a child fails here, at inflate time.
    return bind(root);
  }

  @NonNull
  public static ViewNotificationsTogglesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The 24 lookups run in sequence and stop at the first miss. For example, if every feedback
    // and location view is found but push_description is missing, the block breaks with id equal
    // to R.id.push_description and nothing after it is searched.
    missingId: {
      id = R.id.feedback_description;
      // The generic lookup casts to the variable's type, so a child with the right id but the
      // wrong class throws ClassCastException instead of breaking out.
      TextView feedbackDescription = ViewBindings.findChildViewById(rootView, id);
      if (feedbackDescription == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedback_icon_background;
      ImageView feedbackIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIconBackground == null) {
        break missingId;
      }

      id = R.id.feedback_label;
      TextView feedbackLabel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLabel == null) {
        break missingId;
      }

      id = R.id.location_description;
      TextView locationDescription = ViewBindings.findChildViewById(rootView, id);
      if (locationDescription == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.location_icon_background;
      ImageView locationIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (locationIconBackground == null) {
        break missingId;
      }

      id = R.id.location_label;
      TextView locationLabel = ViewBindings.findChildViewById(rootView, id);
      if (locationLabel == null) {
        break missingId;
      }

      // Push lookups follow the location group; within each group the order is description, icon,
      // icon background, label.
      id = R.id.push_description;
      TextView pushDescription = ViewBindings.findChildViewById(rootView, id);
      if (pushDescription == null) {
        break missingId;
      }

      id = R.id.push_icon;
      ImageView pushIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushIcon == null) {
        break missingId;
      }

      id = R.id.push_icon_background;
      ImageView pushIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (pushIconBackground == null) {
        break missingId;
      }

      id = R.id.push_label;
      TextView pushLabel = ViewBindings.findChildViewById(rootView, id);
      if (pushLabel == null) {
        break missingId;
      }

      // The switches are checked after all four groups, so a layout missing both push_label and
      // settings_sms_switch reports push_label.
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

      id = R.id.sms_description;
      TextView smsDescription = ViewBindings.findChildViewById(rootView, id);
      if (smsDescription == null) {
        break missingId;
      }

      id = R.id.sms_icon;
      ImageView smsIcon = ViewBindings.findChildViewById(rootView, id);
      if (smsIcon == null) {
        break missingId;
      }

      id = R.id.sms_icon_background;
      ImageView smsIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (smsIconBackground == null) {
        break missingId;
      }

      id = R.id.sms_label;
      TextView smsLabel = ViewBindings.findChildViewById(rootView, id);
      if (smsLabel == null) {
        break missingId;
      }

      // The containers are checked last; a missing view_sms is reported only if all 23 earlier
      // lookups succeeded.
      id = R.id.view_feedback_prompts;
      ConstraintLayout viewFeedbackPrompts = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedbackPrompts == null) {
        break missingId;
      }

      id = R.id.view_location_notifications;
      ConstraintLayout viewLocationNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationNotifications == null) {
        break missingId;
      }

      id = R.id.view_push_notifications;
      ConstraintLayout viewPushNotifications = ViewBindings.findChildViewById(rootView, id);
      if (viewPushNotifications == null) {
        break missingId;
      }

      id = R.id.view_sms;
      ConstraintLayout viewSms = ViewBindings.findChildViewById(rootView, id);
      if (viewSms == null) {
        break missingId;
      }

      // Reached only after all 24 lookups return non-null; the cast fails if the root is not a
      // LinearLayout.
      return new ViewNotificationsTogglesBinding((LinearLayout) rootView, feedbackDescription,
          feedbackIcon, feedbackIconBackground, feedbackLabel, locationDescription, locationIcon,
          locationIconBackground, locationLabel, pushDescription, pushIcon, pushIconBackground,
          pushLabel, settingsFeedbackSwitch, settingsGeotargetingSwitch,
          settingsNotificationSwitch, settingsSmsSwitch, smsDescription, smsIcon,
          smsIconBackground, smsLabel, viewFeedbackPrompts, viewLocationNotifications,
          viewPushNotifications, viewSms);
    }
    // Builds the message from the resource name, for example package:id/view_sms, so the error
    // names the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
