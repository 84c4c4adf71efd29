/*
 * An outcome with no payload: success as a singleton, a status error, or an exception.
 */
package com.zalratra.bnc.subscriber

sealed class BasicResponse {
    object Success : BasicResponse()
    data class Error(val statusCode: Int, val message: String) : BasicResponse()
    data class Failed(val exception: Exception) : BasicResponse()
}
