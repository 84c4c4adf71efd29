/*
 * Promo codes outcome: Success holds PromoCodesQuery reward codes; Error carries status code and
 * message; Failed wraps an exception; a `when` covers all three.
 */
package com.zalratra.bnc.user

import query.PromoCodesQuery

/**
 * Promo Codes Result
 */
sealed class PromoCodesResponse {

    data class Success(
        val rewardCodes: List<PromoCodesQuery.RewardCode>
    ) : PromoCodesResponse()

    data class Error(
        val statusCode: Int,
        val message: String
    ) : PromoCodesResponse()

    data class Failed(
        val exception: Exception
    ) : PromoCodesResponse()
}
