/*
 * Reads a member of a Gson JsonObject as a string, returning null when the member is absent or
 * JSON null; otherwise Gson's getAsString conversion applies.
 */
package com.zalratra.bnc.util;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

public class GsonUtils {

    @Nullable
    public static String getAsString(JsonObject jsonObject, String memberName) {

        return jsonObject.has(memberName) && !jsonObject.get(memberName).isJsonNull() ? jsonObject.get(memberName).getAsString() : null;
    }
}
