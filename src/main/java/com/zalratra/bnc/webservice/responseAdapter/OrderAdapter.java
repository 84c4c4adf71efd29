/*
 * Builds an Order from one JSON object. Box number, order number and barcode are copied as
 * strings, and shipping, subtotal, tax and total as floats, each only when its key is present.
 */
package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.Order;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class OrderAdapter implements JsonDeserializer<Order> {

	@Override
	public Order deserialize(JsonElement element, Type type,
							 JsonDeserializationContext context) throws JsonParseException {
		JsonObject jsonObject = element.getAsJsonObject();
		Order order = new Order();

		// Only presence is checked, so a key that holds JSON null makes the getAs call throw
		// UnsupportedOperationException.
		if (jsonObject.has("boxNumber")) {
			JsonElement  boxNumber = jsonObject.get("boxNumber");
			String value = boxNumber.getAsString();
			order.setBoxNumber(value);
		}
		if (jsonObject.has("orderNumber")) {
			JsonElement  orderNumber = jsonObject.get("orderNumber");
			String value = orderNumber.getAsString();
			order.setOrderNumber(value);
		}
		if (jsonObject.has("shipCost")) {
			JsonElement  shipCost = jsonObject.get("shipCost");
			float value = shipCost.getAsFloat();
			order.setShipCost(value);
		}

		// subTotal takes priority, and the lowercase subtotal is read only when subTotal is
		// absent.
		if (jsonObject.has("subTotal")) {
			JsonElement  subTotal = jsonObject.get("subTotal");
			float value = subTotal.getAsFloat();
			order.setSubTotal(value);
		}else if(jsonObject.has("subtotal")){
			JsonElement  subTotal = jsonObject.get("subtotal");
			float value = subTotal.getAsFloat();
			order.setSubTotal(value);
		}

		if (jsonObject.has("tax")) {
			JsonElement  tax = jsonObject.get("tax");
			float value = tax.getAsFloat();
			order.setTax(value);
		}

		// The total is copied from totalPrice, not computed from subtotal, tax and shipping; a
		// payload with subtotal 10, tax 1, shipping 2 and totalPrice 12 stores 12 as given.
		if (jsonObject.has("totalPrice")) {
			JsonElement  orderTotal = jsonObject.get("totalPrice");
			float value = orderTotal.getAsFloat();
			order.setTotalPrice(value);
		}

		if (jsonObject.has("barCode")) {
			// The barCode value is stored as given through setBarCodeUrl.
			JsonElement  barCodeURL = jsonObject.get("barCode");
			String value = barCodeURL.getAsString();
			order.setBarCodeUrl(value);
		}

		return order;
	}
}
