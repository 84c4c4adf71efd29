package com.zalratra.bnc.base

/**
 * Result of an API call: either the returned data or an error message with a status code.
 */
sealed class ApiResponse<out T> {
    /**
     * Wraps the decoded payload; the out variance lets a Success<Sub> stand wherever
     * ApiResponse<Super> is expected.
     */
    data class Success<out T>(val data : T) : ApiResponse<T>()
    /**
     * Typed as Nothing so one Error value fits an ApiResponse of any T.
     */
    data class Error(val error : String, val status: Int) : ApiResponse<Nothing>()
}
