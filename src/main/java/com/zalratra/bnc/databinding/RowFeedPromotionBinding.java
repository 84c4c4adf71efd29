/*
 * Binds the views of the row_feed_promotion layout, whose root is a CardView, to typed public
 * fields. The two-argument inflate path builds the view tree without attaching it, adds it to the
 * parent only when asked, and then passes the root to bind. bind looks up each required child by
 * ID in a fixed order and stops at the first one that is absent. A binding holds only final view
 * references captured at bind time and has no other state.
 */
package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalratra.bnc.R;

/**
 * Binding class for row_feed_promotion.xml row layout.
 */
public final class RowFeedPromotionBinding implements ViewBinding {

    /**
     * Returned by getRoot; its CardView type comes from the cast in bind, so a root of any other
     * class fails there with ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView brand;

    @NonNull
    public final ConstraintLayout cardContent;

    @NonNull
    public final TextView category;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView description;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView iconBackground;

    @NonNull
    public final ImageView image;

    @NonNull
    public final ImageView partnerLogo;

    /**
     * Declared as Button, so the lookup in bind throws ClassCastException if the view with this ID
     * is of another class.
     */
    @NonNull
    public final Button shopNow;

    @NonNull
    public final TextView title;

    /**
     * Private, so instances come only from bind, which passes every reference after checking it is
     * non-null.
     */
    private RowFeedPromotionBinding(@NonNull final CardView rootView, @NonNull final TextView brand, @NonNull final ConstraintLayout cardContent, @NonNull final TextView category, @NonNull final TextView date, @NonNull final TextView description, @NonNull final ImageView icon, @NonNull final ImageView iconBackground, @NonNull final ImageView image, @NonNull final ImageView partnerLogo, @NonNull final Button shopNow, @NonNull final TextView title) {
        this.rootView = rootView;
        this.brand = brand;
        this.cardContent = cardContent;
        this.category = category;
        this.date = date;
        this.description = description;
        this.icon = icon;
        this.iconBackground = iconBackground;
        this.image = image;
        this.partnerLogo = partnerLogo;
        this.shopNow = shopNow;
        this.title = title;
    }

    @NonNull
    @Override
    public CardView getRoot() { return rootView; }

    /**
     * Inflates RowFeedPromotionBinding in the {@code inflater}'s context and returns a
     * new instance of the binding class.
     *
     * @param inflater Inflater used to inflate binded view
     * @return New instance of RowFeedPromotionBinding class
     */
    @NonNull
    public static RowFeedPromotionBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, LayoutInflater has no parent to build layout params from, so the
        // root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RowFeedPromotionBinding in the {@code inflater}'s context, attaches view to {@code parent}
     * if {@code attachToParent} set to true and returns new instance of the binding class.
     *
     * @param inflater       Inflater used to inflate binded view
     * @param parent         Parent view of binded view
     * @param attachToParent Should binded view be attached to parent
     * @return New instance of RowFeedPromotionBinding class
     */
    @NonNull
    public static RowFeedPromotionBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always passes false for attachToRoot so that inflate returns the inflated root rather
        // than the parent, while a non-null parent still supplies layout params for the root.
        View root = inflater.inflate(R.layout.row_feed_promotion, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; a null parent reaches
            // this call and throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns new instance of RowFeedPromotionBinding class if {@code rootView} matches.
     *
     * @param rootView Root view of layout row_feed_promotion.xml
     * @return New instance of RowFeedPromotionBinding class
     */
    @NonNull
    public static RowFeedPromotionBinding bind(@NonNull final View rootView) {
        // Holds the ID of the lookup being tried, so the code after the block can name the one
        // that failed.
        int id;
        // Any break out of this labeled block skips the return and falls through to the error path
        // below.
        missingId:
        {
            // Lookups run in declaration order, so only the first absent view is reported; if both
            // brand and title are missing, the error names brand.
            id = R.id.brand;
            // ViewBindings.findChildViewById searches the root's children, not the root itself,
            // and returns null when no match exists.
            TextView brand = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (brand == null) {
                break missingId;
            }

            id = R.id.card_content;
            ConstraintLayout cardContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.category;
            TextView category = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (category == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon_background;
            ImageView iconBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconBackground == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.partner_logo;
            ImageView partnerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (partnerLogo == null) {
                break missingId;
            }

            id = R.id.shop_now;
            Button shopNow = (Button) ViewBindings.findChildViewById(rootView, id);
            if (shopNow == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the root cast fails if the layout's
            // root is not a CardView.
            return new RowFeedPromotionBinding((CardView) rootView, brand, cardContent, category, date, description, icon, iconBackground, image, partnerLogo, shopNow, title);
        }

        // getResourceName returns the package:type/entry form, so the message ends with text such
        // as id/brand rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
