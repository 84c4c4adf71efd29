/*
 * Wraps one inflated layout whose root is a RelativeLayout with fifty-five required child views of
 * several widget types, exposing each as a typed final field. Both inflate overloads end in bind,
 * which looks up every child by id in alphabetical order of id name and stops at the first one
 * missing, throwing an exception that names it. Only a layout containing all of the ids, each with
 * a matching view class, produces an instance. The fields are then fixed references that callers
 * read instead of searching the tree again.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Shares id names such as close_button and title with the hours binding; R ids are app-wide, but
 * each binding searches only under its own root, so the two never pick up each other's views.
 */
public final class FragmentCurbsideOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is final and set once in the constructor from bind's lookup, so it refers to the
   * view found when the binding was made.
   */
  @NonNull
  public final ImageView addressBackground;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView callStoreLink;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView closingDialogClose;

  @NonNull
  public final ImageView closingIcon;

  @NonNull
  public final TextView closingMessage;

  @NonNull
  public final TextView closingTitle;

  /**
   * The CardView fields come from the androidx cardview library, so that dependency must be
   * present for this class to load.
   */
  @NonNull
  public final CardView curbsideDelayCard;

  @NonNull
  public final ImageView delayDialogClose;

  @NonNull
  public final ImageView delayIcon;

  @NonNull
  public final TextView delayMessage;

  @NonNull
  public final TextView delayTitle;

  /**
   * FlexboxLayout comes from the Google flexbox library rather than the platform; a layout that
   * puts another container under description_container fails in bind with ClassCastException.
   */
  @NonNull
  public final FlexboxLayout descriptionContainer;

  /**
   * feedbackButton is a Button while feedbackCard is a ConstraintLayout; changing either tag in
   * the layout means changing both the field type and the local variable type of its lookup in
   * bind.
   */
  @NonNull
  public final Button feedbackButton;

  @NonNull
  public final ConstraintLayout feedbackCard;

  @NonNull
  public final TextView firstAttribute;

  @NonNull
  public final ImageView firstAttributeImage;

  @NonNull
  public final Button haveOrderButton;

  @NonNull
  public final CardView haveOrderCard;

  @NonNull
  public final ImageView hoursBackground;

  @NonNull
  public final ImageView hoursIcon;

  @NonNull
  public final TextView hoursLink;

  @NonNull
  public final Button imOutsideButton;

  @NonNull
  public final CardView imOutsideCard;

  @NonNull
  public final ConstraintLayout loadingView;

  @NonNull
  public final TextView locationLink;

  @NonNull
  public final Button onMyWayButton;

  @NonNull
  public final CardView onMyWayCard;

  /**
   * Nothing in this class attaches an adapter or layout manager to the RecyclerView; the code that
   * owns the binding has to do that before the list shows any rows.
   */
  @NonNull
  public final RecyclerView ordersList;

  @NonNull
  public final TextView pickupStore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView secondAttribute;

  @NonNull
  public final ImageView secondAttributeImage;

  /**
   * The three step container fields are looked up independently of their title and description
   * views, so the binding does not check that those texts sit inside their containers.
   */
  @NonNull
  public final ConstraintLayout step1Container;

  @NonNull
  public final TextView step1Description;

  @NonNull
  public final TextView step1Title;

  @NonNull
  public final ConstraintLayout step2Container;

  @NonNull
  public final TextView step2Description;

  @NonNull
  public final TextView step2Title;

  @NonNull
  public final ConstraintLayout step3Container;

  @NonNull
  public final TextView step3Description;

  @NonNull
  public final TextView step3Title;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final ImageView storeBackground;

  @NonNull
  public final CardView storeClosingCard;

  @NonNull
  public final TextView storeHours;

  @NonNull
  public final ImageView storeIcon;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView thanksMessage;

  @NonNull
  public final TextView thanksTitle;

  /**
   * As a NestedScrollView it can hold only one direct child; the views nested in it are still
   * found because bind searches the whole tree under the root.
   */
  @NonNull
  public final NestedScrollView timelineView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Private, so instances only come from bind; parameters follow the same alphabetical order as
   * the lookups, and since many share a type such as ImageView or TextView, swapping two arguments
   * would compile and bind the wrong views.
   */
  private FragmentCurbsideOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressBackground, @NonNull ImageView addressIcon,
      @NonNull ImageView backButton, @NonNull TextView callStoreLink, @NonNull ImageView closeButton,
      @NonNull ImageView closingDialogClose, @NonNull ImageView closingIcon,
      @NonNull TextView closingMessage, @NonNull TextView closingTitle,
      @NonNull CardView curbsideDelayCard, @NonNull ImageView delayDialogClose,
      @NonNull ImageView delayIcon, @NonNull TextView delayMessage, @NonNull TextView delayTitle,
      @NonNull FlexboxLayout descriptionContainer, @NonNull Button feedbackButton,
      @NonNull ConstraintLayout feedbackCard, @NonNull TextView firstAttribute,
      @NonNull ImageView firstAttributeImage, @NonNull Button haveOrderButton,
      @NonNull CardView haveOrderCard, @NonNull ImageView hoursBackground,
      @NonNull ImageView hoursIcon, @NonNull TextView hoursLink, @NonNull Button imOutsideButton,
      @NonNull CardView imOutsideCard, @NonNull ConstraintLayout loadingView,
      @NonNull TextView locationLink, @NonNull Button onMyWayButton, @NonNull CardView onMyWayCard,
      @NonNull RecyclerView ordersList, @NonNull TextView pickupStore,
      @NonNull ProgressBar progressBar, @NonNull TextView secondAttribute,
      @NonNull ImageView secondAttributeImage, @NonNull ConstraintLayout step1Container,
      @NonNull TextView step1Description, @NonNull TextView step1Title,
      @NonNull ConstraintLayout step2Container, @NonNull TextView step2Description,
      @NonNull TextView step2Title, @NonNull ConstraintLayout step3Container,
      @NonNull TextView step3Description, @NonNull TextView step3Title,
      @NonNull TextView storeAddress, @NonNull ImageView storeBackground,
      @NonNull CardView storeClosingCard, @NonNull TextView storeHours,
      @NonNull ImageView storeIcon, @NonNull TextView storeName, @NonNull TextView thanksMessage,
      @NonNull TextView thanksTitle, @NonNull NestedScrollView timelineView,
      @NonNull TextView title, @NonNull TextView type) {
    // Assignment order here does not matter; every argument was already resolved and checked
    // non-null in bind before this constructor runs.
    this.rootView = rootView;
    this.addressBackground = addressBackground;
    this.addressIcon = addressIcon;
    this.backButton = backButton;
    this.callStoreLink = callStoreLink;
    this.closeButton = closeButton;
    this.closingDialogClose = closingDialogClose;
    this.closingIcon = closingIcon;
    this.closingMessage = closingMessage;
    this.closingTitle = closingTitle;
    this.curbsideDelayCard = curbsideDelayCard;
    this.delayDialogClose = delayDialogClose;
    this.delayIcon = delayIcon;
    this.delayMessage = delayMessage;
    this.delayTitle = delayTitle;
    this.descriptionContainer = descriptionContainer;
    this.feedbackButton = feedbackButton;
    this.feedbackCard = feedbackCard;
    this.firstAttribute = firstAttribute;
    this.firstAttributeImage = firstAttributeImage;
    this.haveOrderButton = haveOrderButton;
    this.haveOrderCard = haveOrderCard;
    this.hoursBackground = hoursBackground;
    this.hoursIcon = hoursIcon;
    this.hoursLink = hoursLink;
    this.imOutsideButton = imOutsideButton;
    this.imOutsideCard = imOutsideCard;
    this.loadingView = loadingView;
    this.locationLink = locationLink;
    this.onMyWayButton = onMyWayButton;
    this.onMyWayCard = onMyWayCard;
    this.ordersList = ordersList;
    this.pickupStore = pickupStore;
    this.progressBar = progressBar;
    this.secondAttribute = secondAttribute;
    this.secondAttributeImage = secondAttributeImage;
    this.step1Container = step1Container;
    this.step1Description = step1Description;
    this.step1Title = step1Title;
    this.step2Container = step2Container;
    this.step2Description = step2Description;
    this.step2Title = step2Title;
    this.step3Container = step3Container;
    this.step3Description = step3Description;
    this.step3Title = step3Title;
    this.storeAddress = storeAddress;
    this.storeBackground = storeBackground;
    this.storeClosingCard = storeClosingCard;
    this.storeHours = storeHours;
    this.storeIcon = storeIcon;
    this.storeName = storeName;
    this.thanksMessage = thanksMessage;
    this.thanksTitle = thanksTitle;
    this.timelineView = timelineView;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returning the stored root rather than searching means getRoot costs nothing and always
    // matches the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentCurbsideOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root comes back detached and gets LayoutParams only
    // when some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCurbsideOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for LayoutParams only; attach is always false so the single addView
    // below handles attaching, and attachToParent true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_curbside_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so when an id is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCurbsideOrderDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is declared outside the labeled block so the
    // error path below can still read it.
    int id;
    // Breaking out of this block skips the constructor call and falls through to the throw, giving
    // all fifty-five checks one shared error path.
    missingId: {
      // Lookups run in alphabetical order of id name, not layout order, so the exception names the
      // alphabetically first missing id; with both hours_link and type absent, only hours_link is
      // reported until it is restored.
      id = R.id.address_background;
      // findChildViewById returns the view typed as the local variable; a view with this id but an
      // incompatible class throws ClassCastException here instead of reaching the null check.
      ImageView addressBackground = ViewBindings.findChildViewById(rootView, id);
      if (addressBackground == null) {
        break missingId;
      }

      id = R.id.address_icon;
      ImageView addressIcon = ViewBindings.findChildViewById(rootView, id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.call_store_link;
      TextView callStoreLink = ViewBindings.findChildViewById(rootView, id);
      if (callStoreLink == null) {
        break missingId;
      }

      // If the layout repeats an id, only the first match found while walking the root's children
      // is bound here.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The closing and delay views are each required on their own; dropping any one of them from
      // the layout fails the whole bind even if the rest are present.
      id = R.id.closing_dialog_close;
      ImageView closingDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (closingDialogClose == null) {
        break missingId;
      }

      id = R.id.closing_icon;
      ImageView closingIcon = ViewBindings.findChildViewById(rootView, id);
      if (closingIcon == null) {
        break missingId;
      }

      id = R.id.closing_message;
      TextView closingMessage = ViewBindings.findChildViewById(rootView, id);
      if (closingMessage == null) {
        break missingId;
      }

      id = R.id.closing_title;
      TextView closingTitle = ViewBindings.findChildViewById(rootView, id);
      if (closingTitle == null) {
        break missingId;
      }

      // curbside_delay_card must be a CardView or a subclass of it; a plain FrameLayout with this
      // id throws ClassCastException on assignment.
      id = R.id.curbside_delay_card;
      CardView curbsideDelayCard = ViewBindings.findChildViewById(rootView, id);
      if (curbsideDelayCard == null) {
        break missingId;
      }

      id = R.id.delay_dialog_close;
      ImageView delayDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (delayDialogClose == null) {
        break missingId;
      }

      id = R.id.delay_icon;
      ImageView delayIcon = ViewBindings.findChildViewById(rootView, id);
      if (delayIcon == null) {
        break missingId;
      }

      id = R.id.delay_message;
      TextView delayMessage = ViewBindings.findChildViewById(rootView, id);
      if (delayMessage == null) {
        break missingId;
      }

      id = R.id.delay_title;
      TextView delayTitle = ViewBindings.findChildViewById(rootView, id);
      if (delayTitle == null) {
        break missingId;
      }

      id = R.id.description_container;
      FlexboxLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.feedback_button;
      Button feedbackButton = ViewBindings.findChildViewById(rootView, id);
      if (feedbackButton == null) {
        break missingId;
      }

      id = R.id.feedback_card;
      ConstraintLayout feedbackCard = ViewBindings.findChildViewById(rootView, id);
      if (feedbackCard == null) {
        break missingId;
      }

      id = R.id.first_attribute;
      TextView firstAttribute = ViewBindings.findChildViewById(rootView, id);
      if (firstAttribute == null) {
        break missingId;
      }

      id = R.id.first_attribute_image;
      ImageView firstAttributeImage = ViewBindings.findChildViewById(rootView, id);
      if (firstAttributeImage == null) {
        break missingId;
      }

      id = R.id.have_order_button;
      Button haveOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (haveOrderButton == null) {
        break missingId;
      }

      id = R.id.have_order_card;
      CardView haveOrderCard = ViewBindings.findChildViewById(rootView, id);
      if (haveOrderCard == null) {
        break missingId;
      }

      id = R.id.hours_background;
      ImageView hoursBackground = ViewBindings.findChildViewById(rootView, id);
      if (hoursBackground == null) {
        break missingId;
      }

      id = R.id.hours_icon;
      ImageView hoursIcon = ViewBindings.findChildViewById(rootView, id);
      if (hoursIcon == null) {
        break missingId;
      }

      id = R.id.hours_link;
      TextView hoursLink = ViewBindings.findChildViewById(rootView, id);
      if (hoursLink == null) {
        break missingId;
      }

      // im_outside_button and on_my_way_button are Buttons while the matching cards are CardViews;
      // both the button and its card must exist for bind to succeed.
      id = R.id.im_outside_button;
      Button imOutsideButton = ViewBindings.findChildViewById(rootView, id);
      if (imOutsideButton == null) {
        break missingId;
      }

      id = R.id.im_outside_card;
      CardView imOutsideCard = ViewBindings.findChildViewById(rootView, id);
      if (imOutsideCard == null) {
        break missingId;
      }

      // loading_view and progress_bar are bound like every other child; any visibility they start
      // with comes from the layout file, not from this class.
      id = R.id.loading_view;
      ConstraintLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.location_link;
      TextView locationLink = ViewBindings.findChildViewById(rootView, id);
      if (locationLink == null) {
        break missingId;
      }

      id = R.id.on_my_way_button;
      Button onMyWayButton = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayButton == null) {
        break missingId;
      }

      id = R.id.on_my_way_card;
      CardView onMyWayCard = ViewBindings.findChildViewById(rootView, id);
      if (onMyWayCard == null) {
        break missingId;
      }

      id = R.id.orders_list;
      RecyclerView ordersList = ViewBindings.findChildViewById(rootView, id);
      if (ordersList == null) {
        break missingId;
      }

      id = R.id.pickup_store;
      TextView pickupStore = ViewBindings.findChildViewById(rootView, id);
      if (pickupStore == null) {
        break missingId;
      }

      // Any subclass of ProgressBar binds here, since only assignability to the declared type is
      // checked.
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.second_attribute;
      TextView secondAttribute = ViewBindings.findChildViewById(rootView, id);
      if (secondAttribute == null) {
        break missingId;
      }

      id = R.id.second_attribute_image;
      ImageView secondAttributeImage = ViewBindings.findChildViewById(rootView, id);
      if (secondAttributeImage == null) {
        break missingId;
      }

      // The step ids keep underscores around the digit (step_1_container) while the fields drop
      // them (step1Container); search for the id name, not the field name, when editing the
      // layout.
      id = R.id.step_1_container;
      ConstraintLayout step1Container = ViewBindings.findChildViewById(rootView, id);
      if (step1Container == null) {
        break missingId;
      }

      id = R.id.step_1_description;
      TextView step1Description = ViewBindings.findChildViewById(rootView, id);
      if (step1Description == null) {
        break missingId;
      }

      id = R.id.step_1_title;
      TextView step1Title = ViewBindings.findChildViewById(rootView, id);
      if (step1Title == null) {
        break missingId;
      }

      id = R.id.step_2_container;
      ConstraintLayout step2Container = ViewBindings.findChildViewById(rootView, id);
      if (step2Container == null) {
        break missingId;
      }

      id = R.id.step_2_description;
      TextView step2Description = ViewBindings.findChildViewById(rootView, id);
      if (step2Description == null) {
        break missingId;
      }

      id = R.id.step_2_title;
      TextView step2Title = ViewBindings.findChildViewById(rootView, id);
      if (step2Title == null) {
        break missingId;
      }

      id = R.id.step_3_container;
      ConstraintLayout step3Container = ViewBindings.findChildViewById(rootView, id);
      if (step3Container == null) {
        break missingId;
      }

      id = R.id.step_3_description;
      TextView step3Description = ViewBindings.findChildViewById(rootView, id);
      if (step3Description == null) {
        break missingId;
      }

      id = R.id.step_3_title;
      TextView step3Title = ViewBindings.findChildViewById(rootView, id);
      if (step3Title == null) {
        break missingId;
      }

      // The store lookups mix TextView, ImageView and CardView; check the declared type beside
      // each id before changing a tag in the layout.
      id = R.id.store_address;
      TextView storeAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeAddress == null) {
        break missingId;
      }

      id = R.id.store_background;
      ImageView storeBackground = ViewBindings.findChildViewById(rootView, id);
      if (storeBackground == null) {
        break missingId;
      }

      id = R.id.store_closing_card;
      CardView storeClosingCard = ViewBindings.findChildViewById(rootView, id);
      if (storeClosingCard == null) {
        break missingId;
      }

      id = R.id.store_hours;
      TextView storeHours = ViewBindings.findChildViewById(rootView, id);
      if (storeHours == null) {
        break missingId;
      }

      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = ViewBindings.findChildViewById(rootView, id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.thanks_message;
      TextView thanksMessage = ViewBindings.findChildViewById(rootView, id);
      if (thanksMessage == null) {
        break missingId;
      }

      id = R.id.thanks_title;
      TextView thanksTitle = ViewBindings.findChildViewById(rootView, id);
      if (thanksTitle == null) {
        break missingId;
      }

      // timeline_view is found from the root like the rest, so its position in the tree does not
      // matter as long as it is a NestedScrollView.
      id = R.id.timeline_view;
      NestedScrollView timelineView = ViewBindings.findChildViewById(rootView, id);
      if (timelineView == null) {
        break missingId;
      }

      // title and type are the last ids alphabetically, so they are checked only after every other
      // view has been found.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all fifty-five lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a RelativeLayout, even though every child was found.
      return new FragmentCurbsideOrderDetailBinding((RelativeLayout) rootView, addressBackground,
          addressIcon, backButton, callStoreLink, closeButton, closingDialogClose, closingIcon,
          closingMessage, closingTitle, curbsideDelayCard, delayDialogClose, delayIcon, delayMessage,
          delayTitle, descriptionContainer, feedbackButton, feedbackCard, firstAttribute,
          firstAttributeImage, haveOrderButton, haveOrderCard, hoursBackground, hoursIcon, hoursLink,
          imOutsideButton, imOutsideCard, loadingView, locationLink, onMyWayButton, onMyWayCard,
          ordersList, pickupStore, progressBar, secondAttribute, secondAttributeImage,
          step1Container, step1Description, step1Title, step2Container, step2Description, step2Title,
          step3Container, step3Description, step3Title, storeAddress, storeBackground,
          storeClosingCard, storeHours, storeIcon, storeName, thanksMessage, thanksTitle,
          timelineView, title, type);
    }
    // getResourceName gives the full name in package:type/entry form, so the message shows exactly
    // which id entry the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves this method before any binding exists, so callers get either a complete
    // binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
