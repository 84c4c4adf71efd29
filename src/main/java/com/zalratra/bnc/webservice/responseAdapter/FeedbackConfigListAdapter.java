/*
 * Turns a response object that wraps a results array into a list of BNCFeedbackConfig,
 * deserializing each element through the context so that whatever deserializer Gson has for
 * BNCFeedbackConfig handles it.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.BNCFeedbackConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FeedbackConfigListAdapter implements JsonDeserializer<List<BNCFeedbackConfig>> {

    @Override
    public List<BNCFeedbackConfig> deserialize(JsonElement element, Type type, JsonDeserializationContext context) throws JsonParseException {
        // The list is read from the results key of the outer object, not from a top-level array;
        // an empty results array yields an empty list.
        JsonArray jsonArray = element.getAsJsonObject().getAsJsonArray("results");
        List<BNCFeedbackConfig> configs = new ArrayList<>();

        for (int c = 0; c < jsonArray.size(); c++) {
            // Each element must itself be a JSON object or getAsJsonObject throws
            // IllegalStateException; the list keeps the array's order.
            JsonObject obj = jsonArray.get(c).getAsJsonObject();
            BNCFeedbackConfig feedbackConfig = context.deserialize(obj, BNCFeedbackConfig.class);
            configs.add(feedbackConfig);
        }

        return configs;
    }
}
