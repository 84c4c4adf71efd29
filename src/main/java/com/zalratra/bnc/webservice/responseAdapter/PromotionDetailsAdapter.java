/*
 * Maps one promotion content object onto BNCPromotionDetails. Each of its five known keys is
 * copied only when present and not JSON null, and all other keys are ignored.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.BNCPromotionDetails;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class PromotionDetailsAdapter implements JsonDeserializer<BNCPromotionDetails> {

    @Override
    public BNCPromotionDetails deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();

        final BNCPromotionDetails details = new BNCPromotionDetails();

        if (jsonObject.has("title") && !jsonObject.get("title").isJsonNull()) {
            details.setTitle(jsonObject.get("title").getAsString());
        }
        if (jsonObject.has("button") && !jsonObject.get("button").isJsonNull()) {
            // The JSON key button carries the button's label, which is stored as the button title;
            // whether the button is shown comes separately from the hasButton flag.
            details.setButtonTitle(jsonObject.get("button").getAsString());
        }
        if (jsonObject.has("description") && !jsonObject.get("description").isJsonNull()) {
            // The JSON description is stored as the summary, not under a description property.
            details.setSummary(jsonObject.get("description").getAsString());
        }
        if (jsonObject.has("finePrint") && !jsonObject.get("finePrint").isJsonNull()) {
            details.setFinePrint(jsonObject.get("finePrint").getAsString());
        }
        if (jsonObject.has("hasButton") && !jsonObject.get("hasButton").isJsonNull()) {
            details.setHasButton(jsonObject.get("hasButton").getAsBoolean());
        }

        return details;
    }

}
