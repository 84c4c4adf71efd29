/*
 * Holds typed references to the views of the fragment_im_outside layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the tree from that layout and pass its root to
 * bind, which looks up 29 child views by ID and hands them, with the root, to the private
 * constructor. bind can also be called directly on a tree that was inflated elsewhere. No field
 * can end up null, because bind throws before constructing anything if a lookup fails, so every
 * instance carries a complete set of views.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Instances can only come from bind, since the constructor is private, and all fields are final,
 * so the references never change after binding.
 */
public final class FragmentImOutsideBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to RelativeLayout, and it is never
   * found by ID.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView arrivingTitle;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final CardView byVehicleButton;

  @NonNull
  public final ImageView byVehicleIcon;

  @NonNull
  public final TextView byVehicleLabel;

  @NonNull
  public final ConstraintLayout byVehicleOptions;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CardView inPersonButton;

  @NonNull
  public final ImageView inPersonIcon;

  @NonNull
  public final TextView inPersonLabel;

  @NonNull
  public final ConstraintLayout inPersonOptions;

  @NonNull
  public final ConstraintLayout notesBackground;

  @NonNull
  public final TextView notesCharCount;

  @NonNull
  public final ConstraintLayout notesContainer;

  @NonNull
  public final EditText notesInput;

  @NonNull
  public final TextView notesTitle;

  @NonNull
  public final Barrier optionsBarrier;

  @NonNull
  public final Barrier optionsTopBarrier;

  @NonNull
  public final RecyclerView pantsColors;

  @NonNull
  public final TextView pantsTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView shirtColors;

  @NonNull
  public final TextView shirtTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView vehicleColors;

  @NonNull
  public final TextView vehicleColorsTitle;

  @NonNull
  public final TextView vehicleTypeTitle;

  @NonNull
  public final RecyclerView vehicleTypes;

  /**
   * Stores each reference exactly as given and checks nothing itself; the non-null guarantee on
   * every field rests on bind having already rejected any missing view.
   */
  private FragmentImOutsideBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView arrivingTitle, @NonNull ImageView buttonClose,
      @NonNull FrameLayout buttonContainer, @NonNull CardView byVehicleButton,
      @NonNull ImageView byVehicleIcon, @NonNull TextView byVehicleLabel,
      @NonNull ConstraintLayout byVehicleOptions, @NonNull Button confirmButton,
      @NonNull CardView inPersonButton, @NonNull ImageView inPersonIcon,
      @NonNull TextView inPersonLabel, @NonNull ConstraintLayout inPersonOptions,
      @NonNull ConstraintLayout notesBackground, @NonNull TextView notesCharCount,
      @NonNull ConstraintLayout notesContainer, @NonNull EditText notesInput,
      @NonNull TextView notesTitle, @NonNull Barrier optionsBarrier,
      @NonNull Barrier optionsTopBarrier, @NonNull RecyclerView pantsColors,
      @NonNull TextView pantsTitle, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView shirtColors, @NonNull TextView shirtTitle, @NonNull TextView title,
      @NonNull RecyclerView vehicleColors, @NonNull TextView vehicleColorsTitle,
      @NonNull TextView vehicleTypeTitle, @NonNull RecyclerView vehicleTypes) {
    this.rootView = rootView;
    this.arrivingTitle = arrivingTitle;
    this.buttonClose = buttonClose;
    this.buttonContainer = buttonContainer;
    this.byVehicleButton = byVehicleButton;
    this.byVehicleIcon = byVehicleIcon;
    this.byVehicleLabel = byVehicleLabel;
    this.byVehicleOptions = byVehicleOptions;
    this.confirmButton = confirmButton;
    this.inPersonButton = inPersonButton;
    this.inPersonIcon = inPersonIcon;
    this.inPersonLabel = inPersonLabel;
    this.inPersonOptions = inPersonOptions;
    this.notesBackground = notesBackground;
    this.notesCharCount = notesCharCount;
    this.notesContainer = notesContainer;
    this.notesInput = notesInput;
    this.notesTitle = notesTitle;
    this.optionsBarrier = optionsBarrier;
    this.optionsTopBarrier = optionsTopBarrier;
    this.pantsColors = pantsColors;
    this.pantsTitle = pantsTitle;
    this.scrollView = scrollView;
    this.shirtColors = shirtColors;
    this.shirtTitle = shirtTitle;
    this.title = title;
    this.vehicleColors = vehicleColors;
    this.vehicleColorsTitle = vehicleColorsTitle;
    this.vehicleTypeTitle = vehicleTypeTitle;
    this.vehicleTypes = vehicleTypes;
  }

  /**
   * Returns the same RelativeLayout on every call. Calling bind twice on one tree yields two
   * bindings that share this root and all its children.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. The root therefore gets no
   * layout params from a parent, and the caller must add it to a hierarchy for it to be shown.
   */
  @NonNull
  public static FragmentImOutsideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static FragmentImOutsideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from its layout
    // attributes. attachToRoot stays false so the inflater returns the layout's own root rather
    // than parent, which bind needs; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_im_outside, parent, false);
    if (attachToParent) {
      // Added only after inflating, so root still refers to the layout root and not to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a RelativeLayout with all 29 IDs below it. findChildViewById
   * searches only the root's descendants, so an ID set on the root itself does not count. Lookups
   * run in alphabetical order of the IDs: if both notes_input and title are absent, bind stops at
   * notes_input and reports only that name.
   */
  @NonNull
  public static FragmentImOutsideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block straight to the throw below. The block always ends
    // in a return otherwise, so reaching the code after it means id holds the missing view's ID.
    missingId: {
      id = R.id.arriving_title;
      // The result type is inferred from the local variable. A view that has this ID but a
      // different class fails here with ClassCastException instead of yielding null.
      TextView arrivingTitle = ViewBindings.findChildViewById(rootView, id);
      if (arrivingTitle == null) {
        break missingId;
      }

      id = R.id.button_close;
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.by_vehicle_button;
      CardView byVehicleButton = ViewBindings.findChildViewById(rootView, id);
      if (byVehicleButton == null) {
        break missingId;
      }

      id = R.id.by_vehicle_icon;
      ImageView byVehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (byVehicleIcon == null) {
        break missingId;
      }

      id = R.id.by_vehicle_label;
      TextView byVehicleLabel = ViewBindings.findChildViewById(rootView, id);
      if (byVehicleLabel == null) {
        break missingId;
      }

      id = R.id.by_vehicle_options;
      ConstraintLayout byVehicleOptions = ViewBindings.findChildViewById(rootView, id);
      if (byVehicleOptions == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.in_person_button;
      CardView inPersonButton = ViewBindings.findChildViewById(rootView, id);
      if (inPersonButton == null) {
        break missingId;
      }

      id = R.id.in_person_icon;
      ImageView inPersonIcon = ViewBindings.findChildViewById(rootView, id);
      if (inPersonIcon == null) {
        break missingId;
      }

      id = R.id.in_person_label;
      TextView inPersonLabel = ViewBindings.findChildViewById(rootView, id);
      if (inPersonLabel == null) {
        break missingId;
      }

      id = R.id.in_person_options;
      ConstraintLayout inPersonOptions = ViewBindings.findChildViewById(rootView, id);
      if (inPersonOptions == null) {
        break missingId;
      }

      id = R.id.notes_background;
      ConstraintLayout notesBackground = ViewBindings.findChildViewById(rootView, id);
      if (notesBackground == null) {
        break missingId;
      }

      id = R.id.notes_char_count;
      TextView notesCharCount = ViewBindings.findChildViewById(rootView, id);
      if (notesCharCount == null) {
        break missingId;
      }

      id = R.id.notes_container;
      ConstraintLayout notesContainer = ViewBindings.findChildViewById(rootView, id);
      if (notesContainer == null) {
        break missingId;
      }

      id = R.id.notes_input;
      EditText notesInput = ViewBindings.findChildViewById(rootView, id);
      if (notesInput == null) {
        break missingId;
      }

      id = R.id.notes_title;
      TextView notesTitle = ViewBindings.findChildViewById(rootView, id);
      if (notesTitle == null) {
        break missingId;
      }

      id = R.id.options_barrier;
      // Barriers are looked up like any other child, so removing one from the layout makes bind
      // throw even though it draws nothing.
      Barrier optionsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (optionsBarrier == null) {
        break missingId;
      }

      id = R.id.options_top_barrier;
      Barrier optionsTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (optionsTopBarrier == null) {
        break missingId;
      }

      id = R.id.pants_colors;
      RecyclerView pantsColors = ViewBindings.findChildViewById(rootView, id);
      if (pantsColors == null) {
        break missingId;
      }

      id = R.id.pants_title;
      TextView pantsTitle = ViewBindings.findChildViewById(rootView, id);
      if (pantsTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shirt_colors;
      RecyclerView shirtColors = ViewBindings.findChildViewById(rootView, id);
      if (shirtColors == null) {
        break missingId;
      }

      id = R.id.shirt_title;
      TextView shirtTitle = ViewBindings.findChildViewById(rootView, id);
      if (shirtTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vehicle_colors;
      RecyclerView vehicleColors = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColors == null) {
        break missingId;
      }

      id = R.id.vehicle_colors_title;
      TextView vehicleColorsTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleColorsTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_type_title;
      TextView vehicleTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_types;
      RecyclerView vehicleTypes = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypes == null) {
        break missingId;
      }

      // This cast runs only after every child lookup has succeeded. It throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new FragmentImOutsideBinding((RelativeLayout) rootView, arrivingTitle, buttonClose,
          buttonContainer, byVehicleButton, byVehicleIcon, byVehicleLabel, byVehicleOptions,
          confirmButton, inPersonButton, inPersonIcon, inPersonLabel, inPersonOptions,
          notesBackground, notesCharCount, notesContainer, notesInput, notesTitle, optionsBarrier,
          optionsTopBarrier, pantsColors, pantsTitle, scrollView, shirtColors, shirtTitle, title,
          vehicleColors, vehicleColorsTitle, vehicleTypeTitle, vehicleTypes);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. An ID
    // unknown to these resources would make it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, at bind time, as an exception naming the ID, rather than as a
    // null field used later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
