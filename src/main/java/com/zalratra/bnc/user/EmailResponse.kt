/*
 * Email check outcome: Success holds exists and deleted flags; Error carries status code and
 * message; Failed wraps an exception.
 */
package com.zalratra.bnc.user

/**
 * Email Result
 */
sealed class EmailResponse {

    data class Success(
        val exists: Boolean,
        val deleted: Boolean
    ) : EmailResponse()

    data class Error(
        val statusCode: Int,
        val message: String
    ) : EmailResponse()

    data class Failed(
        val exception: Exception
    ) : EmailResponse()
}
