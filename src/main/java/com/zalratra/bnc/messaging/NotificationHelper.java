/*
 * Builds and shows a local notification for a message, using the FirebaseMessagingService it was
 * created with. buildNotification creates the channel on Android O and later, prepares a tap
 * intent opening HomeActivity, builds and shows the notification, then posts NewNotificationEvent.
 */
package com.zalratra.bnc.messaging;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.zalratra.bnc.R;
import com.zalratra.bnc.events.NewNotificationEvent;
import com.zalratra.bnc.ui.activities.HomeActivity;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.greenrobot.eventbus.EventBus;

class NotificationHelper {
    /**
     * A fixed id makes each new notification replace the one still shown instead of adding
     * another.
     */
    private static final int NOTIFICATION_ID = 100;
    private final NotificationManager notificationManager;
    private final FirebaseMessagingService service;
    /**
     * Null until buildNotification assigns it; showNotification relies on that order.
     */
    private Notification notification = null;

    public NotificationHelper(FirebaseMessagingService service) {
        this.service = service;
        notificationManager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void buildNotification(String message) {
        final Context context = service.getApplicationContext();
        final NotificationManager notificationManager = (NotificationManager) context.
                getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26; creating one with an id that already exists does not
        // add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = "channel_01";
            final CharSequence name = "channel";
            final String description = "BNC Notification Channel";
            final int importance = NotificationManager.IMPORTANCE_HIGH;
            final NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.setDescription(description);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // Android reads this as alternating millisecond durations, starting with an off
            // period.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mChannel.setShowBadge(false);
            notificationManager.createNotificationChannel(mChannel);
        }

        // Creates an Intent for the Activity
        Intent notifyIntent = new Intent(context, HomeActivity.class);
        // Boolean extra marking the launch as coming from a notification tap.
        notifyIntent.putExtra("from_notification", true);
        // Reuses an existing HomeActivity instead of stacking a new one on top
        notifyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Request code 0 and a fixed intent mean every notification shares one PendingIntent; from
        // API 23 it is immutable, below that an existing one is updated.
        PendingIntent notifyPendingIntent = PendingIntent.getActivity(
                context,
                0,
                notifyIntent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.FLAG_IMMUTABLE :
                        PendingIntent.FLAG_UPDATE_CURRENT
        );

        // The channel id must match the one created above, or Android O and later will not show
        // it; setDefaults only applies before Android O, after which the channel settings govern.
        notification = new NotificationCompat
                .Builder(context, "channel_01")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.notification_icon))
                .setContentTitle(service.getString(R.string.app_name))
                .setContentText(message)
                .setContentIntent(notifyPendingIntent)
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                .build();
        showNotification();

        // Posted after notify, so subscribers run once the notification has been handed to the
        // system.
        EventBus.getDefault().post(new NewNotificationEvent());
    }

    private void showNotification() {
        notificationManager.notify(NOTIFICATION_ID, notification);
    }
}
