/*
 * Event pairing one TransactionsQuery.Result with a source View; both fields are final, fixed at
 * construction, and returned unchanged by the getters.
 */
package com.zalratra.bnc.events;

import android.view.View;

import query.TransactionsQuery;

public class ShowFullscreenOrderEvent {
    private final TransactionsQuery.Result feedItem;
    private final View sourceView;

    public ShowFullscreenOrderEvent(TransactionsQuery.Result feedItem,
                                    View sourceView) {
        this.feedItem = feedItem;
        this.sourceView = sourceView;
    }

    /**
     * Returns the stored feedItem result.
     */
    public TransactionsQuery.Result getFeed() {
        return feedItem;
    }

    public View getSourceView() {
        return sourceView;
    }
}
