/*
 * Holds a user's rating, answers and comments together with the config they respond to.
 */
package com.zalratra.bnc.feedback

data class Feedback(
        var answered: Boolean? = false,
        val rating: Int?,
        val answers: List<String>?,
        val comments: String?,
        val feedbackConfig: FeedbackConfig
)
