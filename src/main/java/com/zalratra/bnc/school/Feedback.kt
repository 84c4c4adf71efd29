/*
 * Serializable record of an active flag and a minimum day gap, defaulting to 0.
 */
package com.zalratra.bnc.school

import java.io.Serializable

data class Feedback (val isActive: Boolean, val minDaysBetweenPrompts: Int? = 0): Serializable
