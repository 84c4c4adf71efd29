/*
 * Models the outcome of a promotions request: promotions with a status code, an error status with
 * a message, or an exception.
 */
package com.zalratra.bnc.promotions

sealed class PromotionsResponse {

    data class Success(
        val statusCode: Int,
        val promotions: List<Promotion>
    ) : PromotionsResponse()

    data class Error(
        val statusCode: Int,
        val message: String
    ) : PromotionsResponse()

    data class Failed(
        val exception: Exception
    ) : PromotionsResponse()
}
