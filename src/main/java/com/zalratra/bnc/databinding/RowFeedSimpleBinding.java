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
 * Binding class for row_feed_simple.xml row layout.
 */
public final class RowFeedSimpleBinding implements ViewBinding {

    /**
     * The root is the inflated LinearLayout, exposed only through getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feedOrderMsg;

    @NonNull
    public final TextView feedOrderTypeHeader;

    /**
     * Private; bind() guarantees that both text views are non-null.
     */
    private RowFeedSimpleBinding(@NonNull final LinearLayout rootView, @NonNull final TextView feedOrderMsg, @NonNull final TextView feedOrderTypeHeader) {
        this.rootView = rootView;
        this.feedOrderMsg = feedOrderMsg;
        this.feedOrderTypeHeader = feedOrderTypeHeader;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Inflates RowFeedSimpleBinding in the {@code inflater}'s context and returns a
     * new instance of the binding class.
     *
     * @param inflater Inflater used to inflate binded view
     * @return New instance of RowFeedSimpleBinding class
     */
    @NonNull
    public static RowFeedSimpleBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates with a null parent and leaves the row unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RowFeedSimpleBinding in the {@code inflater}'s context, attaches view to {@code parent}
     * if {@code attachToParent} set to true and returns new instance of the binding class.
     *
     * @param inflater       Inflater used to inflate binded view
     * @param parent         Parent view of binded view
     * @param attachToParent Should binded view be attached to parent
     * @return New instance of RowFeedSimpleBinding class
     */
    @NonNull
    public static RowFeedSimpleBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent only supplies layout params here; attaching is handled by the branch below.
        View root = inflater.inflate(R.layout.row_feed_simple, parent, false);
        // attachToParent set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns new instance of RowFeedSimpleBinding class if {@code rootView} matches.
     *
     * @param rootView Root view of layout row_feed_simple.xml
     * @return New instance of RowFeedSimpleBinding class
     */
    @NonNull
    public static RowFeedSimpleBinding bind(@NonNull final View rootView) {
        int id;
        // The block breaks on the first missing view, leaving its ID in id.
        missingId:
        {
            id = R.id.feed_order_msg;
            TextView feedOrderMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderMsg == null) {
                break missingId;
            }

            id = R.id.feed_order_type_header;
            TextView feedOrderTypeHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feedOrderTypeHeader == null) {
                break missingId;
            }

            // The cast requires row_feed_simple's root to be a LinearLayout.
            return new RowFeedSimpleBinding((LinearLayout) rootView, feedOrderMsg, feedOrderTypeHeader);
        }

        // This builds the error message from the resource name of the missing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
