/*
 * Serializable group of three nullable ColorSet values.
 */
package com.zalratra.bnc.school

import java.io.Serializable

data class SchoolColors(
    val primary: ColorSet?,
    val secondary: ColorSet?,
    val school: ColorSet?
) : Serializable
