/*
 * Models a referral code redemption outcome: a data-free success, an error status with a message,
 * or an exception.
 */
package com.zalratra.bnc.referral

sealed class RedeemCodeResponse {

    object Success: RedeemCodeResponse()

    data class Error(
        val statusCode: Int,
        val message: String
    ) : RedeemCodeResponse()

    data class Failed(
        val exception: Exception
    ) : RedeemCodeResponse()
}
