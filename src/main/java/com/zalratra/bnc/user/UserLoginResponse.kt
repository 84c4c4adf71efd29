/*
 * Closed set of login outcomes, each carrying a user and token, a caught exception, or a status
 * code and message.
 */
package com.zalratra.bnc.user

sealed class UserLoginResponse {
    data class Success(val userInfo: User, val token: String) : UserLoginResponse()
    data class Error(val statusCode: Int, val message: String) : UserLoginResponse()
    data class Failed(val exception: Exception) : UserLoginResponse()
    /**
     * Same fields as Success; only the case itself tells callers to take the onboarding path.
     */
    data class SendToOnboarding(val userInfo: User, val token: String) : UserLoginResponse()
    data class AuthFailed(val statusCode: Int, val message: String) : UserLoginResponse()
    data class UserDoesNotExist(val statusCode: Int, val message: String) : UserLoginResponse()
    data class UserNotMigrated(val statusCode: Int, val message: String) : UserLoginResponse()
}
