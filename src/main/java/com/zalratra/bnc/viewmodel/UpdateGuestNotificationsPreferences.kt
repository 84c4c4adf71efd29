/*
 * Saves a guest's school notification preferences through the guest repository and returns its
 * nullable Guest result.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateGuestNotificationsPreferences(
    preferences: UserSchoolNotificationsPreferences
): Guest? {
    // Runs the repository call on the IO dispatcher while the caller suspends.
    return withContext(Dispatchers.IO) {
        Services.guestRepository.updateNotificationsPreferences(
            preferences = preferences
        )
    }
}
