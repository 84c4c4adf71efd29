/*
 * Result of refreshAuthToken: only Success carries the new token string; otherwise an error or an
 * exception.
 */
package com.zalratra.bnc.user

sealed class TokenUpdateResponse {
    data class Success(val token: String) : TokenUpdateResponse()
    data class Error(val statusCode: Int, val message: String) : TokenUpdateResponse()
    data class Failed(val exception: Exception) : TokenUpdateResponse()
}
