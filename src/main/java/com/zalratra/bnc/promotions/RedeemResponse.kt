/*
 * Models a redeem outcome, where success carries no data and is therefore a single shared object.
 */
package com.zalratra.bnc.promotions

sealed class RedeemResponse {

    object Success : RedeemResponse()

    data class Error(
        val statusCode: Int,
        val message: String
    ) : RedeemResponse()

    data class Failed(
        val exception: Exception
    ) : RedeemResponse()
}
