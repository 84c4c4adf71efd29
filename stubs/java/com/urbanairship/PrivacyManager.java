// Stand-in for Airship's com.urbanairship.PrivacyManager (Airship SDK, not served by the registry).
// Keeps the set of enabled features as bit flags; all are enabled until the app disables some.
package com.urbanairship;

public class PrivacyManager {
    /** The analytics feature, the flag the app passes as 16. */
    public static final int FEATURE_ANALYTICS = 16;

    /**
     * Kept in memory only; Airship's manager persists the enabled features.
     */
    private int enabledFeatures = ~0;

    public synchronized void enable(int... features) {
        for (int feature : features) {
            enabledFeatures |= feature;
        }
    }

    public synchronized void disable(int... features) {
        for (int feature : features) {
            enabledFeatures &= ~feature;
        }
    }

    public synchronized boolean isEnabled(int feature) {
        return (enabledFeatures & feature) == feature;
    }
}
