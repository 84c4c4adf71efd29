package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalratra.bnc.R;
import com.ortiz.touchview.TouchImageView;

import java.util.Objects;

/**
 * Binding class for row_image_view_pager.xml row layout.
 */
public final class RowImageViewPagerBinding implements ViewBinding {

    /**
     * The root is also the only view; getRoot() and image refer to the same TouchImageView.
     */
    @NonNull
    private final TouchImageView rootView;

    @NonNull
    public final TouchImageView image;

    /**
     * Both arguments receive the same instance from bind().
     */
    private RowImageViewPagerBinding(@NonNull final TouchImageView rootView, @NonNull final TouchImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public TouchImageView getRoot() { return rootView; }

    /**
     * Inflates RowImageViewPagerBinding in the {@code inflater}'s context and returns a
     * new instance of the binding class.
     *
     * @param inflater Inflater used to inflate binded view
     * @return New instance of RowImageViewPagerBinding class
     */
    @NonNull
    public static RowImageViewPagerBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RowImageViewPagerBinding in the {@code inflater}'s context, attaches view to {@code parent}
     * if {@code attachToParent} set to true and returns new instance of the binding class.
     *
     * @param inflater       Inflater used to inflate binded view
     * @param parent         Parent view of binded view
     * @param attachToParent Should binded view be attached to parent
     * @return New instance of RowImageViewPagerBinding class
     */
    @NonNull
    public static RowImageViewPagerBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is used only for layout params; it is added below when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.row_image_view_pager, parent, false);
        // A null parent here throws when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns new instance of RowImageViewPagerBinding class for {@code rootView}.
     *
     * @param rootView Root view of layout row_image_view_pager.xml
     * @return New instance of RowImageViewPagerBinding class
     */
    @NonNull
    public static RowImageViewPagerBinding bind(@NonNull final View rootView) {
        // A null rootView fails here with the message "rootView", before the cast.
        Objects.requireNonNull(rootView, "rootView");

        // The root view is the image itself
        TouchImageView image = (TouchImageView) rootView;

        // No child lookup is done, so a rootView of any other type fails only at the cast above.
        return new RowImageViewPagerBinding(image, image);
    }

}
