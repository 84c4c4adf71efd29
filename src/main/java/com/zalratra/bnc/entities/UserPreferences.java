/*
 * Three preference flags stored as plain booleans, each true until its setter changes it. User
 * holds an instance of this, while RegisteredUser keeps the same flags in a map keyed by name.
 */
package com.zalratra.bnc.entities;

public class UserPreferences {
    private boolean isPushEnabled = true;
    private boolean isGeofencingEnabled = true;
    private boolean isFeedbackEndabled = true;

    public boolean isPushEnabled() {
        return isPushEnabled;
    }

    public void setPushEnabled(boolean isPushEnabled) {
        this.isPushEnabled = isPushEnabled;
    }

    public boolean isGeofencingEnabled() {
        return isGeofencingEnabled;
    }

    public void setGeofencingEnabled(boolean isGeofencingEnabled) {
        this.isGeofencingEnabled = isGeofencingEnabled;
    }

    public boolean isFeedbackEndabled() {
        return isFeedbackEndabled;
    }

    public void setFeedbackEndabled(boolean isFeedbackEndabled) {
        this.isFeedbackEndabled = isFeedbackEndabled;
    }
}
