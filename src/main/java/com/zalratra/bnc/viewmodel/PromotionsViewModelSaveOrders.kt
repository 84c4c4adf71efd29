/*
 * Caches the given order details through the subscriber repository on the Default dispatcher and
 * returns the repository's Boolean result.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PromotionsViewModelSaveOrders(private val order: List<OrderDetail>) {
    suspend operator fun invoke(): Boolean = withContext(Dispatchers.Default) {
        Services.subscriberRepository.cacheOrders(order)
    }
}
