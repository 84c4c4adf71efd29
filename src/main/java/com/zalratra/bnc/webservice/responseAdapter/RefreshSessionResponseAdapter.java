/*
 * Extracts the session token from the result object of a refresh response and wraps it in a
 * RefreshSessionResponse.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.webservice.responses.RefreshSessionResponse;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RefreshSessionResponseAdapter implements JsonDeserializer<RefreshSessionResponse> {

    public RefreshSessionResponseAdapter() {
        super();
    }

    @Override
    public RefreshSessionResponse deserialize(JsonElement json, Type type,
            JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();
        String token = null;

        // Without a result key the method returns null instead of a response, so callers must
        // check for null. When result is present but has no token, a response is still built,
        // holding a null token.
        if (jsonObject.has("result")) {
            final JsonObject result = jsonObject.getAsJsonObject("result");
            if (result.has("token")) {
                token = result.get("token").getAsString();
            }
            RefreshSessionResponse response = new RefreshSessionResponse(token);
            return response;
        }

        return null;
    }

}
