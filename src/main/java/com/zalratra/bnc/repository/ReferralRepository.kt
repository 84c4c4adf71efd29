/*
 * Runs three referral API calls on the IO dispatcher and maps each service response onto a
 * repository result type. Error and Failed responses are logged with Timber and then both become
 * one Error that carries a message, so callers cannot tell a server-reported error from a thrown
 * exception. Missing-token responses become the dedicated MissingTokenError, which the redeem
 * result has no case for.
 */
package com.zalratra.bnc.repository

import com.zalratra.bnc.referral.RedeemCodeResponse
import com.zalratra.bnc.referral.ReferralApiService
import com.zalratra.bnc.referral.ReferralContentResponse
import com.zalratra.bnc.referral.ShareUrlResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Repository class to be used to communicate with the referral api service and expose its data
 *
 * @param graphQLApiService the referral api service
 *
 */

class ReferralRepository(
    private val graphQLApiService: ReferralApiService,
) {
    /**
     * The when is used as an expression with no else, so it must cover every ShareUrlResponse
     * case; a new case in the service stops this from compiling until it is mapped here.
     */
    suspend fun getShareableUrl(baseUrl: String): ShareableUrlResult {
        return withContext(Dispatchers.IO) {
            when (val result = graphQLApiService.getShareableUrl(baseUrl)) {
                is ShareUrlResponse.Success -> ShareableUrlResult.Success(result.url)
                is ShareUrlResponse.Error -> {
                    Timber.e(result.message)
                    ShareableUrlResult.Error(result.message)
                }
                is ShareUrlResponse.Failed -> {
                    Timber.e(result.exception.message)
                    // An exception with no message yields an Error with an empty string, while the
                    // log line receives null.
                    ShareableUrlResult.Error(result.exception.message ?: "")

                }
                is ShareUrlResponse.MissingExtoleTokenError -> ShareableUrlResult.MissingTokenError
            }
        }
    }

    /**
     * Applies the same mapping as getShareableUrl to referral content for the given school number.
     */
    suspend fun getReferralContent(schoolNumber: String): ReferralContentResult = withContext(Dispatchers.IO) {
        return@withContext when (val response = graphQLApiService.getReferralContent(schoolNumber)) {
            is ReferralContentResponse.Success -> ReferralContentResult.Success(response.content)
            is ReferralContentResponse.Error -> {
                Timber.e(response.message)
                ReferralContentResult.Error(response.message)
            }
            is ReferralContentResponse.Failed -> {
                Timber.e(response.exception.message)
                ReferralContentResult.Error(response.exception.message ?: "")
            }
            is ReferralContentResponse.MissingExtoleTokenError -> ReferralContentResult.MissingTokenError
        }
    }

    suspend fun redeemReferralCode(schoolNumber: String, advocateCode: String): RedeemCodeResult = withContext(
        Dispatchers.IO
    ) {

        // Success carries no data, so a redeemed code is reported only by the
        // RedeemCodeResult.Success object.
        return@withContext when (val result = graphQLApiService.redeemReferralCode(schoolNumber, advocateCode)) {
            is RedeemCodeResponse.Success -> RedeemCodeResult.Success
            is RedeemCodeResponse.Error -> {
                Timber.e(result.message)
                RedeemCodeResult.Error(result.message)
            }
            is RedeemCodeResponse.Failed -> {
                Timber.e(result.exception.message)
                RedeemCodeResult.Error(result.exception.message ?: "")
            }
        }
    }


}
