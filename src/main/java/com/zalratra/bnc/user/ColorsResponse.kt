/*
 * Colors request outcome: Success lists color strings; Error carries status code and message;
 * Failed wraps an exception.
 */
package com.zalratra.bnc.user

/**
 * Colors Result
 */
sealed class ColorsResponse {

    data class Success(
        val colors: List<String>
    ) : ColorsResponse()

    data class Error(
        val statusCode: Int,
        val message: String
    ) : ColorsResponse()

    data class Failed(
        val exception: Exception
    ) : ColorsResponse()
}
