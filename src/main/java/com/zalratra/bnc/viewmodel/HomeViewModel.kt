/*
 * Loads the cached school, its store tree and either a logged-in user with subscriber or a guest,
 * then publishes the resulting status through one LiveData. The school, subscriber and guest
 * fields that this load sets are what the later calls read: feedback prompting, promo codes, push
 * subscription and store section URLs. Repository calls are wrapped in
 * withContext(Dispatchers.Default), and LiveData values are set back on the viewModelScope
 * dispatcher. Feedback configs are sorted by priority and the first eligible one becomes a prompt,
 * while promo code results go out over EventBus instead of LiveData.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalratra.bnc.controller.FeedbackManager
import com.zalratra.bnc.controller.TransactionManager
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.feedback.FeedbackConfigTrigger
import com.zalratra.bnc.helpers.DateHelper
import com.zalratra.bnc.model.Feed
import com.zalratra.bnc.model.FeedType
import com.zalratra.bnc.model.FeedbackRulesValidator
import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.school.StoreTreeResponse
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.fragments.PromoCodesFailedEvent
import com.zalratra.bnc.ui.fragments.PromoCodesReceivedEvent
import com.zalratra.bnc.user.ColorsResponse
import com.zalratra.bnc.user.PromoCodesResponse
import com.zalratra.bnc.user.User
import com.zalratra.bnc.util.daysBetween
import com.zalratra.bnc.util.getTypeEquivalent
import com.zalratra.bnc.viewmodel.HomeViewStatus.ErrorNoUserInformation
import com.zalratra.bnc.viewmodel.HomeViewStatus.Loading
import com.zalratra.bnc.viewmodel.HomeViewStatus.PromptForFeedback
import com.zalratra.bnc.viewmodel.HomeViewStatus.ShowStoreSection
import com.zalratra.bnc.viewmodel.HomeViewStatus.UserInfoLoaded
import com.zalratra.bnc.webservice.Services

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

import query.GetStoreTreeQuery

import timber.log.Timber

import type.FeedbackConfigType
import type.UserType

class HomeViewModel : ViewModel() {

    /**
     * Every status goes through this single LiveData, so each new value replaces the previous one
     * for observers.
     */
    private val mutableLiveData = MutableLiveData<HomeViewStatus>()
    private val pushSubscriptionHandler = PushSubscriptionHandler()
    /**
     * Set only by getLoggedInUserInformation and read by isActivityFeedEnabled. It keeps a
     * non-null user even when the guest path is taken because the subscriber was missing.
     */
    private var user: User? = null

    /**
     * fetchFeedbackConfigs does nothing while this is null, because it supplies the school id,
     * user type and grad year.
     */
    var subscriber: Subscriber? = null
    /**
     * Holds a value only on the guest path. Push subscription and promo code requests read it, and
     * it is null for logged-in users.
     */
    var guest: Guest? = null
    /**
     * Without a school, store section URLs resolve to null, promo codes are not fetched and
     * feedback checks answer false.
     */
    var school: SchoolDetail? = null
    var storeTree: List<GetStoreTreeQuery.Result>? = null

    fun homeViewStatus(): LiveData<HomeViewStatus> {
        return mutableLiveData
    }

    fun getLoggedInUserInformation() {
        viewModelScope.launch {
            // Loading is emitted before any repository work so observers can show progress first.
            mutableLiveData.value = Loading
            val cachedSchool = getCachedSchool()

            // If we don't have the school, it is not possible to get the user or
            // guest information.
            if (cachedSchool == null) {
                mutableLiveData.value = ErrorNoUserInformation
                return@launch
            }

            // Stored before the user lookup, so later calls have the school even if the load ends
            // in ErrorNoUserInformation.
            school = cachedSchool

            // A non-Success response is ignored, and storeTree keeps whatever value it had before
            // (null on the first load).
            getStoreTree(cachedSchool.id)
                .let { response: StoreTreeResponse ->
                    if (response is StoreTreeResponse.Success) {
                        storeTree = response.storeTree
                    }
                }

            // Check if user is logged in and get their information, otherwise
            // get the guest information.
            user = getCachedUser()
            // Not wrapped in withContext, so it runs on the scope's dispatcher unless the
            // repository switches threads itself.
            subscriber = getSubscriberInformation()

            // Both must be present. A cached user without a subscriber falls through to the guest
            // lookup.
            if (user != null && subscriber != null) {
                AnalyticsInfo(
                    userId = user!!.id,
                    email = user!!.email,
                    isLoggedIn = true,
                    schoolName = cachedSchool.title,
                    schoolNumber = cachedSchool.schoolNumber,
                    gradYear = subscriber!!.gradYear,
                    userType = subscriber!!.userType,
                    signUpDate = user!!.signupDate
                ).let { analyticsInfo: AnalyticsInfo ->
                    mutableLiveData.value = UserInfoLoaded(analyticsInfo)
                }
                // Cleared so guest data from an earlier load is not used for push or promo
                // requests once a user is logged in.
                guest = null
                return@launch
            } else {
                // A null guest skips this block and falls through to ErrorNoUserInformation below.
                getGuestUser()?.let { guest ->
                    this@HomeViewModel.guest = guest
                    // A guest has no sign-up date, so the current time formatted as ISO 8601 is
                    // reported instead.
                    AnalyticsInfo(
                        userId = null,
                        email = null,
                        isLoggedIn = false,
                        schoolName = cachedSchool.title,
                        schoolNumber = cachedSchool.schoolNumber,
                        gradYear = guest.gradYear,
                        userType = guest.userType.getTypeEquivalent(),
                        signUpDate = DateHelper.iso8601StringForDate(Date())
                    ).let { analyticsInfo: AnalyticsInfo ->
                        mutableLiveData.value = UserInfoLoaded(analyticsInfo)
                    }
                    return@launch
                }
            }

            // Reached only when neither the user path nor the guest path produced analytics info.
            mutableLiveData.value = ErrorNoUserInformation
        }
    }

    private fun subscribeToNotifications(deviceId: String) {
        viewModelScope.launch {
            // Passes the current guest, which is null for logged-in users or before a load has
            // finished.
            pushSubscriptionHandler.subscribe(deviceId, guest)
        }
    }

    private fun unsubscribeFromNotifications(deviceId: String) {
        viewModelScope.launch {
            pushSubscriptionHandler.unsubscribe(deviceId)
        }
    }

    private suspend fun getCachedSchool(): SchoolDetail? {
        return withContext(Dispatchers.Default) {
            Services.schoolsRepository.getCachedSchool()
        }
    }

    private suspend fun getCachedUser(): User? {
        return withContext(Dispatchers.Default) {
            Services.userRepository.getUserInformation()
        }
    }

    private suspend fun getGuestUser(): Guest? {
        return withContext(Dispatchers.Default) {
            Services.guestRepository.get()
        }
    }

    private suspend fun getStoreTree(schoolId: String): StoreTreeResponse {
        return withContext(Dispatchers.Default) {
            Services.schoolsRepository.getStoreTree(schoolId)
        }
    }

    private suspend fun getPromoCodes(
        schoolId: String, subscriberType: String?, gradYear: Int?
    ): PromoCodesResponse {
        return withContext(Dispatchers.Default) {
            Services.userRepository.getPromoCodes(schoolId, subscriberType, gradYear)
        }
    }

    private suspend fun getColors(): ColorsResponse {
        return withContext(Dispatchers.Default) {
            Services.userRepository.getColors()
        }
    }

    private suspend fun getSubscriberInformation(): Subscriber? {
        return Services.subscriberRepository.getCachedSubscriberInformation()
    }

    fun updatePushSubscription(deviceId: String?, deviceNotificationsEnabled: Boolean) {
        // A null or empty id is only logged. No subscribe or unsubscribe is started.
        if (deviceId.isNullOrEmpty()) {
            Timber.e("Can't subscribe to notifications, device Id is null")
            return
        }
        if (deviceNotificationsEnabled) {
            subscribeToNotifications(deviceId)
        } else {
            unsubscribeFromNotifications(deviceId)
        }
    }

    private suspend fun refreshFeedbackConfigs(
        schoolId: String,
        userType: UserType,
        gradYear: Int?
    ): List<FeedbackConfig>? {
        return withContext(Dispatchers.Default) {
            Services.feedbackRepository.getFeedbackConfigs(schoolId, userType, gradYear)
        }
    }

    private suspend fun fetchStoreSectionUrl(storeSection: String, deeplinkAnalytics: String?): String? {
        // Returns null with no school, so getStoreSectionUrl then emits nothing.
        val currentSchool = school ?: return null
        return withContext(Dispatchers.Default) {
            Services.schoolsRepository.getStoreSectionUrl(currentSchool.schoolNumber, storeSection, deeplinkAnalytics)
        }
    }

    fun fetchFeedbackConfigs() {
        viewModelScope.launch {
            if (subscriber == null) return@launch

            val feedbackConfigs = refreshFeedbackConfigs(
                subscriber!!.school.id,
                subscriber!!.userType,
                subscriber!!.gradYear
            )
            // A null list, or no config that qualifies, leaves the status unchanged.
            feedbackConfigs?.let {
                getNextFeedbackConfig(feedbackConfigs)?.let { nextFeedbackConfig ->
                    mutableLiveData.value = PromptForFeedback(nextFeedbackConfig)
                }
            }
        }
    }

    /**
     * Walks configs from highest priority and returns the first one that passes. RENTAL needs a
     * matching transaction, USER and CURBSIDE are never picked here, and any other type needs only
     * the rule check.
     */
    private fun getNextFeedbackConfig(feedbackConfigs: List<FeedbackConfig>): FeedbackConfig? {
        feedbackConfigsSortedByPriority(feedbackConfigs).forEach { config ->
            when (config.type) {
                FeedbackConfigType.RENTAL -> {
                    // This checks the first RENTAL config in the unsorted list, not necessarily
                    // the config at hand. The loop then returns the current config if that check
                    // passes.
                    if (shouldPromptForRentalTransaction(feedbackConfigs)) {
                        return config
                    }
                }
                FeedbackConfigType.USER, FeedbackConfigType.CURBSIDE -> {
                    // No-op
                }
                else -> {
                    if (shouldPromptForFeedbackConfig(config)) {
                        return config
                    }
                }
            }
        }

        return null
    }

    private fun feedbackConfigsSortedByPriority(feedbackConfigs: List<FeedbackConfig>): List<FeedbackConfig> {
        val sortedFeedbackConfigs = feedbackConfigs.toMutableList()
        // Sorts in descending order, so priorities 1, 5, 3 become 5, 3, 1. Every config must have
        // a non-null priority or the !! throws.
        sortedFeedbackConfigs.sortWith(
            Comparator { lhs: FeedbackConfig, rhs: FeedbackConfig -> rhs.priority!!.compareTo(lhs.priority!!) }
        )
        return sortedFeedbackConfigs
    }

    private fun shouldPromptForFeedbackType(
        feedbackConfigs: List<FeedbackConfig>,
        feedbackType: FeedbackConfigType
    ): Boolean {
        // False when the school is unknown, its feedback is inactive or no config of this type
        // exists.
        school?.let { school ->
            if (!school.feedback.isActive) return false

            return feedbackConfigForType(feedbackConfigs, feedbackType)?.let { feedbackConfig ->
                shouldPromptForFeedbackConfig(feedbackConfig)
            } ?: false
        }
        return false
    }

    private fun shouldPromptForRentalTransaction(feedbackConfigs: List<FeedbackConfig>): Boolean {
        // Each step can yield null and end in false: the type check, then the RENTAL config, then
        // its trigger. True only if a cached transaction matches that trigger.
        return feedbackConfigs.takeIf {
            return@takeIf shouldPromptForFeedbackType(feedbackConfigs, FeedbackConfigType.RENTAL)
        }?.run {
            return@run feedbackConfigForType(feedbackConfigs, FeedbackConfigType.RENTAL)
        }?.run {
            return@run this.trigger
        }?.let { trigger ->
            val transactions: List<Feed>? = TransactionManager.getInstance().getTransactions()
            transactions?.any { transaction -> shouldTriggerForActivity(trigger, transaction) }
        } ?: false
    }

    private fun feedbackConfigForType(
        feedbackConfigs: List<FeedbackConfig>,
        feedbackType: FeedbackConfigType
    ): FeedbackConfig? {
        // Returns the first match in list order, not by priority.
        return feedbackConfigs.firstOrNull { feedbackConfig -> feedbackConfig.type == feedbackType }
    }

    private fun shouldPromptForFeedbackConfig(feedbackConfig: FeedbackConfig): Boolean {
        // A config without rules never prompts. Rules are validated only when stats exist for the
        // config; missing stats skip that check.
        feedbackConfig.rules?.let { rules ->
            FeedbackManager.getInstance().feedbackStatsForConfig(feedbackConfig)?.let { feedbackStats ->
                if (!FeedbackRulesValidator.validateRules(rules, feedbackStats)) return false
            }
            // With a positive minimum gap, e.g. 7, a prompt needs at least 7 days since the last
            // one, so 3 days gives false. A gap of zero or less always allows it.
            // minDaysBetweenPrompts must be non-null here.
            this.school?.let { school ->
                return school.feedback.minDaysBetweenPrompts!!.takeIf { minDaysBetweenPrompts ->
                    return@takeIf minDaysBetweenPrompts > 0
                }?.run {
                    FeedbackManager.getInstance().daysSinceLastPrompted() >= this
                } ?: true
            }
            return true
        }

        return false
    }

    private fun shouldTriggerForActivity(
        feedbackConfigTrigger: FeedbackConfigTrigger,
        activity: Feed
    ): Boolean {
        // A trigger without an activity name matches nothing.
        if (feedbackConfigTrigger.activity?.name.isNullOrEmpty()) return false

        // The feed type must match. When maxDaysSinceNotification is set, the daysBetween value
        // from now to the transaction's creation time must not exceed it.
        return FeedType.getTypeFor(feedbackConfigTrigger.activity!!.name) == activity.feedType &&
                (
                        feedbackConfigTrigger.activity.maxDaysSinceNotification?.run {
                            daysBetween(Date(), activity.creationTime) <= this
                        } ?: true
                        )
    }

    fun isActivityFeedEnabled(): Boolean {
        // The user's first school decides, then the cached school, then true. An empty schools
        // list falls back the same way.
        user?.let { user ->
            return user.schools.takeIf { schools -> schools.size > 0 }
                ?.run { this[0].activityFeedEnabled }
                ?: school?.activityFeedEnabled ?: true
        }

        // With no user, the cached school's flag is used, and true when there is no school.
        return school?.activityFeedEnabled ?: true
    }

    fun fetchPromoCodes() {
        // Returns before launching when no school has been loaded.
        school ?: return

        viewModelScope.launch {
            var type : String? = null
            var gradYear : Int? = null
            // Logged-in users have no guest, so the request sends null type and grad year.
            guest?.let {
                type = it.userType.getTypeEquivalent().`rawValue`()
                gradYear = it.gradYear
            } ?: kotlin.run {
                type = null
                gradYear = null
            }

            // The school was checked before launch; this reads it again when the coroutine runs.
            val promoCodesResponse = getPromoCodes(school!!.schoolNumber, type, gradYear)
            (promoCodesResponse as? PromoCodesResponse.Success)?.also {
                EventBus.getDefault().post(PromoCodesReceivedEvent(it.rewardCodes))
            } ?: EventBus.getDefault().post(PromoCodesFailedEvent())
        }
    }

    fun getStoreSectionUrl(storeSection: String?, deeplinkAnalytics: String?) {
        // A null section is ignored without starting a coroutine.
        if(storeSection == null) return

        viewModelScope.launch {
            fetchStoreSectionUrl(storeSection, deeplinkAnalytics)?.let { storeUrl ->
                if (storeUrl.isNotEmpty()) {
                    mutableLiveData.value = ShowStoreSection(storeUrl)
                }
            }
        }
    }

    fun getCurbsideColors() {
        viewModelScope.launch {
            // The returned ColorsResponse is discarded here.
            getColors()
        }
    }
}
