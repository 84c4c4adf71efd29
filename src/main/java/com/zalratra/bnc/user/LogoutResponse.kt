/*
 * Logout outcome: Success with no data, Error with status code and message, or Failed wrapping an
 * exception.
 */
package com.zalratra.bnc.user

/**
 * Logout Result
 */
sealed class LogoutResponse {

    object Success : LogoutResponse()

    data class Error(val statusCode: Int, val message: String) : LogoutResponse()

    data class Failed(val exception: Exception) : LogoutResponse()
}
