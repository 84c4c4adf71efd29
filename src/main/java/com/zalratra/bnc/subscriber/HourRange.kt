/*
 * A serializable hour span whose UTC counterparts are nullable and may be absent.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable

data class HourRange(
    val from: String, val fromUTC: String?, val to: String, val toUTC: String?
) : Serializable
