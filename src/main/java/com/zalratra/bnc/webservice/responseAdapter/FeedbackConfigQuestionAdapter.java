/*
 * Builds a BNCFeedbackConfigQuestion from one JSON object that holds a prompt, its image, a
 * subtitle and two answer options, each option with display text and an action name. Every key is
 * optional: it is copied only when present and not JSON null, and a skipped key keeps the
 * constructor's default.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.BNCFeedbackConfigQuestion;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class FeedbackConfigQuestionAdapter implements JsonDeserializer <BNCFeedbackConfigQuestion> {

    @Override
    public BNCFeedbackConfigQuestion deserialize(JsonElement element,
                                                 Type type,
                                                 JsonDeserializationContext context) throws JsonParseException {
        // The element must be a JSON object; an array or primitive makes getAsJsonObject throw
        // IllegalStateException.
        JsonObject jsonObject = element.getAsJsonObject();
        BNCFeedbackConfigQuestion questionContent = new BNCFeedbackConfigQuestion();


        if (jsonObject.has("imageUrl") && !jsonObject.get("imageUrl").isJsonNull()) {
            JsonElement imageUrl = jsonObject.get("imageUrl");
            String value = imageUrl.getAsString();
            questionContent.setImageUrl(value);
        }

        if (jsonObject.has("question") && !jsonObject.get("question").isJsonNull()) {
            JsonElement question = jsonObject.get("question");
            String value = question.getAsString();
            questionContent.setQuestion(value);
        }

        // The all-lowercase JSON key subtitle feeds setSubTitle.
        if (jsonObject.has("subtitle") && !jsonObject.get("subtitle").isJsonNull()) {
            JsonElement subtitle = jsonObject.get("subtitle");
            String value = subtitle.getAsString();
            questionContent.setSubTitle(value);
        }

        // The no keys map to the negative option and the yes keys to the positive one. noText and
        // yesText set the option text, and noAction and yesAction set the action name, so
        // {"yesText":"Sure","yesAction":"rate"} fills only the positive option's two fields.
        if (jsonObject.has("noText") && !jsonObject.get("noText").isJsonNull()) {
            JsonElement noText = jsonObject.get("noText");
            String value = noText.getAsString();
            questionContent.setNegativeOptionText(value);
        }

        if (jsonObject.has("yesText") && !jsonObject.get("yesText").isJsonNull()) {
            JsonElement yesText = jsonObject.get("yesText");
            String value = yesText.getAsString();
            questionContent.setPositiveOptionText(value);
        }

        if (jsonObject.has("noAction") && !jsonObject.get("noAction").isJsonNull()) {
            JsonElement noAction = jsonObject.get("noAction");
            String value = noAction.getAsString();
            questionContent.setNegativeOptionActionName(value);
        }

        if (jsonObject.has("yesAction") && !jsonObject.get("yesAction").isJsonNull()) {
            JsonElement yesAction = jsonObject.get("yesAction");
            String value = yesAction.getAsString();
            questionContent.setPositiveOptionActionName(value);
        }

        return questionContent;
    }
}
