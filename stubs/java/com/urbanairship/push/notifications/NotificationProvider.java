// Stand-in for Airship's com.urbanairship.push.notifications.NotificationProvider (Airship SDK,
// not served by the registry): the app's factory that turns a push message into a notification.
package com.urbanairship.push.notifications;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.push.PushMessage;

public interface NotificationProvider {
    NotificationArguments onCreateNotificationArguments(Context context, PushMessage message);

    NotificationResult onCreateNotification(Context context, NotificationArguments arguments);

    void onNotificationCreated(Context context, Notification notification, NotificationArguments arguments);
}
