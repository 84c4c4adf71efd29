/*
 * Fetches a school's preference count from the shared subscriber repository, passing the nullable
 * user type and graduation year through as given.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.subscriber.PreferenceCountResponse
import com.zalratra.bnc.webservice.Services
import type.UserType

suspend fun getPreferenceCount(
    schoolId: String,
    userType: UserType?,
    gradYear: Int?
): PreferenceCountResponse = Services.subscriberRepository.getPreferenceCount(
    schoolId, userType,
    gradYear
)
