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
 * Binding class for row_feed_rental_purchase_reminder.xml row layout.
 */
public final class RowFeedRentalPurchaseReminderBinding implements ViewBinding {

    /**
     * The root is the inflated LinearLayout, exposed only through getRoot().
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
     * Private; instances come only from bind(), after all four lookups succeed.
     */
    private RowFeedRentalPurchaseReminderBinding(@NonNull final LinearLayout rootView, @NonNull final TextView feedRentalDate, @NonNull final TextView feedRentalOffer, @NonNull final TextView feedRentalOrderNo, @NonNull final TextView feedRentalTitle) {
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
     * Inflates RowFeedRentalPurchaseReminderBinding in the {@code inflater}'s context and returns a
     * new instance of the binding class.
     *
     * @param inflater Inflater used to inflate binded view
     * @return New instance of RowFeedRentalPurchaseReminderBinding class
     */
    @NonNull
    public static RowFeedRentalPurchaseReminderBinding inflate(@NonNull final LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RowFeedRentalPurchaseReminderBinding in the {@code inflater}'s context, attaches view to {@code parent}
     * if {@code attachToParent} set to true and returns new instance of the binding class.
     *
     * @param inflater       Inflater used to inflate binded view
     * @param parent         Parent view of binded view
     * @param attachToParent Should binded view be attached to parent
     * @return New instance of RowFeedRentalPurchaseReminderBinding class
     */
    @NonNull
    public static RowFeedRentalPurchaseReminderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // false keeps inflate from returning the parent, so bind() receives the row root.
        View root = inflater.inflate(R.layout.row_feed_rental_purchase_reminder, parent, false);
        // parent must be non-null whenever this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns new instance of RowFeedRentalPurchaseReminderBinding class if {@code rootView} matches.
     *
     * @param rootView Root view of layout row_feed_rental_purchase_reminder.xml
     * @return New instance of RowFeedRentalPurchaseReminderBinding class
     */
    @NonNull
    public static RowFeedRentalPurchaseReminderBinding bind(@NonNull final View rootView) {
        int id;
        // The first missing child stops the lookups, and its id is reported below.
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

            // This cast requires the layout's root to be a LinearLayout.
            return new RowFeedRentalPurchaseReminderBinding((LinearLayout) rootView, feedRentalDate, feedRentalOffer, feedRentalOrderNo, feedRentalTitle);
        }

        // An unmatched layout fails here with a NullPointerException that names the first missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
