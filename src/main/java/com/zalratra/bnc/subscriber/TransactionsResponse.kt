/*
 * Models a transactions result as success, error or failure.
 */
package com.zalratra.bnc.subscriber

import query.TransactionsQuery

sealed class TransactionsResponse {
  /**
   * The count is stored on its own, separately from the size of the transactions list.
   */
  data class Success(val transactions: List<TransactionsQuery.Result>, val count: Int) : TransactionsResponse()
  data class Error(val statusCode: Int, val message: String) : TransactionsResponse()
  /**
   * Holds an exception instead of a status code.
   */
  data class Failed(val exception: Exception) : TransactionsResponse()
}
