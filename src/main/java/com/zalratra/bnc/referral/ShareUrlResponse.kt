package com.zalratra.bnc.referral

/**
 * Represents the result of the request to obtain a shareable URL.
 */
sealed class ShareUrlResponse {
    /** Successfully obtained a shareable URL from the API */
    data class Success(val url: String) : ShareUrlResponse()

    /** Retrieved an error from the API */
    data class Error(val statusCode: Int, val message: String) : ShareUrlResponse()

    /** No extole token was associated with the GraphQL request when requesting a shareable URL */
    object MissingExtoleTokenError : ShareUrlResponse()

    /** The request for the shareable URL has failed */
    data class Failed(val exception: Exception) : ShareUrlResponse()
}
