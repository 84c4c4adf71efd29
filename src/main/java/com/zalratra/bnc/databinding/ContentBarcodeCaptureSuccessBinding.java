/*
 * Holds the views of the content_barcode_capture_success layout: an AppCompatButton, a Button, a
 * text view for the ISBN and a nested LinearLayout, all under a LinearLayout root. An instance
 * comes from inflate and then bind. bind checks each of the four IDs in turn and throws on the
 * first one it cannot find, so every field of a returned binding is set.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class ContentBarcodeCaptureSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonOrder;

  @NonNull
  public final Button buttonScan;

  @NonNull
  public final TextView textISBN;

  @NonNull
  public final LinearLayout viewBottom;

  private ContentBarcodeCaptureSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonOrder, @NonNull Button buttonScan,
      @NonNull TextView textISBN, @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.buttonOrder = buttonOrder;
    this.buttonScan = buttonScan;
    this.textISBN = textISBN;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBarcodeCaptureSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBarcodeCaptureSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.content_barcode_capture_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBarcodeCaptureSuccessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id tracks the current lookup so the error after a break names it. For example, if
      // buttonScan is missing, buttonOrder passes, the block exits at buttonScan, and textISBN and
      // viewBottom are never searched.
      id = R.id.buttonOrder;
      AppCompatButton buttonOrder = ViewBindings.findChildViewById(rootView, id);
      if (buttonOrder == null) {
        break missingId;
      }

      id = R.id.buttonScan;
      Button buttonScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonScan == null) {
        break missingId;
      }

      id = R.id.textISBN;
      TextView textISBN = ViewBindings.findChildViewById(rootView, id);
      if (textISBN == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ContentBarcodeCaptureSuccessBinding((LinearLayout) rootView, buttonOrder,
          buttonScan, textISBN, viewBottom);
    }
    // getResourceName gives the readable name of the ID held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
