/*
 * Binds the first barcode tutorial screen, giving typed access to two ImageViews and two TextViews
 * under a ConstraintLayout root. inflate creates
 * R.layout.fragment_barcode_capture_tutorial_screen1 and hands its root to bind, which can also be
 * called on a view inflated elsewhere. Lookups run in field order and stop at the first missing
 * id, which is then reported in a NullPointerException.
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

public final class FragmentBarcodeCaptureTutorialScreen1Binding implements ViewBinding {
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

  private FragmentBarcodeCaptureTutorialScreen1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull ImageView iconBackground, @NonNull TextView textTitle,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.textTitle = textTitle;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarcodeCaptureTutorialScreen1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarcodeCaptureTutorialScreen1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the screen's own root, which
    // bind needs to cast; the parent only supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_barcode_capture_tutorial_screen1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarcodeCaptureTutorialScreen1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: when both text_title and txt_content are absent, the break
    // happens at text_title, so the message names only that id.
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

      // Throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentBarcodeCaptureTutorialScreen1Binding((ConstraintLayout) rootView, icon,
          iconBackground, textTitle, txtContent);
    }
    // getResourceName resolves the id through the root's Resources, so the message carries the
    // name of the id that ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
