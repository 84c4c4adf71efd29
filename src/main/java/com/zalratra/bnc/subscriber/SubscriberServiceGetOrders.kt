/*
 * Fetches orders by their ids in one GraphQL query on the IO dispatcher and maps the reply onto
 * OrdersResponse. The ids go unchanged into an OrderSearchInput, and Success carries the results
 * list from the orders field. A reply without data becomes Error with code 200, an HTTP failure
 * becomes Error with its status code, and any other Apollo failure becomes Failed.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import query.OrdersQuery
import type.OrderSearchInput

/**
 * Get Orders
 *
 * Fetch subscriber's orders from BNC
 *
 * @param ordersId the order ids to fetch
 * @return [OrdersResponse]
 */
suspend fun SubscriberService.loadOrdersById(ordersId: List<String>): OrdersResponse =
    withContext(Dispatchers.IO) {
        try {
            val call = apolloClientApi.query(
                OrdersQuery.builder()
                    .params(OrderSearchInput.builder().orderIds(ordersId).build())
                    .build()
            )

            val response = call.await()

            response.data?.let {
                OrdersResponse.Success(it.orders().results())
            } ?: OrdersResponse.Error(200, "Failed to fetch orders")
        } catch (e: ApolloHttpException) {
            // ApolloHttpException is caught before its supertype ApolloException, so HTTP failures
            // keep their status code instead of landing in Failed.
            OrdersResponse.Error(e.rawResponse()!!.code, e.message())
        } catch (e: ApolloException) {
            OrdersResponse.Failed(e)
        }
    }
