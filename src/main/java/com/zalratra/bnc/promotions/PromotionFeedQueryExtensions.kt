/*
 * Converts promotion results from the feed and single-promotion GraphQL queries into FeedPromotion
 * objects. Each result type has its own toData with the same steps. It parses the start and end
 * timestamps as UTC, keeps at most the first school, and maps any nested content through the
 * matching Content toData. Three public list functions map the featured, other and my-deals result
 * lists in order. The FindPromotionQuery mapper is public for single lookups. Because the four
 * promotion mappers share identical bodies, a change to one field mapping has to be repeated in
 * each.
 */
package com.zalratra.bnc.promotions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import query.FindPromotionQuery
import query.PromotionsFeedQuery

import timber.log.Timber

/**
 * Maps one featured-feed result, as fed in by getFeaturedPromotionsList.
 */
private fun PromotionsFeedQuery.Result1.toData(): FeedPromotion {
    // The pattern quotes 'Z' as a literal, so the formatter's time zone is set to UTC to read
    // timestamps as UTC. A new formatter is built per call because
    // SimpleDateFormat is not thread-safe.
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    // Both dates start null and stay null on failure. A failed start parse skips the end parse, so
    // endDate is null even when its string was valid. A failed end parse keeps the already parsed
    // startDate.
    var startDate: Date? = null
    var endDate: Date? = null
    try {
        startDate = formatter.parse(startDate())
        endDate = formatter.parse(endDate())
    } catch (exception: Exception) {
        // Any exception is only logged with the promotion id, and the promotion is still built
        // with whichever dates were parsed.
        Timber.e("Incorrect date format for promotion id: " + _id())
    }

    // Always null, so the elvis fallback below leaves content null whenever the result has none.
    val promotionContent: PromotionContent? = null

    // Arguments are positional and must follow FeedPromotion's constructor order. For schools,
    // only the first is kept: three schools give a one-element list, and none gives null rather
    // than an empty list.
    return FeedPromotion(_id(),
            type().toString(),
            startDate,
            endDate,
            imageUrlV2(),
            isFeatured,
            isRedeemable,
            showExpiration(),
            description(),
            if (schools().isEmpty()) null else arrayListOf(schools()[0].toData()),
            noActionLink(),
            includeDeeplink(),
            deeplinkScreen(),
            deeplinkStoreSection(),
            deeplinkAnalytics(),
            brands(),
            sports(),
            categories(),
            title(),
            content()?.toData() ?: promotionContent,
            promoCode(),
            promoCodeDetail(),
            storeReasonCode(),
            partnerLogoUrl(),
            campaignCategories()
    )
}

/**
 * Copies the content fields positionally, with iconUrl placed fourth, ahead of button and
 * hasButton.
 */
private fun PromotionsFeedQuery.Content.toData(): PromotionContent {
    return PromotionContent(title(), description(), finePrint(), iconUrl(), button(), hasButton())
}

/**
 * Carries only the promotion URL; the first SchoolPromotionInformation argument is always null
 * here.
 */
private fun PromotionsFeedQuery.School.toData(): SchoolPromotionInformation {
    return SchoolPromotionInformation(null, promotionUrl())
}

/**
 * Counterpart for other-feed results, with the same date handling, first-school rule and null
 * content fallback.
 */
private fun PromotionsFeedQuery.Result2.toData(): FeedPromotion {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    var startDate: Date? = null
    var endDate: Date? = null
    try {
        startDate = formatter.parse(startDate())
        endDate = formatter.parse(endDate())
    } catch (exception: Exception) {
        Timber.e("Incorrect date format for promotion id: " + _id())
    }

    val promotionContent: PromotionContent? = null

    return FeedPromotion(_id(),
            type().toString(),
            startDate,
            endDate,
            imageUrlV2(),
            isFeatured,
            isRedeemable,
            showExpiration(),
            description(),
            if (schools().isEmpty()) null else arrayListOf(schools()[0].toData()),
            noActionLink(),
            includeDeeplink(),
            deeplinkScreen(),
            deeplinkStoreSection(),
            deeplinkAnalytics(),
            brands(),
            sports(),
            categories(),
            title(),
            content()?.toData() ?: promotionContent,
            promoCode(),
            promoCodeDetail(),
            storeReasonCode(),
            partnerLogoUrl(),
            campaignCategories()
    )
}

/**
 * Same positional mapping as the featured-feed content mapper, for this result's content type.
 */
private fun PromotionsFeedQuery.Content1.toData(): PromotionContent {
    return PromotionContent(title(), description(), finePrint(), iconUrl(), button(), hasButton())
}

private fun PromotionsFeedQuery.School2.toData(): SchoolPromotionInformation {
    return SchoolPromotionInformation(null, promotionUrl())
}

/**
 * Counterpart for my-deals results, with identical parsing and field mapping.
 */
private fun PromotionsFeedQuery.Result3.toData(): FeedPromotion {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    var startDate: Date? = null
    var endDate: Date? = null
    try {
        startDate = formatter.parse(startDate())
        endDate = formatter.parse(endDate())
    } catch (exception: Exception) {
        Timber.e("Incorrect date format for promotion id: " + _id())
    }

    val promotionContent: PromotionContent? = null

    return FeedPromotion(_id(),
            type().toString(),
            startDate,
            endDate,
            imageUrlV2(),
            isFeatured,
            isRedeemable,
            showExpiration(),
            description(),
            if (schools().isEmpty()) null else arrayListOf(schools()[0].toData()),
            noActionLink(),
            includeDeeplink(),
            deeplinkScreen(),
            deeplinkStoreSection(),
            deeplinkAnalytics(),
            brands(),
            sports(),
            categories(),
            title(),
            content()?.toData() ?: promotionContent,
            promoCode(),
            promoCodeDetail(),
            storeReasonCode(),
            partnerLogoUrl(),
            campaignCategories()
    )
}

private fun PromotionsFeedQuery.Content2.toData(): PromotionContent {
    return PromotionContent(title(), description(), finePrint(), iconUrl(), button(), hasButton())
}

private fun PromotionsFeedQuery.School4.toData(): SchoolPromotionInformation {
    return SchoolPromotionInformation(null, promotionUrl())
}

/**
 * Maps each featured result in input order, one output per input; an empty input gives an empty
 * list.
 */
fun getFeaturedPromotionsList(featured: List<PromotionsFeedQuery.Result1>): List<FeedPromotion> {
    val promotionsList: ArrayList<FeedPromotion> = arrayListOf()
    featured.forEach { result ->
        promotionsList.add(result.toData())
    }
    return promotionsList
}


/**
 * Same one-to-one, order-keeping mapping, for the other-feed results.
 */
fun getOtherPromotionsList(results: List<PromotionsFeedQuery.Result2>): List<FeedPromotion> {
    val promotionsList: ArrayList<FeedPromotion> = arrayListOf()
    results.forEach { result ->
        promotionsList.add(result.toData())
    }
    return promotionsList
}

/**
 * Same one-to-one, order-keeping mapping, for the my-deals results.
 */
fun getMyDealsList(results: List<PromotionsFeedQuery.Result3>): List<FeedPromotion> {
    val promotionsList: ArrayList<FeedPromotion> = arrayListOf()
    results.forEach { result ->
        promotionsList.add(result.toData())
    }
    return promotionsList
}

/**
 * Public mapper for a single promotion, following the feed mappers' steps, so a bad timestamp
 * yields null dates instead of an exception.
 */
fun FindPromotionQuery.Promotion.toData(): FeedPromotion {
    val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
    var startDate: Date? = null
    var endDate: Date? = null
    try {
        startDate = formatter.parse(startDate())
        endDate = formatter.parse(endDate())
    } catch (exception: Exception) {
        Timber.e("Incorrect date format for promotion id: " + _id())
    }

    val promotionContent: PromotionContent? = null

    return FeedPromotion(_id(),
            type().toString(),
            startDate,
            endDate,
            imageUrlV2(),
            isFeatured,
            isRedeemable,
            showExpiration(),
            description(),
            if (schools().isEmpty()) null else arrayListOf(schools()[0].toData()),
            noActionLink(),
            includeDeeplink(),
            deeplinkScreen(),
            deeplinkStoreSection(),
            deeplinkAnalytics(),
            brands(),
            sports(),
            categories(),
            title(),
            content()?.toData() ?: promotionContent,
            promoCode(),
            promoCodeDetail(),
            storeReasonCode(),
            partnerLogoUrl(),
            campaignCategories()
    )
}

/**
 * Positional content mapping matching the feed versions.
 */
private fun FindPromotionQuery.Content.toData(): PromotionContent {
    return PromotionContent(title(), description(), finePrint(), iconUrl(), button(), hasButton())
}

/**
 * As with the feed schools, only promotionUrl is carried and the first argument is null.
 */
private fun FindPromotionQuery.School.toData(): SchoolPromotionInformation {
    return SchoolPromotionInformation(null, promotionUrl())
}
