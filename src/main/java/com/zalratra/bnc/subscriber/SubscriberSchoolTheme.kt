/*
 * Holds a school's colour hex and optional logo URL, serializable inside SubscriberSchool.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable

data class SubscriberSchoolTheme(
        val primaryColorHex: String,
        val logoUrl: String?
) : Serializable
