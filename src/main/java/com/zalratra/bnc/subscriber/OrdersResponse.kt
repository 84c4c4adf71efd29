/*
 * Sealed outcome with three cases: Success carries OrdersQuery results, Error a status code and
 * message, Failed an exception.
 */
package com.zalratra.bnc.subscriber

import query.OrdersQuery

sealed class OrdersResponse {
    data class Success(val orders: List<OrdersQuery.Result>) : OrdersResponse()
    data class Error(val statusCode: Int, val message: String) : OrdersResponse()
    data class Failed(val exception: Exception) : OrdersResponse()
}
