/*
 * Models the outcome of setting order state as success, error or failure.
 */
package com.zalratra.bnc.subscriber

import mutation.SetMultipleOrdersStateMutation
import type.OrderState

sealed class UpdateOrderResponse {
  /**
   * Holds the resulting order state, and a description that may be null.
   */
  data class Success(val state: OrderState, val description: SetMultipleOrdersStateMutation.Description?) : UpdateOrderResponse()
  data class Error(val statusCode: Int, val message: String) : UpdateOrderResponse()
  /**
   * Holds a thrown exception, apart from Error's status code and message.
   */
  data class Failed(val exception: Exception) : UpdateOrderResponse()
}
