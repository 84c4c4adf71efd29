/*
 * Holds the content of a yes/no feedback question: an image URL, the texts, and an action for each
 * answer.
 */
package com.zalratra.bnc.feedback

import java.io.Serializable
import type.FeedbackConfigAction

data class FeedbackConfigQuestionContent(
    val imageUrl: String?,
    val question: String?,
    val subtitle: String?,
    val noText: String?,
    val yesText: String?,
    val noAction: FeedbackConfigAction?,
    val yesAction: FeedbackConfigAction?
) : Serializable
