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
 * Binding class for row_feed_rental_overdue.xml row layout.
 */
public final class RowFeedRentalOverdueBinding implements ViewBinding {

    /**
     * The root is the inflated LinearLayout, returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedOrderTypeHeader;

    @NonNull
    public final TextView feedRentalOverdueDate;

    @NonNull
    public final TextView feedRentalOverdueOffer;

    @NonNull
    public final TextView feedRentalOverdueOrderNo;

    @NonNull
    public final TextView feedRentalOverdueTitle;

    /**
     * Only bind() calls this, once all five children have been found.
     */
    private RowFeedRentalOverdueBinding(@NonNull final LinearLayout rootView, @NonNull final TextView feedOrderTypeHeader, @NonNull final TextView feedRentalOverdueDate, @NonNull final TextView feedRentalOverdueOffer, @NonNull final TextView feedRentalOverdueOrderNo, @NonNull final TextView feedRentalOverdueTitle) {
        this.rootView = rootView;
        this.feedOrderTypeHeader = feedOrderTypeHeader;
        this.feedRentalOverdueDate = feedRentalOverdueDate;
        this.feedRentalOverdueOffer = feedRentalOverdueOffer;
        this.feedRentalOverdueOrderNo = feedRentalOverdueOrderNo;
        this.feedRentalOverdueTitle = feedRentalOverdueTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Inflates RowFeedRentalOverdueBinding in the {@code inflater}'s context and returns a
     * new instance of the binding class.
     *
     * @param inflater Inflater used to inflate binded view
     * @return New instance of RowFeedRentalOverdueBinding class
     */
    @NonNull
    public static RowFeedRentalOverdueBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates without a parent, so the row is left detached for the caller to add.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RowFeedRentalOverdueBinding in the {@code inflater}'s context, attaches view to {@code parent}
     * if {@code attachToParent} set to true and returns new instance of the binding class.
     *
     * @param inflater       Inflater used to inflate binded view
     * @param parent         Parent view of binded view
     * @param attachToParent Should binded view be attached to parent
     * @return New instance of RowFeedRentalOverdueBinding class
     */
    @NonNull
    public static RowFeedRentalOverdueBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflation never attaches the row itself; the branch below does that when asked.
        View root = inflater.inflate(R.layout.row_feed_rental_overdue, parent, false);
        // A null parent with attachToParent set to true throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns new instance of RowFeedRentalOverdueBinding class if {@code rootView} matches.
     *
     * @param rootView Root view of layout row_feed_rental_overdue.xml
     * @return New instance of RowFeedRentalOverdueBinding class
     */
    @NonNull
    public static RowFeedRentalOverdueBinding bind(@NonNull final View rootView) {
        int id;
        // Any null lookup breaks here with id still naming the missing view.
        missingId:
        {
            // The order of checks decides which missing ID is reported first.
            id = R.id.feed_order_type_header;
            TextView feedOrderTypeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderTypeHeader == null) {
                break missingId;
            }

            id = R.id.feed_rental_overdue_date;
            TextView feedRentalOverdueDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedRentalOverdueDate == null) {
                break missingId;
            }

            id = R.id.feed_rental_overdue_offer;
            TextView feedRentalOverdueOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedRentalOverdueOffer == null) {
                break missingId;
            }

            id = R.id.feed_rental_overdue_order_no;
            TextView feedRentalOverdueOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedRentalOverdueOrderNo == null) {
                break missingId;
            }

            id = R.id.feed_rental_overdue_title;
            TextView feedRentalOverdueTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedRentalOverdueTitle == null) {
                break missingId;
            }

            // This assumes the root of row_feed_rental_overdue is a LinearLayout.
            return new RowFeedRentalOverdueBinding((LinearLayout) rootView, feedOrderTypeHeader, feedRentalOverdueDate, feedRentalOverdueOffer, feedRentalOverdueOrderNo, feedRentalOverdueTitle);
        }

        // The resource name is looked up through the root's Resources to build the error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
