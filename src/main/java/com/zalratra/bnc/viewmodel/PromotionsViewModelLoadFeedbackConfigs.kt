/*
 * Loads the feedback configurations from the feedback repository as a suspend call, running the
 * repository work on the Default dispatcher.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PromotionsViewModelLoadFeedbackConfigs {
    suspend operator fun invoke(): List<FeedbackConfig> = withContext(Dispatchers.Default) {
        Services.feedbackRepository.loadFeedbackConfigs()
    }
}
