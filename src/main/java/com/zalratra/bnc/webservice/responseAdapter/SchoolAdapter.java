/*
 * Builds a BNCSchool from one school JSON object. Identity and store strings are copied directly,
 * the three store URLs go through GsonUtils.getAsString, and location is split into latitude and
 * longitude. The theme and feature sub-objects are decoded through the Gson context. Each step is
 * guarded by a key or null check, so absent keys leave the matching property as the new BNCSchool
 * starts. The order of steps does not matter, because each step writes a different property.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.BNCFeedbackFeature;
import com.zalratra.bnc.entities.BNCGeofencingFeature;
import com.zalratra.bnc.entities.BNCHideTextbooksFeature;
import com.zalratra.bnc.entities.BNCLockingInSaleFeature;
import com.zalratra.bnc.entities.BNCLoyaltyFeature;
import com.zalratra.bnc.entities.BNCSchool;
import com.zalratra.bnc.entities.BNCTheme;
import com.zalratra.bnc.util.GsonUtils;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SchoolAdapter implements JsonDeserializer<BNCSchool> {

    @Override
    public BNCSchool deserialize(JsonElement json, Type type, JsonDeserializationContext context)
            throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();

        final BNCSchool school = new BNCSchool();

        // These string keys are checked with has() only. A numeric value is still accepted,
        // because getAsString turns a number primitive into its text, so a schoolNumber of 1234
        // becomes "1234".
        if (jsonObject.has("_id")) {
            school.setObjectId(jsonObject.get("_id").getAsString());
        }
        if (jsonObject.has("title")) {
            school.setTitle(jsonObject.get("title").getAsString());
        }
        if (jsonObject.has("schoolNumber")) {
            school.setSchoolNumber(jsonObject.get("schoolNumber").getAsString());
        }
        if (jsonObject.has("titleShort")) {
            school.setTitleShort(jsonObject.get("titleShort").getAsString());
        }
        if (jsonObject.has("storeId")) {
            school.setStoreID(jsonObject.get("storeId").getAsString());
        }
        if (jsonObject.has("storeName")) {
            school.setStoreName(jsonObject.get("storeName").getAsString());
        }
        // Each URL is set only when GsonUtils.getAsString returns non-null, so a null result
        // leaves the property untouched. Note that the key is spelled textBooksUrl, with a capital
        // B.
        String textbooksUrl = GsonUtils.getAsString(jsonObject, "textBooksUrl");
        if (textbooksUrl != null) {
            school.setTextbooksURL(textbooksUrl);
        }
        String apparelUrl = GsonUtils.getAsString(jsonObject, "apparelUrl");
        if (apparelUrl != null) {
            school.setApparelURL(apparelUrl);
        }
        String storeFrontUrl = GsonUtils.getAsString(jsonObject, "storeFrontUrl");
        if (storeFrontUrl != null) {
            school.setStoreURL(storeFrontUrl);
        }
        if (jsonObject.has("region")) {
            school.setRegion(jsonObject.get("region").getAsString());
        }
        if (jsonObject.has("territory")) {
            school.setTerritory(jsonObject.get("territory").getAsString());
        }
        if (jsonObject.has("theme")) {
            // Theme decoding is delegated to the context, so ThemeAdapter handles it when it is
            // registered for BNCTheme.
            final BNCTheme theme = context.deserialize(jsonObject.get("theme"), BNCTheme.class);
            school.setTheme(theme);
        }
        if (jsonObject.has("location")) {
            // location must be an object containing both longitude and latitude; getAsDouble also
            // parses a string such as "40.7".
            final JsonObject location = jsonObject.get("location").getAsJsonObject();
            school.setLongitude(location.get("longitude").getAsDouble());
            school.setLatitude(location.get("latitude").getAsDouble());
        }
        if (jsonObject.has("loyalty")) {
            // Each feature block is decoded by whatever deserializer the context has for its
            // class. The LIS key maps to the locking-in-sale feature, and geotargeting maps to the
            // geofencing feature.
            final BNCLoyaltyFeature loyalty = context.deserialize(jsonObject.get("loyalty"),
                    BNCLoyaltyFeature.class);
            school.setLoyaltyFeature(loyalty);
        }
        if (jsonObject.has("feedback")) {
            final BNCFeedbackFeature feedback = context.deserialize(jsonObject.get("feedback"),
                    BNCFeedbackFeature.class);
            school.setFeedbackFeature(feedback);
        }
        if (jsonObject.has("LIS")) {
            final BNCLockingInSaleFeature locking = context.deserialize(jsonObject.get("LIS"),
                    BNCLockingInSaleFeature.class);
            school.setLockingInSaleFeature(locking);
        }
        if (jsonObject.has("hideTextbooks")) {
            final BNCHideTextbooksFeature textbooks = context.deserialize(jsonObject
                    .get("hideTextbooks"), BNCHideTextbooksFeature.class);
            school.setHideTextbooksFeature(textbooks);
        }
        if (jsonObject.has("geotargeting")) {
            BNCGeofencingFeature geofencing;
            geofencing = (BNCGeofencingFeature) context.deserialize(jsonObject.get("geotargeting"),
                    BNCGeofencingFeature.class);
            school.setGeofencingFeature(geofencing);
        }
        return school;
    }
}
