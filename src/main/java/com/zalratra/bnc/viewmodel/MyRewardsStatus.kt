/*
 * Sealed states for a referral-content load: in progress, loaded, or failed with a message.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.subscriber.Subscriber
import query.ReferralContentQuery

sealed class MyRewardsStatus {
    object Loading : MyRewardsStatus()
    /**
     * Bundles the subscriber with the query's stamps, coupons and friend list.
     */
    data class SuccessReferralContent(
        val user: Subscriber,
        val stamps: ReferralContentQuery.Stamps,
        val coupons: ReferralContentQuery.Coupons,
        val friends : List<ReferralContentQuery.Friend>,
    ): MyRewardsStatus()
    data class Error(val message: String) : MyRewardsStatus()
}
