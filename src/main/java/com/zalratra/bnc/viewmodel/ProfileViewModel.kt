/*
 * Keeps the profile screen's state and reports every outcome through one LiveData of
 * ProfileViewStatus: loading, school loaded, logged-in, guest, updates, errors and logout.
 * refreshUserInformation fills the shared fields school, subscriber, userInformation, guest and
 * isLoggedIn from cached repository data. The toggles, getters and SMS opt-in read those fields
 * with !!, so refreshUserInformation must have finished and produced a subscriber or a guest
 * before they are called. Repository work goes through Services; most helpers switch to
 * Dispatchers.Default, and LiveData values are set back in viewModelScope.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberUpdate
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services
import com.urbanairship.UAirship

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** ViewModel that handles user information */
@Suppress("TooManyFunctions")
class ProfileViewModel : ViewModel() {

    /**
     * Set only by refreshUserInformation; updateOptInPreference needs it non-null to rebuild the
     * logged-in status.
     */
    private var userInformation: User? = null

    /**
     * A single stream for all operations; most of them post Loading first and then exactly one
     * final status.
     */
    private val userLiveData = MutableLiveData<ProfileViewStatus>()

    /** Livedata which holds the status of the user login feature */
    fun userStatus(): LiveData<ProfileViewStatus> {
        return userLiveData
    }

    /** Check if user is logged in the application. */
    var isLoggedIn = false

    /** Current subscriber user (null if user has not logged in) */
    var subscriber: Subscriber? = null

    /** Current guest user (null if user has logged in) */
    var guest: Guest? = null

    /** Current school information */
    var school: SchoolDetail? = null

    /**
     * Used by the subscribe, unsubscribe and logout paths.
     */
    private val pushSubscriptionHandler = PushSubscriptionHandler()

    /**
     * Unlike the helpers below, this helper and the next do not switch to Dispatchers.Default
     * themselves.
     */
    private suspend fun getSubscriberInformation(): Subscriber? =
            Services.subscriberRepository.getCachedSubscriberInformation()

    private suspend fun getCachedUserInformation(): User? =
            Services.userRepository.getUserInformation()

    /**
     * The Boolean tells logOutUser whether removal worked and decides success or Error.
     */
    private suspend fun removeGuestUser(): Boolean =
            withContext(Dispatchers.Default) {
                Services.guestRepository.remove()
            }

    private suspend fun removeLoggedUser(): Boolean =
            withContext(Dispatchers.Default) {
                Services.userRepository.logOutUser()
            }

    private suspend fun getGuestUser(): Guest? =
            withContext(Dispatchers.Default) {
                Services.guestRepository.get()
            }

    private suspend fun getCachedSchool(): SchoolDetail? =
            withContext(Dispatchers.Default) {
                Services.schoolsRepository.getCachedSchool()
            }

    private suspend fun removeSchool(): Boolean =
            withContext(Dispatchers.Default) {
                Services.schoolsRepository.removeCachedSchool()
            }

    /**
     * The result is inspected by checkForNotificationsSubscription, which acts only on its Success
     * case.
     */
    private suspend fun getDevice(deviceId: String): UserRepository.GetDevice =
            withContext(Dispatchers.Default) {
                Services.userRepository.getDevice(deviceId)
            }

    private suspend fun updateNotificationsPreferences(
            schoolNumber: String,
            preferences: UserSchoolNotificationsPreferences
    ): UserSchoolNotificationsPreferences? =
            withContext(Dispatchers.Default) {
                Services.subscriberRepository.editNotificationsPreferences(schoolNumber, preferences)
            }

    /**
     * A non-null result also replaces the guest field; on null the previous guest stays in place.
     */
    private suspend fun updateGuestNotificationsPreferences(
            preferences: UserSchoolNotificationsPreferences
    ): Guest? =
            withContext(Dispatchers.Default) {
                Services.guestRepository.updateNotificationsPreferences(preferences)
            }?.also { guest = it }

    /**
     * Sends the whole SubscriberUpdate together with the current notification preferences; callers
     * treat null as failure.
     */
    private suspend fun updateSFMCInformation(
            subscriber: SubscriberUpdate,
            notificationsPreferences: UserSchoolNotificationsPreferences
    ): Subscriber? =
            withContext(Dispatchers.Default) {
                Services.subscriberRepository.editSubscriberInformation(subscriber, notificationsPreferences)
            }

    /** Load the cached school, subscriber and user information */
    fun refreshUserInformation() {
        // Observers see Loading, then SchoolDetailLoaded, then one of SuccessUserLoggedIn,
        // SuccessUserGuest or UserNotLoggedIn.
        viewModelScope.launch {
            userLiveData.value = ProfileViewStatus.Loading

            // Without a cached school the refresh stops with Error, and subscriber, guest and
            // isLoggedIn keep their earlier values.
            val detail = getCachedSchool()
            if (detail == null) {
                userLiveData.value = ProfileViewStatus.Error("Can't find school data.")
                return@launch
            } else {
                school = detail
                userLiveData.value = ProfileViewStatus.SchoolDetailLoaded
            }

            subscriber = getSubscriberInformation()
            userInformation = getCachedUserInformation()

            // Both records must exist. If a subscriber is cached but the user record is null, the
            // subscriber is cleared so the getters and toggles fall through to the guest path.
            if (userInformation != null && subscriber != null) {
                isLoggedIn = true
                guest = null
                userLiveData.value = ProfileViewStatus.SuccessUserLoggedIn(subscriber!!, userInformation!!)
            } else {
                isLoggedIn = false
                subscriber = null
                val guestUser = getGuestUser()
                guest = guestUser
                if (guestUser != null) {
                    userLiveData.value = ProfileViewStatus.SuccessUserGuest(guestUser)
                } else {
                    userLiveData.value = ProfileViewStatus.UserNotLoggedIn
                }
            }
        }
    }

    /**
     * A guest is registered with itself as argument. A logged-in device is registered with null,
     * only when the lookup succeeds and reports that the device does not exist. A failed lookup
     * does nothing.
     */
    private suspend fun checkForNotificationsSubscription(deviceId: String) {
        if (subscriber == null) {
            // No subscriber: register using the guest, if there is one
            guest?.let {
                pushSubscriptionHandler.subscribe(deviceId, guest)
            }
        } else {
            when (val request = getDevice(deviceId)) {
                is UserRepository.GetDevice.Success -> {
                    // Register the device if not already registered
                    if (!request.exists) {
                        pushSubscriptionHandler.subscribe(deviceId, null)
                    }
                }
                else -> {
                    // Nothing to do
                }
            }
        }
    }

    /** Log out the current user in the application and erase local information */
    fun logOutUser() {
        viewModelScope.launch {
            userLiveData.value = ProfileViewStatus.Loading
            // Runs before any removal and whatever its outcome, using the shared channel id rather
            // than a parameter.
            pushSubscriptionHandler.unsubscribe(UAirship.shared().channel.id)

            // The guest record is removed in both cases. For a logged-in user, && skips guest
            // removal when logOutUser fails.
            val success = if (!isLoggedIn) {
                removeGuestUser()
            } else {
                removeLoggedUser() && removeGuestUser()
            }

            if (!success) {
                // A logout failure is reported with an empty message.
                userLiveData.value = ProfileViewStatus.Error("")
                return@launch
            } else {
                // The school is removed only after the user removal succeeds. The fields
                // subscriber, guest and isLoggedIn are not cleared here.
                removeSchool()
                userLiveData.value = ProfileViewStatus.SuccessUserLogOut
            }
        }
    }

    /** Check for notification subscription status and register if not subscribed */
    fun subscribeToNotifications(deviceId: String) {
        viewModelScope.launch {
            checkForNotificationsSubscription(deviceId)
        }
    }

    /** Unsubscribe the device from notifications */
    fun unsubscribeFromNotifications(deviceId: String) {
        viewModelScope.launch {
            pushSubscriptionHandler.unsubscribe(deviceId)
        }
    }

    /** Returns the value of the geofencing preference setting */
    fun geofencingNotificationValue(): Boolean {
        // Returns false when the subscriber has no preferences. With neither subscriber nor guest,
        // the guest!! branch throws.
        return if (subscriber != null) {
            subscriber?.notificationsPreferences?.geofencingEnabled ?: false
        } else {
            guest!!.preferences.geofencingEnabled
        }
    }

    /** Returns the value of the feedback preference setting */
    fun feedbackNotificationValue(): Boolean {
        return if (subscriber != null) {
            subscriber?.notificationsPreferences?.feedbackEnabled ?: false
        } else {
            guest!!.preferences.feedbackEnabled
        }
    }

    /** Toggle the geofencing notification preference */
    @Suppress("MaxLineLength")
    fun toggleGeotargetingNotifications() {
        // The branch is chosen by guest == null, not isLoggedIn. After a refresh that ended in
        // UserNotLoggedIn both fields are null and the subscriber!! calls throw.
        if (guest == null) {
            // logged in user
            viewModelScope.launch {
                userLiveData.value = ProfileViewStatus.Loading
                // The argument order is feedback, push, geofencing, and only the third is
                // inverted; for example (true, false, true) becomes (true, false, false).
                val preferences = UserSchoolNotificationsPreferences(
                        subscriber!!.notificationsPreferences!!.feedbackEnabled,
                        subscriber!!.notificationsPreferences!!.pushEnabled,
                        !subscriber!!.notificationsPreferences!!.geofencingEnabled
                )
                val response = updateNotificationsPreferences(subscriber!!.schoolNumber, preferences)
                if (response != null) {
                    // The returned preferences replace the local ones, so the next toggle starts
                    // from the server's values.
                    subscriber!!.notificationsPreferences = response
                    userLiveData.value = ProfileViewStatus.SuccessGeofencingUpdate
                } else {
                    userLiveData.value = ProfileViewStatus.Error("Couldn't update user profile")
                }
            }
        } else {
            // guest user
            val preferences = UserSchoolNotificationsPreferences(
                    guest!!.preferences.feedbackEnabled,
                    guest!!.preferences.pushEnabled,
                    !guest!!.preferences.geofencingEnabled
            )
            viewModelScope.launch {
                // The stored guest is replaced by the saved result so the next toggle starts
                // from what was actually saved.
                if (updateGuestNotificationsPreferences(preferences) != null) {
                    userLiveData.value = ProfileViewStatus.SuccessGeofencingUpdate
                } else {
                    userLiveData.value = ProfileViewStatus.Error("Couldn't update user profile")
                }
            }
        }
    }

    /** Update the Feedback notification preference */
    @Suppress("MaxLineLength")
    fun toggleFeedback() {
        if (guest == null) {
            // logged in user
            viewModelScope.launch {
                userLiveData.value = ProfileViewStatus.Loading
                // Same order as the geofencing toggle, but only the first value, feedback, is
                // inverted.
                val preferences = UserSchoolNotificationsPreferences(
                        !subscriber!!.notificationsPreferences!!.feedbackEnabled,
                        subscriber!!.notificationsPreferences!!.pushEnabled,
                        subscriber!!.notificationsPreferences!!.geofencingEnabled
                )
                val response = updateNotificationsPreferences(subscriber!!.schoolNumber, preferences)
                if (response != null) {
                    subscriber!!.notificationsPreferences = response
                    // On the logged-in path a feedback change is reported as SuccessUserUpdate.
                    userLiveData.value = ProfileViewStatus.SuccessUserUpdate
                } else {
                    userLiveData.value = ProfileViewStatus.Error("Couldn't update user profile")
                }
            }
        } else {
            // guest user
            val preferences = UserSchoolNotificationsPreferences(
                    !guest!!.preferences.feedbackEnabled,
                    guest!!.preferences.pushEnabled,
                    guest!!.preferences.geofencingEnabled
            )
            viewModelScope.launch {
                // On success the helper has already stored the returned guest.
                if (updateGuestNotificationsPreferences(preferences) != null) {
                    userLiveData.value = ProfileViewStatus.SuccessGeofencingUpdate
                } else {
                    userLiveData.value = ProfileViewStatus.Error("Couldn't update user profile")
                }
            }
        }
    }

    /** Tells the Activity if it has to show the update phone number or not */
    fun validateSmsToggleChanged(smsEnabled: Boolean) {
        // Only enabling SMS needs a phone number. A null or empty number posts
        // SendToUpdatePhoneNumber and sends no update; disabling always updates. The subscriber
        // must be non-null.
        if (smsEnabled) {
            if (subscriber!!.phoneNumber.isNullOrEmpty()) {
                userLiveData.value = ProfileViewStatus.SendToUpdatePhoneNumber
            } else {
                updateOptInPreference(smsEnabled)
            }
        } else {
            updateOptInPreference(smsEnabled)
        }
    }

    /**
     * Rebuilds the full subscriber update by copying every field from the current subscriber and
     * changing only smsOptIn.
     */
    @Suppress("MaxLineLength")
    private fun updateOptInPreference(smsEnabled: Boolean) {
        viewModelScope.launch {
            userLiveData.value = ProfileViewStatus.Loading
            // The school number comes from the cached school rather than from the subscriber, so
            // school must also be non-null.
            val update = SubscriberUpdate(
                    schoolNumber = school!!.schoolNumber,
                    firstName = subscriber!!.firstName,
                    lastName = subscriber!!.lastName,
                    birthdate = subscriber!!.birthdate,
                    preferences = subscriber!!.preferences,
                    userType = subscriber!!.userType,
                    gradYear = subscriber!!.gradYear,
                    smsOptIn = smsEnabled,
                    phoneNumber = subscriber!!.phoneNumber
            )
            val notificationsPreferences = subscriber!!.notificationsPreferences
            // Without notification preferences the update cannot be sent, so it is reported as
            // failed.
            if (notificationsPreferences == null) {
                userLiveData.value = ProfileViewStatus.Error("Couldn't update user profile")
                return@launch
            }
            val response = updateSFMCInformation(update, notificationsPreferences)
            if (response != null) {
                // The response replaces the whole subscriber, and SuccessUserLoggedIn is posted
                // again so observers redraw the profile the same way as after a refresh.
                subscriber = response
                userLiveData.value = ProfileViewStatus.SuccessUserLoggedIn(
                        response,
                        userInformation!!
                )
            } else {
                userLiveData.value = ProfileViewStatus.Error("Couldn't update user profile")
            }
        }
    }
}
