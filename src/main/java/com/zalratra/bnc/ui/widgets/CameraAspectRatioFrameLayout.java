/*
 * FrameLayout subclass that only passes through the three standard view constructors and adds no
 * layout or drawing behavior of its own.
 */
package com.zalratra.bnc.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Use this for camera previews.
 */
public class CameraAspectRatioFrameLayout extends FrameLayout {
    /**
     * Each constructor just delegates to the matching FrameLayout constructor, so the view can be
     * built in code or inflated from XML.
     */
    public CameraAspectRatioFrameLayout(Context context) {
        super(context);
    }

    public CameraAspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraAspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
