/*
 * Fetches the guest from the guest repository and returns a result that may be null.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.webservice.Services

suspend inline fun getGuestUser(): Guest? = Services.guestRepository.get()
