/*
 * Makes the same repository call as getCachedUser and returns the possibly null user information.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services

suspend inline fun getCachedUserInformation(): User? = Services.userRepository.getUserInformation()
