/*
 * Binds the tutorial bottom sheet layout. Under its FrameLayout root sit back and close images, a
 * ViewPager with a PageIndicatorView, a scan button, a title, a trouble message with a contact-us
 * view, a skip-tutorial text view, containers and a Guideline. inflate builds the tree from
 * R.layout.fragment_tutorial_bottom_sheet and passes it to bind, which resolves all twelve
 * children by id in a fixed order. Any missing child stops bind at once and raises a
 * NullPointerException naming that id, so a returned instance has every field set.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalratra.bnc.R;
import com.rd.PageIndicatorView;

public final class FragmentTutorialBottomSheetBinding implements ViewBinding {
  /**
   * The FrameLayout root, exposed only through getRoot; bind gets it by casting the view it is
   * given.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ConstraintLayout buttonHavingTrouble;

  @NonNull
  public final AppCompatTextView buttonSkipTutorial;

  @NonNull
  public final TextView contactUsButton;

  /**
   * Comes from the com.rd library; the lookup result is cast to this class, so the view under
   * page_indicator_view must be a PageIndicatorView or bind throws ClassCastException.
   */
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final Button scanButton;

  @NonNull
  public final TextView title;

  /**
   * Guideline is a View subclass, so it is found by id like the other children and is just as
   * required.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView troubleMessage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances exist only after bind has found all twelve children.
   */
  private FragmentTutorialBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView buttonClose,
      @NonNull FrameLayout buttonContainer, @NonNull ConstraintLayout buttonHavingTrouble,
      @NonNull AppCompatTextView buttonSkipTutorial, @NonNull TextView contactUsButton,
      @NonNull PageIndicatorView pageIndicatorView, @NonNull Button scanButton,
      @NonNull TextView title, @NonNull Guideline topGuideline, @NonNull TextView troubleMessage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonClose = buttonClose;
    this.buttonContainer = buttonContainer;
    this.buttonHavingTrouble = buttonHavingTrouble;
    this.buttonSkipTutorial = buttonSkipTutorial;
    this.contactUsButton = contactUsButton;
    this.pageIndicatorView = pageIndicatorView;
    this.scanButton = scanButton;
    this.title = title;
    this.topGuideline = topGuideline;
    this.troubleMessage = troubleMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root rather than parent; parent,
    // when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_tutorial_bottom_sheet, parent, false);
    // Attaching is done here instead, which requires parent to be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialBottomSheetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in declaration order; for example, with button_back and button_close present but
    // button_container missing, id holds R.id.button_container when the block is left, and the
    // nine later views are never searched.
    missingId: {
      id = R.id.button_back;
      // findChildViewById searches the children of rootView and their descendants but not rootView
      // itself, and returns null when nothing has this id.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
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

      id = R.id.button_having_trouble;
      ConstraintLayout buttonHavingTrouble = ViewBindings.findChildViewById(rootView, id);
      if (buttonHavingTrouble == null) {
        break missingId;
      }

      id = R.id.button_skip_tutorial;
      AppCompatTextView buttonSkipTutorial = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkipTutorial == null) {
        break missingId;
      }

      id = R.id.contact_us_button;
      TextView contactUsButton = ViewBindings.findChildViewById(rootView, id);
      if (contactUsButton == null) {
        break missingId;
      }

      id = R.id.page_indicator_view;
      PageIndicatorView pageIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorView == null) {
        break missingId;
      }

      id = R.id.scan_button;
      Button scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = R.id.trouble_message;
      TextView troubleMessage = ViewBindings.findChildViewById(rootView, id);
      if (troubleMessage == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all twelve children were found.
      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout here, so a tree with another root type throws
      // ClassCastException even after every child was found.
      return new FragmentTutorialBottomSheetBinding((FrameLayout) rootView, buttonBack, buttonClose,
          buttonContainer, buttonHavingTrouble, buttonSkipTutorial, contactUsButton,
          pageIndicatorView, scanButton, title, topGuideline, troubleMessage, viewPager);
    }
    // Reached only through a break; getResourceName converts the remembered id into its full name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
