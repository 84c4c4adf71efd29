/*
 * Defines the closed set of edit-profile screen states, so a `when` expression over
 * EditProfileViewStatus can cover every case without an else branch.
 */
package com.zalratra.bnc.ui.editprofile

import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.user.User

sealed class EditProfileViewStatus {
    /**
     * These four states carry no data.
     */
    object Loading : EditProfileViewStatus()
    object UserNotLoggedIn : EditProfileViewStatus()
    object NoChangesMadeToProfile : EditProfileViewStatus()
    object ChangesMadeToProfile : EditProfileViewStatus()


    data class SuccessUserUpdate(val subscriber: Subscriber) : EditProfileViewStatus()

    data class SuccessUserGuest(val user: Guest) : EditProfileViewStatus()

    /**
     * Only this state carries both a Subscriber and a User.
     */
    data class SuccessUserLoggedIn(
        val subscriber: Subscriber,
        val userInformation: User
    ) : EditProfileViewStatus()
    data class Error(val message: String) : EditProfileViewStatus()

}
