package com.zalratra.bnc.base

import retrofit2.Response

/**
 * Runs the call on the caller's thread; it does not switch threads itself.
 */
object NetworkHelper {

    /**
     *  Runs the network call and wraps its response, mapping a failed call or a null body to an error
     */
    fun <T:Any> makeApiCall(apiCall: () -> Response<T>): ApiResponse<T> {
        // Exceptions thrown by apiCall are not caught here and reach the caller.
        val response = apiCall()
        return if (response.isSuccessful) {
            // A successful response with no body is still reported as an Error.
            response.body()?.let {
                ApiResponse.Success(it)
            } ?: ApiResponse.Error("body is null !", -999)
        } else {
            // The server status code is not passed on; every failure reports -999.
            ApiResponse.Error("generic error", -999)
        }
    }

}
