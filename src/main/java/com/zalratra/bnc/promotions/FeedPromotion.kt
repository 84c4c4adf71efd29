/*
 * Holds one promotion's display, deeplink, targeting and promo-code data in read-only properties.
 * Being a data class gives it structural equality, hashCode and copy(). Implementing Serializable
 * lets instances go where java.io serialization is expected.
 */
package com.zalratra.bnc.promotions

import java.io.Serializable
import java.util.Date
import type.Brand
import type.Category
import type.DeeplinkScreenType
import type.Sport

/**
 * Only id, type and campaignCategories have no default. campaignCategories is nullable but still
 * has to be passed, even if only as null. Every other field falls back to null or false.
 */
data class FeedPromotion(
    val id: String,
    val type: String,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val imageUrl: String? = null,
    val isFeatured: Boolean = false,
    val isRedeemable: Boolean = false,
    val showExpiration: Boolean = false,
    val description: String? = null,
    val schools: List<SchoolPromotionInformation>? = null,
    val noActionLink: Boolean = false,
    val includeDeeplink: Boolean = false,
    val deeplinkScreen: DeeplinkScreenType? = null,
    val deeplinkStoreSection: String? = null,
    val deeplinkAnalytics: String? = null,
    val brands: List<Brand>? = null,
    val sports: List<Sport>? = null,
    val categories: List<Category>? = null,
    val title: String? = null,
    val content: PromotionContent? = null,
    val promoCode: String? = null,
    val promoCodeDetail: String? = null,
    val storeReasonCode: String? = null,
    val partnerLogoUrl: String? = null,
    val campaignCategories: List<String>?
) : Serializable
