/*
 * Converts feed, place, feedback-config, promotion and loyalty QR code objects to and from JSON
 * text through one shared Gson instance. Each pair of static methods is a thin wrapper over toJson
 * and fromJson for a single type, and no state is kept beyond that instance.
 */
package com.zalratra.bnc.model;

import com.zalratra.bnc.entities.PlaceWrapper;
import com.zalratra.bnc.feedback.FeedbackConfig;
import com.zalratra.bnc.promotions.Promotion;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import query.FindOrderDetailsQuery;
import query.TransactionsQuery;

/**
 * Serializes activity related objects
 */
public class ActivityObjectSerializer {
    /**
     * One instance, built with default settings, serves every call, so fields holding null are
     * left out of the JSON that is written.
     */
    private static final Gson BUILDER = new GsonBuilder().create();

    public static PlaceWrapper deserializePlace(String str) {
        return BUILDER.fromJson(str, PlaceWrapper.class);
    }

    public static String serializePlace(PlaceWrapper place) {
        return BUILDER.toJson(place);
    }

    /**
     * Reads a TransactionsQuery.Result, while serializeFeed writes a
     * FindOrderDetailsQuery.Transaction, so the two feed methods work on different types.
     */
    public static TransactionsQuery.Result deserializeFeed(String str) {
        return BUILDER.fromJson(str, TransactionsQuery.Result.class);
    }

    public static String serializeFeed(FindOrderDetailsQuery.Transaction feed) {
        return BUILDER.toJson(feed);
    }

    public static FeedbackConfig deserializeFeedbackConfig(String str) {
        return BUILDER.fromJson(str, FeedbackConfig.class);
    }

    public static String serializeFeedbackConfig(FeedbackConfig config) {
        return BUILDER.toJson(config);
    }

    public static Promotion deserializePromotion(String str) {
        return BUILDER.fromJson(str, Promotion.class);
    }

    public static String serializePromotion(Promotion promo) {
        return BUILDER.toJson(promo);
    }

    public static BNCLoyaltyQRCode deserializeLoyaltyQRCode(String str) {
        return BUILDER.fromJson(str, BNCLoyaltyQRCode.class);
    }

    public static String serializeLoyaltyQRCode(BNCLoyaltyQRCode qrCode) {
        return BUILDER.toJson(qrCode);
    }
}
