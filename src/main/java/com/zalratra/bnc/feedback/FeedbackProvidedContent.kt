/*
 * Serializable value carrying nullable image URL, title and message text.
 */
package com.zalratra.bnc.feedback

import java.io.Serializable

data class FeedbackProvidedContent(
    val imageUrl: String?,
    val title: String?,
    val message: String?
): Serializable
