/*
 * Declares suspending calls that submit feedback for a subscriber and device, and that fetch
 * feedback configs for a school, user type and optional gradYear.
 */
package com.zalratra.bnc.feedback

import com.zalratra.bnc.subscriber.Subscriber

import type.UserType

interface FeedbackApiService {
    suspend fun submitFeedback(email: String, subscriber: Subscriber, feedback: Feedback, deviceId: String?): FeedbackResponse

    suspend fun getFeedbackConfigs(schoolId: String, userType: UserType, gradYear: Int?): FeedbackConfigResponse
}
