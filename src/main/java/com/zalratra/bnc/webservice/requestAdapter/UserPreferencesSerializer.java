package com.zalratra.bnc.webservice.requestAdapter;

import com.zalratra.bnc.entities.UserPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes the three preference flags under the keys UserPreferencesAdapter reads.
 */
public class UserPreferencesSerializer implements JsonSerializer<UserPreferences> {

    @Override
    public JsonElement serialize(UserPreferences preferences, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("feedbackEnabled", preferences.isFeedbackEndabled());
        json.addProperty("pushEnabled", preferences.isPushEnabled());
        json.addProperty("geofencingEnabled", preferences.isGeofencingEnabled());
        return json;
    }
}
