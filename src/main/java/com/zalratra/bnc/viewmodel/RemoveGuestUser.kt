/*
 * Removes the stored guest through the guest repository and passes back its Boolean result.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.webservice.Services

suspend inline fun removeGuestUser(): Boolean = Services.guestRepository.remove()
