package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.webservice.responses.CloudmineStatus;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads the Cloudmine switch {"on": boolean}; a missing or null flag reads as off.
 */
public class CloudmineStatusAdapter implements JsonDeserializer<CloudmineStatus> {

    @Override
    public CloudmineStatus deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        CloudmineStatus status = new CloudmineStatus();
        status.setOn(jsonObject.has("on") && !jsonObject.get("on").isJsonNull() && jsonObject.get("on").getAsBoolean());
        return status;
    }
}
