/*
 * Sends a dismiss response for a feedback config and publishes the result as FeedbackSuccess or
 * FeedbackError. On creation it starts two asynchronous loads: the cached subscriber and user in a
 * coroutine, and the Firebase installation ID through a success listener. Sending needs both the
 * subscriber and the user, so a dismiss that arrives before they load ends in FeedbackError. The
 * device ID is optional and is sent as null if it is not yet known.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.feedback.Feedback
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services
import com.google.firebase.installations.FirebaseInstallations
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackQuestionViewModel : ViewModel() {
    private val liveData = MutableLiveData<FeedbackState>()
    var subscriber: Subscriber? = null
    var user: User? = null
    /**
     * Set only by the Firebase success listener. It stays null if that request has not finished or
     * does not succeed.
     */
    private var deviceId: String? = null

    init {
        getLoggedUserInformation()

        FirebaseInstallations.getInstance().id.addOnSuccessListener { deviceId = it }
    }

    fun feedbackStatus(): LiveData<FeedbackState> = liveData

    /**
     * Reached only from sendFeedback after its null checks, which the non-null assertions rely on.
     */
    private suspend fun submitFeedback(feedback: Feedback): FeedbackConfig? = withContext(Dispatchers.Default) {
        Services.feedbackRepository.submitFeedback(
            user!!.email,
            subscriber!!,
            feedback,
            deviceId
        )
    }

    private suspend fun getSubscriberInformation() = Services.subscriberRepository.getCachedSubscriberInformation()

    private suspend fun getCachedUserInformation() = Services.userRepository.getUserInformation()

    private fun sendFeedback(feedback: Feedback) {
        viewModelScope.launch {
            // Catches a dismiss that comes before the init load has finished, or a load that
            // returned null.
            if (subscriber == null || user == null) {
                liveData.value = FeedbackState.FeedbackError
                return@launch
            }

            // A null config from the repository counts as failure.
            val feedbackConfig = submitFeedback(feedback)
            if (feedbackConfig != null) {
                liveData.value = FeedbackState.FeedbackSuccess
            } else liveData.value = FeedbackState.FeedbackError
        }
    }

    /**
     * Loads the subscriber first and then the user, one after the other in a single coroutine.
     */
    private fun getLoggedUserInformation() {
        viewModelScope.launch {
            subscriber = getSubscriberInformation()
            user = getCachedUserInformation()
        }
    }

    fun dismissFeedbackForConfig(feedbackConfig: FeedbackConfig) {
        // Comparing with true treats a null flag as false, so nothing is sent in that case.
        if (feedbackConfig.sendDismissResponse == true) {
            sendFeedback(
                Feedback(
                    false,
                    null,
                    null,
                    null,
                    feedbackConfig
                )
            )
        }
    }

    /**
     * Has only the two outcomes and no loading state.
     */
    sealed class FeedbackState {
        object FeedbackSuccess : FeedbackState()
        object FeedbackError : FeedbackState()
    }
}
