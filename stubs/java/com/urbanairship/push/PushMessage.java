// Stand-in for Airship's com.urbanairship.push.PushMessage (Airship SDK, not served by the
// registry). Wraps the data of one push message (the FCM data map): "alert" is the text,
// "notification_tag" the notification tag, "actions" a JSON object of action name to value;
// every key can be read with getExtra.
package com.urbanairship.push;

import com.urbanairship.actions.ActionValue;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PushMessage {
    /**
     * Short keys in this stub; Airship's PushMessage reads the alert and actions under keys
     * starting with com.urbanairship.
     */
    public static final String EXTRA_ALERT = "alert";
    public static final String EXTRA_NOTIFICATION_TAG = "notification_tag";
    public static final String EXTRA_ACTIONS = "actions";

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = new HashMap<>(data);
    }

    public String getExtra(String key) {
        return data.get(key);
    }

    public String getAlert() {
        return data.get(EXTRA_ALERT);
    }

    public String getNotificationTag() {
        return data.get(EXTRA_NOTIFICATION_TAG);
    }

    public Map<String, ActionValue> getActions() {
        Map<String, ActionValue> actions = new HashMap<>();
        String json = data.get(EXTRA_ACTIONS);
        if (json == null) {
            return actions;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> names = object.keys();
            while (names.hasNext()) {
                String name = names.next();
                actions.put(name, new ActionValue(object.get(name)));
            }
        } catch (JSONException e) {
            // Not a JSON object: the message has no actions.
        }
        return actions;
    }
}
