/*
 * The result of an order-details query: success, a status code with a message, or an exception.
 */
package com.zalratra.bnc.subscriber

import query.FindOrderDetailsQuery

sealed class FindOrderResponse {
    /**
     * The transaction is nullable even on success, so callers must handle its absence.
     */
    data class Success(val order: FindOrderDetailsQuery.Transaction?) : FindOrderResponse()
    data class Error(val statusCode: Int, val message: String) : FindOrderResponse()
    data class Failed(val exception: Exception) : FindOrderResponse()
}
