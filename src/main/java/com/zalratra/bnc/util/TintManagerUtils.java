/*
 * Colors the status bar of an activity through SystemBarTintManager, taking the color either
 * directly or from a ThemeHelper's primary color.
 */
package com.zalratra.bnc.util;

import android.app.Activity;

import com.zalratra.bnc.helpers.ThemeHelper;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class TintManagerUtils {

    public static void setStatusBarTint(Activity activity, ThemeHelper themeHelper) {
        // Delegates with the theme's primary color, so both overloads tint the same way.
        setStatusBarTint(activity, themeHelper.getPrimaryColor());
    }

    /**
     * Only the status bar tint is enabled, at full alpha. Navigation bar tinting stays off even
     * though its alpha is set to 1.
     */
    public static void setStatusBarTint(Activity activity, int color) {
        SystemBarTintManager tintManager = new SystemBarTintManager(activity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarAlpha(1);
        tintManager.setStatusBarAlpha(1);
        tintManager.setNavigationBarTintEnabled(false);
        tintManager.setStatusBarTintColor(color);
    }

}
