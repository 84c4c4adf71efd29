/*
 * Serializable value holding a nullable name and a nullable day-count limit.
 */
package com.zalratra.bnc.feedback

import java.io.Serializable

data class FeedbackConfigTriggerActivity(
    val name: String?,
    val maxDaysSinceNotification: Int?,
) : Serializable
