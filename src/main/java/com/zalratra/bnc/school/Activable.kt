/*
 * Serializable value holding a single flag saying whether something is active.
 */
package com.zalratra.bnc.school

import java.io.Serializable

data class Activable(val isActive: Boolean) : Serializable
