/*
 * These are the states of a promotion preferences screen: loading, whether the profile was
 * changed, a successful update or login carrying the subscriber, not logged in, and an error
 * message.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.user.User

sealed class PromotionPreferencesViewStatus {
    object Loading: PromotionPreferencesViewStatus()
    object NoChangesMadeToProfile: PromotionPreferencesViewStatus()
    object ChangesMadeToProfile: PromotionPreferencesViewStatus()
    data class SuccessUserUpdate(val subscriber: Subscriber): PromotionPreferencesViewStatus()
    /**
     * Unlike SuccessUserUpdate, this state carries the user's information alongside the
     * subscriber.
     */
    data class SuccessUserLoggedIn(val subscriber: Subscriber, val userInformation: User): PromotionPreferencesViewStatus()
    data class Error(val message: String): PromotionPreferencesViewStatus()
    object UserNotLoggedIn: PromotionPreferencesViewStatus()
}
