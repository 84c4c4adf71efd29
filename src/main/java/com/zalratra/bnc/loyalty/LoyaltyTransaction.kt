/*
 * One loyalty card event, a scan or redemption, with optional purchase count.
 */
package com.zalratra.bnc.loyalty

import java.util.Date

data class LoyaltyTransaction(
    val createdAt: Date,
    val cardType: LoyaltyCardType,
    val activityType: LoyaltyTransactionType,
    val purchaseCount: Int?
)
