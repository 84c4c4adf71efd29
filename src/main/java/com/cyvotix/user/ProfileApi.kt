/*
 * Builds the user API client by wrapping a Retrofit proxy in UserService.
 */
package com.cyvotix.user

import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ProfileApi {

    fun userApiService(
            baseUrl: String,
            httpClient: OkHttpClient,
            moshi: Moshi
    ): UserApiService {
        // Each call builds a new Retrofit instance, and Retrofit rejects a baseUrl whose path
        // lacks a trailing slash. Moshi converts the request and response bodies.
        return UserService(Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .build()
                .create(UserServiceApi::class.java)
        )
    }
}
