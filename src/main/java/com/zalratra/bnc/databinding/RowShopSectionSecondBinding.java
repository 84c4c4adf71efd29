/*
 * Gives typed references to the four children of the row_shop_section_second layout, whose root is
 * a CardView. Both inflate overloads build the view tree and then call bind. bind finds each child
 * by id once and passes them to the private constructor, so callers read the public fields instead
 * of searching the tree again. If a child is absent, bind throws before any instance exists.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class RowShopSectionSecondBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView fanatics;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView poweredBy;

  /**
   * Private, so instances come only from bind, and every field then holds a found, non-null view.
   */
  private RowShopSectionSecondBinding(@NonNull CardView rootView, @NonNull ImageView fanatics,
      @NonNull ImageView image, @NonNull TextView name, @NonNull TextView poweredBy) {
    this.rootView = rootView;
    this.fanatics = fanatics;
    this.image = image;
    this.name = name;
    this.poweredBy = poweredBy;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopSectionSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopSectionSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while false stops it from
    // attaching; attaching is left to the next step so it happens only when asked.
    View root = inflater.inflate(R.layout.row_shop_section_second, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopSectionSecondBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is then reported below.
    int id;
    // Children are tried in a fixed order (fanatics, image, name, powered_by), so when several are
    // absent the message names the first of them.
    missingId: {
      id = R.id.fanatics;
      ImageView fanatics = ViewBindings.findChildViewById(rootView, id);
      if (fanatics == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.powered_by;
      TextView poweredBy = ViewBindings.findChildViewById(rootView, id);
      if (poweredBy == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type fails here with
      // ClassCastException.
      return new RowShopSectionSecondBinding((CardView) rootView, fanatics, image, name, poweredBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
