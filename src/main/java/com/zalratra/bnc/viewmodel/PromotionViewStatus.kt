/*
 * Describes each state a promotions screen can be in: loading phases, loaded subscriber, school,
 * order and preference data, curbside and referral prompts, paged promotion results and errors.
 * Because the class is sealed, a `when` over it can cover every state without an else branch.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.promotions.Promotion
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.subscriber.Subscriber
import query.PreferenceCountQuery
import query.PromotionsFeedQuery

sealed class PromotionViewStatus {
    object Loading : PromotionViewStatus()
    /**
     * Kept apart from Loading so general loading and promotion list loading can be told apart.
     */
    object LoadingPromotions : PromotionViewStatus()
    data class LoadedSubscriberInformation(val subscriber: Subscriber) : PromotionViewStatus()
    /**
     * The order may be null, so this state still shows curbside when there is no order to show.
     */
    data class ShowCurbside(val order: OrderDetail?) : PromotionViewStatus()
    object ShowCurbsideGuestPrompt : PromotionViewStatus()
    /**
     * Both promotion result states pass the page number with the list, so a receiver knows which
     * page each batch fills.
     */
    data class SuccessPromotionsFeedFetch(val promotions: List<PromotionsFeedQuery.Result>, val page: Int) : PromotionViewStatus()
    data class SuccessPromotionsFetch(val promotions: List<Promotion>, val page: Int) : PromotionViewStatus()
    data class SuccessUserUpdate(val subscriber: Subscriber) : PromotionViewStatus()
    data class Error(val message: String) : PromotionViewStatus()
    data class LoadedSchool(val school: SchoolDetail) : PromotionViewStatus()
    data class PreferenceCountReceived(val preferenceCount: PreferenceCountQuery.Data) : PromotionViewStatus()
    object ShowReferralCard : PromotionViewStatus()
    /**
     * The feedback config is optional and may be null even when orders are present.
     */
    data class CachedOrderLoaded(val orders: List<OrderDetail>, val feedbackConfig: FeedbackConfig?) : PromotionViewStatus()
    data class FeedLoadCheckResult(val isFirstTime: Boolean) : PromotionViewStatus()
}
