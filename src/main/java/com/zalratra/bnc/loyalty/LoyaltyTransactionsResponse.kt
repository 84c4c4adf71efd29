/*
 * Represents three outcomes of loading loyalty transactions: a list of transactions, a status code
 * with a message, or an exception.
 */
package com.zalratra.bnc.loyalty

sealed class LoyaltyTransactionsResponse {
    data class Success(val transactions: List<LoyaltyTransaction>) : LoyaltyTransactionsResponse()
    data class Error(val statusCode: Int, val message: String) : LoyaltyTransactionsResponse()
    data class Failed(val exception: Exception) : LoyaltyTransactionsResponse()
}
