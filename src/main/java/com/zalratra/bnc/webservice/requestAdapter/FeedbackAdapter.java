package com.zalratra.bnc.webservice.requestAdapter;

import com.zalratra.bnc.model.BNCFeedback;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes one feedback answer: the config id, answered, rating, answers, comments, creation date
 * and the submitter (through FeedbackSubmitterAdapter), as the GraphQL FeedbackInput names them.
 */
public class FeedbackAdapter implements JsonSerializer<BNCFeedback> {

    @Override
    public JsonElement serialize(BNCFeedback feedback, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("feedbackConfigId", feedback.getFeedbackConfig() != null ? feedback.getFeedbackConfig().getObjectId() : null);
        json.addProperty("answered", feedback.isAnswered());
        json.addProperty("rating", feedback.getRating());
        json.add("answers", context.serialize(feedback.getAnswers()));
        json.addProperty("comments", feedback.getComments());
        json.add("created", context.serialize(feedback.getCreated()));
        json.add("submitter", context.serialize(feedback.getFeedbackSubmitter()));
        return json;
    }
}
