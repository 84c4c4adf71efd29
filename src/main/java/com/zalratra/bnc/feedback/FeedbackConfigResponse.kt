/*
 * Models the result of fetching feedback configs: the configs on success, a status code and
 * message on error, or an exception.
 */
package com.zalratra.bnc.feedback

sealed class FeedbackConfigResponse {
    data class Success(val feedbackConfigs: List<FeedbackConfig>) : FeedbackConfigResponse()
    data class Error(val statusCode: Int, val message: String) : FeedbackConfigResponse()
    data class Failed(val exception: Exception) : FeedbackConfigResponse()
}
