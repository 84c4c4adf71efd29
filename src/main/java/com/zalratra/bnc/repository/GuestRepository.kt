/*
 * Keeps one guest profile in the cache under a fixed key, and on read fills in a missing school
 * number from the cached school. Saving and updating both write through the cache and return the
 * guest only when the save reports success, otherwise null.
 */
package com.zalratra.bnc.repository

import com.cyvotix.user.Sport
import com.cyvotix.user.UserType
import com.zalratra.bnc.cacheservice.Cache
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.webservice.Services

class GuestRepository(private val cacheService: Cache) {

    fun saveGuestUser(schoolNumber: String, userType: UserType,
            gradYear: Int?,
            sports: List<Sport>): Guest? {
        val guest = Guest(schoolNumber, userType, gradYear, sports)
        return if (cacheService.save(GUEST_CACHE, guest, Guest::class)) guest else null
    }

    fun get(): Guest? {
        var guest = cacheService.get(GUEST_CACHE, Guest::class)
        // The school number found here is set only on the returned object and is not saved back,
        // so each read without a stored number repeats the lookup.
        if (guest != null && guest.schoolNumber == null) {
            Services.schoolsRepository.getCachedSchool()?.let { school ->
                guest?.schoolNumber = school.schoolNumber
            }
        }
        return guest
    }

    fun remove(): Boolean {
        return cacheService.delete(GUEST_CACHE)
    }

    fun updateNotificationsPreferences(preferences: UserSchoolNotificationsPreferences): Guest? {
        var guest = cacheService.get(GUEST_CACHE, Guest::class)
        guest!!.apply { this.preferences = preferences }
        return if (cacheService.save(GUEST_CACHE, guest, Guest::class)) guest else null
    }
}
