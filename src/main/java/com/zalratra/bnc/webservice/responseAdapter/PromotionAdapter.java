/*
 * Builds a BNCPromotion from one promotion JSON object by copying each recognised key into its
 * matching setter, so an absent key leaves that property as the new BNCPromotion starts. Scalar
 * keys are read directly, and date strings go through DateHelper.parseServerDate. The four nested
 * content objects are handed back to the Gson context, so how they are decoded depends on the
 * deserializers registered with the same Gson instance. Apart from _id and type, each key is
 * skipped when its value is JSON null.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.BNCEventDetails;
import com.zalratra.bnc.entities.BNCGeneralMerchandiseDetails;
import com.zalratra.bnc.entities.BNCPromotion;
import com.zalratra.bnc.entities.BNCPromotionDetails;
import com.zalratra.bnc.entities.PromotionType;
import com.zalratra.bnc.helpers.DateHelper;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Holds no fields, so one instance can be registered and reused for every promotion.
 */
public class PromotionAdapter implements JsonDeserializer<BNCPromotion> {

    public PromotionAdapter() {
        super();
    }

    @Override
    public BNCPromotion deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        // getAsJsonObject throws IllegalStateException if the element is not a JSON object, for
        // example when an array is passed where a single promotion is expected.
        final JsonObject jsonObject = json.getAsJsonObject();

        final BNCPromotion promotion = new BNCPromotion();

        // Unlike the keys below, _id is checked with has() only, so it is read with getAsString
        // whenever the key exists.
        if (jsonObject.has("_id")) {
            promotion.setObjectId(jsonObject.get("_id").getAsString());
        }
        if (jsonObject.has("title") && !jsonObject.get("title").isJsonNull()) {
            promotion.setTitle(jsonObject.get("title").getAsString());
        }
        if (jsonObject.has("description") && !jsonObject.get("description").isJsonNull()) {
            promotion.setDescription(jsonObject.get("description").getAsString());
        }
        if (jsonObject.has("image") && !jsonObject.get("image").isJsonNull()) {
            promotion.setImageName(jsonObject.get("image").getAsString());
        }
        if (jsonObject.has("imageUrl") && !jsonObject.get("imageUrl").isJsonNull()) {
            promotion.setImageUrl(jsonObject.get("imageUrl").getAsString());
        }
        // Both dates arrive as strings and are stored exactly as DateHelper.parseServerDate
        // returns them.
        if (jsonObject.has("startDate") && !jsonObject.get("startDate").isJsonNull()) {
            promotion.setStartDate(DateHelper.parseServerDate(jsonObject.get("startDate").getAsString()));
        }
        if (jsonObject.has("endDate") && !jsonObject.get("endDate").isJsonNull()) {
            promotion.setEndDate(DateHelper.parseServerDate(jsonObject.get("endDate").getAsString()));
        }
        if (jsonObject.has("geofencingRadius") && !jsonObject.get("geofencingRadius").isJsonNull()) {
            // getAsInt also parses a numeric string, so "200" and 200 both give a radius of 200,
            // and a fractional 150.7 is narrowed to 150.
            promotion.setGeofencingRadius(jsonObject.get("geofencingRadius").getAsInt());
        }
        if (jsonObject.has("isFeatured") && !jsonObject.get("isFeatured").isJsonNull()) {
            // getAsBoolean parses a string primitive, so a quoted "true" counts as true and any
            // other text, such as "yes", gives false.
            promotion.setFeatured(jsonObject.get("isFeatured").getAsBoolean());
        }
        if (jsonObject.has("isRedeemable") && !jsonObject.get("isRedeemable").isJsonNull()) {
            promotion.setRedeemable(jsonObject.get("isRedeemable").getAsBoolean());
        }
        if (jsonObject.has("showExpiration") && !jsonObject.get("showExpiration").isJsonNull()) {
            promotion.setShowExpiration(jsonObject.get("showExpiration").getAsBoolean());
        }
        if (jsonObject.has("noActionLink") && !jsonObject.get("noActionLink").isJsonNull()) {
            promotion.setNoActionLink(jsonObject.get("noActionLink").getAsBoolean());
        }
        // Only the first school entry is read, for its promotionUrl. An empty array, or a first
        // entry without promotionUrl, leaves the URL unset.
        if (jsonObject.has("schools") && !jsonObject.get("schools").isJsonNull()) {
            JsonArray schoolsArray = jsonObject.get("schools").getAsJsonArray();
            if (schoolsArray.size() > 0 && !schoolsArray.get(0).isJsonNull()) {
                JsonObject schoolObj = schoolsArray.get(0).getAsJsonObject();
                if (schoolObj != null && schoolObj.has("promotionUrl")
                        && !schoolObj.get("promotionUrl").isJsonNull()) {
                    promotion.setUrl(schoolObj.get("promotionUrl").getAsString());
                }
            }
        }
        if (jsonObject.has("detailsContent") && !jsonObject.get("detailsContent").isJsonNull()) {

            // detailsContent and redemptionContent both decode to BNCPromotionDetails through the
            // context, so they share one deserializer (PromotionDetailsAdapter when it is
            // registered for that type) but are stored in separate properties.
            final BNCPromotionDetails details = context.deserialize(jsonObject
                    .get("detailsContent"), BNCPromotionDetails.class);
            promotion.setDetails(details);
        }
        if (jsonObject.has("redemptionContent")
                && !jsonObject.get("redemptionContent").isJsonNull()) {

            final BNCPromotionDetails details = context.deserialize(jsonObject
                    .get("redemptionContent"), BNCPromotionDetails.class);
            promotion.setRedemptionDetails(details);

        }
        if (jsonObject.has("geoEventContent")
                && !jsonObject.get("geoEventContent").isJsonNull()) {

            // Event content and general-merchandise content decode to their own types; either,
            // both or neither may be present, and each is stored independently.
            final BNCEventDetails details = context.deserialize(jsonObject
                    .get("geoEventContent"), BNCEventDetails.class);
            promotion.setEventDetails(details);

        }
        if (jsonObject.has("geoGMContent")
                && !jsonObject.get("geoGMContent").isJsonNull()) {

            final BNCGeneralMerchandiseDetails details = context.deserialize(jsonObject
                    .get("geoGMContent"), BNCGeneralMerchandiseDetails.class);
            promotion.setGeneralMerchandiseDetails(details);

        }

        if (jsonObject.has("type")) {
            // The type string is upper-cased with the default locale and must then exactly equal a
            // PromotionType constant name, so mixed-case input such as "Abc" is looked up as
            // "ABC". valueOf throws IllegalArgumentException for any other name, which aborts the
            // whole promotion.
            promotion.setType(PromotionType.valueOf(jsonObject.get("type").getAsString()
                    .toUpperCase(Locale.getDefault())));
        }

        return promotion;
    }

}
