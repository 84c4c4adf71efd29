package com.zalratra.bnc.webservice.requestAdapter;

import com.zalratra.bnc.model.BNCFeedbackSubmitter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes who gives feedback: {email, gradYear, userType, schoolNumber}, as the GraphQL
 * FeedbackSubmitterInput names them.
 */
public class FeedbackSubmitterAdapter implements JsonSerializer<BNCFeedbackSubmitter> {

    @Override
    public JsonElement serialize(BNCFeedbackSubmitter submitter, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("email", submitter.getEmail());
        json.addProperty("gradYear", submitter.getClassYear());
        json.addProperty("userType", submitter.getUserType() != null ? submitter.getUserType().name() : null);
        json.addProperty("schoolNumber", submitter.getSchool() != null ? submitter.getSchool().getSchoolNumber() : null);
        return json;
    }
}
