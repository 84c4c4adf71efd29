/*
 * Models the three outcomes of a promotions feed request: a result list with a status code, an
 * error status with a message, or a thrown exception.
 */
package com.zalratra.bnc.promotions

import query.PromotionsFeedQuery

sealed class PromotionsFeedResponse {

    data class Success(
        val statusCode: Int,
        val promotions: List<PromotionsFeedQuery.Result>
    ) : PromotionsFeedResponse()

    data class Error(
        val statusCode: Int,
        val message: String
    ) : PromotionsFeedResponse()

    data class Failed(
        val exception: Exception
    ) : PromotionsFeedResponse()
}
