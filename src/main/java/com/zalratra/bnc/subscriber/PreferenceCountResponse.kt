/*
 * Sealed outcome with three cases: Success wraps PreferenceCountQuery data, Error holds a status
 * code and message, Failed an exception.
 */
package com.zalratra.bnc.subscriber

import query.PreferenceCountQuery

sealed class PreferenceCountResponse {
    data class Success(val preferenceCount: PreferenceCountQuery.Data) : PreferenceCountResponse()
    data class Error(val statusCode: Int, val message: String) : PreferenceCountResponse()
    data class Failed(val exception: Exception) : PreferenceCountResponse()
}
