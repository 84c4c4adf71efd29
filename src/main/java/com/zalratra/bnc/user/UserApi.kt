/*
 * Builds a new ApolloClient for each create call, pointed at the given GraphQL URL over the
 * supplied OkHttpClient, and returns it wrapped as UserService.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.ApolloClient
import okhttp3.OkHttpClient

object UserApi {

    fun create(graphQlBaseUrl: String, httpClient: OkHttpClient): UserApiService {
        val apolloClient = ApolloClient.builder()
            .serverUrl(graphQlBaseUrl)
            .okHttpClient(httpClient)
            .build()
        return UserService(apolloClient)
    }
}
