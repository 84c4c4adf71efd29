/*
 * Screen states for referrals: loading, a ready share link, or an error message.
 */
package com.zalratra.bnc.viewmodel

sealed class ReferFriendsStatus {

    object Loading : ReferFriendsStatus()

    data class ShareUrlSuccess(val url: String) : ReferFriendsStatus()

    data class Error(val message: String) : ReferFriendsStatus()
}
