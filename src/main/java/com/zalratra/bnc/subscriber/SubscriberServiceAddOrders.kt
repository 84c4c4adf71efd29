/*
 * Sends a list of order numbers to the server in one GraphQL mutation on the IO dispatcher and
 * maps the reply onto AddOrdersResponse. Each number becomes its own OrderInput, and the returned
 * orders are read only when the mutation reports success. HTTP failures become Error with their
 * status code, other Apollo failures become Failed, and a missing or unsuccessful result becomes
 * Error with code 200.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.AddMultipleOrdersMutation
import type.OrderInput

/**
 * Add Orders
 *
 * Adds subscriber's orders to BNC
 *
 * @param orders the order numbers to add
 * @return [AddOrdersResponse]
 */
suspend fun SubscriberService.loadAddOrders(orders: List<String>): AddOrdersResponse =
    withContext(Dispatchers.IO) {
        try {
            // One OrderInput is built per number, in the same order; an empty list still sends the
            // mutation with empty params.
            val orderInputs = ArrayList<OrderInput>()
            for (orderNumber in orders) {
                orderInputs.add(
                    OrderInput.builder()
                        .orderNumber(orderNumber)
                        .build()
                )
            }

            val call = apolloClientApi.mutate(
                AddMultipleOrdersMutation.builder()
                    .params(orderInputs)
                    .build()
            )

            val response = call.await()

            response.data?.let { data ->
                if (data.addMultipleOrders()!!.success() == true) {
                    AddOrdersResponse.Success(data.addMultipleOrders()!!.orders()!!.map {
                        // Each returned order becomes a pair of its number and its id.
                        Pair(it.number(), it._id())
                    })
                } else null
            } ?: AddOrdersResponse.Error(200, "Failed to add order")
        } catch (e: ApolloHttpException) {
            // The status code is read from the raw HTTP response carried by the exception.
            AddOrdersResponse.Error(e.rawResponse()!!.code, e.message())
        } catch (e: ApolloException) {
            AddOrdersResponse.Failed(e)
        }
    }
