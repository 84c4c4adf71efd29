/*
 * Sealed result of a notifications query, so a when over it can cover all three cases without an
 * else branch.
 */
package com.zalratra.bnc.subscriber

import query.NotificationsQuery

sealed class NotificationsQueryResponse {
    data class Success(val notifications: List<NotificationsQuery.Result>): NotificationsQueryResponse()
    data class Error(val statusCode: Int, val message: String): NotificationsQueryResponse()
    /**
     * Holds the thrown exception, whereas Error holds only a status code and message.
     */
    data class Failed(val exception: Exception): NotificationsQueryResponse()
}
