/*
 * Builds BNCGeneralMerchandiseDetails from one JSON object by copying three optional string keys.
 * Each key is copied only when present and not JSON null, and otherwise the constructor's default
 * stays.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.BNCGeneralMerchandiseDetails;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GeneralMerchandiseDetailsAdapter implements JsonDeserializer<BNCGeneralMerchandiseDetails> {

    @Override
    public BNCGeneralMerchandiseDetails deserialize(JsonElement element,
                                                    Type type,
                                                    JsonDeserializationContext context) throws JsonParseException {
        // The element must be a JSON object, otherwise getAsJsonObject throws
        // IllegalStateException.
        JsonObject jsonObject = element.getAsJsonObject();
        BNCGeneralMerchandiseDetails details = new BNCGeneralMerchandiseDetails();

        // A number or boolean value is accepted and stored as its text, so 12 becomes "12".
        if (jsonObject.has("title") && !jsonObject.get("title").isJsonNull()) {
            JsonElement title = jsonObject.get("title");
            String value = title.getAsString();
            details.setTitle(value);
        }

        // JSON key names differ from the setters: description is stored as the summary and button
        // as the button title.
        if (jsonObject.has("description") && !jsonObject.get("description").isJsonNull()) {
            JsonElement description = jsonObject.get("description");
            String value = description.getAsString();
            details.setSummary(value);
        }

        if (jsonObject.has("button") && !jsonObject.get("button").isJsonNull()) {
            JsonElement buttonTitle = jsonObject.get("button");
            String value = buttonTitle.getAsString();
            details.setButtonTitle(value);
        }

        return details;
    }
}
