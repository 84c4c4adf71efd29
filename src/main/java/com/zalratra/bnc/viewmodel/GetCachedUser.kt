/*
 * Suspending call that returns the user repository's stored user information, which may be null.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services

suspend inline fun getCachedUser(): User? = Services.userRepository.getUserInformation()
