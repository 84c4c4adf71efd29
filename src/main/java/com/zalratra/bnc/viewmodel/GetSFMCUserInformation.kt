/*
 * Despite the get prefix, this calls updateUserInformation on the user repository and returns the
 * UserInfo it produces.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.webservice.Services

suspend inline fun getSFMCUserInformation(): UserRepository.UserInfo = Services.userRepository.updateUserInformation()
