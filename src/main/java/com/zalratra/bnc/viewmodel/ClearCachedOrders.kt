/*
 * Clears cached orders by delegating to the shared subscriber repository.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.webservice.Services

suspend fun clearCachedOrders() = Services.subscriberRepository.clearCachedOrders()
