/*
 * Holds nullable usage-count and day-count thresholds, named for when to prompt.
 */
package com.zalratra.bnc.feedback

import java.io.Serializable

data class FeedbackConfigRules(
    val usagesBeforePrompt: Int?,
    val daysBeforePrompt: Int?
) : Serializable
