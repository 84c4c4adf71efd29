/*
 * Holds a promotion's text, button and icon fields; title defaults to an empty string, hasButton
 * to false, and the rest to null.
 */
package com.zalratra.bnc.promotions

import java.io.Serializable

data class PromotionDetail(val  title: String? = "",
                           val description: String? = null,
                           val finePrint: String? = null,
                           val button: String? = null,
                           val hasButton: Boolean? = false,
                           val icon: String? = null) : Serializable
