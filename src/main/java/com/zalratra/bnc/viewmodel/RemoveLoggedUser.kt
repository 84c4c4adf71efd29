/*
 * Logs out the current user through the user repository and passes back its Boolean result.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.webservice.Services

suspend inline fun removeLoggedUser(): Boolean = Services.userRepository.logOutUser()
