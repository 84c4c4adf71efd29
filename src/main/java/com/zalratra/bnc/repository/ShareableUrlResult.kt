/*
 * Outcome of producing a shareable URL: the link, a missing-token case, or an error.
 */
package com.zalratra.bnc.repository

sealed class ShareableUrlResult {
    data class Success(val url: String) : ShareableUrlResult()
    object MissingTokenError : ShareableUrlResult()
    data class Error(val message: String) : ShareableUrlResult()
}
