/*
 * Builds a BNCFeedbackConfigRating from one JSON object holding three string titles, three boolean
 * switches, three integer thresholds and a list of option maps. Scalars are converted with Gson's
 * getAs methods. Only the options list goes back through the deserialization context, with a
 * TypeToken so that its generic element type survives erasure.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.BNCFeedbackConfigRating;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * Maps the rating content. Keys that are missing or hold a JSON null value are skipped,
 * so the defaults are kept.
 */
public class FeedbackConfigRatingAdapter implements JsonDeserializer <BNCFeedbackConfigRating> {

    @Override
    public BNCFeedbackConfigRating deserialize(JsonElement element,
                                               Type type,
                                               JsonDeserializationContext context) throws JsonParseException {
        // A non-object element makes getAsJsonObject throw IllegalStateException before any field
        // is read.
        JsonObject jsonObject = element.getAsJsonObject();
        BNCFeedbackConfigRating ratingContent = new BNCFeedbackConfigRating();

        // An explicit null is skipped, since getAsString on a JsonNull throws UnsupportedOperationException.
        if (jsonObject.has("optionsTitle") && !jsonObject.get("optionsTitle").isJsonNull()) {
            JsonElement optionsTitle = jsonObject.get("optionsTitle");
            String value = optionsTitle.getAsString();
            ratingContent.setOptionsTitle(value);
        }

        if (jsonObject.has("ratingTitle") && !jsonObject.get("ratingTitle").isJsonNull()) {
            JsonElement ratingTitle = jsonObject.get("ratingTitle");
            String value = ratingTitle.getAsString();
            ratingContent.setRatingTitle(value);
        }

        // The JSON key submitText is stored as the submit button title.
        if (jsonObject.has("submitText") && !jsonObject.get("submitText").isJsonNull()) {
            JsonElement submitText = jsonObject.get("submitText");
            String value = submitText.getAsString();
            ratingContent.setSubmitButtonTitle(value);
        }

        // A JSON boolean is read directly and a string is parsed, so "TRUE" gives true and "yes"
        // gives false.
        if (jsonObject.has("multipleChoice") && !jsonObject.get("multipleChoice").isJsonNull()) {
            JsonElement multipleChoice = jsonObject.get("multipleChoice");
            boolean value = multipleChoice.getAsBoolean();
            ratingContent.setMultipleChoice(value);
        }

        // The value must be a JSON array, because getAsJsonArray casts it and throws
        // ClassCastException for anything else.
        if (jsonObject.has("options") && !jsonObject.get("options").isJsonNull()) {
            JsonArray optionsArray = jsonObject.getAsJsonArray("options");
            // The anonymous TypeToken subclass captures List<Map<String, String>>, so Gson builds
            // string maps rather than untyped objects; for example [{"k":"a","v":"b"}] becomes a
            // one-element list whose map has two entries.
            List<Map<String, String>> options = context.deserialize(optionsArray, new TypeToken<List<Map<String, String>>>() {}.getType());
            ratingContent.setOptions(options);
        }
        
        if (jsonObject.has("showRating") && !jsonObject.get("showRating").isJsonNull()) {
            JsonElement showRating = jsonObject.get("showRating");
            boolean value = showRating.getAsBoolean();
            
            ratingContent.setShowRating(value);
        }
        
        if (jsonObject.has("showOptions") && !jsonObject.get("showOptions").isJsonNull()) {
            JsonElement showOptions = jsonObject.get("showOptions");
            boolean value = showOptions.getAsBoolean();
            ratingContent.setShowOptions(value);
        }
        
        // The threshold keys mix naming styles: optionsThreshold is camelCase while
        // required_comment_threshold and minimum_comment_length use underscores, and each must
        // match exactly. optionsThreshold feeds setOptionsRatingThreshold.
        if (jsonObject.has("optionsThreshold") && !jsonObject.get("optionsThreshold").isJsonNull()) {
            JsonElement optionsThreshold = jsonObject.get("optionsThreshold");
            int value = optionsThreshold.getAsInt();
            ratingContent.setOptionsRatingThreshold(value);
        }
        
        if (jsonObject.has("required_comment_threshold") && !jsonObject.get("required_comment_threshold").isJsonNull()) {
            JsonElement required_comment_threshold = jsonObject.get("required_comment_threshold");
            // For {"required_comment_threshold": 3} setRequiredCommentThreshold(3) is called; a
            // non-numeric string makes getAsInt throw NumberFormatException.
            int value = required_comment_threshold.getAsInt();
            ratingContent.setRequiredCommentThreshold(value);
        }

        if (jsonObject.has("minimum_comment_length") && !jsonObject.get("minimum_comment_length").isJsonNull()) {
            JsonElement minimum_comment_length = jsonObject.get("minimum_comment_length");
            int value = minimum_comment_length.getAsInt();
            ratingContent.setMinimumCommentLength(value);
        }

        return ratingContent;
    }
}
