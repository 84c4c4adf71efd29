/*
 * Wraps the inflated activity_loyalty_scan_history layout and exposes its seven child views as
 * typed, non-null fields. Both inflate overloads build the view tree and pass it to bind, and
 * callers holding an existing root can call bind directly. bind looks up each id in a fixed order
 * and throws at the first absent one, so a binding object exists only when every view was found.
 * The root must be a RelativeLayout, because bind casts it to one.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.LoadingLayer;

/**
 * Only bind creates instances, since the constructor is private, so holding one means every public
 * field refers to a view inside the same root.
 */
public final class ActivityLoyaltyScanHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final AppCompatTextView buttonBackToTheLoyalty;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final View divider;

  @NonNull
  public final LoadingLayer loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTransactionsTitle;

  private ActivityLoyaltyScanHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonBack, @NonNull AppCompatTextView buttonBackToTheLoyalty,
      @NonNull ImageView buttonClose, @NonNull View divider, @NonNull LoadingLayer loading,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTransactionsTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonBackToTheLoyalty = buttonBackToTheLoyalty;
    this.buttonClose = buttonClose;
    this.divider = divider;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.textTransactionsTitle = textTransactionsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoyaltyScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent, if any,
    // only supplies layout parameters, and attaching is done by hand below so that the inflated
    // root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.activity_loyalty_scan_history, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyScanHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // id is declared outside the block so that after a break it still holds the id of the lookup
    // that failed. For example, if button_close is absent while the two views before it exist, id
    // is R.id.button_close when control reaches the message below.
    missingId: {
      id = R.id.button_back;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.button_back_to_the_loyalty;
      AppCompatTextView buttonBackToTheLoyalty = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToTheLoyalty == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.loading;
      LoadingLayer loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_transactions_title;
      TextView textTransactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTransactionsTitle == null) {
        break missingId;
      }

      return new ActivityLoyaltyScanHistoryBinding((RelativeLayout) rootView, buttonBack,
          buttonBackToTheLoyalty, buttonClose, divider, loading, recyclerView,
          textTransactionsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named, even if later ones are absent too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
