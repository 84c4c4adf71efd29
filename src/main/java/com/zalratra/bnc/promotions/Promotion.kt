/*
 * Models one promotion for JSON mapping, where Moshi's @Json reads the key "_id" into id. Only id
 * and type lack Kotlin defaults; every other field falls back to null or false, so a promotion can
 * be built from those two values alone.
 */
package com.zalratra.bnc.promotions

import com.squareup.moshi.Json
import java.util.Date
import type.DeeplinkScreenType

/**
 * Deprecated at the default warning level, so uses still compile but are flagged and point to
 * FeedPromotion.
 */
@Deprecated(message = "Replaced with FeedPromotion")
data class Promotion(
    @Json(name = "_id") val id: String,
    val type: String,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val imageUrl: String? = null,
    val isFeatured: Boolean = false,
    val isRedeemable: Boolean = false,
    val showExpiration: Boolean = false,
    val detailsContent: PromotionDetail? = null,
    val redemptionContent: PromotionDetail? = null,
    val description: String? = null,
    val geofencingRadius: Int? = null,
    val generalMerchandiseDetails: GeneralMerchandiseDetail? = null,
    val schools: List<SchoolPromotionInformation>? = null,
    val geoEventContent: EventDetail? = null,
    val noActionLink: Boolean = false,
    val includeDeeplink: Boolean = false,
    val deeplinkScreen: DeeplinkScreenType? = null,
    val deeplinkStoreSection: String? = null,
    val deeplinkAnalytics: String? = null
)
