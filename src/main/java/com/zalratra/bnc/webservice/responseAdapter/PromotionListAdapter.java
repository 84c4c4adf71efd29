/*
 * Turns a response object whose results array holds promotions into a List<BNCPromotion>. Each
 * element is passed to the context, so whatever BNCPromotion deserializer is registered decodes
 * it.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.BNCPromotion;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PromotionListAdapter implements JsonDeserializer<List<BNCPromotion>> {

    public PromotionListAdapter() {
        super();
    }

    @Override
    public List<BNCPromotion> deserialize(JsonElement json, Type typeOfJson,
            JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();

        // The response must be an object that has a results array. An empty array yields an empty
        // list, and the list keeps the server's order.
        final JsonArray resultsArray = jsonObject.getAsJsonArray("results");

        final List<BNCPromotion> promotionList = new ArrayList<BNCPromotion>();

        for (int i = 0; i < resultsArray.size(); i++) {
            final JsonElement jsonElement = resultsArray.get(i);
            // Each element must itself be an object, since getAsJsonObject throws
            // IllegalStateException for anything else.
            final BNCPromotion promotion = context.deserialize(jsonElement.getAsJsonObject(),
                    BNCPromotion.class);
            promotionList.add(promotion);
        }

        return promotionList;
    }
}
