/*
 * Loyalty call outcomes: Success holds UserLoyalty, Error a status code and message, Failed an
 * exception.
 */
package com.zalratra.bnc.loyalty

sealed class LoyaltyResponse {
    data class Success(val loyalty: UserLoyalty) : LoyaltyResponse()
    data class Error(val statusCode: Int, val message: String) : LoyaltyResponse()
    data class Failed(val exception: Exception) : LoyaltyResponse()
}
