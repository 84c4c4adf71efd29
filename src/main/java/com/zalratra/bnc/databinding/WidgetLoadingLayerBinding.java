/*
 * Binds R.layout.widget_loading_layer into a parent the caller supplies. inflate adds the layout's
 * views straight into that parent and then binds the parent itself, so getRoot returns the
 * caller's ViewGroup rather than a new view. bind requires four children below the root and throws
 * naming the first one missing.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

import java.util.Objects;

public final class WidgetLoadingLayerBinding implements ViewBinding {
  /**
   * Typed as a plain View with no cast in bind, so any view can serve as root as long as the four
   * children are found under it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loadingActive;

  @NonNull
  public final ImageView loadingCircle;

  @NonNull
  public final TextView loadingMessage;

  @NonNull
  public final ConstraintLayout loadingView;

  private WidgetLoadingLayerBinding(@NonNull View rootView, @NonNull ImageView loadingActive,
      @NonNull ImageView loadingCircle, @NonNull TextView loadingMessage,
      @NonNull ConstraintLayout loadingView) {
    this.rootView = rootView;
    this.loadingActive = loadingActive;
    this.loadingCircle = loadingCircle;
    this.loadingMessage = loadingMessage;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; there is no parent-less form because the views are added directly
   * into parent.
   */
  @NonNull
  public static WidgetLoadingLayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, so each call adds another
    // set of these views to parent's children.
    inflater.inflate(R.layout.widget_loading_layer, parent);
    // Binds parent, not the inflated result, because parent is the view that now contains the
    // children. A view already in parent with one of these ids may be found instead of the new
    // one.
    return bind(parent);
  }

  @NonNull
  public static WidgetLoadingLayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checked in the order loading_active, loading_circle, loading_message, loading_view; the
    // first absent one is reported.
    missingId: {
      id = R.id.loading_active;
      ImageView loadingActive = ViewBindings.findChildViewById(rootView, id);
      if (loadingActive == null) {
        break missingId;
      }

      id = R.id.loading_circle;
      ImageView loadingCircle = ViewBindings.findChildViewById(rootView, id);
      if (loadingCircle == null) {
        break missingId;
      }

      id = R.id.loading_message;
      TextView loadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (loadingMessage == null) {
        break missingId;
      }

      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // rootView passes through without a cast, so the only type checks are the ones on the four
      // children.
      return new WidgetLoadingLayerBinding(rootView, loadingActive, loadingCircle, loadingMessage,
          loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
