package com.zalratra.bnc.loyalty

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

/**
 * Callers must execute the returned Call themselves; nothing runs until execute or enqueue. The
 * userId path segment is URL-encoded by Retrofit, and each options entry becomes a query parameter
 * via toString.
 */
interface LoyaltyRestApi {
    /**
     * Performs GET to /loyalty-transactions API.
     *
     * @param userId The user id for which we're requesting loyalty details.
     * @param options A map of query options for transactions.
     */
    @GET("users/{userId}/loyalty-transactions")
    fun loyaltyTransactions(
        @Path("userId") userId: String,
        @QueryMap options: Map<String, @JvmSuppressWildcards Any>
    ): Call<Result<LoyaltyTransaction>>
}
