/*
 * Drives a notification settings screen: it flips feedback and geofencing preferences, changes SMS
 * opt-in, and registers or unregisters the device for push. Each public action launches a
 * coroutine in viewModelScope, calls a repository from Services on Dispatchers.Default, stores the
 * returned value in subscriber, and sends a NotificationSettingsState through a channel that the
 * screen collects as a flow. subscriber is shared state that must be assigned before any toggle or
 * opt-in call, because those calls read it and assert its notificationsPreferences is non-null.
 */
package com.zalratra.bnc.ui.activity

import androidx.lifecycle.viewModelScope

import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.repository.FeedbackRepository
import com.zalratra.bnc.repository.SubscriberRepository
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberUpdate
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.viewmodel.PushSubscriptionHandler
import com.zalratra.bnc.webservice.Services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow

class NotificationSettingsViewModel(
    private val repository: SubscriberRepository,
    private val feedBackRepository: FeedbackRepository
) : BaseViewModel() {

    /**
     * Rendezvous channel by default: send suspends the launching coroutine until a collector
     * receives, and receiveAsFlow hands each state to only one collector.
     */
    internal val statesChannel = Channel<NotificationSettingsState>()
    val statesAsFlow: Flow<NotificationSettingsState> = statesChannel.receiveAsFlow()
    private val pushSubscriptionHandler = PushSubscriptionHandler()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var subscriber: Subscriber

    fun subscribeToNotifications(deviceId: String) {
        viewModelScope.launch {
            checkForNotificationsSubscription(deviceId)
        }
    }

    fun unsubscribeFromNotifications(deviceId: String) {
        viewModelScope.launch {
            pushSubscriptionHandler.unsubscribe(deviceId)
        }
    }

    // Subscribes the device only when the backend reports it as not yet registered.
    private suspend fun checkForNotificationsSubscription(deviceId: String) {
        // Any result other than Success leaves the subscription untouched and sends no state to
        // the screen.
        when (val result = getDevice(deviceId)) {
            is UserRepository.GetDevice.Success -> {
                if (!result.exists) {
                    pushSubscriptionHandler.subscribe(deviceId, null)
                }
            }

            else -> {}
        }
    }

    fun toggleGeoTargetingNotifications() {
        viewModelScope.launch {
            // Sends a full preferences object with only geofencingEnabled inverted, so (feedback
            // true, push false, geofencing false) is sent as (true, false, true).
            val result = updateNotificationsPreferences(
                subscriber.schoolNumber,
                UserSchoolNotificationsPreferences(
                    subscriber.notificationsPreferences!!.feedbackEnabled,
                    subscriber.notificationsPreferences!!.pushEnabled,
                    !subscriber.notificationsPreferences!!.geofencingEnabled
                )

            )

            // A null result means the update failed; the local preferences keep their old values
            // and an Error state is sent instead.
            if (result != null) {
                subscriber.notificationsPreferences = result
                statesChannel.send(NotificationSettingsState.SuccessPreferencesUpdate)
            } else {
                statesChannel.send(NotificationSettingsState.Error("Couldn't update user profile"))
            }
        }
    }

    fun toggleFeedback() {
        viewModelScope.launch {
            // Same flow as the geofencing toggle, but inverts feedbackEnabled, so (true, false,
            // false) is sent as (false, false, false).
            val result = updateNotificationsPreferences(
                subscriber.schoolNumber,
                UserSchoolNotificationsPreferences(
                    !subscriber.notificationsPreferences!!.feedbackEnabled,
                    subscriber.notificationsPreferences!!.pushEnabled,
                    subscriber.notificationsPreferences!!.geofencingEnabled
                )

            )

            if (result != null) {
                subscriber.notificationsPreferences = result
                statesChannel.send(NotificationSettingsState.SuccessPreferencesUpdate)
            } else {
                statesChannel.send(NotificationSettingsState.Error("Couldn't update user profile"))
            }
        }
    }

    fun validateSmsToggleChanged(smsEnabled: Boolean) {
        viewModelScope.launch {
            when (smsEnabled) {
                // Enabling SMS with a null or empty phone number sends no update and asks the
                // screen to collect a number first; disabling never needs a number.
                true -> if (subscriber.phoneNumber.isNullOrEmpty()) statesChannel.send(
                    NotificationSettingsState.SendToUpdatePhoneNumber
                ) else updateOptInPreference(smsEnabled)

                false -> {
                    updateOptInPreference(smsEnabled)
                }
            }
        }
    }

    internal suspend fun updateOptInPreference(smsEnabled: Boolean) {
        // Copies every profile field from subscriber unchanged except the opt-in flag, which
        // becomes smsEnabled; the final argument is always true.
        val update = SubscriberUpdate(
            subscriber.schoolNumber,
            subscriber.firstName,
            subscriber.lastName,
            subscriber.birthdate,
            subscriber.preferences,
            subscriber.userType,
            subscriber.gradYear,
            smsEnabled,
            subscriber.phoneNumber,
            true
        )
        val preferences = subscriber.notificationsPreferences!!

        // The update is sent together with the current notification preferences so both are saved
        // in one repository call.
        val result = updateSFMCInformation(
            update,
            preferences
        )

        if (result != null) {
            // Replaces the whole subscriber with the returned one, so every field the backend
            // sends back is refreshed, not only the opt-in flag.
            subscriber = result
            statesChannel.send(NotificationSettingsState.SuccessPreferencesUpdate)
        } else {
            statesChannel.send(NotificationSettingsState.Error("Couldn't update user profile"))
        }
    }

    private suspend fun getDevice(deviceId: String): UserRepository.GetDevice {
        // Runs the repository lookup on Dispatchers.Default; the caller resumes on
        // viewModelScope's main dispatcher afterwards.
        return withContext(Dispatchers.Default) {
            Services.userRepository.getDevice(deviceId)
        }
    }

    private suspend fun updateNotificationsPreferences(
        schoolNumber: String,
        userSchoolNotificationsPreferences: UserSchoolNotificationsPreferences,
    ): UserSchoolNotificationsPreferences? {

        return withContext(Dispatchers.Default) {
            // Returns the preferences as saved by the repository, or null on failure; the toggles
            // above rely on that null to choose between success and error.
            Services.subscriberRepository.editNotificationsPreferences(
                schoolNumber,
                userSchoolNotificationsPreferences
            )
        }
    }

    private suspend fun updateSFMCInformation(
        subscriberUpdate: SubscriberUpdate,
        preferences: UserSchoolNotificationsPreferences
    ): Subscriber? {
        return withContext(Dispatchers.Default) {
            Services.subscriberRepository.editSubscriberInformation(
                subscriberUpdate,
                preferences
            )
        }
    }
}
