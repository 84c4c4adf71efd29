package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.webservice.Services

/**
 * Refreshes user information through the user repository and returns the result.
 */
suspend fun getSFMCUserInformation(): UserRepository.UserInfo = Services.userRepository.updateUserInformation()
