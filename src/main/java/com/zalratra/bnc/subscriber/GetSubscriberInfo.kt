/*
 * Fetches one subscriber's info by school number through a GraphQL query on the service's Apollo
 * client, run on the IO dispatcher. It maps the outcome to a SubscriberResponse: Success with data
 * converted by toData, Error with a status code and message, or Failed holding the exception.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import query.SubscriberQuery

suspend fun SubscriberService.loadSubscriberInfo(schoolNumber: String): SubscriberResponse {
    return withContext(Dispatchers.IO) {
        val query = SubscriberQuery.builder()
                .schoolNumber(schoolNumber)
                .build()
        try {
            val result = apolloClientApi.query(query).await()

            val data = result.data

            if (data != null) {
                val subscriber = toData(data)
                return@withContext SubscriberResponse.Success(subscriber)
            }

            // Reached only when data is null: code 200 marks an error inside a completed reply,
            // and the first GraphQL error message is used if any exist, else a fixed text.
            SubscriberResponse.Error(
                200, result.errors?.takeIf { it.isNotEmpty() }?.get(0)?.message
                    ?: "Failed to get Subscriber info"
            )
        } catch (e: ApolloHttpException) {
            SubscriberResponse.Error(e.rawResponse()!!.code, e.message())
        } catch (e: ApolloException) {
            SubscriberResponse.Failed(e)
        }
    }
}
