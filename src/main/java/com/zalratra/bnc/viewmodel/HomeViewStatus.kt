/*
 * Home screen states: loading, missing user information, loaded analytics info, a feedback prompt
 * with its config, or a store section URL.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.feedback.FeedbackConfig

sealed class HomeViewStatus {

    object Loading : HomeViewStatus() {

    }

    object ErrorNoUserInformation : HomeViewStatus() {
    }

    data class UserInfoLoaded(val userInfo: AnalyticsInfo) : HomeViewStatus()
    data class PromptForFeedback(val config: FeedbackConfig) : HomeViewStatus()
    data class ShowStoreSection(val url: String) : HomeViewStatus()
}
