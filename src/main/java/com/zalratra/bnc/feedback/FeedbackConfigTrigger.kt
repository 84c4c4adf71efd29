/*
 * Wraps a nullable trigger activity in a Serializable data class.
 */
package com.zalratra.bnc.feedback

import java.io.Serializable

data class FeedbackConfigTrigger(val activity: FeedbackConfigTriggerActivity?) : Serializable
