// Stand-in for Airship's com.urbanairship.channel.AirshipChannel (Airship SDK, not served by the
// registry). The channel id is made here on the first push token (a random UUID, kept in shared
// preferences); until then it is null, as for a device not yet registered.
package com.urbanairship.channel;

import android.content.Context;
import android.content.SharedPreferences;

import com.urbanairship.UAirship;

import java.util.UUID;

public class AirshipChannel {
    private static final String PREFERENCES = "airship_stand_in";
    private static final String KEY_CHANNEL_ID = "channel_id";

    private String id;

    public synchronized String getId() {
        Context context = UAirship.getApplicationContext();
        if (id == null && context != null) {
            id = preferences(context).getString(KEY_CHANNEL_ID, null);
        }
        return id;
    }

    /**
     * Registers the channel for a push token: the first token gives the channel its id.
     */
    public synchronized void onPushToken(Context context, String token) {
        if (getId() == null) {
            id = UUID.randomUUID().toString();
            preferences(context).edit().putString(KEY_CHANNEL_ID, id).apply();
        }
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
