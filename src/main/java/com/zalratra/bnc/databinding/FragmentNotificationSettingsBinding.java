/*
 * Wraps a settings layout made of a back button plus an included sub-layout that gets its own
 * binding. bind looks up the back button, then the view with the toggles id, and hands that view
 * to ViewNotificationsTogglesBinding.bind, so the inner views are reached through the toggles
 * field. If either top-level view is absent, bind throws a NullPointerException naming the missing
 * id.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binds fragment_notification_settings: the back button and the included
 * view_notifications_toggles layout, exposed as a nested binding.
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ViewNotificationsTogglesBinding toggles;

  private FragmentNotificationSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backButton, @NonNull ViewNotificationsTogglesBinding toggles) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toggles = toggles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root, not parent, because attachToRoot is false; attaching is
    // done by hand afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so when a lookup fails and breaks out, id still names the
    // view that was missing.
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.toggles;
      // The include's root is found as a plain View and passed to the nested binding's bind, which
      // builds the typed toggles fields from it.
      View toggles = ViewBindings.findChildViewById(rootView, id);
      if (toggles == null) {
        break missingId;
      }
      ViewNotificationsTogglesBinding binding_toggles = ViewNotificationsTogglesBinding.bind(toggles);

      return new FragmentNotificationSettingsBinding((LinearLayout) rootView, backButton,
          binding_toggles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
