/*
 * Enumerates three promotion kinds: link only, detailed and geofencing.
 */
package com.zalratra.bnc.entities

enum class PromotionType {
    LINK_ONLY,
    DETAILED,
    GEOFENCING
}
