/*
 * Outcomes of adding orders: a list of string pairs on success, a status code with a message, or
 * an exception.
 */
package com.zalratra.bnc.subscriber

sealed class AddOrdersResponse {
    data class Success(val ordersIds: List<Pair<String, String>>) : AddOrdersResponse()
    data class Error(val statusCode: Int, val message: String) : AddOrdersResponse()
    data class Failed(val exception: Exception) : AddOrdersResponse()
}
