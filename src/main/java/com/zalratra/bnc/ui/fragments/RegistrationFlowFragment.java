/*
 * Serves as a base fragment for registration flow screens. onCreate reads title, bottom toolbar
 * and school colour options from the fragment arguments, and the getters expose them. Every
 * onResume reports the subclass's screen name to analytics and posts a FragmentShown event for
 * this fragment on the default EventBus. Subclasses supply getScreenName.
 */
package com.zalratra.bnc.ui.fragments;

import android.os.Bundle;

import com.zalratra.bnc.analytics.BNCAnalytics;
import com.zalratra.bnc.analytics.IScreenName;
import com.zalratra.bnc.model.event.RegistrationFlowEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Base class for the registration flow
 */

public abstract class RegistrationFlowFragment extends BaseFragment implements IScreenName {

    public static final String PARAM_USER_TYPE = "user_type";
    public static final String PARAM_IS_GUEST = "PARAM_IS_GUEST";

    public static final String PARAM_TITLE = "title";
    public static final String PARAM_SET_COLORS = "setSchoolColors";
    public static final String PARAM_SHOW_BOTTOM_TOOLBAR = "showBottomToolbar";
    public static final String PARAM_SHOW_BOTTOM_TOOLBAR_BUTTONS = "showBottomToolbarButtons";

    public static final String PARAM_SCHOOL_NAME = "school_name";
    public static final String PARAM_SCHOOL_COLOR = "school_color";
    public static final String PARAM_SCHOOL_LOGO = "school_logor";

    private String title;
    /**
     * These initial values are what the getters return when the fragment was created without
     * arguments.
     */
    private boolean showBottomToolbar = true;
    private boolean showBottomToolbarButtons = false;
    private boolean setSchoolColors;

    protected String schoolName;
    protected String schoolColor;

    public boolean isShowBottomToolbarButtons() {
        return showBottomToolbarButtons;
    }

    private void setShowBottomToolbarButtons(boolean showBottomToolbarButtons) {
        this.showBottomToolbarButtons = showBottomToolbarButtons;
    }

    public boolean isSetSchoolColors() {
        return setSchoolColors;
    }

    public String getTitle() {
        return title;
    }

    private void setTitle(String title) {
        this.title = title;
    }

    public boolean showBottomToolbar() {
        return showBottomToolbar;
    }

    private void setShowBottomToolbar(boolean showBottomToolbar) {
        this.showBottomToolbar = showBottomToolbar;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every field keeps its initializer. That means showBottomToolbar is
        // true, the buttons flag and setSchoolColors are false, and the title, name and colour
        // strings are null.
        if (getArguments() != null) {
            setTitle(getArguments().getString(PARAM_TITLE));
            setShowBottomToolbar(getArguments().getBoolean(PARAM_SHOW_BOTTOM_TOOLBAR, true));
            setShowBottomToolbarButtons(getArguments().getBoolean(PARAM_SHOW_BOTTOM_TOOLBAR_BUTTONS, false));
            setSchoolColors = getArguments().getBoolean(PARAM_SET_COLORS, false);

            schoolName = getArguments().getString(PARAM_SCHOOL_NAME);
            schoolColor = getArguments().getString(PARAM_SCHOOL_COLOR);
        }
    }

    /**
     * This is called on every resume, so it must already return the right name by then.
     */
    public abstract String getScreenName();

    @Override
    public void onResume() {
        // The analytics call and the event post run on every resume, including when the user
        // returns to this screen, not only on first display.
        super.onResume();

        // Analytics event
        BNCAnalytics.Companion.getInstance().trackScreenWithName(requireActivity(), getScreenName());

        // Event Bus event
        EventBus.getDefault().post(new RegistrationFlowEvent.FragmentShown(this));

    }
}
