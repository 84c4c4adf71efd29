/*
 * Receives messaging callbacks: each new token is posted on the EventBus and passed to the Airship
 * integration, and each incoming message is handed to Airship.
 */
package com.zalratra.bnc.messaging;

import com.zalratra.bnc.events.FirebaseTokenUpdatedEvent;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.push.fcm.AirshipFirebaseIntegration;

import org.greenrobot.eventbus.EventBus;

public class BNCFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        EventBus.getDefault().post(new FirebaseTokenUpdatedEvent(s));
        AirshipFirebaseIntegration.processNewToken(getApplicationContext(), s);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // No notification is built here; handling the message is left entirely to the Airship
        // call.
        AirshipFirebaseIntegration.processMessageSync(getApplicationContext(), remoteMessage);
    }
}
