/*
 * Holds the user's push and feedback notification switches as two plain booleans. Both are true
 * until a setter turns them off.
 */
package com.zalratra.bnc.entities;

public class BNCNotificationPreferences {
    private boolean pushEnabled = true;
    private boolean feedbackEnabled = true;

    public boolean isFeedbackEnabled() {
        return feedbackEnabled;
    }

    public void setFeedbackEnabled(boolean feedbackEnabled) {
        this.feedbackEnabled = feedbackEnabled;
    }

    public boolean isPushEnabled() {
        return pushEnabled;
    }

    public void setPushEnabled(boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }
}
