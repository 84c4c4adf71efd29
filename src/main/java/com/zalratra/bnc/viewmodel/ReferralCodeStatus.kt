/*
 * Closed set of referral-code outcomes; only Error carries data, its message.
 */
package com.zalratra.bnc.viewmodel

sealed class ReferralCodeStatus {

    object Loading : ReferralCodeStatus()
    object RedeemCodeSuccess : ReferralCodeStatus()
    data class Error(val message: String) : ReferralCodeStatus()
}
