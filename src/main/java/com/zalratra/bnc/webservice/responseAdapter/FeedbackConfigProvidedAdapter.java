/*
 * Builds a BNCFeedbackConfigProvided from one JSON object by copying the optional string keys
 * imageUrl, message and title. Each key is copied only when present and not JSON null, so a
 * missing key leaves the constructor's default in place.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.BNCFeedbackConfigProvided;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FeedbackConfigProvidedAdapter implements JsonDeserializer <BNCFeedbackConfigProvided> {

    @Override
    public BNCFeedbackConfigProvided deserialize(JsonElement element,
                                                 Type type,
                                                 JsonDeserializationContext context) throws JsonParseException {
        // The element must be a JSON object, otherwise getAsJsonObject throws
        // IllegalStateException.
        JsonObject jsonObject = element.getAsJsonObject();
        BNCFeedbackConfigProvided providedContent = new BNCFeedbackConfigProvided();


        // getAsString also accepts numbers and booleans, turning 5 into "5", while a nested object
        // makes it throw.
        if (jsonObject.has("imageUrl") && !jsonObject.get("imageUrl").isJsonNull()) {
            JsonElement imageUrl = jsonObject.get("imageUrl");
            String value = imageUrl.getAsString();
            providedContent.setImageUrl(value);
        }

        if (jsonObject.has("message") && !jsonObject.get("message").isJsonNull()) {
            JsonElement message = jsonObject.get("message");
            String value = message.getAsString();
            providedContent.setMessage(value);
        }

        if (jsonObject.has("title") && !jsonObject.get("title").isJsonNull()) {
            JsonElement title = jsonObject.get("title");
            String value = title.getAsString();
            providedContent.setTitle(value);
        }

        return providedContent;
    }
}
