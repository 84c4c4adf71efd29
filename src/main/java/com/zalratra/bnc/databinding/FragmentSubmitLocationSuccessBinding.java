/*
 * Holds typed references to the views of the submit-location success layout: two AppCompatButtons,
 * two ImageViews and a top LinearLayout under a RelativeLayout root. inflate creates the tree from
 * R.layout.fragment_submit_location_success and passes it to bind. bind finds each of the five
 * views by id and returns an instance only when all five exist; otherwise it throws with the name
 * of the missing id.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class FragmentSubmitLocationSuccessBinding implements ViewBinding {
  /**
   * The RelativeLayout root, reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonCollegeJuice;

  @NonNull
  public final AppCompatButton buttonTextbooks;

  @NonNull
  public final ImageView imageViewCollegeJuice;

  @NonNull
  public final ImageView imageViewTextbooks;

  @NonNull
  public final LinearLayout viewTop;

  /**
   * Private, so instances are made only by bind after every view has been found.
   */
  private FragmentSubmitLocationSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonCollegeJuice, @NonNull AppCompatButton buttonTextbooks,
      @NonNull ImageView imageViewCollegeJuice, @NonNull ImageView imageViewTextbooks,
      @NonNull LinearLayout viewTop) {
    this.rootView = rootView;
    this.buttonCollegeJuice = buttonCollegeJuice;
    this.buttonTextbooks = buttonTextbooks;
    this.imageViewCollegeJuice = imageViewCollegeJuice;
    this.imageViewTextbooks = imageViewTextbooks;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent: the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static FragmentSubmitLocationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitLocationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; when attachToParent is true
    // the root is added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_submit_location_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubmitLocationSuccessBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    // For example, if both buttons and imageViewCollegeJuice are found but imageViewTextbooks is
    // not, the break happens with id equal to R.id.imageViewTextbooks, and view_top is never
    // looked up.
    missingId: {
      id = R.id.buttonCollegeJuice;
      AppCompatButton buttonCollegeJuice = ViewBindings.findChildViewById(rootView, id);
      if (buttonCollegeJuice == null) {
        break missingId;
      }

      id = R.id.buttonTextbooks;
      AppCompatButton buttonTextbooks = ViewBindings.findChildViewById(rootView, id);
      if (buttonTextbooks == null) {
        break missingId;
      }

      id = R.id.imageViewCollegeJuice;
      ImageView imageViewCollegeJuice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCollegeJuice == null) {
        break missingId;
      }

      id = R.id.imageViewTextbooks;
      ImageView imageViewTextbooks = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTextbooks == null) {
        break missingId;
      }

      id = R.id.view_top;
      LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException if the tree's root is another
      // type.
      return new FragmentSubmitLocationSuccessBinding((RelativeLayout) rootView, buttonCollegeJuice,
          buttonTextbooks, imageViewCollegeJuice, imageViewTextbooks, viewTop);
    }
    // getResourceName turns the id left by the failed lookup into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
