package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.Delivery;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads an order's "delivery": a pick-up fills the location from the pickLocation* keys, a
 * delivery ("deliveryMethod": "Delivery") from the ship* keys.
 */
public class DeliveryAdapter implements JsonDeserializer<Delivery> {

    @Override
    public Delivery deserialize(JsonElement element, Type type,
                                JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = element.getAsJsonObject();
        Delivery delivery = new Delivery();

        String method = string(jsonObject, "deliveryMethod");
        if (method != null) {
            delivery.setDeliveryMethod(method);
        }
        delivery.setPickDate(string(jsonObject, "pickDate"));

        if (delivery.getDeliveryMethod() == Delivery.DeliveryMethod.DELIVERY) {
            delivery.setLocationAddress1(string(jsonObject, "shipAddress1"));
            delivery.setLocationAddress2(string(jsonObject, "shipAddress2"));
            delivery.setLocationCity(string(jsonObject, "shipCity"));
            delivery.setLocationState(string(jsonObject, "shipState"));
            delivery.setLocationZip(string(jsonObject, "shipZip"));
            delivery.setLocationPhone(string(jsonObject, "shipPhone"));
        } else {
            delivery.setLocation(string(jsonObject, "pickLocation"));
            delivery.setLocationAddress1(string(jsonObject, "pickLocationAddr1"));
            delivery.setLocationAddress2(string(jsonObject, "pickLocationAddr2"));
            delivery.setLocationCity(string(jsonObject, "pickLocationCity"));
            delivery.setLocationState(string(jsonObject, "pickLocationState"));
            delivery.setLocationZip(string(jsonObject, "pickLocationZip"));
        }

        return delivery;
    }

    private static String string(JsonObject jsonObject, String key) {
        return jsonObject.has(key) && !jsonObject.get(key).isJsonNull() ? jsonObject.get(key).getAsString() : null;
    }
}
