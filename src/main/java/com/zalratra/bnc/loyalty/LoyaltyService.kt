/*
 * Reads and updates a user's loyalty data. Transaction history comes from a REST endpoint, while
 * scanning a card, redeeming a reward and reading current counts go through Apollo GraphQL calls.
 * Every method returns one of three outcomes: Success with mapped data, Error with a code and
 * message, or Failed with the caught exception. The suspend methods move their network work onto
 * Dispatchers.IO, but loyaltyTransactions blocks the thread that calls it. Three private toData
 * extensions turn each operation's own generated Loyalty type into the same UserLoyalty model.
 */
package com.zalratra.bnc.loyalty

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.RedeemLoyaltyRewardMutation
import mutation.ScanLoyaltyCardMutation
import query.LoyaltyQuery
import type.RedeemLoyaltyRewardInput
import type.ScanLoyaltyCardInput

class LoyaltyService(
    private val restApi: LoyaltyRestApi,
    private val apolloClientApi: ApolloClient
) : LoyaltyApiService {

    override fun loyaltyTransactions(
        userId: String,
        schoolId: String,
        cardType: LoyaltyCardType
    ): LoyaltyTransactionsResponse {
        // The query sends schoolId under "store" and the cardType enum under "type".
        val queryParams = HashMap<String, Any>()
        queryParams.put("store", schoolId)
        queryParams.put("type", cardType)

        return try {
            // execute() runs the request synchronously, so the caller waits here until the
            // response or an exception arrives.
            val response = restApi.loyaltyTransactions(userId, queryParams).execute()
            // A success status with a null body is still reported as Error, carrying that status
            // code and message.
            if (response.isSuccessful && response.body() != null) {
                LoyaltyTransactionsResponse.Success(response.body()!!.results)
            } else
                LoyaltyTransactionsResponse.Error(response.code(), response.message())
        } catch (e: Exception) {
            // Catching Exception rather than a narrower type means any failure in building or
            // running the call becomes Failed instead of escaping.
            LoyaltyTransactionsResponse.Failed(e)
        }
    }

    override suspend fun scanCafeCard(qrCode: LoyaltyQRCode): LoyaltyResponse = withContext(Dispatchers.IO) {
        try {
            val scanMutation = ScanLoyaltyCardMutation.builder()
                .cardInput(
                    ScanLoyaltyCardInput.builder()
                        .cardId(qrCode.cardId)
                        .purchaseCount(qrCode.purchaseCount)
                        .build()
                ).build()

            val response = apolloClientApi.mutate(scanMutation).await()
            // If HTTP succeeded but the payload is missing, the block returns early with a fixed
            // 200 code, since there is no server status to report.
            val card = response.data?.scanLoyaltyCard()
                ?: return@withContext LoyaltyResponse.Error(200, "Failed to scan loyalty card")
            // On success the response must include loyalty, and on failure it must include code
            // and message. A null in any of these throws NullPointerException, which neither catch
            // clause handles.
            if (card.success()) {
                LoyaltyResponse.Success(card.loyalty()!!.toData())
            } else {
                // code() is converted with toInt() because the Error variant carries an Int code.
                LoyaltyResponse.Error(card.code()!!.toInt(), card.message()!!)
            }
        } catch (error: ApolloHttpException) {
            // This clause must come before the ApolloException clause because ApolloHttpException
            // is its subtype. It supplies the real HTTP status from the raw response.
            LoyaltyResponse.Error(error.rawResponse()!!.code, error.message())
        } catch (error: ApolloException) {
            LoyaltyResponse.Failed(error)
        }
    }

    override suspend fun redeemReward(cardType: String): LoyaltyResponse = withContext(Dispatchers.IO) {
        try {
            val redeemMutation = RedeemLoyaltyRewardMutation.builder()
                .redeemInput(
                    RedeemLoyaltyRewardInput.builder()
                        .type(type.LoyaltyCardType.safeValueOf(cardType))
                        .build()
                )
                .build()

            val response = apolloClientApi.mutate(redeemMutation).await()
            // A null data, payload or loyalty all lead to the same Error(200, ...). No success
            // flag is checked here, unlike in scanCafeCard.
            val loyalty = response.data?.redeemLoyaltyReward()?.loyalty()
            if (loyalty == null) {
                LoyaltyResponse.Error(200, "Failed to redeem loyalty reward")
            } else {
                LoyaltyResponse.Success(loyalty.toData())
            }
        } catch (error: ApolloHttpException) {
            LoyaltyResponse.Error(error.rawResponse()!!.code, error.message())
        } catch (error: ApolloException) {
            LoyaltyResponse.Failed(error)
        }
    }

    override suspend fun getUserLoyalty(): UserLoyaltyResponse = withContext(Dispatchers.IO) {
        try {
            val query = LoyaltyQuery.builder().build()
            val response = apolloClientApi.query(query).await()
            val data = response.data
            // Only data is null-checked, so loyalty() is used as returned.
            if (data == null) {
                UserLoyaltyResponse.Error(
                    200,
                    "Failed to retrieve user's loyalty information"
                )
            } else {
                UserLoyaltyResponse.Success(data.loyalty().toData())
            }
        } catch (error: ApolloHttpException) {
            UserLoyaltyResponse.Error(error.rawResponse()!!.code, error.message())
        } catch (error: ApolloException) {
            UserLoyaltyResponse.Failed(error)
        }
    }

    /**
     * Each generated operation has its own Loyalty class, so the same field-for-field mapping is
     * repeated for the query and both mutations.
     */
    private fun LoyaltyQuery.Loyalty.toData(): UserLoyalty {
        return UserLoyalty(
            baristaCardScansCount = baristaCardScansCount(),
            baristaCafeRewardsCount = baristaCafeRewardsCount(),
            selfServedCardScansCount = selfServedCardScansCount(),
            selfServedCafeRewardsCount = selfServedCafeRewardsCount(),
            baristaCardScansUntilReward = baristaCardScansUntilReward(),
            selfServedCardScansUntilReward = selfServedCardScansUntilReward()
        )
    }

    private fun ScanLoyaltyCardMutation.Loyalty.toData(): UserLoyalty {
        return UserLoyalty(
            baristaCardScansCount = baristaCardScansCount(),
            baristaCafeRewardsCount = baristaCafeRewardsCount(),
            selfServedCardScansCount = selfServedCardScansCount(),
            selfServedCafeRewardsCount = selfServedCafeRewardsCount(),
            baristaCardScansUntilReward = baristaCardScansUntilReward(),
            selfServedCardScansUntilReward = selfServedCardScansUntilReward()
        )
    }

    private fun RedeemLoyaltyRewardMutation.Loyalty.toData(): UserLoyalty {
        return UserLoyalty(
            baristaCardScansCount = baristaCardScansCount(),
            baristaCafeRewardsCount = baristaCafeRewardsCount(),
            selfServedCardScansCount = selfServedCardScansCount(),
            selfServedCafeRewardsCount = selfServedCafeRewardsCount(),
            baristaCardScansUntilReward = baristaCardScansUntilReward(),
            selfServedCardScansUntilReward = selfServedCardScansUntilReward()
        )
    }
}
