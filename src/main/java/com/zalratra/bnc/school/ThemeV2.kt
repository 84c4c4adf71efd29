/*
 * Holds a serializable theme: an optional logo URL and school colors.
 */
package com.zalratra.bnc.school

import java.io.Serializable

data class ThemeV2(
    val logoUrl: String?,
    val colors: SchoolColors?
) : Serializable
