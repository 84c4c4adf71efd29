/*
 * Result of loading one school's details: the detail model, a status-code error, or an exception.
 */
package com.zalratra.bnc.school

sealed class SchoolResponse {
    data class Success(val school: SchoolDetail): SchoolResponse()
    data class Error(val statusCode: Int, val message: String): SchoolResponse()
    data class Failed(val exception: Exception): SchoolResponse()
}
