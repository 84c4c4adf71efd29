/*
 * Registers or removes a push-notification device through the user repository, running each call
 * on the Default dispatcher.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.user.PushSubscriptionResponse
import com.zalratra.bnc.util.getTypeEquivalent
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PushSubscriptionHandler {
    suspend fun subscribe(deviceId: String, guest: Guest?): PushSubscriptionResponse = withContext(Dispatchers.Default) {
        // With no guest, the device is added plainly; for a guest, schoolNumber must be non-null
        // or the !! throws.
        when (guest) {
            null -> Services.userRepository.addDevice(deviceId)
            else -> Services.userRepository.addGuestDevice(
                deviceId, guest.schoolNumber!!, guest.userType.getTypeEquivalent(), guest.gradYear
            )
        }
    }

    suspend fun unsubscribe(deviceId: String?) = withContext(Dispatchers.Default) {
        // A null or empty id skips removal, so the call does nothing.
        if (!deviceId.isNullOrEmpty()) {
            Services.userRepository.removeDevice(deviceId)
        }
    }
}
