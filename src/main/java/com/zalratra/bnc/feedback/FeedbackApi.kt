/*
 * Builds a FeedbackApiService backed by an Apollo GraphQL client that sends requests to the given
 * URL through the supplied OkHttp client.
 */
package com.zalratra.bnc.feedback

import com.apollographql.apollo.ApolloClient

import okhttp3.OkHttpClient

object FeedbackApi {
    fun create(graphQlBaseUrl: String, httpClient: OkHttpClient): FeedbackApiService {
        val apolloClient: ApolloClient = ApolloClient.builder()
                .serverUrl(graphQlBaseUrl)
                .okHttpClient(httpClient)
                .build()
        return FeedbackService(apolloClient)
    }
}
