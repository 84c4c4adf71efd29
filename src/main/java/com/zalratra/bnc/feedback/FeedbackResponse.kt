/*
 * Closed set of outcomes that a `when` can match fully: a config, an error status code with a
 * message, or an exception.
 */
package com.zalratra.bnc.feedback

sealed class FeedbackResponse {
    data class Success(val feedbackConfig: FeedbackConfig) : FeedbackResponse()
    data class Error(val statusCode: Int, val message: String) : FeedbackResponse()
    data class Failed(val exception: Exception) : FeedbackResponse()
}
