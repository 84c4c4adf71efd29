/*
 * Builds UserPreferences by copying three optional boolean flags from a JSON object: feedback,
 * push and geofencing. The user adapter hands its "preferences" object to Gson's context, so this
 * is where that object is parsed when this class is registered for UserPreferences.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.UserPreferences;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class UserPreferencesAdapter implements JsonDeserializer<UserPreferences> {

    @Override
    public UserPreferences deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();
        // Starting from a default instance means a partial object such as {"pushEnabled": false}
        // changes only the push flag, and the other two keep their defaults.
        UserPreferences preferences = new UserPreferences();

        if (jsonObject.has("feedbackEnabled")) {
            preferences.setFeedbackEndabled(jsonObject.get("feedbackEnabled").getAsBoolean());
        }

        if (jsonObject.has("pushEnabled")) {
            preferences.setPushEnabled(jsonObject.get("pushEnabled").getAsBoolean());
        }

        if (jsonObject.has("geofencingEnabled")) {
            preferences.setGeofencingEnabled(jsonObject.get("geofencingEnabled").getAsBoolean());
        }

        return preferences;
    }
}
