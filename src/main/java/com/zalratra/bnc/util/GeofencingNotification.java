/*
 * Builds and posts a high-priority notification for one promotion. The title and body come from
 * the promotion's event details when it has an event, and from its general merchandise details
 * otherwise. Tapping the notification opens HomeActivity with the promotion's object id.
 */
package com.zalratra.bnc.util;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalratra.bnc.R;
import com.zalratra.bnc.application.BNCApplication;
import com.zalratra.bnc.entities.BNCPromotion;
import com.zalratra.bnc.ui.activities.HomeActivity;

import java.util.Random;

public class GeofencingNotification {

    private static final String CHANNEL_ID = "geofencing_promotions";

    /**
     * All text and ids are read from this promotion when showNotification runs, not when the
     * object is built.
     */
    private BNCPromotion promotion;

    public GeofencingNotification(BNCPromotion promotion) {
        this.promotion = promotion;
    }

    /**
     * hasEvent decides the source: the event title when true, else the merchandise title. The body
     * getter below follows the same rule.
     */
    private String getNotificationTitle(){
        return promotion.hasEvent() ? promotion.getEventDetails().getTitle() : promotion.getGeneralMerchandiseDetails().getTitle();
    }

    private String getNotificationBody(){
        return promotion.hasEvent() ? promotion.getEventDetails().getEventDescription() : promotion.getGeneralMerchandiseDetails().getSummary();
    }

    public void showNotification(){

        NotificationManager notificationManager = (NotificationManager) BNCApplication.application.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are required on API 26 and up. The channel is created on every call, and
            // repeating it with the same id has no further effect.
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Promotions", NotificationManager.IMPORTANCE_HIGH));
        }

        Intent notificationIntent = new Intent(BNCApplication.application, HomeActivity.class);
        // CLEAR_TOP removes any activities above an existing HomeActivity in the task, so the tap
        // returns to it.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        notificationIntent.putExtra("promotion_id", promotion.getObjectId());
        // Intent.filterEquals compares the action but ignores extras, so using the object id as
        // the action keeps intents for different promotions distinct.
        notificationIntent.setAction(promotion.getObjectId());

        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // On API 23 and up, flags is set to FLAG_IMMUTABLE alone and no longer includes
        // FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }

        // The request code is random in 0 to 9999, which also separates pending intents for the
        // same promotion.
        PendingIntent contentIntent = PendingIntent.getActivity(BNCApplication.application,
                new Random().nextInt(10000),
                notificationIntent,
                flags);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Decodes the launcher icon into a bitmap on every call for use as the large icon.
        Bitmap largeIcon = BitmapFactory.decodeResource(BNCApplication.application.getResources(), R.mipmap.ic_launcher);

        Notification notification = new NotificationCompat.Builder(BNCApplication.application, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setLargeIcon(largeIcon)
                .setContentTitle(getNotificationTitle())
                .setContentText(getNotificationBody())
                .setContentIntent(contentIntent)
                .setStyle(new NotificationCompat.BigTextStyle()
                        .bigText(getNotificationBody()))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setSound(soundUri)
                .build();

        // A random id in 0 to 99999 makes each call post a new notification instead of replacing
        // an earlier one.
        notificationManager.notify(new Random().nextInt(100000), notification);
    }


}
