/*
 * Backs an edit-profile screen by loading the cached school, subscriber and user and publishing
 * each outcome as an EditProfileViewStatus through one LiveData. refreshUserInformation has to run
 * first because it fills school and subscriber, which updateProfileInformation and
 * validateIfDataChanged read. An update merges the given fields over the stored subscriber and
 * sends the result through the subscriber repository. On success the returned subscriber replaces
 * the stored one.
 */
package com.zalratra.bnc.ui.editprofile

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberUpdate
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.ui.editprofile.EditProfileViewStatus.ChangesMadeToProfile
import com.zalratra.bnc.ui.editprofile.EditProfileViewStatus.Loading
import com.zalratra.bnc.ui.editprofile.EditProfileViewStatus.NoChangesMadeToProfile
import com.zalratra.bnc.ui.editprofile.EditProfileViewStatus.SuccessUserLoggedIn
import com.zalratra.bnc.ui.editprofile.EditProfileViewStatus.SuccessUserUpdate
import com.zalratra.bnc.ui.editprofile.EditProfileViewStatus.UserNotLoggedIn
import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EditProfileViewModel : ViewModel() {

    /**
     * All statuses share this single LiveData, so each new value replaces the last. They are set
     * from viewModelScope coroutines or direct calls, so they are set on the main thread.
     */
    private val userLiveData = MutableLiveData<EditProfileViewStatus>()
    fun userStatus(): LiveData<EditProfileViewStatus> = userLiveData

    var subscriber: Subscriber? = null
    /**
     * This is set only by setSmsOptIn and read only by the next update. When true, it forces
     * opt-in whenever that update carries a phone number.
     */
    private var smsOptIn = false
    var userInformation: User? = null
    var school: SchoolDetail? = null
    var guest: Guest? = null

    private suspend fun getSubscriberInformation(): Subscriber? {
        return Services.subscriberRepository.getCachedSubscriberInformation()
    }

    private suspend fun getCachedUserInformation(): User? {
        return Services.userRepository.getUserInformation()
    }

    private suspend fun getCachedSchool(): SchoolDetail? {
        return withContext(Dispatchers.Default) {
            Services.schoolsRepository.getCachedSchool()
        }
    }

    private suspend fun updateSFMCInformation(subscriber: SubscriberUpdate, notificationsPreferences: UserSchoolNotificationsPreferences): Subscriber? {
        return withContext(Dispatchers.Default) {
            Services.subscriberRepository.editSubscriberInformation(
                subscriber,
                notificationsPreferences
            )
        }
    }

    fun refreshUserInformation() {
        viewModelScope.launch {
            userLiveData.value = Loading
            // A missing school ends the refresh with an Error and skips the lookups below, so
            // subscriber and userInformation keep their earlier values.
            val school: SchoolDetail = getCachedSchool() ?: kotlin.run {
                userLiveData.value = EditProfileViewStatus.Error("Can't find school data.")
                return@launch
            }
            this@EditProfileViewModel.school = school

            subscriber = getSubscriberInformation()
            userInformation = getCachedUserInformation()

            // The properties are copied into locals so the null checks smart-cast.
            val subscriberInfo = subscriber
            val userInfo = userInformation
            // Both records must exist to count as logged in. If either is null, the result is
            // UserNotLoggedIn.
            if (subscriberInfo != null && userInfo != null) {
                userLiveData.value = SuccessUserLoggedIn(subscriberInfo, userInfo)
            } else {
                userLiveData.value = UserNotLoggedIn
            }
        }
    }

    @SuppressLint("SimpleDateFormat")
    fun updateProfileInformation(firstName: String? = null, lastName: String? = null, birthday: Date? = null, phoneNumber: String? = null) {
        // Without a loaded subscriber, the call returns at once and publishes no status.
        subscriber?.let {
            viewModelScope.launch {
                userLiveData.value = Loading
                val bday: String? = if (birthday != null) {
                    // The birthday is written as a UTC timestamp. For example, midnight UTC on 5
                    // March 2001 becomes "2001-03-05T00:00:00.000Z".
                    val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                    df.timeZone = TimeZone.getTimeZone("UTC")
                    df.format(birthday)
                } else {
                    null
                }
                // This is true only for a given number that differs from the stored one. If the
                // stored number is "555" and "555" is given, it is false. A null argument is also
                // false.
                val verifyNumber = phoneNumber != null && !it.phoneNumber.equals(phoneNumber)
                // SMS opt-in only applies when a phone number is given
                val smsOptIn = if (phoneNumber.isNullOrEmpty()) {
                    false
                } else {
                    if (this@EditProfileViewModel.smsOptIn){
                        true
                    } else {
                        it.smsOptIn ?: false
                    }
                }
                // Each null argument keeps the stored value. school and notificationsPreferences
                // must already be loaded, or the non-null assertions throw.
                val update = SubscriberUpdate(
                    schoolNumber = school!!.schoolNumber,
                    firstName = firstName ?: it.firstName,
                    lastName = lastName ?: it.lastName,
                    birthdate = if (birthday == null) it.birthdate else bday,
                    preferences = it.preferences,
                    userType = it.userType,
                    gradYear = it.gradYear,
                    smsOptIn = smsOptIn,
                    phoneNumber = phoneNumber ?: it.phoneNumber,
                    smsStatusChanged = verifyNumber
                )
                // This local shadows the property. The property changes only when the repository
                // returns a subscriber.
                val subscriber: Subscriber? = updateSFMCInformation(update, it.notificationsPreferences!!)
                if (subscriber != null) {
                    this@EditProfileViewModel.subscriber = subscriber
                    userLiveData.value = SuccessUserUpdate(subscriber)
                } else {
                    userLiveData.value = EditProfileViewStatus.Error("Couldn't update user profile")
                }
            }
        }
    }

    /**
     * Names are compared directly. A birthday counts as a change only when no birthdate is stored,
     * so editing an existing birthdate alone reports NoChangesMadeToProfile.
     */
    fun validateIfDataChanged(firstName: String, lastName: String, birthday: Date?) {
        subscriber?.let {
            if (firstName != it.firstName ||
                lastName != it.lastName ||
                (birthday != null && it.birthdate.isNullOrEmpty())
            ) {
                userLiveData.value = ChangesMadeToProfile
            } else {
                userLiveData.value = NoChangesMadeToProfile
            }
        } ?: run {
            userLiveData.value = NoChangesMadeToProfile
        }
    }

    /**
     * The flag is not published and is not sent until updateProfileInformation runs.
     */
    fun setSmsOptIn(optIn: Boolean) {
        smsOptIn = optIn
    }
}
