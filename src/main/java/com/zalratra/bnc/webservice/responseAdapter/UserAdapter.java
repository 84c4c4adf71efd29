/*
 * Builds a User from a server JSON object. It first reads the top-level id, timestamps and email,
 * then, if a "profile" object is present, switches to it and reads the name, school, type,
 * graduation year, cafe loyalty counters, preferences, push tokens, interest lists and birthdate.
 * Nested values such as preferences, token maps, sports, categories and brands are handed back to
 * the Gson context, so whatever deserializer Gson holds for those types parses them. When a
 * profile is present, the four loyalty counters, the preferences and the devices are always set,
 * with 0 or empty objects standing in for missing keys.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.RegisteredDevices;
import com.zalratra.bnc.entities.User;
import com.zalratra.bnc.entities.UserPreferences;
import com.zalratra.bnc.helpers.DateHelper;
import com.zalratra.bnc.model.ApparelBrand;
import com.zalratra.bnc.model.FeedCategory;
import com.zalratra.bnc.model.Sport;
import com.zalratra.bnc.model.UserType;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class UserAdapter implements JsonDeserializer<User> {

    @Override
    public User deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        User user = new User();

        // A new SimpleDateFormat on each call keeps the instance unshared, since SimpleDateFormat
        // is not thread-safe. The quoted 'Z' is matched as a literal letter. This formatter is
        // used only for birthdate; createdAt and updatedAt go through DateHelper instead.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        // "_id" is required because there is no has() check here: Gson's get returns null for a
        // missing key, and the getAsString call on that null throws.
        user.setObjectId(jsonObject.get("_id").getAsString());

        if (jsonObject.has("createdAt")) {
            user.setCreatedAt(DateHelper.parseServerDate(jsonObject.get("createdAt").getAsString()));
        }

        if (jsonObject.has("updatedAt")) {
            user.setUpdatedAt(DateHelper.parseServerDate(jsonObject.get("updatedAt").getAsString()));
        }

        if (jsonObject.has("email")) {
            user.setEmail(jsonObject.get("email").getAsString());
        }

        if (jsonObject.has("profile")) {

            // Reassigning jsonObject makes every later lookup read from the profile object, not
            // the top level, so any top-level field has to be read before this line.
            jsonObject = jsonObject.getAsJsonObject("profile");

            // The server's hasMobileProfile flag is what sets the user's verified state.
            if (jsonObject.has("hasMobileProfile")) {
                user.setAccountVerified(jsonObject.get("hasMobileProfile").getAsBoolean());
            }

            if (jsonObject.has("firstName")) {
                user.setFirstName(jsonObject.get("firstName").getAsString());
            }

            if (jsonObject.has("lastName")) {
                user.setLastName(jsonObject.get("lastName").getAsString());
            }

            // The explicit isJsonNull check is needed because getAsString on a JSON null throws;
            // with it, "schoolId": null leaves the school id unset.
            if (jsonObject.has("schoolId") && !jsonObject.get("schoolId").isJsonNull()) {
                user.setSchoolId(jsonObject.get("schoolId").getAsString());
            }

            if (jsonObject.has("userType")) {
                JsonElement uType = jsonObject.get("userType");
                if (!uType.isJsonNull()) {
                    UserType userType = UserType.fromStringValue(uType.getAsString());
                    user.setUserType(userType);
                }
            }

            if (jsonObject.has("gradYear")) {
                JsonElement gYear = jsonObject.get("gradYear");

                // A JSON null prints as the text null, so comparing toString with "null" skips
                // {"gradYear": null}. Any other value goes to getAsInt.
                if (gYear != null && !"null".equalsIgnoreCase(gYear.toString())) {
                    user.setClassYear(gYear.getAsInt());
                }
            }

            // Each of the four loyalty counters falls back to 0 when its key is absent, so after
            // this block every counter holds either the server value or 0.
            if (jsonObject.has("selfServedCafeRewardsCount")) {
                user.setLoyaltyCafeSelfServedRedeemableCount(jsonObject.get("selfServedCafeRewardsCount").getAsInt());
            } else {
                user.setLoyaltyCafeSelfServedRedeemableCount(0);
            }

            if (jsonObject.has("selfServedCardScansUntilReward")) {
                user.setLoyaltyCafeSelfServedScansNeededCount(jsonObject.get("selfServedCardScansUntilReward").getAsInt());
            } else {
                user.setLoyaltyCafeSelfServedScansNeededCount(0);
            }

            if (jsonObject.has("baristaCafeRewardsCount")) {
                user.setLoyaltyCafeBaristaRedeemableCount(jsonObject.get("baristaCafeRewardsCount").getAsInt());
            } else {
                user.setLoyaltyCafeBaristaRedeemableCount(0);
            }

            if (jsonObject.has("baristaCardScansUntilReward")) {
                user.setLoyaltyCafeBaristaScansNeededCount(jsonObject.get("baristaCardScansUntilReward").getAsInt());
            } else {
                user.setLoyaltyCafeBaristaScansNeededCount(0);
            }

            // Preferences go through the context, so Gson's deserializer for UserPreferences does
            // the parsing. A missing key yields a fresh default object, so callers get a non-null
            // preferences value whenever a profile was present.
            if (jsonObject.has("preferences")) {
                user.setPreferences(context.deserialize(jsonObject.get("preferences"), UserPreferences.class));
            } else {
                user.setPreferences(new UserPreferences());
            }

            if (jsonObject.has("pushTokens")) {
                // The anonymous TypeToken subclass keeps the full generic type
                // ArrayList<Map<String, String>> at runtime, so Gson builds a list of string maps,
                // one per token entry, instead of losing the element type to erasure.
                Type type = new TypeToken<ArrayList<Map<String, String>>>() {
                }.getType();
                ArrayList<Map<String, String>> tokens = context.deserialize(jsonObject.get("pushTokens"), type);
                user.setDevices(new RegisteredDevices(tokens));
            } else {
                user.setDevices(new RegisteredDevices());
            }

            if (jsonObject.has("sports")) {
                JsonElement items = jsonObject.get("sports");
                if (items != null) {
                    // The sports list here and the categories and brands lists below follow the
                    // same pattern: each has its own TypeToken, so every element is deserialized
                    // as that model type.
                    List<Sport> sports = context.deserialize(items, new TypeToken<ArrayList<Sport>>(){}.getType());
                    user.setSports(sports);
                }
            }

            if (jsonObject.has("categories")) {
                JsonElement items = jsonObject.get("categories");
                if (items != null) {
                    List<FeedCategory> categories = context.deserialize(items, new TypeToken<ArrayList<FeedCategory>>(){}.getType());
                    user.setCategories(categories);
                }
            }

            if (jsonObject.has("brands")) {
                JsonElement items = jsonObject.get("brands");
                if (items != null) {
                    List<ApparelBrand> brands = context.deserialize(items, new TypeToken<ArrayList<ApparelBrand>>(){}.getType());
                    user.setBrands(brands);
                }
            }

            if (jsonObject.has("birthdate")) {
                JsonElement items = jsonObject.get("birthdate");
                if (items != null && !items.isJsonNull()) {
                    // The birthdate is read through the context as a String and then parsed with
                    // the per-call formatter above.
                    String birthdate = context.deserialize(items, String.class);

                    try {
                        user.setBirthdate(dateFormat.parse(birthdate));
                    } catch (ParseException e) {
                        // A birthdate that does not match the pattern is only logged, so a bad
                        // value leaves birthdate unset but never fails the whole user.
                        Timber.e(e,"Failed to parse date string" + birthdate);
                    }
                }
            }
        }


        // Without a "profile" object, the returned user carries only the id, timestamps and email,
        // and every other field keeps whatever the User constructor gave it.
        return user;
    }
}
