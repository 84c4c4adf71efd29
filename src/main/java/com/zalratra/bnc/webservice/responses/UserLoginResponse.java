/*
 * Holds the result of a login: the signed-in user, the auth token and the flow type that follows.
 * The login response adapter fills it through the constructor, and the token is null when the
 * server sent none.
 */
package com.zalratra.bnc.webservice.responses;

import com.zalratra.bnc.entities.User;
import com.zalratra.bnc.model.NextFlowType;

public class UserLoginResponse {
    private User user;
    private String authToken;
    private NextFlowType.Type nextFlow;

    public UserLoginResponse(String authToken, User user, NextFlowType.Type nextFlow) {
        this.user = user;
        this.authToken = authToken;
        this.nextFlow = nextFlow;
    }

    public User getUser() {
        return user;
    }

    public String getAuthToken() {
        return authToken;
    }

    public NextFlowType.Type getNextFlow() {
        return nextFlow;
    }
}
