// Stand-in for Google Analytics' com.google.android.gms.analytics.Tracker (play-services-analytics,
// whose implementation the registry doesn't serve). send() records the hit in the log; there is no
// Analytics server to send it to.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    public void send(Map<String, String> hit) {
        // Only logs; the real Tracker queues the hit for Analytics.
        Log.i("Analytics", "Hit: " + hit);
    }
}
