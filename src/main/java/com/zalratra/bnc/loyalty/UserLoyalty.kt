/*
 * Serializable value of six counts, giving barista and self-served figures for card scans, cafe
 * rewards and scans left until a reward.
 */
package com.zalratra.bnc.loyalty

import java.io.Serializable

data class UserLoyalty(
    val baristaCardScansCount: Int,
    val baristaCafeRewardsCount: Int,
    val selfServedCardScansCount: Int,
    val selfServedCafeRewardsCount: Int,
    val baristaCardScansUntilReward: Int,
    val selfServedCardScansUntilReward: Int
) : Serializable
