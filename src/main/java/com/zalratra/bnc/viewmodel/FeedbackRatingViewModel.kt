/*
 * Submits feedback to the feedback repository and reports progress through LiveData as Loading,
 * FeedbackSuccess or Error. Construction starts loading the subscriber, the user and the Firebase
 * installation id (used as the device id). A sendFeedback call made before the subscriber and user
 * have loaded reports Error, while a device id that is still missing is passed on as null.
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

/**
 * Handles AAFeedback services and details.
 */
internal class FeedbackRatingViewModel : ViewModel() {

    /**
     * Only viewModelScope coroutines write to this, and they run on the main thread, so plain
     * value assignment works without postValue.
     */
    private val liveData = MutableLiveData<FeedbackRatingViewStatus>()

    var subscriber: Subscriber? = null

    var user: User? = null

    /**
     * Set by the installation id success listener; stays null until that succeeds, or for good if
     * it fails.
     */
    private var deviceId: String? = null

    init {
        getLoggedUserInformation()
        FirebaseInstallations.getInstance()
            .id
            .addOnSuccessListener {
                deviceId = it
            }
    }

    fun feedbackStatus(): LiveData<FeedbackRatingViewStatus> {
        return liveData
    }

    /**
     * Submits the [Feedback] to the AAFeedback service.
     * It will perform an API call to the AAFeedback service, receiving an [FeedbackConfig].
     */
    private suspend fun submitFeedback(feedback: Feedback) = withContext(Dispatchers.Default) {
        // Runs on Dispatchers.Default. The non-null assertions depend on sendFeedback checking
        // subscriber and user first, and sendFeedback treats a null result as Error.
        Services.feedbackRepository.submitFeedback(
            user!!.email,
            subscriber!!,
            feedback,
            deviceId
        )
    }

    private suspend fun getSubscriberInformation() =
        Services.subscriberRepository.getCachedSubscriberInformation()

    private suspend fun getCachedUserInformation() =
        Services.userRepository.getUserInformation()


    /**
     * Performs an API call AAFeedback service for submitting the feedback information.
     */
    fun sendFeedback(feedback: Feedback) {
        viewModelScope.launch {
            liveData.value = FeedbackRatingViewStatus.Loading
            // Both fields are filled asynchronously from init, so this also reports Error while
            // their load is still running.
            if (subscriber == null || user == null) {
                liveData.value = FeedbackRatingViewStatus.Error("Failed to send feedback")
                return@launch
            }

            val feedbackConfig = submitFeedback(feedback)
            if (feedbackConfig != null) {
                liveData.value = FeedbackRatingViewStatus.FeedbackSuccess
            } else {
                liveData.value = FeedbackRatingViewStatus.Error("Failed to send feedback")
            }
        }
    }

    private fun getLoggedUserInformation() {
        viewModelScope.launch {
            subscriber = getSubscriberInformation()
            user = getCachedUserInformation()
        }
    }

    fun dismissFeedbackForConfig(feedbackConfig: FeedbackConfig) {
        // The flag is a nullable Boolean, so it is checked for null first; only true sends a
        // dismissal, marked unanswered with no rating, answers or comments.
        if (feedbackConfig.sendDismissResponse != null && feedbackConfig.sendDismissResponse) {
            sendFeedback(Feedback(answered = false, rating = null, answers = null, comments = null, feedbackConfig = feedbackConfig))
        }
    }


    sealed class FeedbackRatingViewStatus {
        object Loading : FeedbackRatingViewStatus()
        object FeedbackSuccess : FeedbackRatingViewStatus()
        data class Error(val message: String) : FeedbackRatingViewStatus()
    }
}
