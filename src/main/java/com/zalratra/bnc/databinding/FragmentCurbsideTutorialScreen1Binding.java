/*
 * Binds the first curbside tutorial screen layout: a ConstraintLayout root holding two ImageViews
 * and three TextViews. Every inflate path ends in bind, which requires all five children and
 * throws naming the first one missing.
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

public final class FragmentCurbsideTutorialScreen1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtStep;

  private FragmentCurbsideTutorialScreen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView iconBackground, @NonNull TextView textTitle,
      @NonNull TextView txtContent, @NonNull TextView txtStep) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.textTitle = textTitle;
    this.txtContent = txtContent;
    this.txtStep = txtStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCurbsideTutorialScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurbsideTutorialScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind always receives the layout root and not the parent. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_curbside_tutorial_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCurbsideTutorialScreen1Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run icon, icon_background, text_title, txt_content, txt_step, and a break leaves id
    // on the first absent one.
    missingId: {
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

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_step;
      TextView txtStep = ViewBindings.findChildViewById(rootView, id);
      if (txtStep == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCurbsideTutorialScreen1Binding((ConstraintLayout) rootView, icon,
          iconBackground, textTitle, txtContent, txtStep);
    }
    // For example, if only txt_step is missing, id equals R.id.txt_step here and its name, of the
    // form package:id/txt_step, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
