/*
 * Redeems an advocate code for the cached school and reports progress through a LiveData of
 * ReferralCodeStatus: Loading first, then RedeemCodeSuccess or Error. Both repository calls run on
 * Dispatchers.Default, while the LiveData writes happen in viewModelScope on the main thread. Call
 * setHasReferralLink before redeemReferralCode, because the flag decides which success analytics
 * event is logged. It defaults to the manual-entry event.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.repository.RedeemCodeResult
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnterReferralCodeViewModel : ViewModel() {

    /**
     * Backing store for the status. Callers get it read-only through redeemCodeStatus.
     */
    private val mutableLiveData = MutableLiveData<ReferralCodeStatus>()
    /**
     * Replaced on every redemption attempt, and left null when no school is cached.
     */
    private var school: SchoolDetail? = null
    /**
     * Read only when a success result arrives. It changes the logged analytics event but never the
     * status.
     */
    private var hasReferralLink = false

    fun redeemCodeStatus(): LiveData<ReferralCodeStatus> = mutableLiveData

    private suspend fun getCachedSchool(): SchoolDetail? = withContext(Dispatchers.Default) {
        Services.schoolsRepository.getCachedSchool()
    }

    private suspend fun redeemCode(schoolNumber: String, advocateCode: String): RedeemCodeResult? = withContext(Dispatchers.Default) {
        Services.referralRepository.redeemReferralCode(schoolNumber, advocateCode)
    }

    fun redeemReferralCode(advocateCode: String) {
        viewModelScope.launch {
            // Set before the first suspension, so observers show loading before any repository
            // work starts.
            mutableLiveData.value = ReferralCodeStatus.Loading
            school = getCachedSchool()
            if (school != null) {
                // The field was checked just above on this same coroutine, so the non-null
                // assertion holds here.
                val schoolNumber = school!!.schoolNumber
                val redeemCodeResult = redeemCode(schoolNumber, advocateCode)
                if (redeemCodeResult is RedeemCodeResult.Success) {
                    // Picks the success event by how the code was entered: link when the flag is
                    // true, manual otherwise.
                    if (hasReferralLink) {
                        BNCAnalytics.instance.trackEvent(
                            name = AnalyticsEvent.REWARDS_LINK_ENTRY_SUCCESS,
                            stringParams = hashMapOf(
                                AnalyticsParams.Label to "Successful link redemption",
                                AnalyticsParams.Category to AnalyticsCategory.Rewards.displayValue
                            )
                        )
                    } else {
                        BNCAnalytics.instance.trackEvent(
                            name = AnalyticsEvent.REWARDS_MANUAL_ENTRY_SUCCESS,
                            stringParams = hashMapOf(
                                AnalyticsParams.Label to "Successful Manual Redemption",
                                AnalyticsParams.Category to AnalyticsCategory.Rewards.displayValue
                            )
                        )
                    }
                    mutableLiveData.value = ReferralCodeStatus.RedeemCodeSuccess
                } else if (redeemCodeResult is RedeemCodeResult.Error) {
                    // The failure event is always the manual-entry one, whatever hasReferralLink
                    // holds.
                    BNCAnalytics.instance.trackEvent(
                        name = AnalyticsEvent.REWARDS_MANUAL_ENTRY_FAILURE,
                        stringParams = hashMapOf(
                            AnalyticsParams.Label to "Failed Manual Redemption",
                            AnalyticsParams.Category to AnalyticsCategory.Rewards.displayValue
                        )
                    )
                    mutableLiveData.value = ReferralCodeStatus.Error("Failed to redeem advocate code.")
                }
            } else mutableLiveData.value = ReferralCodeStatus.Error("Failed to redeem advocate code.")
        }
    }

    /**
     * Because the flag is only read when a success comes back, setting it during a redemption that
     * is still running also changes that redemption's event.
     */
    fun setHasReferralLink(hasReferralLink: Boolean) {
        this.hasReferralLink = hasReferralLink
    }

}
