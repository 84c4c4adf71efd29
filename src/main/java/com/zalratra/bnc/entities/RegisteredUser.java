/*
 * Holds a user's school, class year, type, preference flags and push tokens. Preferences live in a
 * string-to-boolean map. Each reader defaults a missing flag to true and writes that default back,
 * so just reading a flag changes what getPreferences returns. Devices are built lazily on top of
 * the pushTokens list and share it.
 */
package com.zalratra.bnc.entities;

import com.zalratra.bnc.model.UserType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RegisteredUser {
    private final Map<String, Boolean> preferences = new HashMap<>();
    private ArrayList<Map<String, String>> pushTokens = new ArrayList<>();
    private BNCSchool school;
    private Integer classYear;
    private UserType userType;
    private RegisteredDevices devices;

    public RegisteredUser() {
        // DefaultCTOr
    }

    /**
     * Only feedback and push are stored here. Geofencing enters the map on its first read or set.
     */
    public RegisteredUser(BNCSchool school, Integer classYear, UserType userType) {

        this.school = school;
        this.classYear = classYear;
        this.userType = userType;
        setFeedbackEnabled(true);
        setPushEnabled(true);
    }

    /**
     * Throws NullPointerException when no school is set, as after the no-arg constructor.
     */
    public String getSchoolID() {
        return school.getObjectId();
    }

    public BNCSchool getSchool() {
        return school;
    }

    public void setSchool(BNCSchool school) {
        this.school = school;
    }

    public Integer getClassYear() {
        return classYear;
    }

    public UserType getUserType() {
        return userType;
    }

    public boolean isPushEnabled() {
        // Reading stores the default, so the map gains this key even though no setter ran.
        if (!preferences.containsKey("pushEnabled")) {
            preferences.put("pushEnabled", true);
            return true;
        } else {
            return preferences.get("pushEnabled");
        }
    }

    private void setPushEnabled(boolean isPushEnabled) {
        preferences.put("pushEnabled", isPushEnabled);
    }

    public boolean isFeedbackEnabled() {
        if (!preferences.containsKey("feedbackEnabled")) {
            preferences.put("feedbackEnabled", true);
            return true;
        } else {
            return preferences.get("feedbackEnabled");
        }
    }

    private void setFeedbackEnabled(boolean isFeedbackEnabled) {
        preferences.put("feedbackEnabled", isFeedbackEnabled);
    }

    public boolean isGeofencingEnabled() {
        if (!preferences.containsKey("geofencingEnabled")) {
            preferences.put("geofencingEnabled", true);
            return true;
        } else {
            return preferences.get("geofencingEnabled");
        }
    }

    public void setGeofencingEnabled(boolean isGeofencingEnabled) {
        preferences.put("geofencingEnabled", isGeofencingEnabled);
    }

    public RegisteredDevices getDevices() {
        if (devices == null) {
            // Created once and backed by pushTokens itself, so tokens added through the returned
            // object land in that list.
            devices = new RegisteredDevices(pushTokens);
        }

        return devices;
    }

    /**
     * The live map is returned, so a caller's puts change the flags these readers see.
     */
    public Map<String, Boolean> getPreferences() {
        return preferences;
    }
}
