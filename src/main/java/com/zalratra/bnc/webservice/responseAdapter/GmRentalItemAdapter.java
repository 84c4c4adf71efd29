/*
 * Builds a GmRentalItem from one JSON object, copying each recognized key into its setter when the
 * key is present. Text keys are read as strings and the two price keys as floats.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.GmRentalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class GmRentalItemAdapter implements JsonDeserializer<GmRentalItem>{

	@Override
	public GmRentalItem deserialize(JsonElement element, Type type,
			JsonDeserializationContext context) throws JsonParseException {
		JsonObject jsonObject = element.getAsJsonObject();
		GmRentalItem item = new GmRentalItem();
		
		// Only presence is checked, so a key that holds JSON null makes getAsString or getAsFloat
		// throw UnsupportedOperationException.
		if (jsonObject.has("name")){
			JsonElement name = jsonObject.get("name");
			String value = name.getAsString();
			
			item.setName(value);
		}
		
		if (jsonObject.has("buyoutURL")){
			JsonElement buyoutURL = jsonObject.get("buyoutURL");
			String value = buyoutURL.getAsString();
			
			item.setBuyOutUrl(value);
		}
		
		// The due date is stored as the raw string, with no date parsing.
		if (jsonObject.has("dueDate")){
			JsonElement duedate = jsonObject.get("dueDate");
			String value = duedate.getAsString();
			
			item.setDueDate(value);
		}
		
		// The camelCase buyoutPrice is preferred, and buyoutprice is read only when buyoutPrice is
		// absent, so when both are present the lowercase value is ignored. A value of 19.99 or
		// "19.99" sets 19.99f.
		if (jsonObject.has("buyoutPrice")){
			JsonElement buyoutPrice = jsonObject.get("buyoutPrice");
			float value = buyoutPrice.getAsFloat();
			
			item.setBuyoutPrice(value);
		}
		else if(jsonObject.has("buyoutprice")){
			JsonElement buyoutPrice = jsonObject.get("buyoutprice");
			float value = buyoutPrice.getAsFloat();
			
			item.setBuyoutPrice(value);
		}
		
		if (jsonObject.has("reason")){
			JsonElement reason = jsonObject.get("reason");
			String value = reason.getAsString();
			
			item.setReason(value);
		}
		
		// price is read separately from the buyout price, and both may be set.
		if (jsonObject.has("price")){
			JsonElement price = jsonObject.get("price");
			float value = price.getAsFloat();
			
			item.setPrice(value);
		}
		
		return item;
	}

}
