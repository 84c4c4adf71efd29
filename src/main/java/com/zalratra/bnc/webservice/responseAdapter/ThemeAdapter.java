/*
 * Builds a BNCTheme from one JSON object, copying the logo file name, logo URL and primary colour
 * hex as strings when their keys exist.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.entities.BNCTheme;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ThemeAdapter implements JsonDeserializer<BNCTheme> {

    @Override
    public BNCTheme deserialize(final JsonElement json, final Type typeOfT,
            final JsonDeserializationContext context) throws JsonParseException {

        final JsonObject jsonObject = json.getAsJsonObject();

        final BNCTheme theme = new BNCTheme();

        // skip the file name when it is a JSON null
        if (jsonObject.has("logoFilename")) {
            final JsonElement logoElement = jsonObject.get("logoFilename");
            // toString() of a JSON null is the bare text null, which this comparison catches. A
            // JSON string "null" prints with its quotes, as "\"null\"", so it is kept as a file
            // name.
            if ((logoElement != null)
                    && !"null".equalsIgnoreCase(logoElement.toString())) {
                theme.setLogoFileName(jsonObject.get("logoFilename").getAsString());
            }
        }
        if (jsonObject.has("logoUrl")) {
            // logoUrl and primaryColorHex are copied as sent; the hex string is neither validated
            // nor parsed.
            theme.setLogoUrl(jsonObject.get("logoUrl").getAsString());
        }
        if (jsonObject.has("primaryColorHex")) {
            theme.setPrimaryColorHex(jsonObject.get("primaryColorHex").getAsString());
        }

        return theme;
    }

}
