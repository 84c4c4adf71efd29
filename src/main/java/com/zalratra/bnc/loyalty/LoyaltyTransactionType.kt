/*
 * The two kinds of loyalty activity that a transaction record can hold.
 */
package com.zalratra.bnc.loyalty

enum class LoyaltyTransactionType {
    redemption, scan
}
