/*
 * Result of loading the school list: schools with a count, a status-code error, or an exception.
 */
package com.zalratra.bnc.school

sealed class SchoolsResponse {
    data class Success(val schools: List<School>, val count: Int): SchoolsResponse()
    data class Error(val statusCode: Int, val message: String): SchoolsResponse()
    data class Failed(val exception: Exception): SchoolsResponse()
}
