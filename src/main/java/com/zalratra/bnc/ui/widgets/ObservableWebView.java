/*
 * WebView that reports every scroll change to an optional listener of its own interface type. The
 * listener gets the view plus the new and old offsets.
 */
package com.zalratra.bnc.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ObservableWebView extends WebView {

    public interface OnScrollChangeListener{
        void onScrollChange(WebView webView, int l, int t, int oldl, int oldt);
    }

    /**
     * Kept apart from the listener that View.setOnScrollChangeListener registers. This class reads
     * and writes only this field.
     */
    private OnScrollChangeListener onScrollChangeListener;

    public ObservableWebView(Context context) {
        super(context);
    }

    public ObservableWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass runs first so the WebView's own scroll handling is done before the
        // listener sees the offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChange(this, l, t, oldl, oldt);
        }
    }

    /**
     * Replaces any earlier listener, and null stops the callbacks. The getter below returns this
     * same field.
     */
    public void setOnScrollChangeListener2(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    public OnScrollChangeListener getOnScrollChangeListener() {
        return onScrollChangeListener;
    }
}
