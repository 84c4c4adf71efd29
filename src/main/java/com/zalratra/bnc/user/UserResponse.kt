/*
 * Result of a user request: a user, a sign-up bundle of subscriber, user and token, a status
 * error, or a caught exception.
 */
package com.zalratra.bnc.user

import com.zalratra.bnc.subscriber.Subscriber

sealed class UserResponse {
    data class Success(val userInfo: User) : UserResponse()
    data class SuccessSignUp(val subscriber: Subscriber, val userInfo: User, val token: String) : UserResponse()
    data class Error(val statusCode: Int, val message: String) : UserResponse()
    data class Failed(val exception: Exception) : UserResponse()
}
