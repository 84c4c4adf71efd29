/*
 * Serializable promotion text content; hasButton is nullable but defaults to false, not null.
 */
package com.zalratra.bnc.promotions

import java.io.Serializable

data class PromotionContent(
    val title: String? = null,
    val description: String? = null,
    val finePrint: String? = null,
    val iconUrl: String? = null,
    val button: String? = null,
    val hasButton: Boolean? = false
) : Serializable
