/*
 * Builds a flat Gson JsonObject from a CloudmineUser, copying each getter's value under a fixed
 * key. Scalars go in directly. Preferences and the device list are first turned into JSON text by
 * a separate Gson instance, so a reader of this object must parse those two properties a second
 * time.
 */
package com.zalratra.bnc.entities;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class CloudmineUserLocalSerializer implements JsonSerializer<CloudmineUser> {


    @Override
    public JsonElement serialize(CloudmineUser withUser, Type type, JsonSerializationContext context) {
        JsonObject jsonObject = new JsonObject();

        jsonObject.addProperty("__id__", withUser.getObjectId());
        jsonObject.addProperty("firstName", withUser.getFirstName());
        jsonObject.addProperty("lastName", withUser.getLastName());
        jsonObject.addProperty("email", withUser.getEmail());
        jsonObject.addProperty("schoolID", withUser.getSchoolID());
        jsonObject.addProperty("classYear", withUser.getClassYear());
        // The enum constant's name is lowercased, so a reader must match it case-insensitively. A
        // null user type throws NullPointerException here, as does a null session token on the
        // next line.
        jsonObject.addProperty("userType", withUser.getUserType().name().toLowerCase());
        jsonObject.addProperty("sessionToken", withUser.getSessionToken().transportableRepresentation());
        // When a timestamp is absent, its key is left out instead of being written as null.
        if (withUser.getCreatedAt() != null) {
            jsonObject.addProperty("createdAt", withUser.getCreatedAt().getTime());
        }
        if (withUser.getUpdatedAt() != null) {
            jsonObject.addProperty("updatedAt", withUser.getUpdatedAt().getTime());
        }
        final Gson gson = new Gson();
        // This is a string, not a nested object. For example, a map holding pushEnabled=true
        // becomes the text {"pushEnabled":true}.
        jsonObject.addProperty("preferences", gson.toJson(withUser.getPreferences()));

        jsonObject.addProperty("pushTokens", gson.toJson(withUser.getDevices().getList()));

        jsonObject.addProperty("baristaCardScansCount", withUser.getCafeBaristaScanCount());
        jsonObject.addProperty("baristaCafeRewardsCount", withUser.getCafeBaristaReedemableCount());

        jsonObject.addProperty("selfServedCardScansCount", withUser.getCafeSelfServedScanCount());
        jsonObject.addProperty("selfServedCafeRewardsCount", withUser.getCafeSelfServedRedeemableCount());

        return jsonObject;
    }
}
