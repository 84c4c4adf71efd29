/*
 * Runs the sign-in flow and reports each stage through one LiveData that observers get from
 * loginStatus(). A login attempt first emits Loading, then calls the repository. On success it
 * posts a logged-in event, refreshes the user, and removes the guest user. It then loads, caches
 * and emits the user's first school, and fetches subscriber data to choose between onboarding and
 * a final Success. Each repository call runs on Dispatchers.Default, and each failed step ends the
 * flow with an Error status.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.model.event.UserManagementEvent
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import type.UserType

class LoginViewModel : ViewModel() {

    private val mutableLiveData = MutableLiveData<LoginStatus>()
    /**
     * Read from the cache once, when the view model is built, so a school cached by a later login
     * does not change this field.
     */
    val school : SchoolDetail? = Services.schoolsRepository.getCachedSchool()



    fun loginUser(email: String, password: String) {
        viewModelScope.launch {
            // viewModelScope runs on the main thread, so setting value directly here is allowed.
            mutableLiveData.value = LoginStatus.Loading
            val loginStatus = login(email, password)
            when (loginStatus) {
                is LoginStatus.Success -> {

                    EventBus.getDefault().post(UserManagementEvent.OnUserLoggedInEvent)
                    // The returned UserInfo is not used, but the coroutine waits for the refresh
                    // before removing the guest user.
                    updateUserInformation()
                    val isGuestUserRemoved = removeGuestUser()

                    if (isGuestUserRemoved) {
                        // Only the first school in the user's list is used; an empty list is
                        // reported as an error below.
                        val schoolNumber = loginStatus.user.schools.firstOrNull()?.schoolNumber
                        val schoolDetail = schoolNumber?.let { schoolDetail(it) }

                        if (schoolDetail != null) {
                            // Save school to cache
                            saveSchoolDetail(schoolDetail)
                            // Observers see this status before the final one, so one login can
                            // emit Loading, then SchoolDetailSuccess, then Success or
                            // SuccessSendToOnboarding.
                            mutableLiveData.value = LoginStatus.SchoolDetailSuccess(schoolDetail)

                            val subscriberInformation = getSubscriberInformation(schoolDetail.schoolNumber)

                            // A missing subscriber is handled like an invalid one, so the user is
                            // sent to onboarding.
                            if (subscriberInformation == null || !isValidUser(subscriberInformation)) {
                                mutableLiveData.value = LoginStatus.SuccessSendToOnboarding(loginStatus.user)
                            } else {
                                // This waits for the feedback configs to load before Success is
                                // emitted, and the returned list is dropped.
                                refreshFeedbackConfigs(subscriberInformation.school.id, subscriberInformation.userType, subscriberInformation.gradYear)
                                mutableLiveData.value = loginStatus
                            }
                        } else {
                            // Didn't retrieve school information
                            mutableLiveData.value = LoginStatus.Error("Couldn't retrieve school information")
                        }
                    } else {
                        mutableLiveData.value = LoginStatus.Error("Failed to clear guest user information")
                    }
                }
                else -> {
                    // Any status other than Success, such as an error from the repository, is
                    // passed on unchanged.
                    mutableLiveData.value = loginStatus
                }
            }
        }
    }

    /**
     * A STUDENT or ALUMNI user needs a gradYear, for example ALUMNI with a null gradYear gives
     * false. The `$UNKNOWN` type is always invalid. Any other type, or a null subscriber, is
     * valid.
     */
    private fun isValidUser(subscriberInfo: Subscriber?): Boolean {
        subscriberInfo?.let {
            if (it.userType == UserType.STUDENT
                || it.userType == UserType.ALUMNI) {
                return it.gradYear != null
            } else if (it.userType == UserType.`$UNKNOWN`) {
                return false
            }
        }

        return true
    }

    /**
     * Like each helper below, this moves one repository call onto Dispatchers.Default and suspends
     * the caller until it returns.
     */
    private suspend fun updateUserInformation(): UserRepository.UserInfo = withContext(Dispatchers.Default) {
        Services.userRepository.updateUserInformation()
    }

    private suspend fun getSubscriberInformation(schoolNumber: String): Subscriber? = withContext(Dispatchers.Default) {
        Services.subscriberRepository.fetchSubscriberInformation(schoolNumber)
    }

    private suspend fun login(email: String, password: String): LoginStatus = withContext(Dispatchers.Default) {
        Services.userRepository.loginUser(email, password)
    }

    private suspend fun schoolDetail(schoolNumber: String): SchoolDetail? = withContext(Dispatchers.Default) {
        Services.schoolsRepository.getSchoolByNumber(schoolNumber)
    }

    private suspend fun saveSchoolDetail(school: SchoolDetail): Boolean = withContext(Dispatchers.Default) {
        Services.schoolsRepository.cacheSchool(school)
    }

    private suspend fun removeGuestUser(): Boolean = withContext(Dispatchers.Default) {
        Services.guestRepository.remove()
    }

    private suspend fun refreshFeedbackConfigs(schoolId: String, userType: UserType, gradYear: Int?): List<FeedbackConfig>? = withContext(Dispatchers.Default) {
        Services.feedbackRepository.getFeedbackConfigs(schoolId, userType, gradYear)
    }

    /**
     * This returns the mutable instance itself, so the caller can also set values on it.
     */
    fun loginStatus(): MutableLiveData<LoginStatus> = mutableLiveData
}
