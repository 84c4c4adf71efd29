/*
 * Turns the results array of a response object into a List<BNCSchool>, decoding each element
 * through the context as a BNCSchool in array order.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.BNCSchool;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SchoolListAdapter implements JsonDeserializer<List<BNCSchool>> {

    public SchoolListAdapter() {
        super();
    }

    @Override
    public List<BNCSchool> deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();

        // results must be present as an array. An empty array returns an empty list, never null.
        final JsonArray resultsArray = jsonObject.getAsJsonArray("results");

        final List<BNCSchool> schoolList = new ArrayList<BNCSchool>();

        for (int i = 0; i < resultsArray.size(); i++) {
            final JsonElement jsonElement = resultsArray.get(i);
            // Each element must be a JSON object. The context then applies the BNCSchool
            // deserializer, which is SchoolAdapter when that is registered.
            final BNCSchool school = context.deserialize(jsonElement.getAsJsonObject(),
                    BNCSchool.class);
            schoolList.add(school);
        }

        return schoolList;
    }

}
