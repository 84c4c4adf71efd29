/*
 * Login outcomes for observers: loading, fetched school details, a logged-in user, a user sent to
 * onboarding, or an error message.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.user.User

sealed class LoginStatus {
    object Loading : LoginStatus()

    data class SchoolDetailSuccess(val school: SchoolDetail) : LoginStatus()
    data class Success(val user: User) : LoginStatus()
    data class SuccessSendToOnboarding(val user: User) : LoginStatus()
    data class Error(val message: String) : LoginStatus()
}
