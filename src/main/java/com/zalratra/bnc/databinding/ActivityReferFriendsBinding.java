/*
 * Gives typed access to the five views of activity_refer_friends: a help image, two text views, a
 * share button and a toolbar. Either inflate overload produces the tree and calls bind. bind looks
 * the views up in alphabetical order of ID and returns a binding only if all five are found.
 * Fields are final and set once, so the binding keeps pointing at the same views for its lifetime.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * View binding for activity_refer_friends. Every field is non-null because bind throws if any
 * required view is missing.
 */
public final class ActivityReferFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final TextView link;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Reached only from bind, which passes views already checked for null.
   */
  private ActivityReferFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView helpButton, @NonNull TextView link, @NonNull TextView message,
      @NonNull Button shareButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.link = link;
    this.message = message;
    this.shareButton = shareButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_refer_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferFriendsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last ID tried.
    int id;
    missingId: {
      id = R.id.help_button;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // Example: with help_button present and link absent, id becomes R.id.link and the break
      // skips message, share_button and toolbar. The exception message then ends with the resource
      // name of link.
      id = R.id.link;
      TextView link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.share_button;
      Button shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityReferFriendsBinding((LinearLayout) rootView, helpButton, link, message,
          shareButton, toolbar);
    }
    // getResourceName turns the numeric ID into its full name, in package:type/entry form, for the
    // message. The thrown type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
