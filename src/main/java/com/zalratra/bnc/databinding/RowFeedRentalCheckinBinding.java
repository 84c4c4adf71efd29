package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binding class for row_feed_rental_checkin.xml row layout.
 */
public final class RowFeedRentalCheckinBinding implements ViewBinding {

    /**
     * The root is the inflated LinearLayout, exposed only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedOrderTitle;

    @NonNull
    public final TextView feedOrderTypeHeader;

    @NonNull
    public final TextView feedRentalCheckinItemText;

    /**
     * Private; bind() is the only path, and it guarantees that all three views are non-null.
     */
    private RowFeedRentalCheckinBinding(@NonNull final LinearLayout rootView, @NonNull final TextView feedOrderTitle, @NonNull final TextView feedOrderTypeHeader, @NonNull final TextView feedRentalCheckinItemText) {
        this.rootView = rootView;
        this.feedOrderTitle = feedOrderTitle;
        this.feedOrderTypeHeader = feedOrderTypeHeader;
        this.feedRentalCheckinItemText = feedRentalCheckinItemText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Inflates RowFeedRentalCheckinBinding in the {@code inflater}'s context and returns a
     * new instance of the binding class.
     *
     * @param inflater Inflater used to inflate binded view
     * @return New instance of RowFeedRentalCheckinBinding class
     */
    @NonNull
    public static RowFeedRentalCheckinBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RowFeedRentalCheckinBinding in the {@code inflater}'s context, attaches view to {@code parent}
     * if {@code attachToParent} set to true and returns new instance of the binding class.
     *
     * @param inflater       Inflater used to inflate binded view
     * @param parent         Parent view of binded view
     * @param attachToParent Should binded view be attached to parent
     * @return New instance of RowFeedRentalCheckinBinding class
     */
    @NonNull
    public static RowFeedRentalCheckinBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only for layout params; attachToParent decides below whether to add
        // the view.
        View root = inflater.inflate(R.layout.row_feed_rental_checkin, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns new instance of RowFeedRentalCheckinBinding class if {@code rootView} matches.
     *
     * @param rootView Root view of layout row_feed_rental_checkin.xml
     * @return New instance of RowFeedRentalCheckinBinding class
     */
    @NonNull
    public static RowFeedRentalCheckinBinding bind(@NonNull final View rootView) {
        int id;
        // The block exits on the first missing child; id then holds that child's resource ID.
        missingId:
        {
            id = R.id.feed_order_title;
            TextView feedOrderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderTitle == null) {
                break missingId;
            }

            id = R.id.feed_order_type_header;
            TextView feedOrderTypeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderTypeHeader == null) {
                break missingId;
            }

            id = R.id.feed_rental_checkin_item_text;
            TextView feedRentalCheckinItemText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedRentalCheckinItemText == null) {
                break missingId;
            }

            // The cast requires row_feed_rental_checkin's root to be a LinearLayout.
            return new RowFeedRentalCheckinBinding((LinearLayout) rootView, feedOrderTitle, feedOrderTypeHeader, feedRentalCheckinItemText);
        }

        // This converts the missing ID to a resource name so the failure names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
