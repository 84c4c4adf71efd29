/*
 * Decodes the results array of a response object into a List<Feed>. Each element is passed to the
 * context as a Feed, so the registered Feed deserializer builds it.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.Feed;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class TransactionListAdapter implements JsonDeserializer<List<Feed>> {

    public TransactionListAdapter() {
        super();
    }

    @Override
    public List<Feed> deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();
        // results must be present and must be an array. An empty array gives an empty list, and
        // the list keeps the server's order.
        final JsonArray resultArray = jsonObject.get("results").getAsJsonArray();

        final List<Feed> itemList = new ArrayList<Feed>();

        for (int i = 0; i < resultArray.size(); i++) {
            final JsonElement jsonElement = resultArray.get(i);
            // Each entry must be a JSON object, since getAsJsonObject throws IllegalStateException
            // for anything else.
            final Feed deal = context.deserialize(jsonElement.getAsJsonObject(), Feed.class);
            itemList.add(deal);
        }

        return itemList;
    }
}
