package com.zalratra.bnc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalratra.bnc.R;

import java.util.Objects;

/**
 * Binding class for row_location_image.xml row layout.
 */
public final class RowLocationImageBinding implements ViewBinding {

    /**
     * The root doubles as the image; getRoot() and image are the same ImageView.
     */
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView image;

    /**
     * bind() passes the same view for both parameters.
     */
    private RowLocationImageBinding(@NonNull final ImageView rootView, @NonNull final ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    @Override
    public ImageView getRoot() { return rootView; }

    /**
     * Inflates RowLocationImageBinding in the {@code inflater}'s context and returns a
     * new instance of the binding class.
     *
     * @param inflater Inflater used to inflate binded view
     * @return New instance of RowLocationImageBinding class
     */
    @NonNull
    public static RowLocationImageBinding inflate(@NonNull final LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates RowLocationImageBinding in the {@code inflater}'s context, attaches view to {@code parent}
     * if {@code attachToParent} set to true and returns new instance of the binding class.
     *
     * @param inflater       Inflater used to inflate binded view
     * @param parent         Parent view of binded view
     * @param attachToParent Should binded view be attached to parent
     * @return New instance of RowLocationImageBinding class
     */
    @NonNull
    public static RowLocationImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The view is added manually below rather than by inflate, so bind() gets the ImageView
        // itself.
        View root = inflater.inflate(R.layout.row_location_image, parent, false);
        // parent must be non-null when this is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns new instance of RowLocationImageBinding class for {@code rootView}.
     *
     * @param rootView Root view of layout row_location_image.xml
     * @return New instance of RowLocationImageBinding class
     */
    @NonNull
    public static RowLocationImageBinding bind(@NonNull final View rootView) {
        // This rejects null with the message "rootView" before casting.
        Objects.requireNonNull(rootView, "rootView");

        // The root view is the image itself
        ImageView image = (ImageView) rootView;

        // A root that is not an ImageView throws ClassCastException at the cast above, not a
        // missing-ID error.
        return new RowLocationImageBinding(image, image);
    }

}
