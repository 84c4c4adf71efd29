// Stand-in for Airship's com.urbanairship.push.PushManager (Airship SDK, not served by the
// registry). Holds the app's NotificationProvider and shows each delivered push message through
// it: arguments, then the notification, posted with the arguments' tag, id and channel.
package com.urbanairship.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationManagerCompat;

import com.urbanairship.UAirship;
import com.urbanairship.push.notifications.NotificationArguments;
import com.urbanairship.push.notifications.NotificationProvider;
import com.urbanairship.push.notifications.NotificationResult;

public class PushManager {
    /**
     * Null until the app sets one; Airship's push manager starts with its own default provider.
     */
    private NotificationProvider notificationProvider;

    public NotificationProvider getNotificationProvider() {
        return notificationProvider;
    }

    public void setNotificationProvider(NotificationProvider notificationProvider) {
        this.notificationProvider = notificationProvider;
    }

    /** A new push token registers the channel. */
    public void onNewToken(Context context, String token) {
        UAirship.shared().getChannel().onPushToken(context, token);
    }

    /** Shows the message through the registered provider; without one it is only logged. */
    public void deliver(Context context, PushMessage message) {
        NotificationProvider provider = notificationProvider;
        if (provider == null) {
            Log.w("Airship", "No notification provider, push not shown: " + message.getAlert());
            return;
        }
        NotificationArguments arguments = provider.onCreateNotificationArguments(context, message);
        NotificationResult result = provider.onCreateNotification(context, arguments);
        Notification notification = result.getNotification();
        if (notification == null) {
            return;
        }
        String channelId = arguments.getNotificationChannelId();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && channelId != null) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(
                        channelId, channelId, NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        NotificationManagerCompat.from(context)
                .notify(arguments.getNotificationTag(), arguments.getNotificationId(), notification);
        provider.onNotificationCreated(context, notification, arguments);
    }
}
