/*
 * Models three store tree outcomes: query results, a status code with message, or an exception.
 */
package com.zalratra.bnc.school

import query.GetStoreTreeQuery

sealed class StoreTreeResponse {
    /**
     * Success can still carry a null list.
     */
    data class Success(val storeTree: List<GetStoreTreeQuery.Result>?) : StoreTreeResponse()
    data class Error(val statusCode: Int, val message: String) : StoreTreeResponse()
    data class Failed(val exception: Exception) : StoreTreeResponse()
}
