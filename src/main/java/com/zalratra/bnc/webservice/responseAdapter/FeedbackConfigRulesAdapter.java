/*
 * Builds a BNCFeedbackConfigRules from one JSON object whose six optional keys are all read as
 * integers: day and usage counts before and between prompts, a maximum prompt count and a store
 * proximity in meters. Each key is set only when present and not JSON null, so unset keys keep the
 * constructor's defaults.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.BNCFeedbackConfigRules;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FeedbackConfigRulesAdapter implements JsonDeserializer <BNCFeedbackConfigRules> {

    @Override
    public BNCFeedbackConfigRules deserialize(JsonElement element,
                                              Type type,
                                              JsonDeserializationContext context) throws JsonParseException {
        // A non-object element makes getAsJsonObject throw IllegalStateException.
        JsonObject jsonObject = element.getAsJsonObject();
        BNCFeedbackConfigRules rules = new BNCFeedbackConfigRules();


        // getAsInt accepts a JSON number or a numeric string, so {"daysBeforePrompt":7} and
        // {"daysBeforePrompt":"7"} both call setDaysBeforePrompt(7); other text throws
        // NumberFormatException.
        if (jsonObject.has("daysBeforePrompt") && !jsonObject.get("daysBeforePrompt").isJsonNull()) {
            JsonElement daysBeforePrompt = jsonObject.get("daysBeforePrompt");
            int value = daysBeforePrompt.getAsInt();
            rules.setDaysBeforePrompt(value);
        }

        if (jsonObject.has("usagesBeforePrompt") && !jsonObject.get("usagesBeforePrompt").isJsonNull()) {
            JsonElement usagesBeforePrompt = jsonObject.get("usagesBeforePrompt");
            int value = usagesBeforePrompt.getAsInt();
            rules.setUsagesBeforePrompt(value);
        }

        if (jsonObject.has("daysBetweenPrompts") && !jsonObject.get("daysBetweenPrompts").isJsonNull()) {
            JsonElement daysBetweenPrompts = jsonObject.get("daysBetweenPrompts");
            int value = daysBetweenPrompts.getAsInt();
            rules.setDaysBetweenPrompts(value);
        }

        if (jsonObject.has("usagesBetweenPrompts") && !jsonObject.get("usagesBetweenPrompts").isJsonNull()) {
            JsonElement usagesBetweenPrompts = jsonObject.get("usagesBetweenPrompts");
            int value = usagesBetweenPrompts.getAsInt();
            rules.setUsagesBetweenPrompts(value);
        }

        // The JSON key maxPrompts is stored through setMaximumPrompts.
        if (jsonObject.has("maxPrompts") && !jsonObject.get("maxPrompts").isJsonNull()) {
            JsonElement maxPrompts = jsonObject.get("maxPrompts");
            int value = maxPrompts.getAsInt();
            rules.setMaximumPrompts(value);
        }

        // The proximity value is taken as given, with no unit conversion, so 250 stays 250.
        if (jsonObject.has("storeProximityMeters") && !jsonObject.get("storeProximityMeters").isJsonNull()) {
            JsonElement storeProximityMeters = jsonObject.get("storeProximityMeters");
            int value = storeProximityMeters.getAsInt();
            rules.setStoreProximityMeters(value);
        }


        return rules;
    }
}
