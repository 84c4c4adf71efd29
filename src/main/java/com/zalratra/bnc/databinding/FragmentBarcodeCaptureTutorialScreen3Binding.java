/*
 * Binds the third barcode tutorial screen, exposing the same five views as the second screen: two
 * ImageViews and three TextViews under a ConstraintLayout root. inflate creates
 * R.layout.fragment_barcode_capture_tutorial_screen3 and hands its root to bind. bind looks each
 * id up in a fixed order and fails fast with a NullPointerException on the first one it cannot
 * find.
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

public final class FragmentBarcodeCaptureTutorialScreen3Binding implements ViewBinding {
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

  private FragmentBarcodeCaptureTutorialScreen3Binding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBarcodeCaptureTutorialScreen3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeCaptureTutorialScreen3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the screen root that bind casts; the
    // parent, when given, only provides layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_barcode_capture_tutorial_screen3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeCaptureTutorialScreen3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share one exit: the break skips the remaining
    // lookups and the constructor call, leaving id set to the view that was not found.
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
        // A text_title view of the wrong class would not reach this null check, because the
        // assignment's implicit cast throws ClassCastException first.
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

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new FragmentBarcodeCaptureTutorialScreen3Binding((ConstraintLayout) rootView, icon,
          iconBackground, textTitle, txtContent, txtStep);
    }
    // Turns the numeric id into its package:type/name form so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
