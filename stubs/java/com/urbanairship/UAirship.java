// Stand-in for Airship's com.urbanairship.UAirship (Airship SDK, not served by the registry).
// A plain local service: one shared instance holding the channel, the privacy manager and the
// push manager. It talks to no Airship server.
package com.urbanairship;

import android.content.Context;

import com.urbanairship.channel.AirshipChannel;
import com.urbanairship.push.PushManager;

public class UAirship {
    private static final UAirship instance = new UAirship();
    private static Context applicationContext;

    private final AirshipChannel channel = new AirshipChannel();
    private final PrivacyManager privacyManager = new PrivacyManager();
    private final PushManager pushManager = new PushManager();

    private UAirship() {
    }

    /**
     * Ready at once here; Airship's shared() waits for takeOff.
     */
    public static UAirship shared() {
        return instance;
    }

    /**
     * Called by the stand-in's entry points (the Firebase integration) with the context they get.
     */
    public static void setApplicationContext(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /**
     * Null until an entry point sets it; Airship's getApplicationContext throws before takeOff.
     */
    public static Context getApplicationContext() {
        return applicationContext;
    }

    public static String getPackageName() {
        return applicationContext.getPackageName();
    }

    public AirshipChannel getChannel() {
        return channel;
    }

    public PrivacyManager getPrivacyManager() {
        return privacyManager;
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
