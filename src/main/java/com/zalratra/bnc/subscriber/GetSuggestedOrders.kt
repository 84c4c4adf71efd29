/*
 * Fetches suggested orders for one order number by wrapping it in a SuggestedOrdersInput and
 * running a GraphQL query on the IO dispatcher. The reply is mapped to a SuggestedOrdersResponse:
 * Success with the list, Error with a code and message, or Failed with the exception.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import query.SuggestedOrdersQuery
import type.SuggestedOrdersInput

suspend fun SubscriberService.loadSuggestedOrders(orderNumber: String): SuggestedOrdersResponse {
    return withContext(Dispatchers.IO) {
        val searchTerm = SuggestedOrdersInput.builder()
                .orderNumber(orderNumber)
                .build()

        val query = SuggestedOrdersQuery.builder()
                .params(searchTerm)
                .build()
        try {
            val result = apolloClientApi.query(query).await()

            val data = result.data
            if (data == null) {
                // Unlike the subscriber lookup, any GraphQL errors in the reply are not read here,
                // so a null data field always gives this fixed message.
                SuggestedOrdersResponse.Error(200, "Failed to fetch suggested orders")
            } else {
                val orders = data.suggestedOrders()
                SuggestedOrdersResponse.Success(orders)
            }
        } catch (e: ApolloHttpException) {
            // The HTTP case is caught before the broader ApolloException, which it extends, so its
            // status code is kept instead of falling into Failed.
            SuggestedOrdersResponse.Error(e.rawResponse()!!.code, e.message())
        } catch (e: ApolloException) {
            SuggestedOrdersResponse.Failed(e)
        }
    }
}
