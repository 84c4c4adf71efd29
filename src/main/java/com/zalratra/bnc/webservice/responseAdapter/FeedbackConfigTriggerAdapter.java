/*
 * Turns a trigger JSON object into a BNCFeedbackConfigTriggerActivity when it carries an activity
 * with a name and a day limit, and returns null otherwise. The day limit may arrive as
 * max_days_since_notification or maxDaysSinceNotification; the underscore form is checked first
 * and wins when both are present.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.BNCFeedbackConfigTrigger;
import com.zalratra.bnc.model.BNCFeedbackConfigTriggerActivity;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FeedbackConfigTriggerAdapter implements JsonDeserializer<BNCFeedbackConfigTrigger> {
  @Override
  public BNCFeedbackConfigTrigger deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {

    JsonObject jsonObject = jsonElement.getAsJsonObject();

    // Null is returned when activity is absent, when name is missing or JSON null, or when neither
    // day key exists.
    if (jsonObject.has("activity")) {

      JsonObject activityObject = jsonObject.getAsJsonObject("activity");

      if (activityObject.has("name") && !activityObject.get("name").isJsonNull()) {
        JsonElement name = activityObject.get("name");
        String nameStr = name.getAsString();

        if (activityObject.has("max_days_since_notification")) {
          JsonElement maxDays = activityObject.get("max_days_since_notification");
          // For {"activity":{"name":"open","max_days_since_notification":5}} this yields an
          // activity named open with 5 days.
          int days = maxDays.getAsInt();
          return new BNCFeedbackConfigTriggerActivity(nameStr, days);
        }
        else if (activityObject.has("maxDaysSinceNotification")) {
          JsonElement maxDays = activityObject.get("maxDaysSinceNotification");
          int days = maxDays.getAsInt();
          return new BNCFeedbackConfigTriggerActivity(nameStr, days);
        }
      }
    }

    return null;
  }
}
