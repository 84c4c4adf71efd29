/*
 * Drives a rewards screen by loading the cached subscriber, then fetching referral content for
 * that subscriber's school number, and publishing Loading, success or error states through a
 * single LiveData. getLoggedInUser must run first, because refreshReferralContent and the success
 * path both need user to be set. getCoupons also needs referralContent, which only a successful
 * load fills in. A missing-token result refreshes the token and retries once through a recursive
 * call. couponToShow is only stored and returned; the loading flow never touches it.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.repository.ReferralContentResult
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import query.ReferralContentQuery
import timber.log.Timber

class MyRewardsViewModel : ViewModel() {

    /* Private Variables */
    private val userLiveData = MutableLiveData<MyRewardsStatus>()
    /**
     * Set only on a Success result; getCoupons dereferences it with !!, so it is valid only after
     * a successful load.
     */
    private var referralContent: ReferralContentQuery.ReferralContent? = null
    /**
     * Written by getLoggedInUser; if the cache returns null, it stays null and
     * refreshReferralContent does nothing.
     */
    private var user: Subscriber? = null
    private var couponToShow: ReferralContentQuery.Earned1? = null
    private var tokenRenewed = false

    /* Instance Methods */

    // Get the users information from the cached data
    private suspend fun getSubscriberInformation(): Subscriber? {
        return Services.subscriberRepository.getCachedSubscriberInformation()
    }

    // Retrieve the users referral data
    private suspend fun getReferralContent(schoolNumber: String): ReferralContentResult {
        // Moves the fetch off the main dispatcher, so the LiveData assignments after it still run
        // on viewModelScope's main thread, where setting value is allowed.
        return withContext(Dispatchers.Default) {
            Services.referralRepository.getReferralContent(schoolNumber)
        }
    }

    // Refresh users auth token
    private suspend fun refreshToken(): UserRepository.TokenRefreshResult {
        return withContext(Dispatchers.Default) {
            Services.userRepository.refreshAuthToken()
        }
    }

    // Load the referral data; on a missing token, refresh it and retry once
    private fun getReferralInformation(schoolNumber: String) {
        viewModelScope.launch {
            val result = getReferralContent(schoolNumber)
            if (result is ReferralContentResult.Success) {
                referralContent = result.content
                // user!! holds because this path is reached only from callers that have already
                // checked user for null.
                userLiveData.value = MyRewardsStatus.SuccessReferralContent(
                    user!!,
                    result.content.me().stamps(),
                    result.content.me().coupons(),
                    result.content.me().friends()
                )
            } else if (result is ReferralContentResult.Error)
                userLiveData.value =
                    MyRewardsStatus.Error("Failed to retrieve referral information.")
            else if (result is ReferralContentResult.MissingTokenError) {
                val tokenResult = refreshToken()
                if (tokenResult is UserRepository.TokenRefreshResult.RefreshSuccess) {
                    Timber.d("Token renewed")
                    // tokenRenewed is never reset, so only the first successful refresh in this
                    // view model's life triggers a retry; a later MissingTokenError after a
                    // refresh posts an error.
                    if (!tokenRenewed) {
                        tokenRenewed = true
                        // The retry launches its own coroutine and this one ends, so the retry's
                        // result decides the final posted state.
                        getReferralInformation(schoolNumber)
                    } else
                        userLiveData.value =
                            MyRewardsStatus.Error("Failed to retrieve referral information.")
                } else
                    userLiveData.value =
                        MyRewardsStatus.Error("Failed to retrieve referral information.")
            }
        }
    }

    // Refresh the referral data for the user
    fun refreshReferralContent() {
        // Before a subscriber has been loaded this is a no-op and posts no state, not even
        // Loading.
        if (user != null)
            getReferralInformation(user!!.schoolNumber)
    }

    /* Getters and Setters */
    fun myRewardsStatus(): LiveData<MyRewardsStatus> {
        return userLiveData
    }

    // Get the logged in users retrieved referral data
    fun getLoggedInUser() {
        viewModelScope.launch {
            // Loading is posted before the cache read, so observers see it even when the
            // subscriber lookup fails.
            userLiveData.value = MyRewardsStatus.Loading
            user = getSubscriberInformation()
            if (user != null) {
                getReferralInformation(user!!.schoolNumber)
            } else
                userLiveData.value = MyRewardsStatus.Error("Failed to load user information.")
        }
    }

    fun getCouponToShow(): ReferralContentQuery.Earned1? {
        return couponToShow
    }

    fun setCouponToShow(couponToShow: ReferralContentQuery.Earned1) {
        this.couponToShow = couponToShow
    }

    /**
     * Throws if called before any successful referral load, because referralContent is still null
     * then.
     */
    fun getCoupons(): ReferralContentQuery.Coupons {
        return referralContent!!.me().coupons()
    }
}
