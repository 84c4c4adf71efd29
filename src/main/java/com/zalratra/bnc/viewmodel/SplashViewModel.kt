/*
 * Decides where the splash screen leads by running a fixed sequence of repository lookups and
 * posting each result to one LiveData. Lookups run on background dispatchers, and the results are
 * written back on the main thread that viewModelScope uses. The order is Loading, then the cached
 * school if there is one, then a final status picked from the stored token, the guest record or
 * the user information.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel: ViewModel() {

    /**
     * One run of getLoggedUser can post up to three values, e.g. Loading, CachedSchoolLoaded, then
     * SuccessUserLoggedIn, so observers must not treat the first value as final.
     */
    private val userLiveData = MutableLiveData<UserSplashStatus>()

    fun userStatus() = userLiveData

    fun getLoggedUser() {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope resumes on the main thread after
            // each withContext call.
            userLiveData.value = UserSplashStatus.Loading
            // Posted before the token check, so the school is delivered whatever the login
            // outcome; a null school posts nothing.
            getCachedSchool()?.let { schoolDetail ->
                userLiveData.value = UserSplashStatus.CachedSchoolLoaded(schoolDetail)
            }
            when(getCachedToken()){
                // A blank token counts as no login, so only a stored guest can avoid NotLoggedIn
                // here.
                null, "" -> {
                    val guestUser = getGuestUser()
                    if (guestUser == null ){
                        userLiveData.value = UserSplashStatus.NotLoggedIn
                    } else {
                        userLiveData.value = UserSplashStatus.SuccessGuestUser
                    }
                }
                else -> {
                    // Any non-Success result falls back to the locally stored user rather than
                    // failing outright.
                    when(val userInfo = refreshUserInformation()){
                        is UserRepository.UserInfo.Success -> {
                            // A signed-in user with no schools is logged out, ending in
                            // NotLoggedIn.
                            if (userInfo.userInfo.schools.isEmpty()) {
                                logOutUser()
                            } else {
                                userLiveData.value = UserSplashStatus.SuccessUserLoggedIn(userInfo.userInfo)
                            }
                        }
                        else -> {
                            val cachedUserInfo = getCachedUserInformation()
                            if (cachedUserInfo==null) {
                                userLiveData.value = UserSplashStatus.NotLoggedIn
                            } else {
                                userLiveData.value = UserSplashStatus.SuccessUserLoggedIn(cachedUserInfo)
                            }
                        }
                    }
                }
            }
        }
    }

    private suspend fun getAuthenticationValid(): Boolean{
        return withContext(Dispatchers.Default){
            Services.subscriberRepository.getAuthenticationValid()
        }
    }

    private suspend fun getGuestUser(): Guest? =
        withContext(Dispatchers.Default){
            Services.guestRepository.get()
        }

    private suspend fun getCachedToken(): String? {
        return withContext(Dispatchers.Default) {
            Services.userRepository.getToken()
        }
    }

    private suspend fun refreshUserInformation(): UserRepository.UserInfo {
        return withContext(Dispatchers.Default) {
            Services.userRepository.updateUserInformation()
        }
    }

    /**
     * Unlike the other lookups, this does not switch dispatcher, so it runs on the caller's
     * context.
     */
    private suspend fun getCachedUserInformation(): User? {
        return Services.userRepository.getUserInformation()
    }

    private suspend fun getCachedSchool(): SchoolDetail? {
        return withContext(Dispatchers.IO) {
            Services.schoolsRepository.getCachedSchool()
        }
    }

    /**
     * Writes value directly, so it has to be called from the main thread, as getLoggedUser does.
     */
    private suspend fun logOutUser() {
        Services.userRepository.logOutUser()
        userLiveData.value = UserSplashStatus.NotLoggedIn
    }

}
