/*
 * Describes one feedback prompt as a serializable data class, and Moshi reads its id from the JSON
 * field "_id". Every field except id is nullable and has a default, so a config can be built from
 * an id alone.
 */
package com.zalratra.bnc.feedback

import com.squareup.moshi.Json

import java.io.Serializable

import type.FeedbackConfigType

data class FeedbackConfig(
        @Json(name = "_id") val id: String,
        val feedbackProvidedContent: FeedbackProvidedContent? = null,
        val hasRating: Boolean? = false,
        val multipleSubmissions: Boolean? = false,
        val priority: Int? = 0,
        val questionContent: FeedbackConfigQuestionContent? = null,
        val ratingContent: FeedbackConfigRatingContent? = null,
        val rules: FeedbackConfigRules? = null,
        val sendDismissResponse: Boolean? = false,
        val title: String? = null,
        val trigger: FeedbackConfigTrigger? = null,
        val type: FeedbackConfigType? = null
) : Serializable
