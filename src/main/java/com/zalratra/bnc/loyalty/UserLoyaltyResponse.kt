/*
 * Represents three outcomes of a user loyalty lookup: a UserLoyalty value, a status code with a
 * message, or an exception.
 */
package com.zalratra.bnc.loyalty

sealed class UserLoyaltyResponse {
    data class Success(val loyalty: UserLoyalty) : UserLoyaltyResponse()
    data class Error(val statusCode: Int, val message: String) : UserLoyaltyResponse()
    data class Failed(val exception: Exception) : UserLoyaltyResponse()
}
