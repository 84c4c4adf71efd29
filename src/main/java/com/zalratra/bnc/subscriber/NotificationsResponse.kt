/*
 * Sealed outcome of a notifications request: user school preferences on success, a status code and
 * message, or an exception.
 */
package com.zalratra.bnc.subscriber

sealed class NotificationsResponse {
    data class Success(val preferences: UserSchoolNotificationsPreferences): NotificationsResponse()
    data class Error(val statusCode: Int, val message: String): NotificationsResponse()
    data class Failed(val exception: Exception): NotificationsResponse()
}
