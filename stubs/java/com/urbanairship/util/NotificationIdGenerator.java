// Stand-in for Airship's com.urbanairship.util.NotificationIdGenerator (Airship SDK, not served by
// the registry): hands out a new notification id on each call.
package com.urbanairship.util;

import java.util.concurrent.atomic.AtomicInteger;

public class NotificationIdGenerator {
    private static final AtomicInteger nextId = new AtomicInteger(1000);

    /**
     * Never wraps here; Airship's cycles within a range.
     */
    public static int nextID() {
        return nextId.getAndIncrement();
    }
}
