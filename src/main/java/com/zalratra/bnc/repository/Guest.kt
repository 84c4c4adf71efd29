/*
 * Holds a guest's school number, user type, graduation year, sports, notification preferences and
 * push tokens; only schoolNumber and preferences can be reassigned.
 */
package com.zalratra.bnc.repository

import com.cyvotix.user.PushToken
import com.cyvotix.user.Sport
import com.cyvotix.user.UserType
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences

data class Guest(
    var schoolNumber: String?,
    val userType: UserType,
    val gradYear: Int?,
    val sports: List<Sport>,
    var preferences: UserSchoolNotificationsPreferences = UserSchoolNotificationsPreferences(),
    val pushTokens: List<PushToken> = mutableListOf(),
)
