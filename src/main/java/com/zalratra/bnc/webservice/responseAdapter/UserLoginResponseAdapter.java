/*
 * Unwraps a login reply from its "result" object into a UserLoginResponse. The token and the
 * next-flow string are optional. The "user" object is required and goes through the context, and
 * so through Gson's User deserializer. An optional "school" object is deserialized and attached to
 * that user, and the next string is mapped by NextFlowType.typeFromString, which gets null when
 * "next" is absent.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.entities.User;
import com.zalratra.bnc.model.NextFlowType;
import com.zalratra.bnc.webservice.responses.UserLoginResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class UserLoginResponseAdapter implements JsonDeserializer<UserLoginResponse> {

    @Override
    public UserLoginResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // Both "result" here and "user" below are required, because get returns null for a missing
        // key and the chained getAsJsonObject call then throws.
        JsonObject responseResult = json.getAsJsonObject().get("result").getAsJsonObject();

        JsonObject school = null;
        String authToken = null;
        String next = null;

        if (responseResult.has("token")) {
            authToken = responseResult.get("token").getAsString();
        }
        if (responseResult.has("next")) {
            next = responseResult.get("next").getAsString();
        }
        JsonObject userJson = responseResult.get("user").getAsJsonObject();

        if (responseResult.has("school")) {
            school = responseResult.get("school").getAsJsonObject();
        }

        // The user must be built before the school is attached, since setSchool is called on this
        // instance.
        User user = context.deserialize(userJson, User.class);

        if (school != null) {
            user.setSchool(context.<BNCSchool>deserialize(school, BNCSchool.class));
        }
        return new UserLoginResponse(authToken, user, NextFlowType.typeFromString(next));
    }
}
