/*
 * Loads a count of preferences for a school, user type and optional graduation year, and saves the
 * user's chosen categories, brands and sports through the subscriber repository. Both operations
 * run on viewModelScope, run the repository call on Dispatchers.Default, set handleLoading to
 * Loading before the work and OnIdle after it, and report results as InterestsSelectionState
 * values through one channel. userType and schoolId must be assigned before fetchPreferenceCount,
 * and subscriber must be set before updatePromotionPreferences does anything.
 */
package com.zalratra.bnc.ui.interests

import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.base.LoadingState
import com.zalratra.bnc.subscriber.PreferenceCountResponse
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberPreferences
import com.zalratra.bnc.subscriber.SubscriberUpdate
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import query.PreferenceCountQuery
import timber.log.Timber
import type.Brand
import type.Category
import type.Sport
import type.UserType

class InterestsSelectionViewModel : BaseViewModel() {

    /**
     * Must be set before fetchPreferenceCount, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userType: UserType
    lateinit var schoolId: String
    var gradYear: Int? = null
    /**
     * Replaced with the repository's result after a successful update, so later updates start from
     * the saved values.
     */
    var subscriber: Subscriber? = null
    private var preferencesCount: PreferenceCountQuery.PreferenceCount? = null

    /**
     * Rendezvous channel: send suspends until the screen collects, so the OnIdle reset that
     * follows waits for that, and receiveAsFlow hands each state to one collector only.
     */
    private val statesChannel = Channel<InterestsSelectionState>()
    val statesAsFlow = statesChannel.receiveAsFlow()


    private suspend fun getPreferenceCount(): PreferenceCountResponse {
        return withContext(Dispatchers.Default) {
            Services.subscriberRepository.getPreferenceCount(
                schoolId,
                userType,
                gradYear
            )
        }
    }

    fun fetchPreferenceCount() {
        viewModelScope.launch {
            handleLoading(LoadingState.Loading)

            // Any response other than Success is only logged, so no state is sent and the screen
            // gets only the loading reset.
            when (val result = getPreferenceCount()) {
                is PreferenceCountResponse.Success -> {
                    preferencesCount = result.preferenceCount.preferenceCount()
                    statesChannel.send(
                        InterestsSelectionState.PreferenceCountReceived(result.preferenceCount)
                    )
                }

                else -> Timber.e("Couldn't load user's preference count")
            }

            handleLoading(LoadingState.OnIdle)
        }
    }

    fun updatePromotionPreferences(
        selectedCategories: List<Category>,
        selectedBrands: List<Brand>,
        selectedSports: List<Sport>
    ) {
        viewModelScope.launch {
            // With no subscriber the call returns before the loading state changes, so nothing is
            // sent at all.
            val subscriber = subscriber ?: return@launch

            handleLoading(LoadingState.Loading)

            val updatedPreferences = SubscriberPreferences(
                selectedSports,
                selectedBrands,
                selectedCategories
            )

            // Every field is copied from the current subscriber except preferences, which become
            // the three new lists.
            val subscriberUpdate = SubscriberUpdate(
                subscriber.schoolNumber,
                subscriber.firstName,
                subscriber.lastName,
                subscriber.birthdate,
                updatedPreferences,
                subscriber.userType,
                subscriber.gradYear,
                subscriber.smsOptIn,
                subscriber.phoneNumber
            )

            // Without notification preferences the update cannot be sent, so it is reported as
            // failed and the loading state is reset.
            val notificationsPreferences = subscriber.notificationsPreferences
            if (notificationsPreferences == null) {
                statesChannel.send(InterestsSelectionState.PreferenceUpdateFailed)
                handleLoading(LoadingState.OnIdle)
                return@launch
            }

            val updatedSubscriber = updateSFMCInformation(
                subscriber = subscriberUpdate,
                notificationsPreferences = notificationsPreferences
            )

            // A null result from the repository counts as a failed update and leaves the stored
            // subscriber unchanged.
            if (updatedSubscriber != null) {
                this@InterestsSelectionViewModel.subscriber = updatedSubscriber
                statesChannel.send(InterestsSelectionState.PreferenceUpdateSuccess(updatedSubscriber))
            } else {
                statesChannel.send(InterestsSelectionState.PreferenceUpdateFailed)
            }

            handleLoading(LoadingState.OnIdle)
        }
    }

    /**
     * Returns whatever the repository gives back, either the updated subscriber or null.
     */
    private suspend fun updateSFMCInformation(
        subscriber: SubscriberUpdate,
        notificationsPreferences: UserSchoolNotificationsPreferences
    ): Subscriber? {
        return withContext(Dispatchers.Default) {
            Services.subscriberRepository.editSubscriberInformation(
                subscriber,
                notificationsPreferences
            )
        }
    }
}
