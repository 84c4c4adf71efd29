/*
 * Carries the new messaging token that BNCFirebaseMessagingService posts on each token refresh.
 */
package com.zalratra.bnc.events;

public class FirebaseTokenUpdatedEvent {
    private String token;

    public FirebaseTokenUpdatedEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
