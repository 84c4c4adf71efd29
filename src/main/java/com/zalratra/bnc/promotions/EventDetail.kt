/*
 * Holds an event's display text and date range, with every field optional.
 */
package com.zalratra.bnc.promotions

import java.util.Date

data class EventDetail(
    val title: String? = null,
    val buttonTitle: String? = null,
    val eventDescription: String? = null,
    val startDate: Date? = null,
    val endDate: Date? = null,
    val timezone: String? = null,
)
