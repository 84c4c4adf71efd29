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
 * Binding class for row_feed_rental_reminder.xml row layout.
 */
public final class RowFeedRentalReminderBinding implements ViewBinding {

    /**
     * The root is the inflated LinearLayout, returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedRentalDate;

    @NonNull
    public final TextView feedRentalOffer;

    @NonNull
    public final TextView feedRentalOrderNo;

    @NonNull
    public final TextView feedRentalTitle;

    /**
     * Only bind() constructs this, after checking all four children.
     */
    private RowFeedRentalReminderBinding(@NonNull final LinearLayout rootView, @NonNull final TextView feedRentalDate, @NonNull final TextView feedRentalOffer, @NonNull final TextView feedRentalOrderNo, @NonNull final TextView feedRentalTitle) {
        this.rootView = rootView;
        this.feedRentalDate = feedRentalDate;
        this.feedRentalOffer = feedRentalOffer;
        this.feedRentalOrderNo = feedRentalOrderNo;
        this.feedRentalTitle = feedRentalTitle;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Inflates RowFeedRentalReminderBinding in the {@code inflater}'s context and returns a
     * new instance of the binding class.
     *
     * @param inflater Inflater used to inflate binded view
     * @return New instance of RowFeedRentalReminderBinding class
     */
    @NonNull
    public static RowFeedRentalReminderBinding inflate(@NonNull final LayoutInflater inflater) {
        // The row is inflated detached, with no parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RowFeedRentalReminderBinding in the {@code inflater}'s context, attaches view to {@code parent}
     * if {@code attachToParent} set to true and returns new instance of the binding class.
     *
     * @param inflater       Inflater used to inflate binded view
     * @param parent         Parent view of binded view
     * @param attachToParent Should binded view be attached to parent
     * @return New instance of RowFeedRentalReminderBinding class
     */
    @NonNull
    public static RowFeedRentalReminderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Attaching is deferred to the branch below so bind() always sees the row root.
        View root = inflater.inflate(R.layout.row_feed_rental_reminder, parent, false);
        // This needs a non-null parent when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns new instance of RowFeedRentalReminderBinding class if {@code rootView} matches.
     *
     * @param rootView Root view of layout row_feed_rental_reminder.xml
     * @return New instance of RowFeedRentalReminderBinding class
     */
    @NonNull
    public static RowFeedRentalReminderBinding bind(@NonNull final View rootView) {
        int id;
        // On a missing child, control jumps here and id names that child.
        missingId:
        {
            id = R.id.feed_rental_date;
            TextView feedRentalDate = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedRentalDate == null) {
                break missingId;
            }

            id = R.id.feed_rental_offer;
            TextView feedRentalOffer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedRentalOffer == null) {
                break missingId;
            }

            id = R.id.feed_rental_order_no;
            TextView feedRentalOrderNo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedRentalOrderNo == null) {
                break missingId;
            }

            id = R.id.feed_rental_title;
            TextView feedRentalTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedRentalTitle == null) {
                break missingId;
            }

            // The root of row_feed_rental_reminder must be a LinearLayout for this cast.
            return new RowFeedRentalReminderBinding((LinearLayout) rootView, feedRentalDate, feedRentalOffer, feedRentalOrderNo, feedRentalTitle);
        }

        // The message uses the resource name of the first ID that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
