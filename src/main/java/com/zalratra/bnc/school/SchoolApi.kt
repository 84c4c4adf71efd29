/*
 * Builds an Apollo GraphQL client on the caller's OkHttp client and returns it wrapped in
 * SchoolService.
 */
package com.zalratra.bnc.school

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

object SchoolApi {

    /**
     * Every call builds a new Apollo client.
     */
    fun create(graphQlBaseUrl: String, httpClient: OkHttpClient): SchoolApiService {
        val client = ApolloClient.builder()
            .serverUrl(graphQlBaseUrl)
            .okHttpClient(httpClient)
            .build()
        return SchoolService(client)
    }
}
