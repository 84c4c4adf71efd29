/*
 * Wraps the promotions GraphQL service for its callers. A feed request turns any failure into an
 * empty list after logging it, so a caller sees the same result for an error as for no promotions.
 * Batch redemption maps the service result into this class's own two-case result. Single
 * redemption and lookup return the service response as is.
 */
package com.zalratra.bnc.repository

import com.zalratra.bnc.cacheservice.Cache
import com.zalratra.bnc.promotions.FindPromotionResponse
import com.zalratra.bnc.promotions.PromotionsFeedResponse
import com.zalratra.bnc.promotions.PromotionsGraphQLApiService
import com.zalratra.bnc.promotions.RedeemResponse

import query.PromotionsFeedQuery

import timber.log.Timber

import type.UserType

class PromotionsRepository(
    private val cacheService: Cache,
    private val graphQLService: PromotionsGraphQLApiService
) {

    /**
     * Result of batchRedeemPromotions: either the single success object, or Error with a message
     * for display.
     */
    sealed class BatchRedemptionResponse {
        object RedeemLocalPromotionsSuccess : BatchRedemptionResponse()
        data class Error(val message: String) : BatchRedemptionResponse()
    }

    /**
     * The nullable filters are passed to the service unchanged, so null means the service decides.
     * Page and limit are always required.
     */
    suspend fun getPromotionsFeed(profileId: String?, schoolId: String?, userType: UserType?, gradYear: Int?, getAll: String?, page: Int, limit: Int): List<PromotionsFeedQuery.Result> {
        return when (val response = graphQLService.getPromotionsFeed(profileId, schoolId, userType, gradYear, getAll, page, limit)) {
            is PromotionsFeedResponse.Success -> {
                response.promotions
            }
            is PromotionsFeedResponse.Error -> {
                Timber.e(response.message)
                ArrayList()
            }
            is PromotionsFeedResponse.Failed -> {
                Timber.e(response.exception.message)
                ArrayList()
            }
        }
    }

    suspend fun redeemPromotion(promotionId: String) : RedeemResponse {
        // Wraps the one id in a one-element list so single and batch redemption share the same
        // service call. The caller gets the raw RedeemResponse and must handle Error and Failed
        // itself.
        return graphQLService.redeemPromotions(arrayListOf(promotionId))
    }

    suspend fun findPromotion(promotionId: String) : FindPromotionResponse {
        return graphQLService.findPromotion(promotionId)
    }

    suspend fun batchRedeemPromotions(promotions: List<String>) : BatchRedemptionResponse {
        return when(val response = graphQLService.redeemPromotions(promotions)) {
            is RedeemResponse.Success -> {
                BatchRedemptionResponse.RedeemLocalPromotionsSuccess
            }
            is RedeemResponse.Error -> {
                Timber.e(response.message)
                // The Error case keeps the service's message, while Failed below replaces it with
                // fixed text after logging the exception message.
                BatchRedemptionResponse.Error(response.message)
            }
            is RedeemResponse.Failed -> {
                Timber.e(response.exception.message)
                BatchRedemptionResponse.Error("Unable to batch-redeem promotions")
            }
        }
    }

}
