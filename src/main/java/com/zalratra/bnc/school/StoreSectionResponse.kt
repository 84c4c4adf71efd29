/*
 * Models three outcomes: a success URL, a status code with message, or an exception.
 */
package com.zalratra.bnc.school

sealed class StoreSectionResponse {
    data class Success(val url: String) : StoreSectionResponse()
    data class Error(val statusCode: Int, val message: String) : StoreSectionResponse()
    data class Failed(val exception: Exception) : StoreSectionResponse()
}
