/*
 * Pairs a school id with a promotion URL, and either may be null.
 */
package com.zalratra.bnc.promotions

import java.io.Serializable

data class SchoolPromotionInformation(
    val schoolId: String?,
    val promotionUrl: String?
): Serializable
