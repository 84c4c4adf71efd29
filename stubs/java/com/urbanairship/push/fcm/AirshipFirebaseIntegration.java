// Stand-in for Airship's com.urbanairship.push.fcm.AirshipFirebaseIntegration (Airship FCM
// module, not served by the registry): hands FCM tokens and messages to the stand-in UAirship,
// whose push manager shows each message through the registered NotificationProvider.
package com.urbanairship.push.fcm;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;

public class AirshipFirebaseIntegration {
    public static void processNewToken(Context context, String token) {
        UAirship.setApplicationContext(context);
        UAirship.shared().getPushManager().onNewToken(context, token);
    }

    public static void processMessageSync(Context context, RemoteMessage message) {
        UAirship.setApplicationContext(context);
        UAirship.shared().getPushManager().deliver(context, new PushMessage(message.getData()));
    }
}
