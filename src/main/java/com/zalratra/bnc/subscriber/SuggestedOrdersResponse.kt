/*
 * Models a suggested-orders result as one of three cases, so a `when` over it needs no else
 * branch.
 */
package com.zalratra.bnc.subscriber

import query.SuggestedOrdersQuery

sealed class SuggestedOrdersResponse {
  /**
   * Wraps the list of suggested orders.
   */
  data class Success(val orders: List<SuggestedOrdersQuery.SuggestedOrder>) : SuggestedOrdersResponse()
  data class Error(val statusCode: Int, val message: String) : SuggestedOrdersResponse()
  /**
   * Holds an exception, unlike Error, which holds a status code and message.
   */
  data class Failed(val exception: Exception) : SuggestedOrdersResponse()
}
