/*
 * Serializable holder for two optional color strings and an optional ColorMode.
 */
package com.zalratra.bnc.school

import java.io.Serializable
import type.ColorMode

data class ColorSet(val main:String?, val complementary: String?, val mode: ColorMode?) : Serializable
