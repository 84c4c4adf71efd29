package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.user.User

/**
 * States posted by SplashViewModel: CachedSchoolLoaded only themes the splash, the others decide
 * the next screen.
 */
sealed class UserSplashStatus {
    object Loading : UserSplashStatus()

    data class CachedSchoolLoaded(val school: SchoolDetail) : UserSplashStatus()
    object SuccessGuestUser : UserSplashStatus()
    data class SuccessUserLoggedIn(val user: User) : UserSplashStatus()
    object NotLoggedIn : UserSplashStatus()
    data class Error(val message: String) : UserSplashStatus()
}
