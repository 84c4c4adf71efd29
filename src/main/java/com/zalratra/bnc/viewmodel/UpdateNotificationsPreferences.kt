/*
 * Saves one school's notification preferences through the subscriber repository and returns the
 * repository's nullable preferences result.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateNotificationsPreferences(
    schoolNumber: String,
    preferences: UserSchoolNotificationsPreferences
): UserSchoolNotificationsPreferences? {
    // Runs on the IO dispatcher; the caller suspends until the repository answers.
    return withContext(Dispatchers.IO) {
        Services.subscriberRepository.editNotificationsPreferences(
            schoolNumber = schoolNumber,
            preferences = preferences
        )
    }
}
