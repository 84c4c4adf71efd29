/*
 * Reads the "hide-textbooks" feature switch from a remote config JSON and carries it between
 * Android components as a Parcelable. Only the first "features" entry with that key, compared
 * ignoring case, is used, and the switch stays false when no entry matches. Through a parcel the
 * switch is a single byte.
 */
package com.zalratra.bnc.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BNCHideTextbooksFeature implements Parcelable {
    public static final Creator<BNCHideTextbooksFeature> CREATOR = new Creator<BNCHideTextbooksFeature>() {
        @Override
        public BNCHideTextbooksFeature createFromParcel(Parcel in) {
            return new BNCHideTextbooksFeature(in);
        }

        @Override
        public BNCHideTextbooksFeature[] newArray(int size) {
            return new BNCHideTextbooksFeature[size];
        }
    };

    @SerializedName("isActive")
    private Boolean isActive = false;

    /**
     * Must read exactly the one byte that writeToParcel writes.
     */
    private BNCHideTextbooksFeature(Parcel in) {
        isActive = in.readByte() != 0;
    }

    /**
     * The loop stops at the first key match even if that entry lacks "isActive". Example:
     * [{"key":"hide-textbooks"},{"key":"Hide-Textbooks","isActive":true}] gives false, because the
     * second entry is never reached.
     */
    public BNCHideTextbooksFeature(JsonObject json) {
        if (json.has("features")) {
            JsonArray jsonFeatures = json.getAsJsonArray("features");
            //searches for "hide-textbooks" node in config
            for (int i = 0; i < jsonFeatures.size(); i++) {
                JsonObject feature = jsonFeatures.get(i).getAsJsonObject();
                if (feature.get("key").getAsString().equalsIgnoreCase("hide-textbooks")) {
                    if (feature.has("isActive")) {
                        isActive = feature.get("isActive").getAsBoolean();
                    }
                    break; // to ensure that we'll got the first only.
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isActive ? 1 : 0));
    }

    /**
     * Returns false in place of a null flag.
     */
    public Boolean getActive() {
        return ((isActive != null) ? isActive : false);
    }
}
