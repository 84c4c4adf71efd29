package com.zalratra.bnc.webservice.responseAdapter;

import com.zalratra.bnc.model.Customer;
import com.zalratra.bnc.model.Delivery;
import com.zalratra.bnc.model.Feed;
import com.zalratra.bnc.model.FeedType;
import com.zalratra.bnc.model.GmRentalItem;
import com.zalratra.bnc.model.Order;
import com.zalratra.bnc.model.RentalItem;
import com.zalratra.bnc.model.TbRentalItem;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Reads one transaction of the "transactions" results into a Feed: id, notification, creation
 * time, customer, and the order, delivery and item lists under "orderDetails" (each through its
 * own registered adapter).
 */
public class FeedAdapter implements JsonDeserializer<Feed> {

    @Override
    public Feed deserialize(JsonElement element, Type type,
                            JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = element.getAsJsonObject();
        Feed feed = new Feed();

        if (has(jsonObject, "_id")) {
            feed.setObjectId(jsonObject.get("_id").getAsString());
        }
        if (has(jsonObject, "notificationId")) {
            feed.setNotificationId(jsonObject.get("notificationId").getAsLong());
        }
        if (has(jsonObject, "notificationName")) {
            String name = jsonObject.get("notificationName").getAsString();
            feed.setNotificationName(name);
            feed.setFeedType(FeedType.getTypeFor(name));
        }
        if (has(jsonObject, "createdAt")) {
            feed.setCreatedAt(jsonObject.get("createdAt").getAsString());
        }
        if (has(jsonObject, "customer")) {
            feed.setCustomer(context.deserialize(jsonObject.get("customer"), Customer.class));
        }

        if (has(jsonObject, "orderDetails")) {
            JsonObject details = jsonObject.get("orderDetails").getAsJsonObject();
            if (has(details, "order")) {
                feed.setOrder(context.deserialize(details.get("order"), Order.class));
            }
            if (has(details, "delivery")) {
                feed.setDelivery(context.deserialize(details.get("delivery"), Delivery.class));
            }
            if (has(details, "rentalItems")) {
                List<RentalItem> items = context.deserialize(details.get("rentalItems"),
                        new TypeToken<List<RentalItem>>(){}.getType());
                feed.setRentalItems(items);
            }
            if (has(details, "tbItems")) {
                List<TbRentalItem> items = context.deserialize(details.get("tbItems"),
                        new TypeToken<List<TbRentalItem>>(){}.getType());
                feed.setTbRentalitems(items);
            }
            if (has(details, "gmItems")) {
                List<GmRentalItem> items = context.deserialize(details.get("gmItems"),
                        new TypeToken<List<GmRentalItem>>(){}.getType());
                feed.setGmRentalItems(items);
            }
        }

        return feed;
    }

    private static boolean has(JsonObject jsonObject, String key) {
        return jsonObject.has(key) && !jsonObject.get(key).isJsonNull();
    }
}
