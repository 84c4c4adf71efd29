/*
 * Looks up a single order by its number with a GraphQL query on the IO dispatcher and wraps the
 * result in FindOrderResponse. The number is placed in a TransactionSearchInput, and on success
 * only the transaction from findOrderDetails is returned. No data gives Error with code 200; HTTP
 * failures give Error with their status code, and other Apollo failures give Failed.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import query.FindOrderDetailsQuery
import type.TransactionSearchInput

/**
 * Find Order Details
 *
 * Fetch specific order from BNC
 *
 * @param orderNumber the order number to find
 * @return [FindOrderResponse]
 */
suspend fun SubscriberService.loadFindOrderDetails(orderNumber: String): FindOrderResponse =
    withContext(Dispatchers.IO) {
        try {
            val call =
                apolloClientApi.query(
                    FindOrderDetailsQuery.builder()
                        .params(
                            TransactionSearchInput.builder()
                                .orderNumber(orderNumber)
                                .build()
                        )
                        .build()
                )

            val response = call.await()

            // With no data, the Error message names the searched number, e.g. 1234 yields "Failed
            // to find order: 1234".
            response.data?.let {
                FindOrderResponse.Success(it.findOrderDetails().transaction())
            } ?: FindOrderResponse.Error(200, "Failed to find order: $orderNumber")
        } catch (e: ApolloHttpException) {
            FindOrderResponse.Error(e.rawResponse()!!.code, e.message())
        } catch (e: ApolloException) {
            FindOrderResponse.Failed(e)
        }
    }
