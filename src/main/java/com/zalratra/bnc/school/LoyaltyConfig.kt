/*
 * Serializable loyalty settings: an active flag, two type flags and an optional logo URL.
 */
package com.zalratra.bnc.school

import java.io.Serializable

data class LoyaltyConfig(
    val isActive: Boolean,
    val baristaType: Boolean,
    val selfServedType: Boolean,
    val logoUrl: String? = null
) : Serializable
