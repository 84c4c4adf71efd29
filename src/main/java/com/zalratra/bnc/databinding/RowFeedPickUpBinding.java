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
 * Binding class for row_feed_pick_up.xml row layout.
 */
public final class RowFeedPickUpBinding implements ViewBinding {

    /**
     * The root is the inflated LinearLayout, kept private so callers reach it only through
     * getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedOrderAddressHeader;

    @NonNull
    public final TextView feedOrderAddressText;

    @NonNull
    public final TextView feedOrderItems;

    @NonNull
    public final TextView feedOrderMoreItems;

    @NonNull
    public final TextView feedOrderNameText;

    @NonNull
    public final TextView feedOrderOrderNoText;

    @NonNull
    public final TextView feedOrderTitle;

    @NonNull
    public final TextView feedOrderTypeHeader;

    /**
     * Private so that instances come only from bind(), which has already checked that every child
     * exists.
     */
    private RowFeedPickUpBinding(@NonNull final LinearLayout rootView, @NonNull final TextView feedOrderAddressHeader, @NonNull final TextView feedOrderAddressText, @NonNull final TextView feedOrderItems, @NonNull final TextView feedOrderMoreItems, @NonNull final TextView feedOrderNameText, @NonNull final TextView feedOrderOrderNoText, @NonNull final TextView feedOrderTitle, @NonNull final TextView feedOrderTypeHeader) {
        this.rootView = rootView;
        this.feedOrderAddressHeader = feedOrderAddressHeader;
        this.feedOrderAddressText = feedOrderAddressText;
        this.feedOrderItems = feedOrderItems;
        this.feedOrderMoreItems = feedOrderMoreItems;
        this.feedOrderNameText = feedOrderNameText;
        this.feedOrderOrderNoText = feedOrderOrderNoText;
        this.feedOrderTitle = feedOrderTitle;
        this.feedOrderTypeHeader = feedOrderTypeHeader;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Inflates RowFeedPickUpBinding in the {@code inflater}'s context and returns a
     * new instance of the binding class.
     *
     * @param inflater Inflater used to inflate binded view
     * @return New instance of RowFeedPickUpBinding class
     */
    @NonNull
    public static RowFeedPickUpBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent the root's layout params are not resolved against any container, and
        // the view is never attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RowFeedPickUpBinding in the {@code inflater}'s context, attaches view to {@code parent}
     * if {@code attachToParent} set to true and returns new instance of the binding class.
     *
     * @param inflater       Inflater used to inflate binded view
     * @param parent         Parent view of binded view
     * @param attachToParent Should binded view be attached to parent
     * @return New instance of RowFeedPickUpBinding class
     */
    @NonNull
    public static RowFeedPickUpBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Passing false and calling addView ourselves lets the root be bound even when it is not
        // attached. The parent is still used to resolve layout params.
        View root = inflater.inflate(R.layout.row_feed_pick_up, parent, false);
        // If attachToParent is true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns new instance of RowFeedPickUpBinding class if {@code rootView} matches.
     *
     * @param rootView Root view of layout row_feed_pick_up.xml
     * @return New instance of RowFeedPickUpBinding class
     */
    @NonNull
    public static RowFeedPickUpBinding bind(@NonNull final View rootView) {
        int id;
        // Each lookup jumps here on the first null child, leaving id set to the resource that was
        // not found.
        missingId:
        {
            // Lookups run in field order, so the error names the first missing ID in that order,
            // not every missing one.
            id = R.id.feed_order_address_header;
            TextView feedOrderAddressHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderAddressHeader == null) {
                break missingId;
            }

            id = R.id.feed_order_address_text;
            TextView feedOrderAddressText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderAddressText == null) {
                break missingId;
            }

            id = R.id.feed_order_items;
            TextView feedOrderItems = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderItems == null) {
                break missingId;
            }

            id = R.id.feed_order_more_items;
            TextView feedOrderMoreItems = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderMoreItems == null) {
                break missingId;
            }

            id = R.id.feed_order_name_text;
            TextView feedOrderNameText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderNameText == null) {
                break missingId;
            }

            id = R.id.feed_order_order_no_text;
            TextView feedOrderOrderNoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderOrderNoText == null) {
                break missingId;
            }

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

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new RowFeedPickUpBinding((LinearLayout) rootView, feedOrderAddressHeader, feedOrderAddressText, feedOrderItems, feedOrderMoreItems, feedOrderNameText, feedOrderOrderNoText, feedOrderTitle, feedOrderTypeHeader);
        }

        // getResourceName turns the numeric ID into its resource name, so the message names the
        // view rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // This is thrown as a NullPointerException, so callers catching that type will also catch
        // a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
