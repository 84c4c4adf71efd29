/*
 * Serializable pairing of a date string with that day's StoreHours.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable

data class StoreAgenda(
    val date: String,
    val hours: StoreHours
) : Serializable
