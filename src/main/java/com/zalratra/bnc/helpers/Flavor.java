package com.zalratra.bnc.helpers;

/**
 * Build flavors; ThemeHelper uses server theme colors only for BNC, STAGING and DEV.
 */
public enum Flavor {
    BNC,
    BOSTON,
    CHAPELHILL,
    GEORGEMASON,
    GEORGIATECH,
    HARVARD,
    HARVARDLAW,
    MIT,
    PENNSTATE,
    SANTACLARA,
    TEXAS,
    TULANE,
    VANDERBILT,
    CONNECTICUT,
    KENTUCKY,
    STAGING,
    DEV,
    BOSTONDEV,
    BOSTONSTAGING,
    NOTREDAME
}
