/*
 * Gives typed access to the views of the loyalty screen layout, so callers can use them without
 * repeated lookups. Either inflate overload builds the layout tree and passes its root to bind.
 * bind finds each required child by id in a fixed order, then creates an instance through the
 * private constructor. If a required view is absent, bind stops at the first gap and throws an
 * exception that names it. All references are final and set once, so each binding matches exactly
 * the tree it was built from, and inflating again yields a new instance over new views.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.LoadingLayer;
import com.rd.PageIndicatorView;

/**
 * Implementing ViewBinding lets generic fragment or adapter code reach the root through getRoot
 * without knowing the concrete layout type.
 */
public final class FragmentLoyaltyBinding implements ViewBinding {
  /**
   * Backing reference for getRoot. bind passes the same object here and to the public rootView
   * field, so the two always refer to one ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView buttonAlreadyHaveAnAccount;

  @NonNull
  public final Button buttonScanPurchase;

  @NonNull
  public final AppCompatTextView buttonTransactionHistory;

  @NonNull
  public final FrameLayout frameViewPager;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final LoadingLayer loading;

  @NonNull
  public final TextView loginMessage;

  @NonNull
  public final LinearLayoutCompat loyaltyNote;

  @NonNull
  public final AppCompatImageView loyaltyPlaceholder;

  @NonNull
  public final TextView note;

  @NonNull
  public final PageIndicatorView pageIndicatorView;

  /**
   * Same instance that getRoot returns. bind fills it by casting the root it was given, not by
   * looking up a child id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null when it
   * runs.
   */
  private FragmentLoyaltyBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView buttonAlreadyHaveAnAccount, @NonNull Button buttonScanPurchase,
      @NonNull AppCompatTextView buttonTransactionHistory, @NonNull FrameLayout frameViewPager,
      @NonNull AppCompatImageView imageLogo, @NonNull LoadingLayer loading,
      @NonNull TextView loginMessage, @NonNull LinearLayoutCompat loyaltyNote,
      @NonNull AppCompatImageView loyaltyPlaceholder, @NonNull TextView note,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textTitle, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.buttonAlreadyHaveAnAccount = buttonAlreadyHaveAnAccount;
    this.buttonScanPurchase = buttonScanPurchase;
    this.buttonTransactionHistory = buttonTransactionHistory;
    this.frameViewPager = frameViewPager;
    this.imageLogo = imageLogo;
    this.loading = loading;
    this.loginMessage = loginMessage;
    this.loyaltyNote = loyaltyNote;
    this.loyaltyPlaceholder = loyaltyPlaceholder;
    this.note = note;
    this.pageIndicatorView = pageIndicatorView;
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  @CheckResult
  @UiThread
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to resolve against
    // and the view stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  @CheckResult
  @UiThread
  public static FragmentLoyaltyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself rather than
    // the parent. The parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_loyalty, parent, false);
    // A true attachToParent needs a non-null parent, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  @CheckResult
  public static FragmentLoyaltyBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching, so when a break leaves the block this
    // variable holds the id of the view that was not found.
    int id;
    // The labelled block gives one failure exit: any missing view breaks to the reporting code
    // below, while success returns from inside the block.
    missingId: {
      id = R.id.button_already_have_an_account;
      // findChildViewById searches only beneath the root, not the root itself, and returns null
      // when no descendant has the id.
      TextView buttonAlreadyHaveAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonAlreadyHaveAnAccount == null) {
        break missingId;
      }

      id = R.id.button_scan_purchase;
      Button buttonScanPurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanPurchase == null) {
        break missingId;
      }

      id = R.id.button_transaction_history;
      AppCompatTextView buttonTransactionHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransactionHistory == null) {
        break missingId;
      }

      id = R.id.frame_view_pager;
      FrameLayout frameViewPager = ViewBindings.findChildViewById(rootView, id);
      if (frameViewPager == null) {
        break missingId;
      }

      id = R.id.image_logo;
      AppCompatImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayer loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.login_message;
      TextView loginMessage = ViewBindings.findChildViewById(rootView, id);
      if (loginMessage == null) {
        break missingId;
      }

      id = R.id.loyalty_note;
      LinearLayoutCompat loyaltyNote = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyNote == null) {
        break missingId;
      }

      id = R.id.loyalty_placeholder;
      AppCompatImageView loyaltyPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPlaceholder == null) {
        break missingId;
      }

      id = R.id.note;
      TextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      // The root is cast at this point, so a root that is not a ConstraintLayout throws
      // ClassCastException here, before text_title and view_pager are checked at all.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded. The same root goes in twice, once
      // as the getRoot backing field and once as rootView1.
      return new FragmentLoyaltyBinding((ConstraintLayout) rootView, buttonAlreadyHaveAnAccount,
          buttonScanPurchase, buttonTransactionHistory, frameViewPager, imageLogo, loading,
          loginMessage, loyaltyNote, loyaltyPlaceholder, note, pageIndicatorView, rootView1,
          textTitle, viewPager);
    }
    // getResourceName turns the failing integer id into its package:type/entry form. For example,
    // a missing pager gives a name ending in id/view_pager, which is more useful in a crash log
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, so a layout lacking both note and
    // view_pager names note first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
