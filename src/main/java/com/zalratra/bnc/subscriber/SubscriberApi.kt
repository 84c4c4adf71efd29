/*
 * Builds a SubscriberApiService backed by an Apollo GraphQL client that sends requests to the
 * given URL over the caller's OkHttpClient.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.ApolloClient

import okhttp3.OkHttpClient

object SubscriberApi {
    fun create(
        graphQlBaseUrl: String,
        httpClient: OkHttpClient
    ): SubscriberApiService {
        val client = ApolloClient.builder()
            .serverUrl(graphQlBaseUrl)
            .okHttpClient(httpClient)
            .build()

        return SubscriberService(client)
    }
}
