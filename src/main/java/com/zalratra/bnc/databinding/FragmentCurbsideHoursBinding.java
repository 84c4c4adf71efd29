/*
 * Wraps one inflated layout whose root is a LinearLayout with seven required child views, exposing
 * each as a typed final field. Both inflate overloads end in bind, which finds every child by id
 * once, in alphabetical order of id name, and either returns a fully filled binding or throws
 * naming the first id it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentCurbsideHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView message;

  @NonNull
  public final RecyclerView storeHoursList;

  @NonNull
  public final TextView title;

  private FragmentCurbsideHoursBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull Button gotItButton, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull TextView message,
      @NonNull RecyclerView storeHoursList, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.gotItButton = gotItButton;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.message = message;
    this.storeHoursList = storeHoursList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurbsideHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container at inflate time and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurbsideHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the single addView call below handles attaching; if
    // attachToParent is true with a null parent, that call throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_curbside_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurbsideHoursBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a null result breaks out of this block it still holds
    // the id that failed.
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.got_it_button;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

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

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.store_hours_list;
      RecyclerView storeHoursList = ViewBindings.findChildViewById(rootView, id);
      if (storeHoursList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Binding a root that is not a LinearLayout throws ClassCastException here, even when every
      // child was found.
      return new FragmentCurbsideHoursBinding((LinearLayout) rootView, closeButton, gotItButton,
          icon, iconBackground, message, storeHoursList, title);
    }
    // Example: if close_button and got_it_button are found but icon is not, id still equals
    // R.id.icon here and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
