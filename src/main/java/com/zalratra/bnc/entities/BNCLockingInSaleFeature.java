/*
 * Reads a single on/off switch for the config entry keyed "in-aisle" and carries it between
 * Android components as a Parcelable. The JSON constructor copies "isActive" from the first
 * matching entry in the "features" array. Otherwise the switch stays false. Through a parcel it
 * travels as one byte.
 */
package com.zalratra.bnc.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BNCLockingInSaleFeature implements Parcelable {
    public static final Creator<BNCLockingInSaleFeature> CREATOR = new Creator<BNCLockingInSaleFeature>() {
        @Override
        public BNCLockingInSaleFeature createFromParcel(Parcel in) {
            return new BNCLockingInSaleFeature(in);
        }

        @Override
        public BNCLockingInSaleFeature[] newArray(int size) {
            return new BNCLockingInSaleFeature[size];
        }
    };

    /**
     * Whether locking in sale feature is active
     */
    @SerializedName("isActive")
    private Boolean isActive = false;

    /**
     * Reads the single byte written by writeToParcel; any nonzero value means active.
     */
    private BNCLockingInSaleFeature(Parcel in) {
        isActive = in.readByte() != 0;
    }

    /**
     * The key is compared ignoring case, so "IN-AISLE" also matches. A match without "isActive"
     * still ends the search and leaves the switch false. Each entry checked before the match must
     * be an object with a string "key".
     */
    public BNCLockingInSaleFeature(JsonObject json) {
        if (json.has("features")) {
            JsonArray jsonFeatures = json.getAsJsonArray("features");
            //searches for "in-aisle" node in config
            for (int i = 0; i < jsonFeatures.size(); i++) {
                JsonObject feature = jsonFeatures.get(i).getAsJsonObject();
                if (feature.get("key").getAsString().equalsIgnoreCase("in-aisle")) {
                    if (feature.has("isActive")) {
                        isActive = feature.get("isActive").getAsBoolean();
                    }
                    break; // to ensure that we've got the first only.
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

    public Boolean getActive() {
        // Returns false when the flag is null.
        return ((isActive != null) ? isActive : false);
    }
}
