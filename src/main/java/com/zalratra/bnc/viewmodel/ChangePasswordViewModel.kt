/*
 * Drives a password-change screen by publishing status values through one LiveData. On creation it
 * loads the cached user. changePassword then calls the repository. Only a Success response leads
 * to logging out and removing the cached school. Repository calls run on Dispatchers.Default,
 * while status updates happen in viewModelScope on the main thread.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.user.ChangePasswordResponse
import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangePasswordViewModel : ViewModel() {

    private val liveData = MutableLiveData<ChangePasswordViewStatus>()
    /**
     * Stays null until the init coroutine finishes, and may remain null if nothing is cached.
     */
    var user: User? = null

    fun viewStatus() = liveData

    /**
     * SuccessGetUser is posted after the lookup even when it returns null, so observers must check
     * user themselves.
     */
    init {
        viewModelScope.launch {
            liveData.value = ChangePasswordViewStatus.Loading

            user = getCachedUser()

            liveData.value = ChangePasswordViewStatus.SuccessGetUser
        }
    }

    private suspend fun getCachedUser(): User? {
        return withContext(Dispatchers.Default) {
            Services.userRepository.getUserInformation()
        }
    }

    private suspend fun setNewPassword(oldPassword: String, newPassword: String): ChangePasswordResponse? {
        return withContext(Dispatchers.Default) {
            Services.userRepository.changePassword(oldPassword, newPassword)
        }
    }

    private suspend fun removeLoggedUser(): Boolean {
        return withContext(Dispatchers.Default) {
            Services.userRepository.logOutUser()
        }
    }

    private suspend fun removeSchool(): Boolean {
        return withContext(Dispatchers.Default) {
            Services.schoolsRepository.removeCachedSchool()
        }
    }

    fun changePassword(oldPassword: String, newPassword: String) {
        viewModelScope.launch {
            liveData.value = ChangePasswordViewStatus.Loading

            val response = setNewPassword(oldPassword, newPassword)

            // Any other result, including null, produces the same generic error.
            if (response is ChangePasswordResponse.Success) {
                logOutUser()
            } else {
                liveData.value = ChangePasswordViewStatus.Error("Couldn't update password")
            }
        }
    }

    /**
     * Runs as a separate coroutine, so Loading remains the last status until logout completes.
     */
    private fun logOutUser() {
        viewModelScope.launch {
            val result = removeLoggedUser()

            if (!result) {
                liveData.value = ChangePasswordViewStatus.Error("Couldn't logout user")
            } else {
                // Runs only after a successful logout, and its result does not change the final
                // status.
                removeSchool()

                liveData.value = ChangePasswordViewStatus.SuccessChangePassword
            }
        }
    }
}
