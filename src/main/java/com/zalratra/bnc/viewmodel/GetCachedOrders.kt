/*
 * Returns the cached order details held by the shared subscriber repository.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.webservice.Services

suspend fun getCachedOrders(): List<OrderDetail> = Services.subscriberRepository.getCachedOrders()
