/*
 * Gives a typed reference to the one sport TextView inside the summary_sport_item layout, whose
 * root is a CardView, and offers inflate and bind to create it.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

public final class SummarySportItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView sport;

  /**
   * Private; bind only calls this once sport has been found.
   */
  private SummarySportItemBinding(@NonNull CardView rootView, @NonNull TextView sport) {
    this.rootView = rootView;
    this.sport = sport;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SummarySportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SummarySportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the next check adds the root to parent only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.summary_sport_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SummarySportItemBinding bind(@NonNull View rootView) {
    // With a single required child no labelled block is needed; the lookup and its failure are
    // handled inline.
    int id = R.id.sport;
    TextView sport = ViewBindings.findChildViewById(rootView, id);
    if (sport == null) {
      // Turns the numeric id into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires a CardView root.
    return new SummarySportItemBinding((CardView) rootView, sport);
  }
}
