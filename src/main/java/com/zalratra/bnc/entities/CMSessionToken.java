/*
 * Holds one session token string, and hands the same value back when it is read or written to the
 * local store.
 */
package com.zalratra.bnc.entities;

/**
 * Session token of a Cloudmine account, as stored with the local user.
 */
public class CMSessionToken {
    private final String sessionToken;

    public CMSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * The form written to the local store, which the deserializer reads back into a token.
     */
    public String transportableRepresentation() {
        // This returns the same string as getSessionToken, so a stored token carries nothing
        // beyond this one value.
        return sessionToken;
    }
}
