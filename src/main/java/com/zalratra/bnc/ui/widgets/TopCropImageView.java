/*
 * Image view that places its drawable with a custom image matrix. The matrix is rebuilt whenever
 * the frame size changes or a new image is set, but only after a first frame exists. The mHasFrame
 * flag gates this, and mMatrix is reused for each build.
 */
package com.zalratra.bnc.ui.widgets;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Scales the drawable to cover the view, centered horizontally and anchored at the top.
 */
public class TopCropImageView extends AppCompatImageView {

    /**
     * Stays false until a layout pass changes the frame. Before that, getWidth and getHeight are
     * not yet valid for building a matrix.
     */
    private boolean mHasFrame = false;
    private Matrix mMatrix = new Matrix();

    public TopCropImageView(Context context) {
        this(context, null, 0);
    }

    public TopCropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopCropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        // The matrix is rebuilt only when the frame actually changed, and it uses the new width
        // and height taken from the bounds.
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            mHasFrame = true;
            setupScaleMatrix(r - l, b - t);
        }
        return changed;
    }

    /**
     * Scales by the larger of the two ratios so the drawable covers both dimensions. Example: a
     * 400 x 300 view and a 200 x 200 drawable give scale max(1.5, 2) = 2. The shift of -100
     * becomes -200 after scaling, then +200 centres it, spanning x from 0 to 400. The height is
     * 400 from the top, so 100 px is cropped at the bottom.
     */
    private void setupScaleMatrix(int w, int h) {
        if (!mHasFrame) {
            return;
        }

        Drawable d = getDrawable();
        if (d == null) {
            return;
        }

        Matrix matrix = mMatrix;
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();

        float scale = Math.max((float) h / dh, (float) w / dw);
        matrix.setTranslate(-dw / 2.0f, 0);
        matrix.postScale(scale, scale, 0, 0);
        matrix.postTranslate(w / 2.0f, 0);

        setImageMatrix(matrix);
    }

    /**
     * Each image setter recomputes the matrix for the new drawable's intrinsic size, using the
     * current view size.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        setupScaleMatrix(getWidth(), getHeight());
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        setupScaleMatrix(getWidth(), getHeight());
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        setupScaleMatrix(getWidth(), getHeight());
    }

}
