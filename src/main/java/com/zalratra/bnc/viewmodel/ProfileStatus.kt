/*
 * Lists the outcomes a profile screen's logic can report as one closed set of states. Outcomes
 * without data are singleton objects, and results that carry data wrap it in data classes. Because
 * the class is sealed, a `when` over it can cover every case without an else branch.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.user.User
import query.ReferralContentQuery

sealed class ProfileStatus {
    object Loading : ProfileStatus()
    object SuccessSubscriber : ProfileStatus()
    object SubscriberError : ProfileStatus()
    object SuccessGeofencingUpdate : ProfileStatus()
    data class SuccessUserGuest(val user: Guest, val schoolDetail: SchoolDetail): ProfileStatus()
    /**
     * Logged-in success bundles user, school detail and subscriber together, while the guest case
     * carries no subscriber.
     */
    data class SuccessUserLoggedIn(val user: User, val schoolDetail: SchoolDetail, val subscriber: Subscriber): ProfileStatus()

    object SuccessUserLogOut : ProfileStatus()

    object SuccessUserUpdate : ProfileStatus()

    object SendToUpdatePhoneNumber : ProfileStatus()

    data class Error(val message: String) : ProfileStatus()

    object SuccessUserDelete : ProfileStatus()
    object SuccessSilentUserLogOut : ProfileStatus()

    object SchoolDetailLoaded: ProfileStatus()

    data class SuccessReferralContent(
        val coupons: ReferralContentQuery.Coupons
    ) : ProfileStatus()

    /**
     * The config is nullable, so this state can also report that no feedback config applies.
     */
    data class UserFeedbackConfig(
        val config: FeedbackConfig?
    ) : ProfileStatus()

    /**
     * Carries a whole list of configs, unlike the store prompt below, which takes exactly one
     * non-null config.
     */
    data class PromptDebugFeedback(
        val configs: List<FeedbackConfig>
    ) : ProfileStatus()

    data class PromptForStoreFeedback(val config: FeedbackConfig) : ProfileStatus()
}
