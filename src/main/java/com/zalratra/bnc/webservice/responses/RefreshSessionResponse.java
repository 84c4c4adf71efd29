/*
 * Holds the auth token returned when a session is refreshed; the token can be set only through the
 * constructor.
 */
package com.zalratra.bnc.webservice.responses;

public class RefreshSessionResponse {

    private String authToken;

    public RefreshSessionResponse(String authToken) {
        this.authToken = authToken;
    }

    public String getAuthToken() {
        return authToken;
    }
}
