/*
 * Declares the suspending referral calls: fetching content for a school, redeeming an advocate
 * code for a school, and getting a shareable URL for a base URL.
 */
package com.zalratra.bnc.referral

interface ReferralApiService {
    suspend fun getReferralContent(
        schoolNumber: String
    ): ReferralContentResponse

    suspend fun redeemReferralCode(
        schoolNumber: String,
        advocateCode: String
    ): RedeemCodeResponse

    suspend fun getShareableUrl(baseUrl: String): ShareUrlResponse
}
