/*
 * Looks up a device by its identifier through the user repository and returns the repository's
 * GetDevice result.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.webservice.Services

suspend inline fun getDevice(deviceId: String): UserRepository.GetDevice {
    return Services.userRepository.getDevice(deviceId)
}
