/*
 * Holds whether geotargeting is switched on, read from a remote config JSON and carried between
 * Android components as a Parcelable. The JSON constructor takes the flag from the first
 * "features" entry whose key equals "geotargeting", ignoring case, and otherwise leaves it false.
 * Through a parcel the flag travels as a single byte.
 */
package com.zalratra.bnc.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BNCGeofencingFeature implements Parcelable {
    public static final Creator<BNCGeofencingFeature> CREATOR = new Creator<BNCGeofencingFeature>() {
        @Override
        public BNCGeofencingFeature createFromParcel(Parcel in) {
            return new BNCGeofencingFeature(in);
        }

        @Override
        public BNCGeofencingFeature[] newArray(int size) {
            return new BNCGeofencingFeature[size];
        }
    };

    @SerializedName("isActive")
    private Boolean isActive = false;

    private BNCGeofencingFeature(Parcel in) {
        isActive = in.readByte() != 0;
    }

    /**
     * Entries before the match must be objects with a string "key". Entries after it are never
     * read, so a later duplicate key has no effect.
     */
    public BNCGeofencingFeature(JsonObject json) {
        if (json.has("features")) {
            JsonArray jsonFeatures = json.getAsJsonArray("features");
            //searches for "geotargeting" node in config
            for (int i = 0; i < jsonFeatures.size(); i++) {
                JsonObject feature = jsonFeatures.get(i).getAsJsonObject();
                if (feature.get("key").getAsString().equalsIgnoreCase("geotargeting")) {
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
        // Written as 1 or 0; the Parcel constructor turns any nonzero byte back into true.
        dest.writeByte((byte) (isActive ? 1 : 0));
    }

    /**
     * Gives false rather than null when the flag is unset.
     */
    public Boolean getActive() {

        return ((isActive != null) ? isActive : false);
    }
}
