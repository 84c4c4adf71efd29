/*
 * Square image view that lets the normal measure pass run and then overrides the height with the
 * measured width.
 */
package com.zalratra.bnc.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view whose height always equals its measured width.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width from the superclass pass is used for both sides. For example, a measured width
        // of 300 gives 300 x 300, whatever height the parent allowed.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
