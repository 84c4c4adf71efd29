/*
 * Describes the loyalty feature: whether it is active, which transaction types it supports, and
 * the logo, vendor name and terms to show. It is filled either from the first "loyalty" entry in a
 * remote config's "features" array or from a parcel. writeToParcel and the Parcel constructor must
 * keep the same field order: three flag bytes, then logoFilename, vendorName, terms and logoURL as
 * strings. The no-argument constructor gives an inactive feature with built-in terms text.
 */
package com.zalratra.bnc.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

public class BNCLoyaltyFeature implements Parcelable {

    public static final Creator<BNCLoyaltyFeature> CREATOR = new Creator<BNCLoyaltyFeature>() {
        @Override
        public BNCLoyaltyFeature createFromParcel(Parcel in) {
            return new BNCLoyaltyFeature(in);
        }

        @Override
        public BNCLoyaltyFeature[] newArray(int size) {
            return new BNCLoyaltyFeature[size];
        }
    };

    /**
     * True if Loyalty feature is active, false otherwise
     */
    @SerializedName("isActive")
    private Boolean isActive = false;

    /**
     * Whether it supports baristaType transactions between user and Merchant
     */
    @SerializedName("baristaType")
    private Boolean doesSupportBaristaType = false;

    /**
     * Whether it supports self-serve transactions between user and Merchant
     */
    @SerializedName("selfServedType")
    private Boolean doesSupportSelfServedType = false;

    /**
     * The filename of drawable logo file that should be used for Loyalty Logo
     */
    @SerializedName("logoFilename")
    private String logoFilename;

    /**
     * The URL pointing to the logo of the current Merchant
     */
    @SerializedName("logoUrl")
    private String logoURL;

    /**
     * Vendor's name to be used and displayed in Loyalty components
     */
    @SerializedName("vendorName")
    private String vendorName;

    /**
     * Terms to attend displaying
     */
    @SerializedName("terms")
    private String terms;

    /**
     * Only this constructor supplies default terms. Both booleans keep their false initial values,
     * and the strings other than terms stay null.
     */
    public BNCLoyaltyFeature() {
        this.isActive = false;
        terms = "Limit one digital stamp per beverage purchased. After the purchase of 9 beverages the customer can receive 1 free beverage. Offer must be presented at register, on mobile device within the College Bookstore App to receive one free handcrafted beverage. Offer valid on any handcrafted Caf\u00e9 beverage. Offer not valid on bottle beverages. Item redeemed from this offer cannot be combined with any other promotion or discount. Single-use only. Void where prohibited. Cash value 1/100\u00a2. Not valid if reproduced, sold, screenshotted or transferred. Starbucks and Starbucks logo are trademarks or registered trademarks of Starbucks. \u2028\u00a92017 Starbucks. All rights reserved.";
    }

    /**
     * The three flags are read as bytes, each nonzero byte meaning true, and then four strings in
     * the order writeToParcel writes them.
     */
    private BNCLoyaltyFeature(Parcel in) {
        isActive = false;
        doesSupportBaristaType = false;
        doesSupportSelfServedType = false;
        isActive = in.readByte() != 0;
        doesSupportBaristaType = in.readByte() != 0;
        doesSupportSelfServedType = in.readByte() != 0;
        logoFilename = in.readString();
        vendorName = in.readString();
        terms = in.readString();
        logoURL = in.readString();
    }

    /**
     * Each flag starts false and each string null, and a field changes only when the matching
     * entry has its key. Example: {"features":[{"key":"Loyalty","isActive":true,"logo":"cup"}]}
     * gives active true, both transaction types false, logoFilename "cup" and terms null.
     */
    public BNCLoyaltyFeature(JsonObject json) {
        isActive = false;
        doesSupportBaristaType = false;
        doesSupportSelfServedType = false;
        if (json.has("features")) {
            JsonArray jsonFeatures = json.getAsJsonArray("features");
            //searches for "loyalty" node in config
            for (int i = 0; i < jsonFeatures.size(); i++) {
                JsonObject feature = jsonFeatures.get(i).getAsJsonObject();
                // Only the first entry whose key matches is read, and each entry checked before it
                // needs a string "key".
                if (feature.get("key").getAsString().equalsIgnoreCase("loyalty")) {
                    if (feature.has("isActive")) {
                        isActive = feature.get("isActive").getAsBoolean();
                    }
                    if (feature.has("selfServedType")) {
                        doesSupportSelfServedType = feature.get("selfServedType").getAsBoolean();
                    }
                    if (feature.has("baristaType")) {
                        doesSupportBaristaType = feature.get("baristaType").getAsBoolean();
                    }
                    // The config key here is "logo", not the "logoFilename" name in the field
                    // annotation.
                    if (feature.has("logo")) {
                        logoFilename = feature.get("logo").getAsString();
                    }
                    if (feature.has("vendorName")) {
                        vendorName = feature.get("vendorName").getAsString();
                    }

                    //optional fields
                    if (feature.has("terms")) {
                        terms = feature.get("terms").getAsString();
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
        // The three flags are unboxed here, so each must be non-null when the object is written.
        dest.writeByte((byte) (isActive ? 1 : 0));
        dest.writeByte((byte) (doesSupportBaristaType ? 1 : 0));
        dest.writeByte((byte) (doesSupportSelfServedType ? 1 : 0));
        dest.writeString(logoFilename);
        dest.writeString(vendorName);
        dest.writeString(terms);
        // logoURL comes last, matching the final read in the Parcel constructor.
        dest.writeString(logoURL);
    }

    /**
     * Unboxes the stored flag to a primitive boolean.
     */
    public boolean doesSupportBaristaType() {
        return doesSupportBaristaType;
    }

    public boolean doesSupportSelfServedType() {
        return doesSupportSelfServedType;
    }

    public String getLogoFilename() {
        return logoFilename;
    }

    public String getLogoURL() {
        return logoURL;
    }

    public String getVendorName() {
        return vendorName;
    }

    public String getTerms() {
        return terms;
    }

    public Boolean getActive() {
        // Gives false in place of a null flag.
        return ((isActive != null) ? isActive : false);
    }
}
