/*
 * Backs a profile and settings screen by loading the cached school, the logged-in user with their
 * subscriber record, or a guest, and by changing notification, SMS and feedback settings, signing
 * out and deleting the account. Every outcome is published as a ProfileStatus on one LiveData. The
 * subscriber, school, user and guest fields are filled by refreshUserInformation and read by most
 * other methods, many of which use non-null assertions, so a refresh must finish before toggles,
 * value reads or the SMS update are called. Repository calls are wrapped to run on
 * Dispatchers.Default, while statuses are set back on the coroutine's caller dispatcher. The
 * instance is registered on the default EventBus from construction until onCleared, so a sign-up
 * event triggers a new refresh.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.events.UserSignedUpEvent
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.repository.ReferralContentResult
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberUpdate
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.user.User
import com.zalratra.bnc.viewmodel.ProfileStatus.Error
import com.zalratra.bnc.viewmodel.ProfileStatus.Loading
import com.zalratra.bnc.viewmodel.ProfileStatus.PromptDebugFeedback
import com.zalratra.bnc.viewmodel.ProfileStatus.PromptForStoreFeedback
import com.zalratra.bnc.viewmodel.ProfileStatus.SchoolDetailLoaded
import com.zalratra.bnc.viewmodel.ProfileStatus.SendToUpdatePhoneNumber
import com.zalratra.bnc.viewmodel.ProfileStatus.SubscriberError
import com.zalratra.bnc.viewmodel.ProfileStatus.SuccessGeofencingUpdate
import com.zalratra.bnc.viewmodel.ProfileStatus.SuccessReferralContent
import com.zalratra.bnc.viewmodel.ProfileStatus.SuccessSilentUserLogOut
import com.zalratra.bnc.viewmodel.ProfileStatus.SuccessUserDelete
import com.zalratra.bnc.viewmodel.ProfileStatus.SuccessUserGuest
import com.zalratra.bnc.viewmodel.ProfileStatus.SuccessUserLogOut
import com.zalratra.bnc.viewmodel.ProfileStatus.SuccessUserLoggedIn
import com.zalratra.bnc.viewmodel.ProfileStatus.SuccessUserUpdate
import com.zalratra.bnc.viewmodel.ProfileStatus.UserFeedbackConfig
import com.zalratra.bnc.webservice.Services
import com.urbanairship.UAirship
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import type.FeedbackConfigType

class MoreViewModel : ViewModel() {

    /**
     * Registration in init is paired with the unregister in onCleared; without that pairing the
     * bus would keep a reference to a cleared ViewModel and keep calling onUserSignUp.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * A single stream carries every status, so observers only see the latest value; one refresh
     * can post Loading, then SchoolDetailLoaded, then SuccessUserLoggedIn in quick succession.
     */
    private val liveData = MutableLiveData<ProfileStatus>()
    fun moreStatus(): LiveData<ProfileStatus> {
        return liveData
    }

    /**
     * A null subscriber is treated as not logged in by signOutUser,
     * checkForNotificationsSubscription and the value readers; it is replaced by every refresh and
     * by a successful opt-in update.
     */
    var subscriber: Subscriber? = null

    var school: SchoolDetail? = null

    /**
     * Set only in the logged-in branch of a refresh and never cleared here, so isGuestUser stays
     * false once a user has loaded.
     */
    private var user: User? = null

    /**
     * Cleared when a logged-in user loads and replaced whenever a guest preference update
     * succeeds.
     */
    private var guest: Guest? = null

    private val pushSubscriptionHandler: PushSubscriptionHandler =
        PushSubscriptionHandler()

    //region Suspendable repository functions

    private suspend fun getSubscriberInformation(schoolNumber: String): Subscriber? =
        Services.subscriberRepository.fetchSubscriberInformation(schoolNumber)

    /**
     * Each wrapper calls the package-level function of the same name on Dispatchers.Default; the
     * fully qualified name is required because an unqualified call would resolve to this member
     * and recurse.
     */
    private suspend fun getCachedSchool() = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.getCachedSchool()
    }

    private suspend fun getCachedUser() = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.getCachedUser()
    }

    private suspend fun getGuestUser() = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.getGuestUser()
    }

    private suspend fun getSFMCUserInformation(): UserRepository.UserInfo = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.getSFMCUserInformation()
    }

    private suspend fun getCachedUserInformation() = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.getCachedUserInformation()
    }

    private suspend fun loadFeedbackConfigs() = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.loadFeedbackConfigs()
    }

    private suspend fun removeGuestUser() = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.removeGuestUser()
    }

    private suspend fun removeLoggedUser() = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.removeLoggedUser()
    }

    private suspend fun removeSchool() = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.removeSchool()
    }

    private suspend fun getDevice(deviceId: String) = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.getDevice(deviceId)
    }

    private suspend fun updateNotificationsPreferences(
        schoolNumber: String,
        updatedPreferences: UserSchoolNotificationsPreferences
    ) = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.updateNotificationsPreferences(schoolNumber, updatedPreferences)
    }

    private suspend fun updateGuestNotificationsPreferences(
        updatedPreferences: UserSchoolNotificationsPreferences
    ) = withContext(Dispatchers.Default) {
        // The also block runs only on a non-null result, so a failed update leaves the previous
        // guest in place.
        com.zalratra.bnc.viewmodel.updateGuestNotificationsPreferences(updatedPreferences)
    }?.also { guest = it }

    private suspend fun updateSFMCInformation(
        subscriber: SubscriberUpdate,
        notificationsPreferences: UserSchoolNotificationsPreferences,
    ) = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.updateSFMCInformation(subscriber, notificationsPreferences)
    }

    private suspend fun getReferralContent(schoolNumber: String) =
        withContext(Dispatchers.Default) {
            com.zalratra.bnc.viewmodel.getReferralContent(schoolNumber)
        }

    private suspend fun deleteUser() = withContext(Dispatchers.Default) {
        com.zalratra.bnc.viewmodel.deleteUser()
    }

    //endregion

    fun refreshUserInformation() {
        // Runs on viewModelScope, so the liveData assignments happen on the main dispatcher even
        // though the loads run on Dispatchers.Default.
        viewModelScope.launch {
            liveData.value = Loading

            // The local val shadows the property, which is why the assignments below go through
            // this@MoreViewModel.
            val school = getCachedSchool()
            if (school == null) {
                liveData.value = Error("Failed to load school data.")
                return@launch
            }
            this@MoreViewModel.school = school
            liveData.value = SchoolDetailLoaded

            val cachedUser = getCachedUser()
            val schoolNumber = this@MoreViewModel.school!!.schoolNumber
            // The property is overwritten even when the fetch returns null, so a failed fetch
            // turns a previously logged-in state into the guest path below.
            this@MoreViewModel.subscriber = getSubscriberInformation(schoolNumber)

            // Both a cached user and a fetched subscriber are required; a cached user without a
            // subscriber is handled as a guest.
            if (cachedUser != null && this@MoreViewModel.subscriber != null) {
                // Logged In User
                user = cachedUser
                guest = null
                liveData.value =
                    SuccessUserLoggedIn(
                        cachedUser,
                        school,
                        this@MoreViewModel.subscriber!!
                    )
                // Referral content is loaded in a separate coroutine, so SuccessReferralContent,
                // if it comes at all, arrives after SuccessUserLoggedIn.
                getReferralInformation(this@MoreViewModel.school!!.schoolNumber)
            } else {
                // Guest User
                val cachedGuest = getGuestUser()
                if (cachedGuest != null) {
                    guest = cachedGuest
                    liveData.value = SuccessUserGuest(cachedGuest, school)
                } else {
                    liveData.value = Error("User not logged in.")
                }
            }
        }
    }

    /**
     * Because refreshUserInformation launches on viewModelScope, the event can be posted from any
     * thread and the status updates still land on the main dispatcher.
     */
    @Subscribe
    fun onUserSignUp(event: UserSignedUpEvent) {
        refreshUserInformation()
    }

    override fun onCleared() {
        super.onCleared()
        EventBus.getDefault().unregister(this)
    }

    fun getSubmitFeedbackConfig() {
        viewModelScope.launch {
            // Only the first config of type USER is used; if there is none, no status is posted
            // and the observer gets no reply.
            loadFeedbackConfigs().find { it.type == FeedbackConfigType.USER }?.let {
                liveData.value = PromptForStoreFeedback(it)
            }
        }
    }

    fun getEnabledFeedbackConfigs() {
        viewModelScope.launch {
            liveData.value =
                PromptDebugFeedback(
                    feedbackConfigsSortedByPriority(
                        loadFeedbackConfigs()
                    )
                )
        }
    }

    fun getUserFeedbackConfig() {
        viewModelScope.launch {
            loadFeedbackConfigs().find { it.type == FeedbackConfigType.USER }?.let {
                liveData.value = UserFeedbackConfig(it)
            }
        }
    }

    /**
     * Sorts a copy so the caller's list is untouched, in descending priority, e.g. priorities 1,
     * 3, 2 become 3, 2, 1; a config with a null priority throws.
     */
    private fun feedbackConfigsSortedByPriority(configs: List<FeedbackConfig>) =
        configs.toMutableList().apply {
            Collections.sort(this,
                Collections.reverseOrder { lhs, rhs ->
                    lhs.priority!!.compareTo(rhs.priority!!)
                }
            )
        }

    fun isGuestUser(): Boolean {
        // A guest only counts while no user has been loaded during this ViewModel's life.
        return guest != null && user == null
    }

    fun signOutUser() {
        viewModelScope.launch {
            liveData.value = Loading

            // Unsubscribing from push happens first, before any local data is removed.
            async { pushSubscriptionHandler.unsubscribe(UAirship.shared().getChannel().id) }.await()
            // Without a subscriber only the guest is removed; otherwise both are, and because &&
            // short-circuits, the guest removal is skipped when removing the logged user returns
            // false.
            val isUserDeleted = if (subscriber == null) {
                async { removeGuestUser() }.await()
            } else {
                (async { removeLoggedUser() }.await() && (async { removeGuestUser() }.await()))
            }

            // On failure the school is kept and no logout status is posted.
            if (!isUserDeleted) {
                liveData.value = SubscriberError
                return@launch
            }

            async { removeSchool() }.await()
            liveData.value = SuccessUserLogOut
        }
    }

    fun deleteUserAccount() {
        viewModelScope.launch {
            liveData.value = Loading

            // deleteUser reports success as a Boolean; no local fields are cleared here on either
            // outcome.
            if (deleteUser()) {
                liveData.value = SuccessUserDelete
            } else {
                liveData.value = Error("We're unable to delete your account at this time.")
            }
        }
    }

    /**
     * Unlike signOutUser, no Loading status is posted, the removal results are ignored and only
     * the guest and school are removed before SuccessSilentUserLogOut.
     */
    fun clearUserInformation() {
        viewModelScope.launch {
            async { pushSubscriptionHandler.unsubscribe(UAirship.shared().getChannel().id) }.await()
            removeGuestUser()
            removeSchool()
            liveData.value = SuccessSilentUserLogOut
        }
    }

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

    /**
     * Without a subscriber the device is subscribed with the current guest, or nothing happens
     * when there is no guest; with a subscriber it subscribes with a null guest only when the
     * device lookup succeeds and reports that the device does not exist.
     */
    private suspend fun checkForNotificationsSubscription(deviceId: String) {
        if (subscriber == null) {
            guest?.let { pushSubscriptionHandler.subscribe(deviceId, it) }
            return
        }
        val response = getDevice(deviceId)
        if (response is UserRepository.GetDevice.Success) {
            if (!response.exists) pushSubscriptionHandler.subscribe(deviceId, null)
        }
    }

    fun geofencingNotificationValue(): Boolean {
        val subscriber = subscriber
        return if (subscriber != null) {
            // A subscriber with null notification preferences reads as false.
            subscriber.notificationsPreferences?.geofencingEnabled == true
        } else {
            // Throws when neither a subscriber nor a guest has been loaded.
            guest!!.preferences.geofencingEnabled
        }
    }

    fun toggleGeotargetingNotifications() {
        // The branch depends on guest, not on subscriber, so the logged-in path needs a non-null
        // subscriber and non-null notification preferences.
        if (guest == null) {
            viewModelScope.launch {
                liveData.value = Loading

                val feedback = subscriber!!.notificationsPreferences!!.feedbackEnabled
                val push = subscriber!!.notificationsPreferences!!.pushEnabled
                // Only geofencing is flipped, e.g. feedback true, push true, geofencing true are
                // sent as true, true, false.
                val geofencing = !subscriber!!.notificationsPreferences!!.geofencingEnabled
                val preferences =
                    UserSchoolNotificationsPreferences(feedback, push, geofencing)
                preferences.let { updatedPreferences ->
                    val schoolNumber = subscriber!!.schoolNumber
                    // The preferences returned by the repository replace those on the subscriber;
                    // a null return keeps the old ones and posts an Error.
                    updateNotificationsPreferences(schoolNumber, updatedPreferences)
                        ?.let { prefs ->
                            subscriber!!.notificationsPreferences =
                                prefs
                            liveData.value = SuccessGeofencingUpdate
                        } ?: run {
                        liveData.value = Error("Couldn't update user profile")
                    }
                }
            }
        } else {
            // The guest preferences are read on the calling thread before launching, and the stored
            // guest is replaced by the saved result.
            val feedback = guest!!.preferences.feedbackEnabled
            val push = guest!!.preferences.pushEnabled
            val geofencing = !guest!!.preferences.geofencingEnabled
            val preferences =
                UserSchoolNotificationsPreferences(feedback, push, geofencing)
            viewModelScope.launch {
                // The guest path posts no Loading status; on success the stored guest has already
                // been replaced by the wrapper.
                if (updateGuestNotificationsPreferences(preferences) != null) {
                    liveData.value = SuccessGeofencingUpdate
                } else {
                    liveData.value = Error("Couldn't update user profile")
                }
            }
        }
    }

    fun feedbackNotificationValue(): Boolean {
        val subscriber = subscriber
        return if (subscriber != null) {
            subscriber.notificationsPreferences?.feedbackEnabled == true
        } else {
            guest!!.preferences.feedbackEnabled
        }
    }


    /**
     * Mirrors toggleGeotargetingNotifications but flips only feedbackEnabled, and a logged-in
     * success posts SuccessUserUpdate.
     */
    fun toggleFeedback() {
        if (guest == null) {
            viewModelScope.launch {
                liveData.value = Loading

                val feedback = !subscriber!!.notificationsPreferences!!.feedbackEnabled
                val push = subscriber!!.notificationsPreferences!!.pushEnabled
                val geofencing = subscriber!!.notificationsPreferences!!.geofencingEnabled
                val preferences =
                    UserSchoolNotificationsPreferences(feedback, push, geofencing)
                preferences.let { updatedPreferences ->
                    val schoolNumber = subscriber!!.schoolNumber
                    updateNotificationsPreferences(schoolNumber, updatedPreferences)
                        ?.let { prefs ->
                            subscriber!!.notificationsPreferences =
                                prefs
                            liveData.value = SuccessUserUpdate
                        } ?: run {
                        liveData.value = Error("Couldn't update user profile")
                    }
                }
            }
        } else {
            // Guest values are read on the calling thread before the coroutine starts, e.g.
            // feedback false, push true, geofencing true are sent as true, true, true.
            val feedback = !guest!!.preferences.feedbackEnabled
            val push = guest!!.preferences.pushEnabled
            val geofencing = guest!!.preferences.geofencingEnabled
            val preferences =
                UserSchoolNotificationsPreferences(feedback, push, geofencing)
            viewModelScope.launch {
                if (updateGuestNotificationsPreferences(preferences) != null) {
                    // A guest success posts SuccessGeofencingUpdate here, as in the geofencing
                    // toggle.
                    liveData.value = SuccessGeofencingUpdate
                } else {
                    liveData.value = Error("Couldn't update user profile")
                }
            }

        }
    }

    fun validateSmsToggleChanged(smsEnabled: Boolean) {
        // Turning SMS on with a null or empty phone number sends the user to update their number
        // instead of saving; turning it off always saves. A subscriber must already be loaded.
        if (smsEnabled && subscriber!!.phoneNumber.isNullOrEmpty()) {
            liveData.value = SendToUpdatePhoneNumber
        } else {
            updateOptInPreference(smsEnabled)
        }
    }

    fun updateOptInPreference(smsEnabled: Boolean) {
        viewModelScope.launch {
            liveData.value = Loading
            val schoolNumber = school!!.schoolNumber
            // Every field is copied from the current subscriber and only the SMS flag comes from
            // the argument, so the update resends the subscriber's other stored values unchanged.
            val update =
                SubscriberUpdate(
                    schoolNumber,
                    subscriber!!.firstName,
                    subscriber!!.lastName,
                    subscriber!!.birthdate,
                    subscriber!!.preferences,
                    subscriber!!.userType,
                    subscriber!!.gradYear,
                    smsEnabled,
                    subscriber!!.phoneNumber,
                    true
                )
            // Notification preferences must be non-null, otherwise this throws before any request
            // is made.
            val prefs = subscriber!!.notificationsPreferences!!
            updateSFMCInformation(update, prefs)?.let {
                subscriber = it
                // The returned subscriber replaces the stored one, and the status needs a non-null
                // user and school, so this path only works for a logged-in user.
                liveData.value = SuccessUserLoggedIn(user!!, school!!, subscriber!!)
            } ?: run {
                liveData.value = Error("Couldn't update user profile")
            }
        }
    }

    private fun getReferralInformation(schoolNumber: String) {
        viewModelScope.launch {
            // Any result other than Success is dropped without a status, so the screen just shows
            // no referral content.
            when (val result = getReferralContent(schoolNumber)) {
                is ReferralContentResult.Success -> liveData.value =
                    SuccessReferralContent(result.content.me().coupons())
                else -> return@launch
            }
        }
    }
}
