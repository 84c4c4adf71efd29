/*
 * Drives the loyalty screens by publishing a LoyaltyViewStatus through one LiveData that observers
 * read via loyaltyStatus(). refreshLoyaltyInformation loads the cached user and school, fetches
 * loyalty, and compares it with the previously held loyalty to choose which change to report.
 * Scanning a card and redeeming a reward each call back into that refresh when they succeed. The
 * user, school and loyalty fields are shared state written only by the refresh, and isLoggedIn and
 * checkForLogIn read the user it leaves behind. Repository work runs on Dispatchers.Default, while
 * LiveData values are set from viewModelScope.
 */
package com.zalratra.bnc.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.loyalty.LoyaltyCardType
import com.zalratra.bnc.loyalty.LoyaltyQRCode
import com.zalratra.bnc.loyalty.LoyaltyTransaction
import com.zalratra.bnc.loyalty.UserLoyalty
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.user.User
import com.zalratra.bnc.viewmodel.LoyaltyViewModel.LoyaltyViewStatus.*
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoyaltyViewModel : ViewModel() {

    private var school: SchoolDetail? = null
    private var user: User? = null
    /**
     * This is the baseline for spotting changes. It stays null until the first successful fetch,
     * so the first refresh always reports SuccessRefreshLoyalty.
     */
    private var loyalty: UserLoyalty? = null
    private val liveData: MutableLiveData<LoyaltyViewStatus> = MutableLiveData()

    /**
     * Each repository call returns one of these states. Callers either inspect the state or
     * forward it unchanged to observers.
     */
    sealed class LoyaltyViewStatus {
        object Loading : LoyaltyViewStatus()
        object SuccessScanAdded : LoyaltyViewStatus()
        object SuccessRedeem : LoyaltyViewStatus()
        data class SuccessTransactions(val transactions: List<LoyaltyTransaction>) : LoyaltyViewStatus()
        data class SuccessRewardRedeemed(val user: User?, val loyalty: UserLoyalty) : LoyaltyViewStatus()
        data class SuccessNewSelfServedScan(val user: User?, val loyalty: UserLoyalty) : LoyaltyViewStatus()
        data class SuccessNewBaristaCafeScan(val user: User?, val loyalty: UserLoyalty) : LoyaltyViewStatus()
        data class SuccessNewSelfServedReward(val user: User?, val loyalty: UserLoyalty) : LoyaltyViewStatus()
        data class SuccessNewBaristaCafeReward(val user: User?, val loyalty: UserLoyalty) : LoyaltyViewStatus()
        data class SuccessFetchLoyalty(val loyalty: UserLoyalty) : LoyaltyViewStatus()
        data class SuccessRefreshLoyalty(val user: User?, val school: SchoolDetail?, val loyalty: UserLoyalty) :
            LoyaltyViewStatus()

        data class UserNotLoggedIn(val school: SchoolDetail) : LoyaltyViewStatus()
        data class Error(val message: String) : LoyaltyViewStatus()
    }

    fun loyaltyStatus(): LiveData<LoyaltyViewStatus> = liveData

    /**
     * The result is already a LoyaltyViewStatus, so a failure arrives as a status value, such as
     * Error, that can be posted directly.
     */
    private suspend fun getLoyalty() = withContext(Dispatchers.Default) {
        Services.loyaltyRepository.getUserLoyalty()
    }

    private suspend fun scanCard(qrCode: LoyaltyQRCode) = withContext(Dispatchers.Default) {
        Services.loyaltyRepository.scanCafeCard(qrCode)
    }

    private suspend fun redeemReward(cardType: String) = withContext(Dispatchers.Default) {
        Services.loyaltyRepository.redeemReward(cardType)
    }

    private suspend fun transactions(userId: String, schoolId: String, cardType: LoyaltyCardType) =
        withContext(Dispatchers.Default) {
            Services.loyaltyRepository.loyaltyTransactions(userId, schoolId, cardType)
        }

    private suspend fun getCachedUserInformation(): User? = withContext(Dispatchers.Default) {
        Services.userRepository.getUserInformation()
    }

    private suspend fun getCachedSchool(): SchoolDetail? = withContext(Dispatchers.Default) {
        Services.schoolsRepository.getCachedSchool()
    }

    fun refreshLoyaltyInformation() {
        viewModelScope.launch {
            liveData.value = Loading
            user = getCachedUserInformation()
            school = getCachedSchool()

            // With no cached user, UserNotLoggedIn is emitted only when a school is cached. With
            // neither, the last value observers saw stays Loading.
            if (user == null) {
                if (school != null) {
                    liveData.value = UserNotLoggedIn(school!!)
                }

                return@launch
            }

            when (val result = getLoyalty()) {
                is SuccessFetchLoyalty -> {
                    if (null != loyalty) {
                        // Compare against the previously loaded loyalty to tell what changed
                        val baristaCafeRewardIncreased = loyalty!!.baristaCafeRewardsCount < result.loyalty.baristaCafeRewardsCount
                        val selfServedCafeRewardIncreased = loyalty!!.selfServedCafeRewardsCount < result.loyalty.selfServedCafeRewardsCount
                        val baristaCafeScanIncreased = loyalty!!.baristaCardScansCount < result.loyalty.baristaCardScansCount
                        val selfServedScanIncreased = loyalty!!.selfServedCardScansCount < result.loyalty.selfServedCardScansCount
                        val baristaCardRewardUsed = loyalty!!.baristaCafeRewardsCount > result.loyalty.baristaCafeRewardsCount
                        val selfServedCardRewardUsed = loyalty!!.selfServedCafeRewardsCount > result.loyalty.selfServedCafeRewardsCount

                        // The branches are checked in order, so only the first change found is
                        // reported. For example, if barista rewards went from 1 to 2 and
                        // self-served scans from 3 to 4 in the same refresh, only
                        // SuccessNewBaristaCafeReward is emitted. Rewards gained outrank scans
                        // gained, a drop in either reward count means a redemption, and no change
                        // falls back to SuccessRefreshLoyalty.
                        liveData.value = when {
                            baristaCafeRewardIncreased -> SuccessNewBaristaCafeReward(user, result.loyalty)
                            selfServedCafeRewardIncreased -> SuccessNewSelfServedReward(user, result.loyalty)
                            baristaCafeScanIncreased -> SuccessNewBaristaCafeScan(user, result.loyalty)
                            selfServedScanIncreased -> SuccessNewSelfServedScan(user, result.loyalty)
                            baristaCardRewardUsed || selfServedCardRewardUsed -> SuccessRewardRedeemed(user, result.loyalty)
                            else -> SuccessRefreshLoyalty(user, school, result.loyalty)
                        }
                    } else {
                        liveData.value = SuccessRefreshLoyalty(user, school, result.loyalty)
                    }

                    // The baseline moves only on a successful fetch. Any other result leaves the
                    // old loyalty in place, so the next success is compared with the last good
                    // data.
                    loyalty = result.loyalty
                }
                else -> liveData.value = result
            }
        }
    }

    /**
     * This is false until a refresh has loaded a cached user.
     */
    fun isLoggedIn() = user != null

    fun scanCafeCard(cardId: String, purchaseCount: Int) {
        viewModelScope.launch {
            liveData.value = Loading
            // The QR payload is built from the card id together with the number of purchases being
            // recorded.
            val qrCode = LoyaltyQRCode(cardId, purchaseCount)

            // On success a full refresh follows. It launches its own coroutine, emits Loading
            // again and then a classified change status, so SuccessScanAdded itself never reaches
            // observers.
            when (val result = scanCard(qrCode)) {
                is SuccessScanAdded -> refreshLoyaltyInformation()
                else -> liveData.value = result
            }
        }
    }

    fun redeemCafeReward(cardType: String) {
        viewModelScope.launch {
            liveData.value = Loading

            // As with scanning, SuccessRedeem is not posted. The refresh that follows should
            // detect the drop in the reward count and emit SuccessRewardRedeemed.
            when (val result = redeemReward(cardType)) {
                is SuccessRedeem -> refreshLoyaltyInformation()
                else -> liveData.value = result
            }
        }
    }

    fun fetchLoyaltyTransactions(userId: String, schoolId: String, cardType: LoyaltyCardType) {
        viewModelScope.launch {
            liveData.value = Loading
            // Whatever the repository returns is posted as is, either SuccessTransactions or
            // another status, and none of the stored fields change.
            liveData.value = transactions(userId, schoolId, cardType)
        }
    }

    fun checkForLogIn() {
        // A refresh happens only while no user is held in memory. Once one is loaded, this call
        // does nothing.
        if (user == null) {
            refreshLoyaltyInformation()
        }
    }
}
