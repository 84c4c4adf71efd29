/*
 * Builds a RentalItem from one JSON object. Name, due date and reason are copied as strings, and
 * two spellings are accepted for both the buyout URL and the buyout price.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.RentalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class RentalItemAdapter implements JsonDeserializer<RentalItem> {
	@Override
	public RentalItem deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException 
	{
		JsonObject jsonObject = json.getAsJsonObject();
		RentalItem item = new RentalItem();
		if (jsonObject.has("name")) {
            item.setName(jsonObject.get("name").getAsString());
        }
        // When both spellings are present the first one wins: {"buyoutURL":"a","buyOutUrl":"b"}
        // stores "a".
        if (jsonObject.has("buyoutURL")) {
            item.setBuyOutUrl(jsonObject.get("buyoutURL").getAsString());
        } else if(jsonObject.has("buyOutUrl")) {
            item.setBuyOutUrl(jsonObject.get("buyOutUrl").getAsString());
        }
		if (jsonObject.has("dueDate")) {
			// dueDate is kept as the raw string and is not parsed into a date.
			item.setDueDate(jsonObject.get("dueDate").getAsString());
		}
        if (jsonObject.has("buyoutPrice")) {
            // The price is read as a float from buyoutPrice, or else from the all-lowercase
            // buyoutprice; {"buyoutprice":12.5} gives 12.5 through the second branch.
            item.setBuyoutPrice(jsonObject.get("buyoutPrice").getAsFloat());
        } else if(jsonObject.has("buyoutprice")) {
            item.setBuyoutPrice(jsonObject.get("buyoutprice").getAsFloat());
        }
		if (jsonObject.has("reason")) {
			item.setReason(jsonObject.get("reason").getAsString());
		}
		return item;
	}
}
