/*
 * Maps the top-level navigation tabs to integer ids and converts those ids back into tabs.
 */
package com.zalratra.bnc.ui;

/**
 * The identifiers for the top level navigation tabs.
 */
public enum NavigationTab {

    Invalid(-1),
    Promotions(0),
    Loyalty(1),
    ShopOnline(2),
    Activity(3),
    Profile(4);

    private final int id;

    NavigationTab(int id) {
        this.id = id;
    }

    public int getValue() {
        return id;
    }

    /**
     * Reverses getValue for ids 0 to 4. Any other value, including -1 (the id of Invalid), falls
     * back to Promotions, so this method never returns Invalid.
     */
    public static NavigationTab tabFromValue(int value) {
        switch (value) {
            case 0:
                return NavigationTab.Promotions;
            case 1:
                return NavigationTab.Loyalty;
            case 2:
                return NavigationTab.ShopOnline;
            case 3:
                return NavigationTab.Activity;
            case 4:
                return NavigationTab.Profile;

            default:
                return NavigationTab.Promotions;
        }
    }
}
