/*
 * Suspends to load the list of feedback configurations from the feedback repository and returns
 * it.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.webservice.Services

suspend inline fun loadFeedbackConfigs(): List<FeedbackConfig> =
    Services.feedbackRepository.loadFeedbackConfigs()
