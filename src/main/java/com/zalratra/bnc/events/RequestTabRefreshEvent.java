/*
 * Event carrying a single NavigationTab, fixed at construction in a final field and returned by
 * getTab.
 */
package com.zalratra.bnc.events;

import com.zalratra.bnc.ui.NavigationTab;

public class RequestTabRefreshEvent {
    private final NavigationTab tab;

    public RequestTabRefreshEvent(NavigationTab tab) {
        this.tab = tab;
    }

    public NavigationTab getTab() {
        return tab;
    }
}
