/*
 * These are the states that PromotionDetailViewModel publishes. UserFetchFinished may carry null
 * when no user is cached, and RedeemPromotionLocally returns the promotion id for the screen to
 * handle.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.user.User

sealed class PromotionDetailViewStatus {
    object Loading: PromotionDetailViewStatus()
    data class UserFetchFinished(val user: User?): PromotionDetailViewStatus()
    data class Error(val message: String): PromotionDetailViewStatus()
    data class RedeemPromotionLocally(val promotionId: String): PromotionDetailViewStatus()
    object SuccessRedeem: PromotionDetailViewStatus()
}
