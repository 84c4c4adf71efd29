/*
 * Implements the promotion operations over an Apollo GraphQL client. Each method builds a GraphQL
 * input from its arguments, runs the query or mutation on the IO dispatcher, and maps the outcome
 * to a sealed response. Non-null response data becomes Success. Null data becomes Error with
 * status 200 and a fixed message. An ApolloHttpException becomes Error with the HTTP code and
 * message, and any other ApolloException becomes Failed. The three methods share no state beyond
 * the injected client, so calls need no ordering.
 */
package com.zalratra.bnc.promotions

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import java.net.HttpURLConnection
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.RedeemPromotionsMutation
import query.FindPromotionQuery
import query.PromotionsFeedQuery
import type.FindPromotionInput
import type.PromotionFeedSearchInput
import type.RedeemPromotionInput
import type.UserType

class PromotionsGraphQLService(private val apolloClientApi: ApolloClient) :
    PromotionsGraphQLApiService {

    private val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)

    init {
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
    }

    override suspend fun getPromotionsFeed(
        profileId: String?,
        schoolId: String?,
        userType: UserType?,
        gradYear: Int?,
        getAll: String?,
        page: Int,
        limit: Int
    ): PromotionsFeedResponse {

        // The network await runs on the IO dispatcher, and each return@withContext value leaves
        // this block and becomes the method's result.
        return withContext(Dispatchers.IO) {

            try {

                // Every nullable filter is handed to the builder as given, while includeDeeplink
                // is always set to true whatever the caller passes.
                val newQueryVariable = PromotionFeedSearchInput.builder()
                    .forProfile(profileId)
                    .schoolId(schoolId)
                    .userType(userType)
                    .gradYear(gradYear)
                    .page(page)
                    .getAll(getAll)
                    .includeDeeplink(true)
                    .limit(limit)
                    .build()

                val newQuery = PromotionsFeedQuery.builder().params(newQueryVariable).build()

                // Suspends until the Apollo call completes and throws an ApolloException subclass
                // on transport or parsing failure, which the catches below handle.
                val response = apolloClientApi.query(newQuery).await()

                val data = response.data

                // The transport finished without throwing but returned no data, so this case
                // reports Error with status 200 and not an HTTP failure code.
                if (data != null) {
                    return@withContext PromotionsFeedResponse.Success(
                        statusCode = HttpURLConnection.HTTP_OK,
                        promotions = data.promotionsFeed().results()
                    )
                } else {
                    return@withContext PromotionsFeedResponse.Error(
                        statusCode = HttpURLConnection.HTTP_OK,
                        message = "Failed to fetch feed promotions"
                    )
                }

            } catch (apolloHttpException: ApolloHttpException) {
                // This catch has to come before the ApolloException catch because
                // ApolloHttpException is its subclass, and the HTTP status code comes from the raw
                // response.
                return@withContext PromotionsFeedResponse.Error(
                    statusCode = apolloHttpException.rawResponse()!!.code,
                    message = apolloHttpException.message()
                )
            } catch (apolloException: ApolloException) {
                // Any Apollo failure that is not HTTP-level is wrapped with its exception so
                // callers can inspect the cause.
                return@withContext PromotionsFeedResponse.Failed(
                    exception = apolloException
                )
            }
        }
    }

    override suspend fun redeemPromotions(promotionIds: List<String>): RedeemResponse {

        return withContext(Dispatchers.IO) {
            try {

                // Each id becomes one RedeemPromotionInput in the same order, so [a, b] sends two
                // redemptions and an empty list sends an empty redemptions array.
                val promotionsToRedeem = mutableListOf<RedeemPromotionInput>()

                promotionIds.forEach {
                    promotionsToRedeem.add(RedeemPromotionInput.builder().promotionId(it).build())
                }

                val redemptionMutation = RedeemPromotionsMutation.builder()
                    .redemptions(promotionsToRedeem)
                    .build()

                val response = apolloClientApi
                    .mutate(redemptionMutation)
                    .await()

                if (response.data != null) {
                    // Success carries no payload, so nothing the mutation returns reaches the
                    // caller beyond the fact that data was non-null.
                    return@withContext RedeemResponse.Success

                } else {

                    // Null mutation data follows the same mapping as the feed and is reported as
                    // Error with status 200 and a fixed message.
                    return@withContext RedeemResponse.Error(
                        statusCode = HttpURLConnection.HTTP_OK,
                        message = "Failed to redeem promotions"
                    )
                }

            } catch (apolloHttpException: ApolloHttpException) {
                // This catch maps an HTTP-level failure to Error with the raw response code, and
                // it must stay ahead of the general ApolloException catch.
                return@withContext RedeemResponse.Error(
                    statusCode = apolloHttpException.rawResponse()!!.code,
                    message = apolloHttpException.message()
                )

            } catch (apolloException: ApolloException) {
                return@withContext RedeemResponse.Failed(
                    exception = apolloException
                )
            }
        }
    }

    override suspend fun findPromotion(promotionId: String): FindPromotionResponse {
        return withContext(Dispatchers.IO) {

            try {

                // The lookup input carries only the promotion id, with no profile or school
                // filters.
                val newQueryVariable = FindPromotionInput.builder()
                    .promotionId(promotionId)
                    .build()

                val newQuery = FindPromotionQuery.builder().params(newQueryVariable).build()

                val response = apolloClientApi.query(newQuery).await()

                val data = response.data

                if (data != null) {
                    // Only the promotion object nested under findPromotion is returned to the
                    // caller.
                    return@withContext FindPromotionResponse.Success(
                        statusCode = HttpURLConnection.HTTP_OK,
                        promotion = data.findPromotion().promotion()
                    )
                } else {
                    return@withContext FindPromotionResponse.Error(
                        statusCode = HttpURLConnection.HTTP_OK,
                        message = "Failed to find promotion"
                    )
                }

            } catch (apolloHttpException: ApolloHttpException) {
                return@withContext FindPromotionResponse.Error(
                    statusCode = apolloHttpException.rawResponse()!!.code,
                    message = apolloHttpException.message()
                )
            } catch (apolloException: ApolloException) {
                // Failures that are not HTTP-level are returned as Failed with the original
                // exception, matching the other two methods.
                return@withContext FindPromotionResponse.Failed(
                    exception = apolloException
                )
            }
        }
    }
}
