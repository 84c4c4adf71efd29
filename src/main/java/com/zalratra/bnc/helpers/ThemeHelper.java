/*
 * Singleton that resolves the app's primary color, caching a color parsed from the cached school's
 * theme in a static field and otherwise using the primary_color resource. init must run first to
 * register on the EventBus, so that a logout event clears the cache.
 */
package com.zalratra.bnc.helpers;

import android.graphics.Color;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalratra.bnc.R;
import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.model.event.UserManagementEvent;
import com.zalratra.bnc.school.SchoolDetail;
import com.zalratra.bnc.ui.UiUtilsKt;
import com.zalratra.bnc.webservice.Services;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

@Deprecated
public class ThemeHelper {
    private static final ThemeHelper INSTANCE = new ThemeHelper();
    private static final String LOG_TAG = ThemeHelper.class.getSimpleName();
    private static int primaryColor;
    private static int accentColor;
    private static int schoolColor;

    private ThemeHelper() {
        // INSTANCE is still null while the static initializer runs this constructor, so only a
        // second construction throws.
        if (INSTANCE != null) {
            throw new IllegalStateException("Already instantiated");
        }
    }

    public static ThemeHelper getInstance() {
        return INSTANCE;
    }

    public static void colorifySwipeToRefresh(SwipeRefreshLayout swipeToRefreshLayout) {
        swipeToRefreshLayout.setColorSchemeColors(ThemeHelper.getInstance().getPrimaryColor());
    }

    public void init() {
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(UserManagementEvent.OnUserLoggedOutEvent event) {
        primaryColor = 0;
        accentColor = 0;
        schoolColor = 0;
    }

    public int getPrimaryColor() {
        final SchoolDetail cachedSchool = Services.INSTANCE
                .getSchoolsRepository()
                .getCachedSchool();
        // Clearing the cache here means a school cached later has its color parsed fresh rather
        // than reusing an old one.
        if (cachedSchool == null) {
            primaryColor = 0;
            return ContextCompat.getColor(BNCApplication.application, R.color.primary_color);
        }

        // Zero doubles as "not cached", so a parsed color equal to 0 is parsed again on every
        // call.
        if (primaryColor != 0)
            return primaryColor;

        final Flavor flavor = UiUtilsKt.buildFlavor();
        // Other flavors skip the school theme and always return the resource color without caching
        // it.
        if (flavor == Flavor.BNC || flavor == Flavor.STAGING || flavor == Flavor.DEV) {
            String colorPattern = cachedSchool.getTheme().getPrimaryColorHex();
            // Accepts hex with or without '#', e.g. "1A2B3C" becomes "#1A2B3C" before parsing.
            if (!colorPattern.startsWith("#"))
                colorPattern = "#" + colorPattern;

            try {
                primaryColor = Color.parseColor(colorPattern);
                return primaryColor;
            } catch (Exception e) {
                Timber.e("Incorrect color format.");
            }
        }
        return ContextCompat.getColor(BNCApplication.application, R.color.primary_color);
    }
}
