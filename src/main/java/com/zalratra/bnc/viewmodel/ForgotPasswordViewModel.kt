package com.zalratra.bnc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles the password recover process.
 */
internal class ForgotPasswordViewModel : ViewModel() {

    private val liveData = MutableLiveData<ForgotPasswordViewStatus>()

    fun viewStatus(): LiveData<ForgotPasswordViewStatus> {
        return liveData
    }

    /**
     * Performs and API call to start the password recovery
     * process.
     *
     * It will return an error or success if the email is not in the system
     * or it's successfully sent.
     */
    private suspend fun recoverPassword(email: String) = withContext(Dispatchers.Default) {
        // Runs on the Default dispatcher. The caller resumes in viewModelScope, so LiveData is set
        // back on the main thread.
        Services.userRepository.startPasswordRecovery(email)
    }

    /**
     * Performs the recover password call, notifying in the status
     * the result [ForgotPasswordViewStatus].
     */
    fun startPasswordRecovery(email: String) {
        viewModelScope.launch {
            // Loading is emitted before the call, so observers see it even when the request fails.
            liveData.value = ForgotPasswordViewStatus.Loading

            // The result is a pair: first is the success flag and second is the message shown on
            // failure.
            val result = recoverPassword(email)
            if (result.first) {
                // The email is carried in the success state so the view can show where the
                // recovery mail went.
                liveData.value = ForgotPasswordViewStatus.SuccessStartRecovery(email)
            } else {
                liveData.value = ForgotPasswordViewStatus.FailedStartRecovery(result.second)
            }
        }
    }


    sealed class ForgotPasswordViewStatus {
        object Loading : ForgotPasswordViewStatus()
        data class SuccessStartRecovery(val email: String) : ForgotPasswordViewStatus()
        data class FailedStartRecovery(val message: String) : ForgotPasswordViewStatus()
    }

}
