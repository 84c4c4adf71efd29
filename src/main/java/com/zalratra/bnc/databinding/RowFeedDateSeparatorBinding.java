/*
 * Binds the row_feed_date_separator layout, whose root is a single TextView with no child views to
 * look up. inflate creates the root and passes it to bind, which only checks for null and wraps
 * the root.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalratra.bnc.R;

public final class RowFeedDateSeparatorBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RowFeedDateSeparatorBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFeedDateSeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFeedDateSeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_feed_date_separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFeedDateSeparatorBinding bind(@NonNull View rootView) {
    // With no children to search, a null root is the only failure checked, and the message names
    // the parameter rather than a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a TextView.
    return new RowFeedDateSeparatorBinding((TextView) rootView);
  }
}
