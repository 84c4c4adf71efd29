/*
 * Holds typed, non-null references to the views of the activity_my_rewards layout: reward and
 * history lists, stamp images, reward cards, messages, buttons and a toolbar. Both inflate
 * overloads create the view tree and then call bind, which checks every required child by id in a
 * fixed order and throws on the first absent one. Callers therefore get either a complete binding
 * or an exception. The root view doubles as the container field and must be a CoordinatorLayout.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Public fields are final and set once by the private constructor, so after bind returns they
 * always refer to views inside this root. Binding the same root again yields a new object pointing
 * at the same views.
 */
public final class ActivityMyRewardsBinding implements ViewBinding {
  /**
   * Same object as myRewardsContainerView; both are filled from the root passed to bind.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout allRewardsEarnedCard;

  @NonNull
  public final TextView allRewardsMessage;

  @NonNull
  public final FrameLayout buttonContainer;

  /**
   * Barrier and Space are looked up like any other view, so the layout must still contain both
   * under these ids. A missing spacer fails bind just as a missing button does.
   */
  @NonNull
  public final Barrier cardsBarrier;

  @NonNull
  public final Space cardsNotesSpace;

  @NonNull
  public final Space cardsSpace;

  @NonNull
  public final Button earnedInviteButton;

  @NonNull
  public final TextView earnedMessage;

  @NonNull
  public final ConstraintLayout earnedRewardCard;

  @NonNull
  public final TextView emptyHistoryView;

  @NonNull
  public final TextView emptyRewardsView;

  @NonNull
  public final ImageView firstStamp;

  @NonNull
  public final ImageView firstStampCard;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final Button inviteMoreFriendsButton;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot return the
   * same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout myRewardsContainerView;

  @NonNull
  public final View noteBar;

  @NonNull
  public final Button openButton;

  @NonNull
  public final View rewardBar;

  @NonNull
  public final TextView rewardMessage;

  @NonNull
  public final TextView rewardPendingLabel;

  @NonNull
  public final Barrier rewardsBarrier;

  @NonNull
  public final RecyclerView rewardsList;

  @NonNull
  public final TextView rewardsNote;

  @NonNull
  public final TextView rewardsTitle;

  @NonNull
  public final ImageView secondStamp;

  @NonNull
  public final ImageView secondStampCard;

  @NonNull
  public final TextView stampsCount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView wellDone;

  /**
   * Thirty-one views plus the root are passed by position, so the argument order in bind must
   * match this parameter order. Several parameters share a type (TextView, ImageView, Button,
   * RecyclerView), so the compiler would not catch two of them swapped.
   */
  private ActivityMyRewardsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout allRewardsEarnedCard, @NonNull TextView allRewardsMessage,
      @NonNull FrameLayout buttonContainer, @NonNull Barrier cardsBarrier,
      @NonNull Space cardsNotesSpace, @NonNull Space cardsSpace,
      @NonNull Button earnedInviteButton, @NonNull TextView earnedMessage,
      @NonNull ConstraintLayout earnedRewardCard, @NonNull TextView emptyHistoryView,
      @NonNull TextView emptyRewardsView, @NonNull ImageView firstStamp,
      @NonNull ImageView firstStampCard, @NonNull RecyclerView historyList,
      @NonNull TextView historyTitle, @NonNull Button inviteMoreFriendsButton,
      @NonNull CoordinatorLayout myRewardsContainerView, @NonNull View noteBar,
      @NonNull Button openButton, @NonNull View rewardBar, @NonNull TextView rewardMessage,
      @NonNull TextView rewardPendingLabel, @NonNull Barrier rewardsBarrier,
      @NonNull RecyclerView rewardsList, @NonNull TextView rewardsNote,
      @NonNull TextView rewardsTitle, @NonNull ImageView secondStamp,
      @NonNull ImageView secondStampCard, @NonNull TextView stampsCount, @NonNull Toolbar toolbar,
      @NonNull TextView wellDone) {
    this.rootView = rootView;
    this.allRewardsEarnedCard = allRewardsEarnedCard;
    this.allRewardsMessage = allRewardsMessage;
    this.buttonContainer = buttonContainer;
    this.cardsBarrier = cardsBarrier;
    this.cardsNotesSpace = cardsNotesSpace;
    this.cardsSpace = cardsSpace;
    this.earnedInviteButton = earnedInviteButton;
    this.earnedMessage = earnedMessage;
    this.earnedRewardCard = earnedRewardCard;
    this.emptyHistoryView = emptyHistoryView;
    this.emptyRewardsView = emptyRewardsView;
    this.firstStamp = firstStamp;
    this.firstStampCard = firstStampCard;
    this.historyList = historyList;
    this.historyTitle = historyTitle;
    this.inviteMoreFriendsButton = inviteMoreFriendsButton;
    this.myRewardsContainerView = myRewardsContainerView;
    this.noteBar = noteBar;
    this.openButton = openButton;
    this.rewardBar = rewardBar;
    this.rewardMessage = rewardMessage;
    this.rewardPendingLabel = rewardPendingLabel;
    this.rewardsBarrier = rewardsBarrier;
    this.rewardsList = rewardsList;
    this.rewardsNote = rewardsNote;
    this.rewardsTitle = rewardsTitle;
    this.secondStamp = secondStamp;
    this.secondStampCard = secondStampCard;
    this.stampsCount = stampsCount;
    this.toolbar = toolbar;
    this.wellDone = wellDone;
  }

  /**
   * Returns the root typed as CoordinatorLayout, which narrows the View return type declared by
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's layout parameters from the XML are not resolved
    // against a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When a parent is given it only supplies layout
    // parameters, and attaching happens by hand below so that the inflated root, rather than the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_my_rewards, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRewardsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups run in a fixed order, alphabetical by field name, and each one overwrites id before
    // it is tried. After a break, id therefore names the first view in that order that is absent.
    missingId: {
      id = R.id.all_rewards_earned_card;
      // findChildViewById returns its result typed to the receiving variable. A view with this id
      // but of another class fails with ClassCastException at this assignment, rather than being
      // reported as a missing view.
      ConstraintLayout allRewardsEarnedCard = ViewBindings.findChildViewById(rootView, id);
      if (allRewardsEarnedCard == null) {
        break missingId;
      }

      id = R.id.all_rewards_message;
      TextView allRewardsMessage = ViewBindings.findChildViewById(rootView, id);
      if (allRewardsMessage == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.cards_barrier;
      Barrier cardsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (cardsBarrier == null) {
        break missingId;
      }

      id = R.id.cards_notes_space;
      Space cardsNotesSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardsNotesSpace == null) {
        break missingId;
      }

      id = R.id.cards_space;
      Space cardsSpace = ViewBindings.findChildViewById(rootView, id);
      if (cardsSpace == null) {
        break missingId;
      }

      id = R.id.earned_invite_button;
      Button earnedInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (earnedInviteButton == null) {
        break missingId;
      }

      id = R.id.earned_message;
      TextView earnedMessage = ViewBindings.findChildViewById(rootView, id);
      if (earnedMessage == null) {
        break missingId;
      }

      id = R.id.earned_reward_card;
      ConstraintLayout earnedRewardCard = ViewBindings.findChildViewById(rootView, id);
      if (earnedRewardCard == null) {
        break missingId;
      }

      id = R.id.empty_history_view;
      TextView emptyHistoryView = ViewBindings.findChildViewById(rootView, id);
      if (emptyHistoryView == null) {
        break missingId;
      }

      id = R.id.empty_rewards_view;
      TextView emptyRewardsView = ViewBindings.findChildViewById(rootView, id);
      if (emptyRewardsView == null) {
        break missingId;
      }

      id = R.id.first_stamp;
      ImageView firstStamp = ViewBindings.findChildViewById(rootView, id);
      if (firstStamp == null) {
        break missingId;
      }

      id = R.id.first_stamp_card;
      ImageView firstStampCard = ViewBindings.findChildViewById(rootView, id);
      if (firstStampCard == null) {
        break missingId;
      }

      id = R.id.history_list;
      RecyclerView historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.invite_more_friends_button;
      Button inviteMoreFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (inviteMoreFriendsButton == null) {
        break missingId;
      }

      // The container is the root itself, so no id is looked up and no break can happen here. The
      // cast throws ClassCastException if the inflated root is not a CoordinatorLayout, before the
      // remaining lookups run.
      CoordinatorLayout myRewardsContainerView = (CoordinatorLayout) rootView;

      id = R.id.note_bar;
      View noteBar = ViewBindings.findChildViewById(rootView, id);
      if (noteBar == null) {
        break missingId;
      }

      id = R.id.open_button;
      Button openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.id.reward_bar;
      View rewardBar = ViewBindings.findChildViewById(rootView, id);
      if (rewardBar == null) {
        break missingId;
      }

      id = R.id.reward_message;
      TextView rewardMessage = ViewBindings.findChildViewById(rootView, id);
      if (rewardMessage == null) {
        break missingId;
      }

      id = R.id.reward_pending_label;
      TextView rewardPendingLabel = ViewBindings.findChildViewById(rootView, id);
      if (rewardPendingLabel == null) {
        break missingId;
      }

      id = R.id.rewards_barrier;
      Barrier rewardsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBarrier == null) {
        break missingId;
      }

      id = R.id.rewards_list;
      RecyclerView rewardsList = ViewBindings.findChildViewById(rootView, id);
      if (rewardsList == null) {
        break missingId;
      }

      id = R.id.rewards_note;
      TextView rewardsNote = ViewBindings.findChildViewById(rootView, id);
      if (rewardsNote == null) {
        break missingId;
      }

      id = R.id.rewards_title;
      TextView rewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardsTitle == null) {
        break missingId;
      }

      id = R.id.second_stamp;
      ImageView secondStamp = ViewBindings.findChildViewById(rootView, id);
      if (secondStamp == null) {
        break missingId;
      }

      id = R.id.second_stamp_card;
      ImageView secondStampCard = ViewBindings.findChildViewById(rootView, id);
      if (secondStampCard == null) {
        break missingId;
      }

      id = R.id.stamps_count;
      TextView stampsCount = ViewBindings.findChildViewById(rootView, id);
      if (stampsCount == null) {
        break missingId;
      }

      // The search is limited to this root, so a view with the toolbar id elsewhere in the window
      // is not picked up.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.well_done;
      TextView wellDone = ViewBindings.findChildViewById(rootView, id);
      if (wellDone == null) {
        break missingId;
      }

      // Reached only when all thirty lookups found a view. The root is cast again here and passed
      // both as rootView and, through myRewardsContainerView, as the container field.
      return new ActivityMyRewardsBinding((CoordinatorLayout) rootView, allRewardsEarnedCard,
          allRewardsMessage, buttonContainer, cardsBarrier, cardsNotesSpace, cardsSpace,
          earnedInviteButton, earnedMessage, earnedRewardCard, emptyHistoryView, emptyRewardsView,
          firstStamp, firstStampCard, historyList, historyTitle, inviteMoreFriendsButton,
          myRewardsContainerView, noteBar, openButton, rewardBar, rewardMessage, rewardPendingLabel,
          rewardsBarrier, rewardsList, rewardsNote, rewardsTitle, secondStamp, secondStampCard,
          stampsCount, toolbar, wellDone);
    }
    // At this point id holds the failing lookup's id. For example, if note_bar is absent but every
    // view before it exists, the message ends with the full resource name of note_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the name is thrown instead of returning a partial binding.
    // Only the first absent view is named, even if others later in the order are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
