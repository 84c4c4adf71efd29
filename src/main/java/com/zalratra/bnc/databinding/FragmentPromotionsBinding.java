/*
 * Ties the views of the fragment_promotions layout to typed, final fields, so callers reach each
 * one without repeating id lookups. Both inflate methods inflate the layout and then call bind;
 * callers that already hold an inflated root can call bind directly. bind looks up every required
 * child by resource id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that carries that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores each view. The root must be a ConstraintLayout, and the nested
 * curbside order card is bound through its own binding class.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalratra.bnc.R;
import com.zalratra.bnc.ui.widgets.LoadingLayer;

/**
 * Holds one reference for each id-bearing view that bind requires. bind creates an instance only
 * after every lookup succeeds, so each public field is non-null for the instance's lifetime and
 * refers to a view inside the same root. The fields are final, so a binding stays tied to the
 * hierarchy it was built from; binding a different root means making a new instance.
 */
public final class FragmentPromotionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its static type is ConstraintLayout because
   * bind casts the root view it is given to that type before calling the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addPreferencesButton;

  @NonNull
  public final CardView choseNoPreferencesCard;

  @NonNull
  public final ImageView closePreferencesMessageButton;

  @NonNull
  public final CardView curbsideCard;

  @NonNull
  public final Button curbsideCardButton;

  @NonNull
  public final LinearLayoutCompat curbsideCardContainer;

  @NonNull
  public final TextView curbsideCardTitle;

  @NonNull
  public final CardView curbsideDisabledCard;

  @NonNull
  public final Button curbsideDisabledCardButton;

  @NonNull
  public final ImageView curbsideDisabledCardIcon;

  @NonNull
  public final TextView curbsideDisabledCardMessage;

  @NonNull
  public final TextView curbsideDisabledCardTitle;

  @NonNull
  public final CardView curbsideDisabledNotificationsCard;

  @NonNull
  public final ImageView curbsideDisabledNotificationsCardButton;

  @NonNull
  public final ImageView curbsideDisabledNotificationsCardIcon;

  @NonNull
  public final TextView curbsideDisabledNotificationsCardMessage;

  @NonNull
  public final TextView curbsideDisabledNotificationsCardTitle;

  /**
   * Unlike the other fields, this is a binding object rather than a view. bind finds the card's
   * root view by id and hands it to ViewCurbsideOrderCardBinding.bind, so the card's inner views
   * are reached through this object.
   */
  @NonNull
  public final ViewCurbsideOrderCardBinding curbsideOrderCard;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView editPreferencesButton;

  @NonNull
  public final ConstraintLayout featuredHeader;

  @NonNull
  public final ViewPager2 featuredPromotions;

  @NonNull
  public final TextView featuresPromotionsTitle;

  @NonNull
  public final SwipeRefreshLayout feedSwipeView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final LoadingLayer loading;

  @NonNull
  public final ImageView loadingFeatured;

  @NonNull
  public final ImageView loadingMyDeals;

  @NonNull
  public final ImageView loadingOtherPromotions;

  @NonNull
  public final ViewPager2 myDeals;

  @NonNull
  public final ConstraintLayout myDealsHeader;

  @NonNull
  public final TextView myDealsTitle;

  @NonNull
  public final ImageView noDealsBackground;

  @NonNull
  public final CardView noDealsCard;

  @NonNull
  public final ImageView noDealsIcon;

  @NonNull
  public final TextView noDealsMessage;

  @NonNull
  public final TextView noDealsTitle;

  @NonNull
  public final TextView noPreferencesButton;

  @NonNull
  public final TextView noTagsTitle;

  @NonNull
  public final ViewPager2 otherPromotions;

  @NonNull
  public final ConstraintLayout otherPromotionsHeader;

  @NonNull
  public final TextView otherPromotionsTitle;

  @NonNull
  public final RecyclerView proposedTags;

  @NonNull
  public final LinearLayout proposedTagsSection;

  @NonNull
  public final Button referCardButton;

  @NonNull
  public final TextView referCardMessage;

  @NonNull
  public final TextView referCardTitle;

  @NonNull
  public final CardView referralCard;

  @NonNull
  public final ImageView schoolLogo;

  @NonNull
  public final TextView schoolName;

  @NonNull
  public final TextView seeAllFeatured;

  @NonNull
  public final TextView seeAllMyDeals;

  @NonNull
  public final TextView seeAllOtherPromotions;

  @NonNull
  public final TextView seeMoreTagsButton;

  @NonNull
  public final TextView setPreferencesMessage;

  @NonNull
  public final ImageView tagsIcon;

  @NonNull
  public final ImageView tagsIconBackground;

  /**
   * A ConstraintLayout Barrier is a View subclass used as a layout helper for constraints. bind
   * stores and requires it exactly like the visible views, so a layout without this id cannot be
   * bound.
   */
  @NonNull
  public final Barrier topBarrier;

  /**
   * Private, so instances come only from bind, either directly or through inflate. The parameter
   * order must match the argument order in bind's return statement. Many parameters share a type,
   * such as TextView, so two swapped arguments would still compile yet wire fields to the wrong
   * views.
   */
  private FragmentPromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button addPreferencesButton, @NonNull CardView choseNoPreferencesCard,
      @NonNull ImageView closePreferencesMessageButton, @NonNull CardView curbsideCard,
      @NonNull Button curbsideCardButton, @NonNull LinearLayoutCompat curbsideCardContainer,
      @NonNull TextView curbsideCardTitle, @NonNull CardView curbsideDisabledCard,
      @NonNull Button curbsideDisabledCardButton, @NonNull ImageView curbsideDisabledCardIcon,
      @NonNull TextView curbsideDisabledCardMessage, @NonNull TextView curbsideDisabledCardTitle,
      @NonNull CardView curbsideDisabledNotificationsCard,
      @NonNull ImageView curbsideDisabledNotificationsCardButton,
      @NonNull ImageView curbsideDisabledNotificationsCardIcon,
      @NonNull TextView curbsideDisabledNotificationsCardMessage,
      @NonNull TextView curbsideDisabledNotificationsCardTitle,
      @NonNull ViewCurbsideOrderCardBinding curbsideOrderCard, @NonNull TextView date,
      @NonNull TextView editPreferencesButton, @NonNull ConstraintLayout featuredHeader,
      @NonNull ViewPager2 featuredPromotions, @NonNull TextView featuresPromotionsTitle,
      @NonNull SwipeRefreshLayout feedSwipeView, @NonNull ImageView infoIcon,
      @NonNull LoadingLayer loading, @NonNull ImageView loadingFeatured,
      @NonNull ImageView loadingMyDeals, @NonNull ImageView loadingOtherPromotions,
      @NonNull ViewPager2 myDeals, @NonNull ConstraintLayout myDealsHeader,
      @NonNull TextView myDealsTitle, @NonNull ImageView noDealsBackground,
      @NonNull CardView noDealsCard, @NonNull ImageView noDealsIcon,
      @NonNull TextView noDealsMessage, @NonNull TextView noDealsTitle,
      @NonNull TextView noPreferencesButton, @NonNull TextView noTagsTitle,
      @NonNull ViewPager2 otherPromotions, @NonNull ConstraintLayout otherPromotionsHeader,
      @NonNull TextView otherPromotionsTitle, @NonNull RecyclerView proposedTags,
      @NonNull LinearLayout proposedTagsSection, @NonNull Button referCardButton,
      @NonNull TextView referCardMessage, @NonNull TextView referCardTitle,
      @NonNull CardView referralCard, @NonNull ImageView schoolLogo, @NonNull TextView schoolName,
      @NonNull TextView seeAllFeatured, @NonNull TextView seeAllMyDeals,
      @NonNull TextView seeAllOtherPromotions, @NonNull TextView seeMoreTagsButton,
      @NonNull TextView setPreferencesMessage, @NonNull ImageView tagsIcon,
      @NonNull ImageView tagsIconBackground, @NonNull Barrier topBarrier) {
    // Plain assignment with no checks. Non-null values come from bind, which leaves through its
    // throw instead of reaching this constructor whenever a lookup returns null.
    this.rootView = rootView;
    this.addPreferencesButton = addPreferencesButton;
    this.choseNoPreferencesCard = choseNoPreferencesCard;
    this.closePreferencesMessageButton = closePreferencesMessageButton;
    this.curbsideCard = curbsideCard;
    this.curbsideCardButton = curbsideCardButton;
    this.curbsideCardContainer = curbsideCardContainer;
    this.curbsideCardTitle = curbsideCardTitle;
    this.curbsideDisabledCard = curbsideDisabledCard;
    this.curbsideDisabledCardButton = curbsideDisabledCardButton;
    this.curbsideDisabledCardIcon = curbsideDisabledCardIcon;
    this.curbsideDisabledCardMessage = curbsideDisabledCardMessage;
    this.curbsideDisabledCardTitle = curbsideDisabledCardTitle;
    this.curbsideDisabledNotificationsCard = curbsideDisabledNotificationsCard;
    this.curbsideDisabledNotificationsCardButton = curbsideDisabledNotificationsCardButton;
    this.curbsideDisabledNotificationsCardIcon = curbsideDisabledNotificationsCardIcon;
    this.curbsideDisabledNotificationsCardMessage = curbsideDisabledNotificationsCardMessage;
    this.curbsideDisabledNotificationsCardTitle = curbsideDisabledNotificationsCardTitle;
    this.curbsideOrderCard = curbsideOrderCard;
    this.date = date;
    this.editPreferencesButton = editPreferencesButton;
    this.featuredHeader = featuredHeader;
    this.featuredPromotions = featuredPromotions;
    this.featuresPromotionsTitle = featuresPromotionsTitle;
    this.feedSwipeView = feedSwipeView;
    this.infoIcon = infoIcon;
    this.loading = loading;
    this.loadingFeatured = loadingFeatured;
    this.loadingMyDeals = loadingMyDeals;
    this.loadingOtherPromotions = loadingOtherPromotions;
    this.myDeals = myDeals;
    this.myDealsHeader = myDealsHeader;
    this.myDealsTitle = myDealsTitle;
    this.noDealsBackground = noDealsBackground;
    this.noDealsCard = noDealsCard;
    this.noDealsIcon = noDealsIcon;
    this.noDealsMessage = noDealsMessage;
    this.noDealsTitle = noDealsTitle;
    this.noPreferencesButton = noPreferencesButton;
    this.noTagsTitle = noTagsTitle;
    this.otherPromotions = otherPromotions;
    this.otherPromotionsHeader = otherPromotionsHeader;
    this.otherPromotionsTitle = otherPromotionsTitle;
    this.proposedTags = proposedTags;
    this.proposedTagsSection = proposedTagsSection;
    this.referCardButton = referCardButton;
    this.referCardMessage = referCardMessage;
    this.referCardTitle = referCardTitle;
    this.referralCard = referralCard;
    this.schoolLogo = schoolLogo;
    this.schoolName = schoolName;
    this.seeAllFeatured = seeAllFeatured;
    this.seeAllMyDeals = seeAllMyDeals;
    this.seeAllOtherPromotions = seeAllOtherPromotions;
    this.seeMoreTagsButton = seeMoreTagsButton;
    this.setPreferencesMessage = setPreferencesMessage;
    this.tagsIcon = tagsIcon;
    this.tagsIconBackground = tagsIconBackground;
    this.topBarrier = topBarrier;
  }

  /**
   * Satisfies ViewBinding by returning the top view of the bound hierarchy, narrowed to
   * ConstraintLayout. It is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The inflater then has no parent from which to build layout
   * parameters, so the root's layout_ attributes are not turned into params, and the returned root
   * is left detached.
   */
  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, even when the caller asks to attach. With true,
    // LayoutInflater returns the parent rather than the inflated view, and bind needs the layout's
    // own root. Passing parent still lets the inflater create layout parameters for the root from
    // it.
    View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
    // Attachment is done here by hand instead. A caller that passes attachToParent true with a
    // null parent gets a NullPointerException at addView, after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing view surfaces as the exception thrown by bind, not
    // as an inflation error.
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays readable after a break. Each step writes the
    // id before its lookup, so on a break it holds the id of the view that was not found. The
    // block's first statement assigns it, which satisfies definite assignment at the throw below.
    int id;
    // Every failed lookup uses break missingId to jump past the return to the shared error path.
    // This gives one exit that reports whichever id was last written.
    missingId: {
      id = R.id.add_preferences_button;
      // findChildViewById is generic, so the declared local type fixes the expected class. If the
      // view at this id exists but has another type, the cast the compiler inserts at this
      // assignment throws ClassCastException instead of taking the missing-id path.
      Button addPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (addPreferencesButton == null) {
        break missingId;
      }

      id = R.id.chose_no_preferences_card;
      CardView choseNoPreferencesCard = ViewBindings.findChildViewById(rootView, id);
      if (choseNoPreferencesCard == null) {
        break missingId;
      }

      id = R.id.close_preferences_message_button;
      ImageView closePreferencesMessageButton = ViewBindings.findChildViewById(rootView, id);
      if (closePreferencesMessageButton == null) {
        break missingId;
      }

      id = R.id.curbside_card;
      CardView curbsideCard = ViewBindings.findChildViewById(rootView, id);
      if (curbsideCard == null) {
        break missingId;
      }

      id = R.id.curbside_card_button;
      Button curbsideCardButton = ViewBindings.findChildViewById(rootView, id);
      if (curbsideCardButton == null) {
        break missingId;
      }

      id = R.id.curbside_card_container;
      LinearLayoutCompat curbsideCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (curbsideCardContainer == null) {
        break missingId;
      }

      id = R.id.curbside_card_title;
      // Lookups run in the same order as the constructor parameters, alphabetical by field name.
      // Only the first absent id is ever reported: if both curbside_card_title and date were
      // missing, the message would name curbside_card_title alone.
      TextView curbsideCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (curbsideCardTitle == null) {
        break missingId;
      }

      id = R.id.curbside_disabled_card;
      CardView curbsideDisabledCard = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDisabledCard == null) {
        break missingId;
      }

      id = R.id.curbside_disabled_card_button;
      Button curbsideDisabledCardButton = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDisabledCardButton == null) {
        break missingId;
      }

      id = R.id.curbside_disabled_card_icon;
      ImageView curbsideDisabledCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDisabledCardIcon == null) {
        break missingId;
      }

      id = R.id.curbside_disabled_card_message;
      TextView curbsideDisabledCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDisabledCardMessage == null) {
        break missingId;
      }

      id = R.id.curbside_disabled_card_title;
      TextView curbsideDisabledCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDisabledCardTitle == null) {
        break missingId;
      }

      id = R.id.curbside_disabled_notifications_card;
      CardView curbsideDisabledNotificationsCard = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDisabledNotificationsCard == null) {
        break missingId;
      }

      id = R.id.curbside_disabled_notifications_card_button;
      ImageView curbsideDisabledNotificationsCardButton = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDisabledNotificationsCardButton == null) {
        break missingId;
      }

      id = R.id.curbside_disabled_notifications_card_icon;
      ImageView curbsideDisabledNotificationsCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDisabledNotificationsCardIcon == null) {
        break missingId;
      }

      id = R.id.curbside_disabled_notifications_card_message;
      TextView curbsideDisabledNotificationsCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDisabledNotificationsCardMessage == null) {
        break missingId;
      }

      id = R.id.curbside_disabled_notifications_card_title;
      TextView curbsideDisabledNotificationsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDisabledNotificationsCardTitle == null) {
        break missingId;
      }

      id = R.id.curbside_order_card;
      // Fetched as a plain View because it is the root of a separate binding. A null here still
      // takes the missing-id path, with id set to curbside_order_card.
      View curbsideOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (curbsideOrderCard == null) {
        break missingId;
      }
      // Binds the card's own children. A failure inside this nested bind is not caught here, so it
      // leaves this method as the nested call's exception rather than through the message below.
      ViewCurbsideOrderCardBinding binding_curbsideOrderCard = ViewCurbsideOrderCardBinding.bind(curbsideOrderCard);

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edit_preferences_button;
      TextView editPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (editPreferencesButton == null) {
        break missingId;
      }

      id = R.id.featured_header;
      ConstraintLayout featuredHeader = ViewBindings.findChildViewById(rootView, id);
      if (featuredHeader == null) {
        break missingId;
      }

      id = R.id.featured_promotions;
      ViewPager2 featuredPromotions = ViewBindings.findChildViewById(rootView, id);
      if (featuredPromotions == null) {
        break missingId;
      }

      id = R.id.features_promotions_title;
      TextView featuresPromotionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuresPromotionsTitle == null) {
        break missingId;
      }

      id = R.id.feed_swipe_view;
      SwipeRefreshLayout feedSwipeView = ViewBindings.findChildViewById(rootView, id);
      if (feedSwipeView == null) {
        break missingId;
      }

      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.loading;
      // The same implicit-cast rule holds for the LoadingLayer type. A view at this id that is not
      // a LoadingLayer or a subclass fails with ClassCastException rather than the missing-id
      // exception.
      LoadingLayer loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_featured;
      ImageView loadingFeatured = ViewBindings.findChildViewById(rootView, id);
      if (loadingFeatured == null) {
        break missingId;
      }

      id = R.id.loading_my_deals;
      ImageView loadingMyDeals = ViewBindings.findChildViewById(rootView, id);
      if (loadingMyDeals == null) {
        break missingId;
      }

      id = R.id.loading_other_promotions;
      ImageView loadingOtherPromotions = ViewBindings.findChildViewById(rootView, id);
      if (loadingOtherPromotions == null) {
        break missingId;
      }

      id = R.id.my_deals;
      ViewPager2 myDeals = ViewBindings.findChildViewById(rootView, id);
      if (myDeals == null) {
        break missingId;
      }

      id = R.id.my_deals_header;
      ConstraintLayout myDealsHeader = ViewBindings.findChildViewById(rootView, id);
      if (myDealsHeader == null) {
        break missingId;
      }

      id = R.id.my_deals_title;
      TextView myDealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDealsTitle == null) {
        break missingId;
      }

      id = R.id.no_deals_background;
      ImageView noDealsBackground = ViewBindings.findChildViewById(rootView, id);
      if (noDealsBackground == null) {
        break missingId;
      }

      id = R.id.no_deals_card;
      CardView noDealsCard = ViewBindings.findChildViewById(rootView, id);
      if (noDealsCard == null) {
        break missingId;
      }

      id = R.id.no_deals_icon;
      ImageView noDealsIcon = ViewBindings.findChildViewById(rootView, id);
      if (noDealsIcon == null) {
        break missingId;
      }

      id = R.id.no_deals_message;
      TextView noDealsMessage = ViewBindings.findChildViewById(rootView, id);
      if (noDealsMessage == null) {
        break missingId;
      }

      id = R.id.no_deals_title;
      TextView noDealsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noDealsTitle == null) {
        break missingId;
      }

      id = R.id.no_preferences_button;
      TextView noPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (noPreferencesButton == null) {
        break missingId;
      }

      id = R.id.no_tags_title;
      TextView noTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (noTagsTitle == null) {
        break missingId;
      }

      id = R.id.other_promotions;
      ViewPager2 otherPromotions = ViewBindings.findChildViewById(rootView, id);
      if (otherPromotions == null) {
        break missingId;
      }

      id = R.id.other_promotions_header;
      ConstraintLayout otherPromotionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (otherPromotionsHeader == null) {
        break missingId;
      }

      id = R.id.other_promotions_title;
      TextView otherPromotionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (otherPromotionsTitle == null) {
        break missingId;
      }

      id = R.id.proposed_tags;
      RecyclerView proposedTags = ViewBindings.findChildViewById(rootView, id);
      if (proposedTags == null) {
        break missingId;
      }

      id = R.id.proposed_tags_section;
      LinearLayout proposedTagsSection = ViewBindings.findChildViewById(rootView, id);
      if (proposedTagsSection == null) {
        break missingId;
      }

      id = R.id.refer_card_button;
      Button referCardButton = ViewBindings.findChildViewById(rootView, id);
      if (referCardButton == null) {
        break missingId;
      }

      id = R.id.refer_card_message;
      TextView referCardMessage = ViewBindings.findChildViewById(rootView, id);
      if (referCardMessage == null) {
        break missingId;
      }

      id = R.id.refer_card_title;
      TextView referCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (referCardTitle == null) {
        break missingId;
      }

      id = R.id.referral_card;
      CardView referralCard = ViewBindings.findChildViewById(rootView, id);
      if (referralCard == null) {
        break missingId;
      }

      id = R.id.school_logo;
      ImageView schoolLogo = ViewBindings.findChildViewById(rootView, id);
      if (schoolLogo == null) {
        break missingId;
      }

      id = R.id.school_name;
      TextView schoolName = ViewBindings.findChildViewById(rootView, id);
      if (schoolName == null) {
        break missingId;
      }

      id = R.id.see_all_featured;
      TextView seeAllFeatured = ViewBindings.findChildViewById(rootView, id);
      if (seeAllFeatured == null) {
        break missingId;
      }

      id = R.id.see_all_my_deals;
      TextView seeAllMyDeals = ViewBindings.findChildViewById(rootView, id);
      if (seeAllMyDeals == null) {
        break missingId;
      }

      id = R.id.see_all_other_promotions;
      TextView seeAllOtherPromotions = ViewBindings.findChildViewById(rootView, id);
      if (seeAllOtherPromotions == null) {
        break missingId;
      }

      id = R.id.see_more_tags_button;
      TextView seeMoreTagsButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreTagsButton == null) {
        break missingId;
      }

      id = R.id.set_preferences_message;
      TextView setPreferencesMessage = ViewBindings.findChildViewById(rootView, id);
      if (setPreferencesMessage == null) {
        break missingId;
      }

      id = R.id.tags_icon;
      ImageView tagsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tagsIcon == null) {
        break missingId;
      }

      id = R.id.tags_icon_background;
      ImageView tagsIconBackground = ViewBindings.findChildViewById(rootView, id);
      if (tagsIconBackground == null) {
        break missingId;
      }

      id = R.id.top_barrier;
      // Last lookup; a null here still reports top_barrier through the shared error path.
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The cast assumes the root passed in
      // is a ConstraintLayout. A root of another type whose descendants still carry all these ids
      // throws ClassCastException here, after all children were found.
      return new FragmentPromotionsBinding((ConstraintLayout) rootView, addPreferencesButton,
          choseNoPreferencesCard, closePreferencesMessageButton, curbsideCard, curbsideCardButton,
          curbsideCardContainer, curbsideCardTitle, curbsideDisabledCard, curbsideDisabledCardButton,
          curbsideDisabledCardIcon, curbsideDisabledCardMessage, curbsideDisabledCardTitle,
          curbsideDisabledNotificationsCard, curbsideDisabledNotificationsCardButton,
          curbsideDisabledNotificationsCardIcon, curbsideDisabledNotificationsCardMessage,
          curbsideDisabledNotificationsCardTitle, binding_curbsideOrderCard, date,
          editPreferencesButton, featuredHeader, featuredPromotions, featuresPromotionsTitle,
          feedSwipeView, infoIcon, loading, loadingFeatured, loadingMyDeals,
          loadingOtherPromotions, myDeals, myDealsHeader, myDealsTitle, noDealsBackground,
          noDealsCard, noDealsIcon, noDealsMessage, noDealsTitle, noPreferencesButton, noTagsTitle,
          otherPromotions, otherPromotionsHeader, otherPromotionsTitle, proposedTags,
          proposedTagsSection, referCardButton, referCardMessage, referCardTitle, referralCard,
          schoolLogo, schoolName, seeAllFeatured, seeAllMyDeals, seeAllOtherPromotions,
          seeMoreTagsButton, setPreferencesMessage, tagsIcon, tagsIconBackground, topBarrier);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // top_barrier were the first id not found, the name would end in id/top_barrier. The id was
    // written just before the failing lookup, so it names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so a caller that catches it has to read the
    // message to learn which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
