/*
 * Runs a multi-screen sign-up flow: screens fill the public fields, then call the public methods.
 * Each public method launches a coroutine in viewModelScope, usually posts Loading first, and
 * calls a repository through a private suspend wrapper on Dispatchers.Default. It then reports one
 * SignUpViewStatus on the shared signUpLiveData. The lateinit fields and school must be assigned
 * before the methods that read them. signUpGuestUser instead reloads school and the profile from
 * the cached guest record.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyvotix.user.Sport
import com.cyvotix.user.UserType
import com.zalratra.bnc.events.NavigationRequestEvent
import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.repository.PromotionsRepository
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.school.School
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.school.SchoolsResponse
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.util.getTypeEquivalent
import com.zalratra.bnc.webservice.Services
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import type.Brand
import type.Category

class SignUpViewModel : ViewModel() {

    /**
     * Carries every outcome of every operation, so observers tell results apart by subtype. The
     * value is assigned from viewModelScope coroutines, which resume on the main dispatcher as
     * setValue requires.
     */
    internal val signUpLiveData = MutableLiveData<SignUpViewStatus>()
    fun signUpStatus() = signUpLiveData

    /**
     * Reading any lateinit field before it is assigned throws UninitializedPropertyAccessException
     * inside the launched coroutine. email is also read by searchSchoolsByEmail.
     */
    lateinit var email: String
    lateinit var password: String
    lateinit var name: String
    lateinit var lastName: String
    /**
     * Optional; signUp and updateIncompleteAccount send null when it is unset.
     */
    var birthday: Date? = null
    var gradYear: Int? = null
    lateinit var userType: UserType
    var sports = listOf<Sport>()
    var categories = listOf<Category>()
    var brands = listOf<Brand>()
    /**
     * signUpUser, loginAsGuest and updateIncompleteAccount call checkNotNull on it, so it must be
     * set beforehand. getSchoolDetail only posts the detail; it does not assign this field.
     */
    var school: SchoolDetail? = null
    var selectedSchool: School? = null
    var browsing = false
    var goToSignUp = false
    /**
     * Required by updateIncompleteAccount, which passes it through checkNotNull as the user id in
     * its success status.
     */
    var incompleteAccountId: String? = null


    fun validateEmail(email: String) {
        viewModelScope.launch {
            signUpLiveData.value = SignUpViewStatus.Loading
            // The repository result is posted as-is, so it is already a SignUpViewStatus.
            signUpLiveData.value = emailExists(email)
        }
    }

    fun getSchoolDetail(schoolNumber: String) {
        viewModelScope.launch {
            signUpLiveData.value = SignUpViewStatus.Loading

            // Any result that is not a SchoolDetail becomes the same generic Error message.
            when (val status = schoolDetail(schoolNumber)) {
                is SchoolDetail -> signUpLiveData.value = SignUpViewStatus.SuccessSchoolDetail(status)
                else -> signUpLiveData.value = SignUpViewStatus.Error("Couldn't retrieve school information")
            }
        }
    }

    fun signUpUser() {
        viewModelScope.launch {
            signUpLiveData.value = SignUpViewStatus.Loading
            when (val status = signUp()) {
                is UserRepository.UserSignUp.Success -> {
                    // Feedback configs are refreshed and the school is cached before success is
                    // posted, so observers see SuccessSignUp only after both calls finish.
                    refreshFeedbackConfigs(schoolId = checkNotNull(school).id, userType = userType.getTypeEquivalent(), gradYear = this@SignUpViewModel.gradYear)
                    saveSchoolDetail(checkNotNull(school))
                    signUpLiveData.value = SignUpViewStatus.SuccessSignUp(status.userId)
                }
                else -> signUpLiveData.value = SignUpViewStatus.SignUpError
            }
        }
    }

    fun loginAsGuest() {
        viewModelScope.launch {
            signUpLiveData.value = SignUpViewStatus.Loading
            // The school is cached before the guest is saved, so it stays cached even when saving
            // the guest fails.
            saveSchoolDetail(checkNotNull(school))
            when (val status = saveGuest()) {
                is Guest -> signUpLiveData.value = SignUpViewStatus.SuccessSignUp("guest")
                else -> signUpLiveData.value = SignUpViewStatus.Error("Error saving guest user")
            }
        }
    }

    private suspend fun updateUserInformation() = withContext(Dispatchers.Default) {
        Services.userRepository.updateUserInformation()
    }

    private suspend fun updateSFMCInformation(
        subscriber: com.zalratra.bnc.subscriber.SubscriberUpdate,
        notificationsPreferences: UserSchoolNotificationsPreferences
    ) = withContext(Dispatchers.Default) {
        Services.subscriberRepository.editSubscriberInformation(subscriber, notificationsPreferences)
    }

    /**
     * Unlike signUp, this passes userType and sports unconverted.
     */
    private suspend fun saveGuest() = withContext(Dispatchers.Default) {
        Services.guestRepository
            .saveGuestUser(checkNotNull(school).schoolNumber, userType, gradYear, sports)
    }

    private suspend fun emailExists(email: String) = withContext(Dispatchers.Default) {
        Services.userRepository.emailExists(email)
    }

    private suspend fun schoolDetail(schoolNumber: String) = withContext(Dispatchers.Default) {
        Services.schoolsRepository.getSchoolByNumber(schoolNumber)
    }

    private suspend fun signUp() = withContext(Dispatchers.Default) {
        // A fresh formatter is built on each call, so no SimpleDateFormat instance is shared
        // between coroutines. Locale.US keeps the digits ASCII.
        var formattedBirthday: String? = null
        birthday?.also {
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            // Example: local midnight on 2001-03-05 in a UTC+2 zone formats as
            // "2001-03-04T22:00:00.000Z", because the output is rendered in UTC.
            isoFormat.timeZone = TimeZone.getTimeZone("UTC")
            formattedBirthday = isoFormat.format(checkNotNull(it))
        }
        // categories and brands are already the type.* classes and pass straight through. Only
        // userType and sports are converted.
        Services.userRepository
            .signUpUser(
                schoolNumber = checkNotNull(school).schoolNumber,
                email = email,
                password = password,
                firstName = name,
                lastName = lastName,
                userType = userType.getTypeEquivalent(),
                gradYear = gradYear,
                categories = categories,
                brands = brands,
                sports = getSports(sports),
                birthday = formattedBirthday
            )
    }

    private fun getCategories(categories: List<com.cyvotix.user.Category>) =
        categories
            .map {
                it.getTypeEquivalent()
            }

    private fun getBrands(brands: List<com.cyvotix.user.Brand>) =
        brands
            .map {
                it.getTypeEquivalent()
            }

    /**
     * Builds a new list in the input's order. An empty input gives an empty list.
     */
    internal fun getSports(sports: List<Sport>) =
        listOf<type.Sport>().toMutableList().apply {
            sports.forEach {
                this.add(it.getTypeEquivalent())
            }
        }

    private suspend fun saveSchoolDetail(school: SchoolDetail) = withContext(Dispatchers.Default) {
        Services.schoolsRepository.cacheSchool(school)
    }


    /**
     * Sends empty categories and brands and a null birthday. It uses only its parameters, never
     * the view model fields.
     */
    private suspend fun signUpGuest(
        firstName: String,
        lastName: String,
        email: String,
        password: String,
        userType: UserType,
        gradYear: Int?,
        sports: List<Sport>,
        schoolNumber: String
    ) = withContext(Dispatchers.Default) {
        Services.userRepository.signUpUser(
            schoolNumber = schoolNumber,
            email = email,
            password = password,
            firstName = firstName,
            lastName = lastName,
            userType = userType.getTypeEquivalent(),
            gradYear = gradYear,
            categories = emptyList(),
            brands = emptyList(),
            sports = getSports(sports),
            birthday = null
        )
    }

    private suspend fun getGuestUser() = withContext(Dispatchers.Default) {
        Services.guestRepository.get()
    }

    private suspend fun getCachedSchool() = withContext(Dispatchers.Default) {
        Services.schoolsRepository.getCachedSchool()
    }

    fun signUpGuestUser(firstName: String, lastName: String, email: String, password: String) {
        viewModelScope.launch {
            signUpLiveData.value = SignUpViewStatus.Loading
            val guestUser = getGuestUser()
            // Overwrites any school chosen earlier with the cached one. Its id is used for the
            // feedback refresh, while the sign-up uses the guest record's school number.
            school = getCachedSchool()

            // If either the guest record or the cached school is missing, the result is
            // SignUpError without any sign-up request.
            if (guestUser != null && school != null) {
                when (val status = signUpGuest(
                    firstName,
                    lastName,
                    email,
                    password,
                    userType = guestUser.userType,
                    gradYear = guestUser.gradYear,
                    sports = guestUser.sports,
                    schoolNumber = checkNotNull(guestUser.schoolNumber)
                )) {
                    is UserRepository.UserSignUp.Success -> {
                        refreshFeedbackConfigs(
                            schoolId = checkNotNull(school).id,
                            userType = guestUser.userType.getTypeEquivalent(),
                            gradYear = guestUser.gradYear
                        )
                        // The status is posted before the navigation and signed-up events go out
                        // on the default EventBus.
                        signUpLiveData.value = SignUpViewStatus.SuccessSignUp(status.userId)
                        EventBus.getDefault()
                            .post(NavigationRequestEvent(NavigationRequestEvent.Destination.Homepage))
                        EventBus.getDefault().post(UserSignedUpEvent())
                    }
                    else -> signUpLiveData.value = SignUpViewStatus.SignUpError
                }
            } else signUpLiveData.value = SignUpViewStatus.SignUpError
        }
    }


    fun deleteGuestUser() {
        viewModelScope.launch {
            val removeSuccess = removeGuestUser()
            // removeGuestUser's result is used directly as the success flag.
            if (removeSuccess)
                signUpLiveData.value = SignUpViewStatus.SuccessDeleteGuestUser
            else
                signUpLiveData.value = SignUpViewStatus.Error("Unable to remove guest user")
        }
    }

    private suspend fun removeGuestUser() = withContext(Dispatchers.Default) {
        Services.guestRepository.remove()
    }

    /**
     * Completes an existing account instead of creating one. The profile built from the fields is
     * sent as a subscriber update. Only a non-null result leads to refreshing user information,
     * feedback configs and the school cache.
     */
    fun updateIncompleteAccount() {
        viewModelScope.launch {
            signUpLiveData.value = SignUpViewStatus.Loading
            var formattedBirthday: String? = null
            birthday?.also {
                val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
                isoFormat.timeZone = TimeZone.getTimeZone("UTC")
                formattedBirthday = isoFormat.format(checkNotNull(it))
            }

            val subscriberUpdate = com.zalratra.bnc.subscriber.SubscriberUpdate(
                schoolNumber = checkNotNull(school).schoolNumber,
                firstName = name,
                lastName = lastName,
                birthdate = formattedBirthday,
                preferences = com.zalratra.bnc.subscriber.SubscriberPreferences(
                    sports = getSports(sports),
                    brands = brands,
                    categories = categories
                ),
                userType = userType.getTypeEquivalent(),
                gradYear = gradYear
            )

            // Sent with its default constructor values.
            val notificationsPreferences = UserSchoolNotificationsPreferences()

            val subscriber =
                updateSFMCInformation(subscriberUpdate, notificationsPreferences)

            if (subscriber != null) {
                updateUserInformation()
                // Uses the school id, user type and grad year from the returned subscriber, not
                // from the local fields.
                refreshFeedbackConfigs(subscriber.school.id, subscriber.userType, subscriber.gradYear)
                saveSchoolDetail(checkNotNull(school))
                // Reports the stored incomplete account id, not an id from the update response.
                signUpLiveData.value = SignUpViewStatus.SuccessSignUp(checkNotNull(incompleteAccountId))
            } else signUpLiveData.value = SignUpViewStatus.Error("Error updating incomplete user")
        }
    }

    internal suspend fun redeem(promotionsId: List<String>) = withContext(Dispatchers.Default) {
        Services.promotionsRepository.batchRedeemPromotions(promotionsId)
    }

    fun batchRedeemLocalPromotions(stringSet: Set<String>?) {
        viewModelScope.launch {
            var success = false
            // A null or empty set skips the request, so success stays false. The flag is therefore
            // false both when there is nothing to redeem and when redemption fails.
            if (stringSet?.isNotEmpty() == true) {
                val redemption = redeem(stringSet.toList())
                if (redemption is PromotionsRepository.BatchRedemptionResponse.Error)
                    Timber.e("Unable to redeem local promotions $redemption.message")
                else success = true
            }
            signUpLiveData.value = SignUpViewStatus.RedeemLocalPromotionsSuccess(success)
        }
    }


    /**
     * Every caller in this class ignores the returned value and awaits it only for ordering.
     */
    private suspend fun refreshFeedbackConfigs(
        schoolId: String,
        userType: type.UserType,
        gradYear: Int?
    ) = withContext(Dispatchers.Default) {
        Services.feedbackRepository.getFeedbackConfigs(
            schoolId = schoolId,
            userType = userType,
            gradYear = gradYear
        )
    }

    private suspend fun getSchoolsByDomain() = withContext(Dispatchers.Default) {
        // Reads the email field, so email must be assigned before searchSchoolsByEmail is called.
        Services.schoolsRepository.getSchoolsByEmail(email)
    }

    fun searchSchoolsByEmail() {
        viewModelScope.launch {
            signUpLiveData.value = SignUpViewStatus.Loading
            val response = getSchoolsByDomain()
            // A failed lookup is reported as an empty result, so observers cannot tell an error
            // from no matching schools.
            if (response is SchoolsResponse.Success) {
                signUpLiveData.value = SignUpViewStatus.SearchSchoolsResult(response.schools)
            } else signUpLiveData.value = SignUpViewStatus.SearchSchoolsResult(listOf())
        }
    }
}
