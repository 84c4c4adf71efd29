/*
 * Keeps a user's push registrations as an ordered list of string maps, oldest first. addPushToken
 * appends an entry only if its endpoint ARN is new, and trims the front so at most five remain.
 * getCurrentPushEndpointARN reads the newest entry, and getList hands out the same list for
 * serialization.
 */
package com.zalratra.bnc.entities;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class RegisteredDevices {
    private ArrayList<Map<String, String>> pushTokens = new ArrayList<>();

    public RegisteredDevices() {
        // Default CTOR
    }

    /**
     * The given list is kept, not copied, so changes made here show in the caller's list.
     */
    public RegisteredDevices(ArrayList<Map<String, String>> pushTokens) {
        this.pushTokens = pushTokens;
    }

    public ArrayList<String> getLegacyPushDeviceIDs() {
        ArrayList<String> legacyList = new ArrayList<>();
        for (Map<String, String> token : pushTokens) {
            if (token.containsKey("device_id")) {
                legacyList.add(token.get("device_id"));
            }
        }
        return legacyList;
    }

    public void addPushToken(String arn) {
        if (hasPushTokenBeenAdded(arn))
            return;

        // Leaves room for exactly one more entry. With 7 entries, the first 3 are removed, leaving
        // 4, and the add below makes 5.
        if (pushTokens.size() > 4) {
            int size = pushTokens.size() - 4;
            pushTokens.subList(0, size).clear();
        }

        HashMap<String, String> newToken = new HashMap<>();
        newToken.put("endpointARN", arn);
        newToken.put("platform", "android");
        // Seconds since the epoch, not milliseconds.
        newToken.put("timestamp", String.valueOf(new Date().getTime() / 1000));

        pushTokens.add(newToken);
    }

    private boolean hasPushTokenBeenAdded(String arn) {
        for (Map<String, String> token : pushTokens) {
            String apnsARN = token.get("endpointARN");
            // Matching ignores case, and a null arn never matches, so it is always appended.
            if (apnsARN != null && apnsARN.equalsIgnoreCase(arn)) {
                return true;
            }
        }
        return false;
    }

    public String getCurrentPushEndpointARN() {
        String tokenARN = null;

        if (pushTokens != null && !pushTokens.isEmpty()) {
            Map<String, String> currentDeviceToken = pushTokens.get(pushTokens.size() - 1);
            if (currentDeviceToken != null) {
                tokenARN = currentDeviceToken.get("endpointARN");
            }
        }
        return tokenARN;
    }

    public ArrayList<Map<String, String>> getList() {
        return pushTokens;
    }
}
