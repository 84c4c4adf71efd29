/*
 * Closed result type: Success holds the Subscriber, Error a status code and message, Failed an
 * exception.
 */
package com.zalratra.bnc.subscriber

sealed class SubscriberResponse {
    data class Success(val subscriberInfo: Subscriber) : SubscriberResponse()
    data class Error(val statusCode: Int, val message: String) : SubscriberResponse()
    data class Failed(val exception: Exception) : SubscriberResponse()
}
