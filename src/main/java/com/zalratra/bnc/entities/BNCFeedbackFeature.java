/*
 * Builds the feedback-prompt settings from a remote config JSON and carries them between Android
 * components as a Parcelable. The JSON constructor scans the "features" array for the first entry
 * keyed "feedback" and copies its active flag and minimum day gap. The Parcel constructor and
 * writeToParcel move the same two fields in one fixed order.
 */
package com.zalratra.bnc.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BNCFeedbackFeature implements Parcelable {
    public static final Creator<BNCFeedbackFeature> CREATOR = new Creator<BNCFeedbackFeature>() {
        @Override
        public BNCFeedbackFeature createFromParcel(Parcel in) {
            return new BNCFeedbackFeature(in);
        }

        @Override
        public BNCFeedbackFeature[] newArray(int size) {
            return new BNCFeedbackFeature[size];
        }
    };

    @SerializedName("isActive")
    private Boolean isActive = false;


    @SerializedName("minDaysBetweenPrompts")
    private Integer minDaysBetweenPrompts;

    /**
     * Reads fields in the order writeToParcel writes them, a byte and then a value; changing one
     * side without the other misreads the parcel.
     */
    private BNCFeedbackFeature(Parcel in) {
        isActive = in.readByte() != 0;
        // readValue gives back null when the day gap was written as null.
        minDaysBetweenPrompts = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Leaves isActive false and minDaysBetweenPrompts null when "features" or a matching entry is
     * missing. Every entry up to the match must be an object with a string "key". Example:
     * [{"key":"FEEDBACK","isActive":true,"min_days_between_prompts":7}] matches despite the case
     * and gives active true and 7 days.
     */
    public BNCFeedbackFeature(JsonObject json) {
        if (json.has("features")) {
            JsonArray jsonFeatures = json.getAsJsonArray("features");
            //searches for "feedback" node in config
            for (int i = 0; i < jsonFeatures.size(); i++) {
                JsonObject feature = jsonFeatures.get(i).getAsJsonObject();
                if (feature.get("key").getAsString().equalsIgnoreCase("feedback")) {
                    if (feature.has("isActive")) {
                        isActive = feature.get("isActive").getAsBoolean();
                    }

                    if (feature.has("min_days_between_prompts")) {
                        minDaysBetweenPrompts = feature.get("min_days_between_prompts").getAsInt();
                    }
                    break; // to ensure that we've got the first only.
                }
            }
        }
    }

    /**
     * Returns the minimum days between prompts, or null when the config gave none.
     */
    public Integer getMinNumberBetweenPrompts(){
        return minDaysBetweenPrompts;
    }
    public Boolean getActive() {
        return ((isActive != null) ? isActive: false);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeValue(minDaysBetweenPrompts);
    }
}
