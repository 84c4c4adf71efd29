package com.zalratra.bnc.webservice.requestAdapter;

import com.zalratra.bnc.entities.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Writes a User for "PUT mobile/users/{id}" in the shape UserAdapter reads: email at the top, the
 * rest in "profile" (userType in lower case, as the other requests send it).
 */
public class UserSerializer implements JsonSerializer<User> {

    @Override
    public JsonElement serialize(User user, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        json.addProperty("_id", user.getObjectId());
        json.addProperty("email", user.getEmail());

        JsonObject profile = new JsonObject();
        profile.addProperty("firstName", user.getFirstName());
        profile.addProperty("lastName", user.getLastName());
        profile.addProperty("schoolId", user.getSchoolId());
        profile.addProperty("gradYear", user.getClassYear());
        profile.addProperty("userType", user.getUserType() != null ? user.getUserType().name().toLowerCase() : null);
        profile.add("birthdate", context.serialize(user.getBirthdate()));
        profile.add("sports", context.serialize(user.getSports()));
        profile.add("preferences", context.serialize(user.getPreferences()));
        json.add("profile", profile);
        return json;
    }
}
