/*
 * Declares the loyalty operations: transactions are fetched by a plain blocking call, while card
 * scans, reward redemption and loyalty lookup suspend.
 */
package com.zalratra.bnc.loyalty

interface LoyaltyApiService {
    fun loyaltyTransactions(userId: String, schoolId: String, cardType: LoyaltyCardType): LoyaltyTransactionsResponse

    suspend fun scanCafeCard(qrCode: LoyaltyQRCode): LoyaltyResponse
    suspend fun redeemReward(cardType: String): LoyaltyResponse
    suspend fun getUserLoyalty(): UserLoyaltyResponse

}
