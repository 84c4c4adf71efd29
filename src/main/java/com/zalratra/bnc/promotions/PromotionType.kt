/*
 * Lists the promotion kinds, each paired with a lowercase display string.
 */
package com.zalratra.bnc.promotions

enum class PromotionType(val displayValue: String) {
    LINK_ONLY("link_only"),
    DETAILED("detailed"),
    GEOFENCING("geofencing")
}
