package com.zalratra.bnc.loyalty

/**
 * Loyalty related domain models.
 */
data class LoyaltyQRCode(val cardId: String, val purchaseCount: Int)
