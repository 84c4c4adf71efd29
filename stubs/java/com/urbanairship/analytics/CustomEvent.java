// Stand-in for Airship's com.urbanairship.analytics.CustomEvent (Airship SDK, not served by the
// registry). track() records the event in the log while the analytics feature is enabled; there
// is no Airship server to send it to.
package com.urbanairship.analytics;

import android.util.Log;

import com.urbanairship.PrivacyManager;
import com.urbanairship.UAirship;

public class CustomEvent {
    private final String eventName;

    private CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public void track() {
        if (UAirship.shared().getPrivacyManager().isEnabled(PrivacyManager.FEATURE_ANALYTICS)) {
            Log.i("Airship", "Custom event: " + eventName);
        }
    }

    public static class Builder {
        private final String eventName;

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public CustomEvent build() {
            return new CustomEvent(eventName);
        }
    }
}
