/*
 * Holds rating screen settings: titles, submit text, comment-length numbers, option-visibility
 * flags and the selectable options.
 */
package com.zalratra.bnc.feedback

import java.io.Serializable

/**
 * Three Boolean fields default to false when omitted, but they still accept an explicit null.
 */
data class FeedbackConfigRatingContent(
    val ratingTitle: String?,
    val optionsTitle: String?,
    val submitText: String?,
    val multipleChoice: Boolean? = false,
    val minimumCommentLength: Int?,
    val requiredCommentThreshold: Int?,
    val showRating: Boolean? = false,
    val showOptions: Boolean? = false,
    val optionsThreshold: Int?,
    val options: List<FeedbackConfigRatingOption>?
) : Serializable
