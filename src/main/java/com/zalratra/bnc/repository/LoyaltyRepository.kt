/*
 * Turns loyalty API results into view states for LoyaltyViewModel. Each method calls one
 * LoyaltyApiService method and maps its three outcomes. Success becomes a specific success state
 * carrying any returned data. Error and Failed are logged with Timber and become an Error state
 * with a message for display.
 */
package com.zalratra.bnc.repository

import com.zalratra.bnc.loyalty.LoyaltyApiService
import com.zalratra.bnc.loyalty.LoyaltyCardType
import com.zalratra.bnc.loyalty.LoyaltyQRCode
import com.zalratra.bnc.loyalty.LoyaltyResponse
import com.zalratra.bnc.loyalty.LoyaltyTransactionsResponse
import com.zalratra.bnc.loyalty.UserLoyaltyResponse
import com.zalratra.bnc.viewmodel.LoyaltyViewModel

import timber.log.Timber

class LoyaltyRepository(private val apiService: LoyaltyApiService) {

    suspend fun getUserLoyalty() : LoyaltyViewModel.LoyaltyViewStatus {
        return when (val response = apiService.getUserLoyalty()) {
            is UserLoyaltyResponse.Success -> {
                LoyaltyViewModel.LoyaltyViewStatus.SuccessFetchLoyalty(response.loyalty)
            }

            is UserLoyaltyResponse.Error -> {
                Timber.e(response.message, " error encountered")
                LoyaltyViewModel.LoyaltyViewStatus.Error("Could not retrieve user's loyalty")
            }

            is UserLoyaltyResponse.Failed -> {
                Timber.e(response.exception.message)
                LoyaltyViewModel.LoyaltyViewStatus.Error("Could not retrieve user's loyalty")
            }
        }
    }

    suspend fun scanCafeCard(qrCode: LoyaltyQRCode) : LoyaltyViewModel.LoyaltyViewStatus {
        return when (val response = apiService.scanCafeCard(qrCode)) {
            is LoyaltyResponse.Success -> {
                // This success state carries no data, so the view learns only that a scan was
                // added.
                LoyaltyViewModel.LoyaltyViewStatus.SuccessScanAdded ; }
            is LoyaltyResponse.Error -> {
                Timber.e(response.message, " error encountered")
                // In this repository, only this branch passes the server's own message through to
                // the view. Every other error branch uses fixed text.
                LoyaltyViewModel.LoyaltyViewStatus.Error(response.message)
            }
            is LoyaltyResponse.Failed -> {
                // Failed carries an exception, but only its message is logged. The exception
                // itself is not passed to Timber, so the stack trace is not recorded.
                Timber.e(response.exception.message)
                LoyaltyViewModel.LoyaltyViewStatus.Error("Unable to scan cafe card")
            }
        }
    }

    suspend fun redeemReward(cardType: String) : LoyaltyViewModel.LoyaltyViewStatus {
        return when (val response = apiService.redeemReward(cardType)) {
            is LoyaltyResponse.Success -> {
                LoyaltyViewModel.LoyaltyViewStatus.SuccessRedeem
            }

            is LoyaltyResponse.Error -> {
                Timber.e(response.message, " error encountered")
                LoyaltyViewModel.LoyaltyViewStatus.Error("Could not retrieve user's loyalty")
            }

            is LoyaltyResponse.Failed -> {
                Timber.e(response.exception.message)
                LoyaltyViewModel.LoyaltyViewStatus.Error("Could not retrieve user's loyalty")
            }
        }
    }

    /**
     * Unlike the other methods, this is not a suspend function. It can be called outside a
     * coroutine, and apiService.loyaltyTransactions runs on the caller's thread.
     */
    fun loyaltyTransactions(userId: String, schoolId: String, cardType: LoyaltyCardType) : LoyaltyViewModel.LoyaltyViewStatus {
        return when (val response = apiService.loyaltyTransactions(userId, schoolId, cardType)) {
            is LoyaltyTransactionsResponse.Success -> {
                // The returned transactions are handed to the view state unchanged, without
                // filtering or sorting.
                LoyaltyViewModel.LoyaltyViewStatus.SuccessTransactions(response.transactions)
            }

            is LoyaltyTransactionsResponse.Error -> {
                Timber.e(response.message, " error encountered")
                LoyaltyViewModel.LoyaltyViewStatus.Error("Could not retrieve user's loyalty")
            }

            is LoyaltyTransactionsResponse.Failed -> {
                Timber.e(response.exception.message)
                LoyaltyViewModel.LoyaltyViewStatus.Error("Could not retrieve user's loyalty")
            }
        }
    }

}
