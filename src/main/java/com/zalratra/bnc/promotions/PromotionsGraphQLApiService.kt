/*
 * Declares three suspending promotion operations, each returning an outcome object: a filtered,
 * paged feed fetch, redeeming a batch of promotions by id, and looking up one promotion by id.
 */
package com.zalratra.bnc.promotions

import type.UserType

interface PromotionsGraphQLApiService {

    suspend fun getPromotionsFeed(
        profileId: String?,
        schoolId: String?,
        userType: UserType?,
        gradYear: Int?,
        getAll: String?,
        page: Int,
        limit: Int
    ): PromotionsFeedResponse

    suspend fun redeemPromotions(promotionIds: List<String>): RedeemResponse

    suspend fun findPromotion(promotionId: String): FindPromotionResponse

}
