/*
 * Serializable record of three nullable fields: content, disabled flag, expiration string.
 */
package com.zalratra.bnc.school

import java.io.Serializable

data class CurbsideDisabledSettings(val content: String?, val curbsideDisabled: Boolean?, val expirationDate: String?) : Serializable
