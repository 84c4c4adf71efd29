/*
 * Backs a screen where a logged-in subscriber edits their sport, brand and category promotion
 * preferences, reporting every state through one LiveData of PromotionPreferencesViewStatus.
 * refreshUserInformation loads the cached subscriber and user and stores the subscriber.
 * checkForChanges and updatePromotionPreferences compare against or build from that stored
 * subscriber, so refresh must run first. A successful update replaces the stored subscriber, so
 * later change checks compare against the saved preferences.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberPreferences
import com.zalratra.bnc.subscriber.SubscriberUpdate
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import type.Brand
import type.Category
import type.Sport

class ProfilePromotionPreferencesViewModel : ViewModel() {

    /**
     * Read only to decide between the logged-in and not-logged-in statuses in
     * refreshUserInformation.
     */
    private var userInformation: User? = null
    /**
     * Set by refreshUserInformation and replaced by a successful update; it is the baseline that
     * the three modified checks compare against.
     */
    var subscriber: Subscriber? = null
    private val userLiveData = MutableLiveData<PromotionPreferencesViewStatus>()

    /**
     * Exposes the mutable status as read-only, so only this class emits states.
     */
    fun userStatus(): LiveData<PromotionPreferencesViewStatus> = userLiveData

    private suspend fun getCachedUserInformation(): User? {
        return Services.userRepository.getUserInformation()
    }

    private suspend fun getSubscriberInformation(): Subscriber? {
        return Services.subscriberRepository.getCachedSubscriberInformation()
    }

    // Sends the subscriber update to the backend off the main thread.
    private suspend fun updateSFMCInformation(
        subscriber: SubscriberUpdate,
        notificationsPreferences: UserSchoolNotificationsPreferences
    ): Subscriber? {
        // After withContext returns, the caller resumes on viewModelScope's main dispatcher, so
        // its LiveData value assignments stay on the main thread.
        return withContext(Dispatchers.Default) {
            Services.subscriberRepository.editSubscriberInformation(subscriber, notificationsPreferences)
        }
    }

    fun refreshUserInformation() {
        viewModelScope.launch {
            // Loading is emitted before both fetches, which run one after the other.
            userLiveData.value = PromotionPreferencesViewStatus.Loading
            subscriber = getSubscriberInformation()
            userInformation = getCachedUserInformation()

            // Both lookups must succeed; a missing subscriber or a missing user both map to
            // UserNotLoggedIn.
            if (subscriber != null && userInformation != null)
                userLiveData.value = PromotionPreferencesViewStatus.SuccessUserLoggedIn(subscriber!!, userInformation!!)
            else
                userLiveData.value = PromotionPreferencesViewStatus.UserNotLoggedIn
        }
    }

    fun updatePromotionPreferences(
        selectedCategories: List<Category>,
        selectedBrands: List<Brand>,
        selectedSports: List<Sport>
    ) {
        viewModelScope.launch {
            // Returns without emitting any status, so observers keep whatever state they last saw.
            if (subscriber == null) return@launch

            userLiveData.value = PromotionPreferencesViewStatus.Loading

            // Every profile field is copied from the stored subscriber unchanged; only the
            // preferences are replaced by the current selection.
            val subscriberUpdate = SubscriberUpdate(
                schoolNumber = subscriber!!.schoolNumber,
                firstName = subscriber!!.firstName,
                lastName = subscriber!!.lastName,
                userType = subscriber!!.userType,
                gradYear = subscriber!!.gradYear,
                birthdate = subscriber!!.birthdate,
                smsOptIn = subscriber!!.smsOptIn,
                phoneNumber = subscriber!!.phoneNumber,
                preferences = SubscriberPreferences(
                    sports = selectedSports,
                    brands = selectedBrands,
                    categories = selectedCategories
                )
            )
            // The stored notification preferences are sent along unchanged with the update.
            val userNotificationsPreferences = subscriber!!.notificationsPreferences!!

            val result = updateSFMCInformation(subscriberUpdate, userNotificationsPreferences)
            // A null result is treated as failure; the old subscriber is kept, so checkForChanges
            // still compares against the preferences from before the attempt.
            if (result != null) {
                subscriber = result
                userLiveData.value = PromotionPreferencesViewStatus.SuccessUserUpdate(result)
            } else
                userLiveData.value = PromotionPreferencesViewStatus.Error("Couldn't update user profile")
        }
    }

    fun checkForChanges(
        selectedCategories: List<Category>,
        selectedBrands: List<Brand>,
        selectedSports: List<Sport>
    ) {
        // Without a loaded subscriber there is no baseline, so it reports no changes.
        if (subscriber != null) {
            // The checks short-circuit left to right, so sports and categories are not compared
            // once brands differ.
            if (brandsModified(selectedBrands) || sportsModified(selectedSports) || categoriesModified(selectedCategories)) {
                userLiveData.value = PromotionPreferencesViewStatus.ChangesMadeToProfile
            } else {
                userLiveData.value = PromotionPreferencesViewStatus.NoChangesMadeToProfile
            }
        } else {
            userLiveData.value = PromotionPreferencesViewStatus.NoChangesMadeToProfile
        }
    }

    // Both lists are sorted by raw value and compared element by element.
    private fun brandsModified(selected: List<Brand>): Boolean {
        // Relies on checkForChanges having confirmed subscriber is non-null.
        val preferenced = subscriber!!.preferences.brands
        // A size mismatch alone means a change, with no sorting needed.
        if (selected.size != preferenced.size) {
            return true
        } else {
            val pre = preferenced.sortedBy { it.rawValue() }
            val sel = selected.sortedBy { it.rawValue() }
            for (i in pre.indices) {
                // Uses reference identity, not equals. For example, stored [A, B] and selected [B,
                // A] both sort to [A, B] and give false, while stored [A, A] and selected [A, B]
                // give true at index 1.
                if (pre[i] !== sel[i]) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Same size-then-sorted comparison as brandsModified, applied to sports.
     */
    private fun sportsModified(selected: List<Sport>): Boolean {
        val preferenced = subscriber!!.preferences.sports
        if (selected.size != preferenced.size) {
            return true
        } else {
            val pre = preferenced.sortedBy { it.rawValue() }
            val sel = selected.sortedBy { it.rawValue() }
            for (i in pre.indices) {
                if (pre[i] !== sel[i]) {
                    return true
                }
            }
        }

        return false
    }

    /**
     * Same size-then-sorted comparison as brandsModified, applied to categories.
     */
    private fun categoriesModified(selected: List<Category>): Boolean {
        val preferenced = subscriber!!.preferences.categories
        if (selected.size != preferenced.size) {
            return true
        } else {
            val pre = preferenced.sortedBy { it.rawValue() }
            val sel = selected.sortedBy { it.rawValue() }
            for (i in pre.indices) {
                if (pre[i] !== sel[i]) {
                    return true
                }
            }
        }

        return false
    }
}
