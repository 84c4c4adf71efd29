/*
 * Outcomes of push-device calls: plain Success, a device-exists flag, a status code with message,
 * or an exception.
 */
package com.zalratra.bnc.user

sealed class PushSubscriptionResponse {
    object Success : PushSubscriptionResponse()
    data class GetDeviceSuccess(val exists: Boolean) : PushSubscriptionResponse()
    data class Error(val statusCode: Int, val message: String) : PushSubscriptionResponse()
    data class Failed(val exception: Exception) : PushSubscriptionResponse()
}
