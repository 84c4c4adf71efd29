/*
 * Holds three optional merchandise text fields, each defaulting to null.
 */
package com.zalratra.bnc.promotions

data class GeneralMerchandiseDetail(
    val title: String? = null,
    val buttonTitle: String? = null,
    val summary: String? = null
)
