/*
 * Fires a feedback prompt for a feed entry whose type matches a configured notification type and,
 * optionally, whose age in days is within a limit.
 */
package com.zalratra.bnc.model;

import com.zalratra.bnc.util.UtilsKt;

import java.util.Date;

public class BNCFeedbackConfigTriggerActivity extends BNCFeedbackConfigTrigger {

    private final String notificationTypeName;
    private final Integer maxDaysSinceNotification;

    public BNCFeedbackConfigTriggerActivity(String notificationTypeName, Integer maxDaysSinceNotification) {
        this.notificationTypeName = notificationTypeName;
        this.maxDaysSinceNotification = maxDaysSinceNotification;
    }

    public boolean shouldTriggerForActivity(Feed feed) {
        // Not specified
        if (notificationTypeName == null || notificationTypeName.isEmpty()) {
            return false;
        }

        if (FeedType.getTypeFor(notificationTypeName) != feed.getFeedType()) {
            return false;
        }

        // With no limit, a type match is enough; otherwise the day count must not exceed the
        // limit, so a count equal to it still triggers.
        return maxDaysSinceNotification == null || UtilsKt.daysBetween(new Date(), feed.getCreationTime()) <= maxDaysSinceNotification;
    }

}
