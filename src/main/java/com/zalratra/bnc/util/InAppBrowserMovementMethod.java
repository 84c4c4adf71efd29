/*
 * Link handler for a TextView that only reacts to touch release. It maps the touch point to a
 * character offset and opens any http or https URLSpan there in WebViewActivity. All key,
 * trackball, focus and generic motion hooks do nothing and report unhandled.
 */
package com.zalratra.bnc.util;

import android.content.Context;
import android.text.Layout;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zalratra.bnc.ui.activities.WebViewActivity;

public class InAppBrowserMovementMethod implements MovementMethod {

    @Override
    public void initialize(TextView widget, Spannable text) {

    }

    @Override
    public boolean onKeyDown(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyOther(TextView view, Spannable text, KeyEvent event) {
        return false;
    }

    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction) {

    }

    /**
     * Down and move events return false, so only the release can consume a touch.
     */
    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        boolean result = false;

        if (event.getAction() == MotionEvent.ACTION_UP) {

            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates. Padding is subtracted and scroll is
            // added. Example: x 120 with 20 px left padding and scroll 0 gives 100.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            // The offset is the character nearest x on the line nearest y, so a tap past the end
            // of a line still resolves to the last character.
            int off = layout.getOffsetForHorizontal(line, x);

            // A zero-width range returns spans covering that offset, and only the first one is
            // used when spans overlap.
            URLSpan[] link = buffer.getSpans(off, off, URLSpan.class);
            if (link.length != 0) {
                String url = link[0].getURL();
                // Any URL beginning with http, which covers https, opens in-app and consumes the
                // event. Other schemes such as mailto fall through and return false.
                if (url.startsWith("https") || url.startsWith("http")) {
                    Context context = widget.getContext();
                    context.startActivity(WebViewActivity.Companion.IntentForURL(context, url));
                    result = true;
                }
            }
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {

        return false;
    }

    @Override
    public boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
        return false;
    }

    /**
     * False means the text has no arbitrary cursor selection under this movement method.
     */
    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }
}
