// Stand-in for Airship's com.urbanairship.push.notifications.NotificationArguments (Airship SDK,
// not served by the registry): the message with the channel, tag and id to post it under.
package com.urbanairship.push.notifications;

import com.urbanairship.push.PushMessage;
import com.urbanairship.util.NotificationIdGenerator;

/**
 * Builder-made, immutable posting details for a push message: channel and tag stay null unless
 * set, and the id defaults to one taken from NotificationIdGenerator when the builder is created.
 */
public class NotificationArguments {
    private final PushMessage message;
    private final String notificationChannelId;
    private final String notificationTag;
    private final int notificationId;

    private NotificationArguments(Builder builder) {
        message = builder.message;
        notificationChannelId = builder.notificationChannelId;
        notificationTag = builder.notificationTag;
        notificationId = builder.notificationId;
    }

    public static Builder newBuilder(PushMessage message) {
        return new Builder(message);
    }

    public PushMessage getMessage() {
        return message;
    }

    public String getNotificationChannelId() {
        return notificationChannelId;
    }

    public String getNotificationTag() {
        return notificationTag;
    }

    public int getNotificationId() {
        return notificationId;
    }

    public static class Builder {
        private final PushMessage message;
        private String notificationChannelId;
        private String notificationTag;
        private int notificationId = NotificationIdGenerator.nextID();

        private Builder(PushMessage message) {
            this.message = message;
        }

        public Builder setNotificationChannelId(String notificationChannelId) {
            this.notificationChannelId = notificationChannelId;
            return this;
        }

        public Builder setNotificationId(String notificationTag, int notificationId) {
            this.notificationTag = notificationTag;
            this.notificationId = notificationId;
            return this;
        }

        public NotificationArguments build() {
            return new NotificationArguments(this);
        }
    }
}
