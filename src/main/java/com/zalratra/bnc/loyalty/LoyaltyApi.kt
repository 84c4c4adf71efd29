/*
 * Builds a LoyaltyApiService from one shared OkHttpClient by pairing an Apollo GraphQL client on
 * graphQlBaseUrl with a Retrofit REST client on restBaseUrl inside LoyaltyService.
 */
package com.zalratra.bnc.loyalty

import com.apollographql.apollo.ApolloClient
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object LoyaltyApi {

    fun create(
        graphQlBaseUrl: String,
        restBaseUrl: String,
        httpClient: OkHttpClient,
        moshi: Moshi
    ): LoyaltyApiService {
        val apollo = ApolloClient.builder()
            .serverUrl(graphQlBaseUrl)
            .okHttpClient(httpClient)
            .build()

        // Retrofit rejects a restBaseUrl whose path lacks a trailing slash, and it parses response
        // bodies with the caller's Moshi.
        val restApi = Retrofit.Builder()
            .baseUrl(restBaseUrl)
            .client(httpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(LoyaltyRestApi::class.java)

        return LoyaltyService(
            restApi = restApi,
            apolloClientApi = apollo
        )
    }
}
