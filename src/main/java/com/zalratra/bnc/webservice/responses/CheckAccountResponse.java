/*
 * Holds two raw maps returned by an account check, one for each account kind, and answers which of
 * them exist. A null map means there is no such account, so hasNoAccount is true only when both
 * are null. The ID helpers each read one key and return null when either the map or the key is
 * missing.
 */
package com.zalratra.bnc.webservice.responses;

import java.util.Map;

public class CheckAccountResponse {

    private Map cloudmineUser;
    private Map legacyUser;

    public Map getCloudmineUser() {
        return cloudmineUser;
    }

    public void setCloudmineUser(Map cloudmineUser) {
        this.cloudmineUser = cloudmineUser;
    }

    public Map getLegacyUser() {
        return legacyUser;
    }

    public void setLegacyUser(Map legacyUser) {
        this.legacyUser = legacyUser;
    }

    public String getLegacyUserID() {
        Map user = getLegacyUser();

        if (user != null) {
            if (!user.containsKey("__id__")){
                return null;
            }

            // The cast requires the "__id__" value to be a String; any other type stored there
            // throws ClassCastException.
            return (String) user.get("__id__");
        }

        return null;
    }

    public String getCloudmineUserSchoolID() {
        Map user = getCloudmineUser();

        if (user != null) {
            if (!user.containsKey("schoolID")){
                return null;
            }

            // The same String cast applies to "schoolID".
            return (String) user.get("schoolID");
        }

        return null;
    }

    public boolean hasNoAccount() {
        return getCloudmineUser() == null && getLegacyUser() == null;
    }

    public boolean hasCloudmineUser() {
        return getCloudmineUser() != null;
    }

    public boolean hasLegacyUser() {
        return getLegacyUser() != null;
    }
}
