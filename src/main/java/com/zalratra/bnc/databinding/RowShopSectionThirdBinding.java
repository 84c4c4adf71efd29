/*
 * Gives typed references to the four children of the row_shop_section_third layout, whose root is
 * a ConstraintLayout. Both inflate overloads inflate the layout and then call bind. bind resolves
 * arrow, icon, icon_background and name once each and stores them in final fields, so later reads
 * cost no lookup. bind refuses to build an instance unless all four are found.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowShopSectionThirdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBackground;

  @NonNull
  public final TextView name;

  /**
   * Only bind calls this, after checking each argument, so none of the fields is ever null.
   */
  private RowShopSectionThirdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView icon, @NonNull ImageView iconBackground, @NonNull TextView name) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopSectionThirdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopSectionThirdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is never done by the inflater; the branch
    // below adds the root only on request.
    View root = inflater.inflate(R.layout.row_shop_section_third, parent, false);
    // A true flag with a null parent fails inside addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopSectionThirdBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // If arrow and name are both missing, the error reports arrow, because lookups stop at the
    // first failure in this order.
    missingId: {
      id = R.id.arrow;
      // The lookup's result type is inferred from the variable, so a view under this id that is
      // not an ImageView fails with ClassCastException rather than being skipped.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new RowShopSectionThirdBinding((ConstraintLayout) rootView, arrow, icon, iconBackground,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
