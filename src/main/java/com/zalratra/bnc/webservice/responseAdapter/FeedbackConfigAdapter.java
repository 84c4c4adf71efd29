/*
 * Builds a BNCFeedbackConfig from one JSON object by copying recognized keys into setters and
 * leaving the new object's defaults for keys that are absent. Scalar keys are converted in place
 * with Gson's getAs methods. The five nested sections go back through the deserialization context,
 * so whatever deserializer the Gson instance has for each section type handles that part. Keys are
 * checked one by one, so their order in the JSON does not matter and unknown keys are ignored.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.helpers.DateHelper;
import com.zalratra.bnc.model.BNCFeedbackConfig;
import com.zalratra.bnc.model.BNCFeedbackConfigProvided;
import com.zalratra.bnc.model.BNCFeedbackConfigQuestion;
import com.zalratra.bnc.model.BNCFeedbackConfigRating;
import com.zalratra.bnc.model.BNCFeedbackConfigRules;
import com.zalratra.bnc.model.BNCFeedbackConfigTrigger;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FeedbackConfigAdapter implements JsonDeserializer<BNCFeedbackConfig> {

    @Override
    public BNCFeedbackConfig deserialize(JsonElement element,
                                         Type typeOfT,
                                         JsonDeserializationContext context) throws JsonParseException {
        // The element must be a JSON object; getAsJsonObject throws IllegalStateException for an
        // array or primitive.
        JsonObject jsonObject = element.getAsJsonObject();
        BNCFeedbackConfig config = new BNCFeedbackConfig();



        // The _id value becomes the config's object id as a string, so a numeric id such as 42 is
        // stored as "42".
        if (jsonObject.has("_id")){
            JsonElement _id=jsonObject.get("_id");
            String value=_id.getAsString();
            
            config.setObjectId(value);
        }



        // Each key from here on is copied only when it is present and not JSON null, because
        // getAsString, getAsBoolean and getAsInt throw on a JsonNull; a skipped key leaves its
        // setter uncalled. The timestamp text is converted by DateHelper.parseServerDate before it
        // is stored.
        if (jsonObject.has("createdAt") && !jsonObject.get("createdAt").isJsonNull()) {
            JsonElement createdAt = jsonObject.get("createdAt");
            String value = createdAt.getAsString();
            config.setCreated(DateHelper.parseServerDate(value));
        }

        // The JSON keys type and title are stored under other setter names, setTypeName and
        // setName.
        if (jsonObject.has("type") && !jsonObject.get("type").isJsonNull()) {
            JsonElement type = jsonObject.get("type");
            String value = type.getAsString();
            config.setTypeName(value);
        }

        if (jsonObject.has("title") && !jsonObject.get("title").isJsonNull()) {
            JsonElement title = jsonObject.get("title");
            String value = title.getAsString();
            config.setName(value);
        }

        // getAsBoolean reads a JSON boolean directly and parses a string primitive, so "TRUE"
        // gives true and "yes" gives false.
        if (jsonObject.has("hasRating") && !jsonObject.get("hasRating").isJsonNull()) {
            JsonElement hasRating = jsonObject.get("hasRating");
            boolean value = hasRating.getAsBoolean();
            config.setHasRating(value);
        }

        if (jsonObject.has("multipleSubmissions") && !jsonObject.get("multipleSubmissions").isJsonNull()) {
            JsonElement multipleSubmissions = jsonObject.get("multipleSubmissions");
            boolean value = multipleSubmissions.getAsBoolean();
            config.setMultipleSubmissionsAllowed(value);
        }

        if (jsonObject.has("sendDismissResponse") && !jsonObject.get("sendDismissResponse").isJsonNull()) {
            JsonElement sendDismissResponse = jsonObject.get("sendDismissResponse");
            boolean value = sendDismissResponse.getAsBoolean();
            config.setSendResponseOnDismissal(value);
        }

        // For {"priority": 3} setPriority(3) is called; a string that is not a number makes
        // getAsInt throw NumberFormatException.
        if (jsonObject.has("priority") && !jsonObject.get("priority").isJsonNull()) {
            JsonElement priority = jsonObject.get("priority");
            int value = priority.getAsInt();
            config.setPriority(value);
        }


        // Nested sections are deserialized through the context rather than parsed here, so a
        // deserializer registered for BNCFeedbackConfigQuestion, and likewise for each section
        // below, receives the sub-object; without one, Gson falls back to reflection on the class.
        if (jsonObject.has("questionContent") && !jsonObject.get("questionContent").isJsonNull()) {
            JsonElement questionContent = jsonObject.get("questionContent");
            BNCFeedbackConfigQuestion questionContentObj=context.deserialize(questionContent, BNCFeedbackConfigQuestion.class);
            config.setQuestionContent(questionContentObj);
        }

        if (jsonObject.has("ratingContent") && !jsonObject.get("ratingContent").isJsonNull()) {
            JsonElement ratingContent = jsonObject.get("ratingContent");
            BNCFeedbackConfigRating ratingContentObj=context.deserialize(ratingContent, BNCFeedbackConfigRating.class);
            config.setRatingContent(ratingContentObj);
        }

        if (jsonObject.has("feedbackProvidedContent") && !jsonObject.get("feedbackProvidedContent").isJsonNull()) {
            JsonElement feedbackProvidedContent = jsonObject.get("feedbackProvidedContent");
            BNCFeedbackConfigProvided feedbackProvidedObj=context.deserialize(feedbackProvidedContent, BNCFeedbackConfigProvided.class);
            config.setProvidedContent(feedbackProvidedObj);
        }

        if (jsonObject.has("rules") && !jsonObject.get("rules").isJsonNull()) {
            JsonElement rules = jsonObject.get("rules");
            BNCFeedbackConfigRules rulesObj=context.deserialize(rules, BNCFeedbackConfigRules.class);
            config.setRules(rulesObj);
        }

        // If the deserializer used for the trigger type returns null, setTrigger is still called
        // and receives null.
        if (jsonObject.has("trigger") && !jsonObject.get("trigger").isJsonNull()) {
            JsonElement trigger = jsonObject.get("trigger");
            BNCFeedbackConfigTrigger triggerObj=context.deserialize(trigger,BNCFeedbackConfigTrigger.class);
            config.setTrigger(triggerObj);
        }


        return config;
    }
}
