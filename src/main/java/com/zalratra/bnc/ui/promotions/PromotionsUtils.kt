/*
 * Removes promotions already redeemed on this device from a feed list and sends analytics events
 * for promotion clicks, swipes and "see all" taps. The filter reads a stored string set of ids
 * through ViewPromptService and drops each feed result whose id is in it. Each click tracker picks
 * a label and event by whether the promotion's type string equals LINK_ONLY, then sends the id,
 * title and description, using empty strings when title or description is null. The general click
 * tracker also calls the featured tracker for featured promotions, so one featured tap produces
 * two events.
 */
package com.zalratra.bnc.ui.promotions

import android.content.Context
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.promotions.FeedPromotion
import com.zalratra.bnc.promotions.PromotionType
import com.zalratra.bnc.repository.ViewPromptService
import query.PromotionsFeedQuery

fun <T : Any> filterRedeemedPromotions(context: Context, list: List<T>): List<T> {
    // Works on a mutable copy, so the caller's list is left as it was, and removal through the
    // iterator works even when the input list is read-only.
    val promotions = list.toMutableList()
    val iterator = promotions.iterator()
    // The set can be null, for example when nothing has been stored under this key; each branch
    // then keeps the item.
    val redeemedList = ViewPromptService(context).getStringSet("LocallyRedeemedPromotions")
    while (iterator.hasNext()) {
        // Only the three feed result types are checked, and any other element falls through the
        // when and stays in the list. Example: [Result1 with id "a", Result2 with id "b"] and a
        // stored set {"b"} returns [Result1 "a"].
        when (val promotion = iterator.next()) {
            is PromotionsFeedQuery.Result1 -> {
                if (redeemedList != null && redeemedList.contains(promotion._id())) {
                    // Removing through the iterator, not the list, avoids a
                    // ConcurrentModificationException during the loop.
                    iterator.remove()
                }
            }
            is PromotionsFeedQuery.Result2 -> {
                if (redeemedList != null && redeemedList.contains(promotion._id())) {
                    iterator.remove()
                }
            }
            is PromotionsFeedQuery.Result3 -> {
                if (redeemedList != null && redeemedList.contains(promotion._id())) {
                    iterator.remove()
                }
            }
        }
    }
    return promotions
}

//event tracking
fun trackPromotionClicked(promotion: FeedPromotion) {
    val clickLabelType: String
    val clickEventType: AnalyticsEvent
    // The type is compared as a string against the enum's toString form, so any other value,
    // including null, is treated as a detailed promotion.
    val isLinkOnly = promotion.type == PromotionType.LINK_ONLY.toString()
    // Missing title or description is sent as an empty string rather than omitted, so every click
    // event carries the same five keys.
    val promoName = promotion.content?.title ?: ""
    val cmsPromotionName = promotion.description ?: ""
    if (isLinkOnly) {
        clickLabelType = "Open Feed Link-Only Promotion"
        clickEventType = AnalyticsEvent.OPEN_FEED_LINK_PROMOTION
    } else {
        clickLabelType = "Open Detailed Promotion"
        clickEventType = AnalyticsEvent.OPEN_DETAILED_PROMOTION
    }
    BNCAnalytics.instance.trackEvent(clickEventType, hashMapOf(
            AnalyticsParams.Label to clickLabelType,
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue,
            AnalyticsParams.Promotion to promotion.id,
            AnalyticsParams.PromotionName to promoName,
            AnalyticsParams.CMSName to cmsPromotionName))
    // A featured promotion is reported twice: once here as a feed open, then again as a featured
    // click with its own label and event.
    if (promotion.isFeatured) {
        trackFeaturedPromotionClicked(promotion)
    }
}

fun trackFeaturedPromotionClicked(promotion: FeedPromotion) {
    val clickLabelType: String
    val clickEventType: AnalyticsEvent
    val isLinkOnly = promotion.type == PromotionType.LINK_ONLY.toString()
    val promoName = promotion.content?.title ?: ""
    val cmsPromotionName = promotion.description ?: ""
    if (isLinkOnly) {
        clickLabelType = "Click Featured Link-Only Promotion"
        clickEventType = AnalyticsEvent.OPEN_FEATURED_LINK_PROMOTION
    } else {
        clickLabelType = "Click Featured Detailed Promotion"
        clickEventType = AnalyticsEvent.OPEN_FEATURED_DETAILED_PROMOTION
    }
    BNCAnalytics.instance.trackEvent(clickEventType, hashMapOf(
            AnalyticsParams.Label to clickLabelType,
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue,
            AnalyticsParams.Promotion to promotion.id,
            AnalyticsParams.PromotionName to promoName,
            AnalyticsParams.CMSName to cmsPromotionName))
}

/**
 * Builds the same five parameters as the featured tracker; only the label and event pair differ,
 * chosen by the same link-only test.
 */
fun trackMyDealsPromotionClicked(promotion: FeedPromotion) {
    val clickLabelType: String
    val clickEventType: AnalyticsEvent
    val isLinkOnly = promotion.type == PromotionType.LINK_ONLY.toString()
    val promoName = promotion.content?.title ?: ""
    val cmsPromotionName = promotion.description ?: ""
    if (isLinkOnly) {
        clickLabelType = "Click My Deals Link-Only Promotion"
        clickEventType = AnalyticsEvent.OPEN_MYDEALS_LINK_PROMOTION
    } else {
        clickLabelType = "Click My Deals Detailed Promotion"
        clickEventType = AnalyticsEvent.OPEN_MYDEALS_DETAILED_PROMOTION
    }
    BNCAnalytics.instance.trackEvent(clickEventType, hashMapOf(
            AnalyticsParams.Label to clickLabelType,
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue,
            AnalyticsParams.Promotion to promotion.id,
            AnalyticsParams.PromotionName to promoName,
            AnalyticsParams.CMSName to cmsPromotionName))
}

/**
 * Same shape again, with the Other label and event pair.
 */
fun trackOtherPromotionClicked(promotion: FeedPromotion) {
    val clickLabelType: String
    val clickEventType: AnalyticsEvent
    val isLinkOnly = promotion.type == PromotionType.LINK_ONLY.toString()
    val promoName = promotion.content?.title ?: ""
    val cmsPromotionName = promotion.description ?: ""
    if (isLinkOnly) {
        clickLabelType = "Click Other Link-Only Promotion"
        clickEventType = AnalyticsEvent.OPEN_OTHER_LINK_PROMOTION
    } else {
        clickLabelType = "Click Other Detailed Promotion"
        clickEventType = AnalyticsEvent.OPEN_OTHER_DETAILED_PROMOTION
    }
    BNCAnalytics.instance.trackEvent(clickEventType, hashMapOf(
            AnalyticsParams.Label to clickLabelType,
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue,
            AnalyticsParams.Promotion to promotion.id,
            AnalyticsParams.PromotionName to promoName,
            AnalyticsParams.CMSName to cmsPromotionName))
}

/**
 * Swipe events carry only a label and the Promotions category, with no promotion details.
 */
fun trackPromotionsSwipe() {
    BNCAnalytics.instance.trackEvent(AnalyticsEvent.SWIPE_ALL, hashMapOf(
            AnalyticsParams.Label to "Swipe All Promotions",
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue))
}

fun trackFeaturedPromotionsSwipe() {
    BNCAnalytics.instance.trackEvent(AnalyticsEvent.SWIPE_FEATURED, hashMapOf(
            AnalyticsParams.Label to "Swipe Featured Promotions",
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue))
}

fun trackMyDealsPromotionsSwipe() {
    BNCAnalytics.instance.trackEvent(AnalyticsEvent.SWIPE_MYDEALS, hashMapOf(
            AnalyticsParams.Label to "Swipe My Deals Promotions",
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue))
}

fun trackOtherPromotionsSwipe() {
    BNCAnalytics.instance.trackEvent(AnalyticsEvent.SWIPE_OTHER, hashMapOf(
            AnalyticsParams.Label to "Swipe Other Promotions",
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue))
}

/**
 * See-all events, like the swipe events, send only a fixed label and the Promotions category.
 */
fun trackSeeAllFeaturedPromotionsClick() {
    BNCAnalytics.instance.trackEvent(AnalyticsEvent.SEE_ALL_FEATURED, hashMapOf(
            AnalyticsParams.Label to "See All Featured Promotions Clicked",
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue))
}

fun trackSeeAllMyDealsPromotionsClick() {
    BNCAnalytics.instance.trackEvent(AnalyticsEvent.SEE_ALL_MYDEALS, hashMapOf(
            AnalyticsParams.Label to "See All My Deals Promotions Clicked",
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue))
}

fun trackSeeAllOtherPromotionsClick() {
    BNCAnalytics.instance.trackEvent(AnalyticsEvent.SEE_ALL_OTHER, hashMapOf(
            AnalyticsParams.Label to "See All Other Promotions Clicked",
            AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue))
}
