/*
 * Binds the views of the promo-codes layout to typed fields, so callers reach each child without
 * calling findViewById themselves. Callers either pass an existing root to bind, or call inflate,
 * which builds the layout and then hands the root to bind. bind looks up fourteen child views by
 * id in a fixed order and stops at the first one that is missing. The root itself becomes both
 * rootView and bottomSheet. A binding is created only when every lookup succeeds, so each public
 * field is non-null.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentPromoCodesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView anotherCodeQuestion;

  /**
   * This is not found by id; it is the root view cast to LinearLayout, so the layout's root must
   * be a LinearLayout.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayoutCompat codesNotes;

  @NonNull
  public final FrameLayout couponsContainer;

  @NonNull
  public final ProgressBar couponsProgress;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView message;

  @NonNull
  public final ConstraintLayout noCodesView;

  @NonNull
  public final TextView otherCodeButton;

  @NonNull
  public final RecyclerView promoCodesList;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button useAnotherCodeButton;

  /**
   * This is private, so bind is the only place a binding is made, and bind calls it only after
   * every lookup has returned a view.
   */
  private FragmentPromoCodesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anotherCodeQuestion, @NonNull LinearLayout bottomSheet,
      @NonNull ImageView closeButton, @NonNull LinearLayoutCompat codesNotes,
      @NonNull FrameLayout couponsContainer, @NonNull ProgressBar couponsProgress,
      @NonNull ImageView icon, @NonNull ImageView iconBackground, @NonNull TextView message,
      @NonNull ConstraintLayout noCodesView, @NonNull TextView otherCodeButton,
      @NonNull RecyclerView promoCodesList, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Button useAnotherCodeButton) {
    this.rootView = rootView;
    this.anotherCodeQuestion = anotherCodeQuestion;
    this.bottomSheet = bottomSheet;
    this.closeButton = closeButton;
    this.codesNotes = codesNotes;
    this.couponsContainer = couponsContainer;
    this.couponsProgress = couponsProgress;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.message = message;
    this.noCodesView = noCodesView;
    this.otherCodeButton = otherCodeButton;
    this.promoCodesList = promoCodesList;
    this.subtitle = subtitle;
    this.title = title;
    this.useAnotherCodeButton = useAnotherCodeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated with no parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, because inflating with attach set to true would return the
    // parent instead of the layout root, and bind needs the root. The attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_promo_codes, parent, false);
    // If attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCodesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this block to the throw below, with id still
    // holding the id that failed. With no views present, for example, the error names
    // another_code_question, because it is looked up first.
    missingId: {
      id = R.id.another_code_question;
      // This searches below rootView for a view with this id and returns null if none matches.
      TextView anotherCodeQuestion = ViewBindings.findChildViewById(rootView, id);
      if (anotherCodeQuestion == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.codes_notes;
      LinearLayoutCompat codesNotes = ViewBindings.findChildViewById(rootView, id);
      if (codesNotes == null) {
        break missingId;
      }

      id = R.id.coupons_container;
      FrameLayout couponsContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponsContainer == null) {
        break missingId;
      }

      id = R.id.coupons_progress;
      ProgressBar couponsProgress = ViewBindings.findChildViewById(rootView, id);
      if (couponsProgress == null) {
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

      id = R.id.no_codes_view;
      ConstraintLayout noCodesView = ViewBindings.findChildViewById(rootView, id);
      if (noCodesView == null) {
        break missingId;
      }

      id = R.id.other_code_button;
      TextView otherCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (otherCodeButton == null) {
        break missingId;
      }

      id = R.id.promo_codes_list;
      RecyclerView promoCodesList = ViewBindings.findChildViewById(rootView, id);
      if (promoCodesList == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_another_code_button;
      Button useAnotherCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (useAnotherCodeButton == null) {
        break missingId;
      }

      // This point is reached only when all fourteen lookups returned a view.
      return new FragmentPromoCodesBinding((LinearLayout) rootView, anotherCodeQuestion,
          bottomSheet, closeButton, codesNotes, couponsContainer, couponsProgress, icon,
          iconBackground, message, noCodesView, otherCodeButton, promoCodesList, subtitle, title,
          useAnotherCodeButton);
    }
    // This turns the numeric id into its resource name, so the message reads as "Missing required
    // view with ID: " followed by that name, not a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
