/*
 * URL span that logs a fixed analytics event on click and opens the span's URL in the app's
 * WebViewActivity. It also writes and reads two extra string fields through a Parcel.
 */
package com.zalratra.bnc.ui.widgets.feed;

import android.content.Context;
import android.os.Parcel;
import android.text.style.URLSpan;
import android.view.View;

import com.zalratra.bnc.analytics.BNCAnalytics;
import com.zalratra.bnc.ui.activities.WebViewActivity;

public class AnalyticsUrlSpan extends URLSpan {

    private String category;
    private String action;

    public AnalyticsUrlSpan(String url) {
        super(url);

        // The check runs after super because the superclass constructor call must come first. A
        // null URL throws instead of producing a span.
        if (url == null){
            throw new IllegalArgumentException();
        }
    }

    /**
     * The fields are read in the same order writeToParcel writes them: the superclass data first,
     * then category, then action.
     */
    public AnalyticsUrlSpan(Parcel src) {
        super(src);
        category = src.readString();
        action = src.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(category);
        dest.writeString(action);
    }

    @Override
    public void onClick(View view) {

        // Every click logs the same category, action and label, whatever URL the span holds.
        BNCAnalytics.Companion.getInstance().trackEventWithCategory("Transactions", "Click", "Buy It");
        Context context = view.getContext();
        // Starts the activity from the clicked view's context, so that view must belong to a
        // context able to start activities.
        context.startActivity(WebViewActivity.Companion.IntentForURL(context, getURL(), "Activity Web View Screen"));
    }
}
