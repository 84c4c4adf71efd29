/*
 * Pairs an option key with its display text; either may be null.
 */
package com.zalratra.bnc.feedback

import java.io.Serializable

data class FeedbackConfigRatingOption(val key: String?, val text: String?) : Serializable
