/*
 * Builds a TbRentalItem from one JSON object. It reads the same rental fields as
 * RentalItemAdapter, then also copies the item price, the total and an access code.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.TbRentalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class TbRentalItemAdapter implements JsonDeserializer<TbRentalItem> {
    @Override
    public TbRentalItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException
    {
        JsonObject jsonObject = json.getAsJsonObject();
        TbRentalItem item = new TbRentalItem();
        if (jsonObject.has("name")) {
            item.setName(jsonObject.get("name").getAsString());
        }
        // Only the buyoutURL spelling is read here, so a payload that uses buyOutUrl leaves the
        // URL unset.
        if (jsonObject.has("buyoutURL")) {
            item.setBuyOutUrl(jsonObject.get("buyoutURL").getAsString());
        }
        if (jsonObject.has("dueDate")) {
            item.setDueDate(jsonObject.get("dueDate").getAsString());
        }
        // buyoutPrice wins over buyoutprice when both are present. Each is read with getAsFloat,
        // so a string "9.99" also yields 9.99f.
        if (jsonObject.has("buyoutPrice")) {
            item.setBuyoutPrice(jsonObject.get("buyoutPrice").getAsFloat());
        } else if(jsonObject.has("buyoutprice")) {
            item.setBuyoutPrice(jsonObject.get("buyoutprice").getAsFloat());
        }
        if (jsonObject.has("reason")) {
            item.setReason(jsonObject.get("reason").getAsString());
        }
        if (jsonObject.has("price")) {
            item.setPrice(jsonObject.get("price").getAsFloat());
        }
        if (jsonObject.has("total")) {
            // The JSON key total is stored as the total price, separate from price. Both values
            // are taken as sent, with no arithmetic between them.
            item.setTotalPrice(jsonObject.get("total").getAsFloat());
        }
        if (jsonObject.has("accessCode")) {
            item.setAccessCode(jsonObject.get("accessCode").getAsString());
        }
        return item;
    }
}
