/*
 * Binds the row_purchase_scan layout, a ConstraintLayout root with one image and two text views.
 * The inflate methods build the tree and pass its root to bind. bind looks up image_bullet,
 * text_summary and text_timestamp, in that order. It constructs the binding only if all three are
 * found. Otherwise it throws a NullPointerException naming the first ID that was missing.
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

public final class RowPurchaseScanBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBullet;

  @NonNull
  public final TextView textSummary;

  @NonNull
  public final TextView textTimestamp;

  private RowPurchaseScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageBullet,
      @NonNull TextView textSummary, @NonNull TextView textTimestamp) {
    this.rootView = rootView;
    this.imageBullet = imageBullet;
    this.textSummary = textSummary;
    this.textTimestamp = textTimestamp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPurchaseScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPurchaseScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment happens below, so bind receives the row
    // root rather than the parent.
    View root = inflater.inflate(R.layout.row_purchase_scan, parent, false);
    // If attachToParent is true, parent has to be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPurchaseScanBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, which is the one that failed when a break
    // occurs.
    int id;
    missingId: {
      id = R.id.image_bullet;
      ImageView imageBullet = ViewBindings.findChildViewById(rootView, id);
      if (imageBullet == null) {
        break missingId;
      }

      id = R.id.text_summary;
      TextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.text_timestamp;
      TextView textTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textTimestamp == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // children were found.
      return new RowPurchaseScanBinding((ConstraintLayout) rootView, imageBullet, textSummary,
          textTimestamp);
    }
    // Example: a layout lacking text_timestamp leaves id at R.id.text_timestamp, so the message
    // ends with a name of the form package:id/text_timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
