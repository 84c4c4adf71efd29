package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.repository.SubscriberRepository
import com.zalratra.bnc.webservice.Services

/**
 * The ids are handed to the repository unchanged.
 */
suspend fun getOrders(ordersId: List<String>): SubscriberRepository.OrdersResult =
    Services.subscriberRepository.getOrders(ordersId)
