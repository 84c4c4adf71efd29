package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.webservice.Services

/**
 * Loads the guest record from the guest repository.
 */
suspend fun getGuestUser(): Guest = Services.guestRepository.get()
