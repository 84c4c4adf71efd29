/*
 * Defines a second closed set of profile states with lighter payloads than ProfileStatus, with no
 * school detail in any case. It adds cases ProfileStatus lacks, such as UserNotLoggedIn and
 * SuccessSubscriptionUpdate.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.user.User

sealed class ProfileViewStatus {
    object Loading : ProfileViewStatus()
    data class SuccessUserGuest(val user: Guest) : ProfileViewStatus()
    /**
     * Logged-in success here needs both subscriber and user.
     */
    data class SuccessUserLoggedIn(
        val subscriber: Subscriber,
        val userInformation: User
    ) : ProfileViewStatus()
    object SuccessUserLogOut : ProfileViewStatus()
    object UserNotLoggedIn : ProfileViewStatus()

    object SchoolDetailLoaded : ProfileViewStatus()
    object SuccessUserUpdate : ProfileViewStatus()

    object SuccessSubscriptionUpdate : ProfileViewStatus()
    object SuccessGeofencingUpdate : ProfileViewStatus()
    object SendToUpdatePhoneNumber : ProfileViewStatus()
    object SendToOptSmsOutConfirmation : ProfileViewStatus()
    /**
     * Only a message string is kept for errors.
     */
    data class Error(val message: String) : ProfileViewStatus()
}
