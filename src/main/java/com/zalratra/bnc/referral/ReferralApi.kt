/*
 * Builds a ReferralApiService by wrapping a GraphQL ApolloClient that targets the given URL and
 * sends requests through the supplied OkHttpClient.
 */
package com.zalratra.bnc.referral

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

object ReferralApi {
    fun create(graphQlBaseUrl: String, httpClient: OkHttpClient): ReferralApiService {
        val client = ApolloClient.builder()
            .serverUrl(graphQlBaseUrl)
            .okHttpClient(httpClient)
            .build()

        return ReferralService(client)
    }
}
