/*
 * Holds typed references to the views of R.layout.fragment_activity so callers reach them without
 * repeated lookups. inflate builds the layout and hands its root to bind. bind looks up each
 * required child by id, wraps five sub-views in their own binding objects, and passes everything
 * to the private constructor. The first lookup that returns null ends bind with a
 * NullPointerException naming that id. All fields are final and set once, so an instance stays
 * tied to the one view tree it was bound from.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.LoadingLayer;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentActivityBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind fills it from the same cast root view as
   * viewRoot, so both fields hold one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  /**
   * Built by ViewCompleteProfileCardBinding.bind on the view found under complete_profile_card, so
   * the card's own children are reached through this object rather than through fields here.
   */
  @NonNull
  public final ViewCompleteProfileCardBinding completeProfileCard;

  @NonNull
  public final ViewCurbsideOrderCardBinding curbsideOrderCard;

  @NonNull
  public final ViewEnableNotificationsCardBinding enableNotificationsCard;

  @NonNull
  public final SwipeRefreshLayout feedSwipeView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final ViewInviteFriendCardBinding inviteFriendCard;

  @NonNull
  public final LoadingLayer loading;

  @NonNull
  public final CardView noNotificationsCard;

  @NonNull
  public final TextView noNotificationsMessage;

  @NonNull
  public final TextView noNotificationsTitle;

  @NonNull
  public final ImageView notificationSettingsButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FeedNotLoggedInEmptyViewBinding viewLoggedOut;

  /**
   * Same CoordinatorLayout as rootView, kept as a public field so callers can use it without
   * getRoot.
   */
  @NonNull
  public final CoordinatorLayout viewRoot;

  private FragmentActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ViewCompleteProfileCardBinding completeProfileCard,
      @NonNull ViewCurbsideOrderCardBinding curbsideOrderCard,
      @NonNull ViewEnableNotificationsCardBinding enableNotificationsCard,
      @NonNull SwipeRefreshLayout feedSwipeView, @NonNull ImageView icon,
      @NonNull ImageView iconBackground, @NonNull ViewInviteFriendCardBinding inviteFriendCard,
      @NonNull LoadingLayer loading, @NonNull CardView noNotificationsCard,
      @NonNull TextView noNotificationsMessage, @NonNull TextView noNotificationsTitle,
      @NonNull ImageView notificationSettingsButton, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull FeedNotLoggedInEmptyViewBinding viewLoggedOut,
      @NonNull CoordinatorLayout viewRoot) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.completeProfileCard = completeProfileCard;
    this.curbsideOrderCard = curbsideOrderCard;
    this.enableNotificationsCard = enableNotificationsCard;
    this.feedSwipeView = feedSwipeView;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.inviteFriendCard = inviteFriendCard;
    this.loading = loading;
    this.noNotificationsCard = noNotificationsCard;
    this.noNotificationsMessage = noNotificationsMessage;
    this.noNotificationsTitle = noNotificationsTitle;
    this.notificationSettingsButton = notificationSettingsButton;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.viewLoggedOut = viewLoggedOut;
    this.viewRoot = viewRoot;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers need no cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attachToParent is true keeps the return value the inflated root
    // rather than the parent, while the parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.fragment_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation still lets bind receive the layout's own root instead of
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and tells the code
    // after the block which lookup failed.
    int id;
    // Each step sets id before its lookup, and the first null breaks out, so only that first
    // missing view is reported. For example, if appbar_layout is found but complete_profile_card
    // is not, the break leaves id equal to R.id.complete_profile_card and no later lookup runs.
    missingId: {
      id = R.id.appbar_layout;
      // findChildViewById is generic, so assigning its result inserts a cast; a view with this id
      // but another class throws ClassCastException instead of breaking.
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.complete_profile_card;
      View completeProfileCard = ViewBindings.findChildViewById(rootView, id);
      if (completeProfileCard == null) {
        break missingId;
      }
      // The nested bind runs at once, so a card missing one of its own required children throws
      // from that binding before the remaining lookups here happen.
      ViewCompleteProfileCardBinding binding_completeProfileCard = ViewCompleteProfileCardBinding.bind(completeProfileCard);

      id = R.id.curbside_order_card;
      View curbsideOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (curbsideOrderCard == null) {
        break missingId;
      }
      ViewCurbsideOrderCardBinding binding_curbsideOrderCard = ViewCurbsideOrderCardBinding.bind(curbsideOrderCard);

      id = R.id.enable_notifications_card;
      View enableNotificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsCard == null) {
        break missingId;
      }
      ViewEnableNotificationsCardBinding binding_enableNotificationsCard = ViewEnableNotificationsCardBinding.bind(enableNotificationsCard);

      id = R.id.feed_swipe_view;
      SwipeRefreshLayout feedSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (feedSwipeView == null) {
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

      id = R.id.invite_friend_card;
      View inviteFriendCard = ViewBindings.findChildViewById(rootView, id);
      if (inviteFriendCard == null) {
        break missingId;
      }
      ViewInviteFriendCardBinding binding_inviteFriendCard = ViewInviteFriendCardBinding.bind(inviteFriendCard);

      id = R.id.loading;
      LoadingLayer loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.no_notifications_card;
      CardView noNotificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsCard == null) {
        break missingId;
      }

      id = R.id.no_notifications_message;
      TextView noNotificationsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsMessage == null) {
        break missingId;
      }

      id = R.id.no_notifications_title;
      TextView noNotificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationsTitle == null) {
        break missingId;
      }

      id = R.id.notification_settings_button;
      ImageView notificationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationSettingsButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.view_logged_out;
      View viewLoggedOut = ViewBindings.findChildViewById(rootView, id);
      if (viewLoggedOut == null) {
        break missingId;
      }
      FeedNotLoggedInEmptyViewBinding binding_viewLoggedOut = FeedNotLoggedInEmptyViewBinding.bind(viewLoggedOut);

      // Throws ClassCastException if the layout's top view is not a CoordinatorLayout.
      CoordinatorLayout viewRoot = (CoordinatorLayout) rootView;

      return new FragmentActivityBinding((CoordinatorLayout) rootView, appbarLayout,
          binding_completeProfileCard, binding_curbsideOrderCard, binding_enableNotificationsCard,
          feedSwipeView, icon, iconBackground, binding_inviteFriendCard, loading, noNotificationsCard,
          noNotificationsMessage, noNotificationsTitle, notificationSettingsButton, recyclerView,
          scrollView, binding_viewLoggedOut, viewRoot);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
