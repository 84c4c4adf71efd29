/*
 * Password change outcome: Success, an Error carrying status code and message, or Failed wrapping
 * an exception.
 */
package com.zalratra.bnc.user

/**
 * Change Password Result
 */
sealed class ChangePasswordResponse {

    object Success : ChangePasswordResponse()

    data class Error(val statusCode: Int, val message: String) : ChangePasswordResponse()

    data class Failed(val exception: Exception) : ChangePasswordResponse()
}
