/*
 * Wraps a screen built around a WebView, with a progress bar, three header images, an overlay
 * ConstraintLayout with its arrow image and a LoadingLayer, all held as final fields. inflate
 * builds the tree and passes the root to bind. bind looks up eight children in alphabetical order
 * of field name and throws a NullPointerException naming the first id missing. On success it casts
 * the root to FrameLayout and returns the binding.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.LoadingLayer;

/**
 * Binds fragment_shop_online: the header with the school logo and the scan and promo code buttons,
 * the page progress bar, the WebView, the promo codes onboarding overlay (a ConstraintLayout, as
 * the arrow's margin is set through its layout params) and the loading layer.
 */
public final class FragmentShopOnlineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingLayer loading;

  @NonNull
  public final ImageView onboardingArrow;

  @NonNull
  public final ConstraintLayout onboardingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView promoCodesButton;

  @NonNull
  public final ImageView scanCodeButton;

  @NonNull
  public final ImageView schoolLogo;

  @NonNull
  public final WebView webview;

  private FragmentShopOnlineBinding(@NonNull FrameLayout rootView, @NonNull LoadingLayer loading,
      @NonNull ImageView onboardingArrow, @NonNull ConstraintLayout onboardingView,
      @NonNull ProgressBar progressBar, @NonNull ImageView promoCodesButton,
      @NonNull ImageView scanCodeButton, @NonNull ImageView schoolLogo, @NonNull WebView webview) {
    this.rootView = rootView;
    this.loading = loading;
    this.onboardingArrow = onboardingArrow;
    this.onboardingView = onboardingView;
    this.progressBar = progressBar;
    this.promoCodesButton = promoCodesButton;
    this.scanCodeButton = scanCodeButton;
    this.schoolLogo = schoolLogo;
    this.webview = webview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShopOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new FrameLayout rather than parent; parent
    // still provides layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shop_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopOnlineBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id naming the missing view for the
    // message below.
    missingId: {
      id = R.id.loading;
      // The found view is cast to LoadingLayer by the assignment; a view with this id of another
      // type throws ClassCastException.
      LoadingLayer loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.onboarding_arrow;
      ImageView onboardingArrow = ViewBindings.findChildViewById(rootView, id);
      if (onboardingArrow == null) {
        break missingId;
      }

      id = R.id.onboarding_view;
      // onboardingView must be a ConstraintLayout, and callers can treat its children's layout
      // params as ConstraintLayout ones; another layout type fails this cast.
      ConstraintLayout onboardingView = ViewBindings.findChildViewById(rootView, id);
      if (onboardingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promo_codes_button;
      ImageView promoCodesButton = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesButton == null) {
        break missingId;
      }

      id = R.id.scan_code_button;
      ImageView scanCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (scanCodeButton == null) {
        break missingId;
      }

      id = R.id.school_logo;
      ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (schoolLogo == null) {
        break missingId;
      }

      id = R.id.webview;
      // This is the last check, so a missing webview is reported only when every view before it in
      // alphabetical order is present.
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new FragmentShopOnlineBinding((FrameLayout) rootView, loading, onboardingArrow,
          onboardingView, progressBar, promoCodesButton, scanCodeButton, schoolLogo, webview);
    }
    // getResourceName gives a readable "package:type/name" form of the stored id for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
