// Stand-in for Airship's com.urbanairship.push.notifications.NotificationResult (Airship SDK, not
// served by the registry): a notification to post, or none when the message is cancelled.
package com.urbanairship.push.notifications;

import android.app.Notification;

/**
 * Airship's NotificationResult also offers retry(), absent here.
 */
public class NotificationResult {
    private final Notification notification;

    private NotificationResult(Notification notification) {
        this.notification = notification;
    }

    public static NotificationResult notification(Notification notification) {
        return new NotificationResult(notification);
    }

    public static NotificationResult cancel() {
        return new NotificationResult(null);
    }

    /** Null when cancelled. */
    public Notification getNotification() {
        return notification;
    }
}
