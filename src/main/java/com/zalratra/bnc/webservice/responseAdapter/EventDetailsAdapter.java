package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.BNCEventDetails;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a promotion's "geoEventContent" {title, description, button}; absent or null keys stay unset.
 */
public class EventDetailsAdapter implements JsonDeserializer<BNCEventDetails> {

    @Override
    public BNCEventDetails deserialize(JsonElement element,
                                       Type type,
                                       JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = element.getAsJsonObject();
        BNCEventDetails details = new BNCEventDetails();

        if (jsonObject.has("title") && !jsonObject.get("title").isJsonNull()) {
            details.setTitle(jsonObject.get("title").getAsString());
        }

        if (jsonObject.has("description") && !jsonObject.get("description").isJsonNull()) {
            details.setEventDescription(jsonObject.get("description").getAsString());
        }

        if (jsonObject.has("button") && !jsonObject.get("button").isJsonNull()) {
            details.setButtonTitle(jsonObject.get("button").getAsString());
        }

        return details;
    }
}
