/*
 * Builds a promotions feed result for the model's current page, taking identity fields from the
 * subscriber first and from the guest or school otherwise.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.util.getTypeEquivalent

suspend fun fetchPromotions(model: PromotionsViewModel): PromotionViewStatus.SuccessPromotionsFeedFetch {
    val userId = model.userInformation?.id
    // With no subscriber, school and guest must both be set, or the non-null assertions throw.
    val schoolId = model.subscriber?.school?.id ?: model.school!!.id
    val userType = model.subscriber?.userType ?: model.guest!!.userType.getTypeEquivalent()
    val gradYear = model.subscriber?.gradYear ?: model.guest?.gradYear
    return PromotionViewStatus.SuccessPromotionsFeedFetch(
        model.promotionsFeed(
            userId,
            schoolId,
            userType,
            gradYear,
            model.page,
            // six promotions per page
            6
        ), model.page
    )
}
