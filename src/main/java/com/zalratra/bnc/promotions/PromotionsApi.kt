/*
 * Builds the promotions GraphQL service by pointing an Apollo client at the given URL over the
 * supplied OkHttp client, then wrapping it.
 */
package com.zalratra.bnc.promotions

import com.apollographql.apollo.ApolloClient

import okhttp3.OkHttpClient

object PromotionsApi {

    fun create(graphQlBaseUrl: String, httpClient: OkHttpClient): PromotionsGraphQLApiService {
        val apolloClient = ApolloClient.builder()
                .serverUrl(graphQlBaseUrl)
                .okHttpClient(httpClient)
                .build()
        return PromotionsGraphQLService(apolloClient)
    }
}
