/*
 * Serializable school theme with a required primary color and an optional logo.
 */
package com.zalratra.bnc.school

import java.io.Serializable

data class SchoolTheme(
    val primaryColorHex: String,
    val logoUrl: String?,
): Serializable
