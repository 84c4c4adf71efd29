/*
 * Serializable record of four nullable fields: content, delay flag, expiration string, type.
 */
package com.zalratra.bnc.school

import java.io.Serializable

data class CurbsideDelaySettings(val content: String?, val delayMark: Boolean?, val expirationDate: String?, val type: String?) : Serializable
