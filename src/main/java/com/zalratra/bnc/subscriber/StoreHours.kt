/*
 * Serializable day schedule: a list of HourRange values plus a StoreDayState.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable
import type.StoreDayState

data class StoreHours(
    val ranges: List<HourRange>,
    val state: StoreDayState
) : Serializable
