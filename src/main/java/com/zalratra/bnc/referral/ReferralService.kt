/*
 * Wraps three GraphQL calls made through the injected Apollo client: fetching a shareable URL,
 * fetching referral content for a school number, and redeeming an advocate code. Each result is
 * turned into a sealed response type rather than thrown. Each method builds its operation, awaits
 * it on the IO dispatcher, and maps usable data to Success. A first GraphQL error matching the
 * token-error constant maps to the missing-token case in the URL and content calls. Other outcomes
 * map to Error with status 200, HTTP failures map to Error with the response code, and any other
 * ApolloException maps to Failed.
 */
package com.zalratra.bnc.referral

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.zalratra.bnc.user.app
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.ReferralRedeemCodeMutation
import query.ReferralContentQuery
import query.ShareUrlQuery
import java.net.HttpURLConnection

/**
 * Representation of the API to obtain referral content and to redeem referral as part of a
 * referral program.
 */
class ReferralService(private val apolloClientApi: ApolloClient) : ReferralApiService {

    companion object {
        /**
         * Compared only against the message of the first entry in the response errors list; later
         * errors are never checked.
         */
        private const val EXTOLE_TOKEN_ERROR_MESSAGE = "EXTOLE_INVALID_ACCESS_TOKEN"
    }

    override suspend fun getShareableUrl(baseUrl: String): ShareUrlResponse =
        withContext(Dispatchers.IO) {
            try {
                val urlQuery = ShareUrlQuery.builder()
                    .url(baseUrl)
                    .app(app)
                    .build()

                // GraphQL-level errors come back inside this response rather than as exceptions,
                // so the branches below must inspect both data and errors.
                val data = apolloClientApi.query(urlQuery).await()

                // An empty URL becomes null so it falls through exactly like a missing field. For
                // example, an empty URL plus a first error carrying the token message yields
                // MissingExtoleTokenError, while an empty URL with no errors yields the generic
                // Error.
                data.data?.referralShareableUrl()?.let { shareableUrl ->
                    if (shareableUrl.isNotEmpty()) {
                        ShareUrlResponse.Success(shareableUrl)
                    } else {
                        null
                    }
                } ?: if (data.errors?.isNotEmpty() == true &&
                    data.errors!![0].message == EXTOLE_TOKEN_ERROR_MESSAGE
                ) {
                    return@withContext ShareUrlResponse.MissingExtoleTokenError
                } else {
                    // Null here lets the final elvis supply the generic Error with status 200.
                    null
                } ?: ShareUrlResponse.Error(
                    HttpURLConnection.HTTP_OK,
                    "Failed to retrieve shareable url."
                )
            } catch (e: ApolloHttpException) {
                // This catch must stay ahead of the ApolloException catch, since that supertype
                // would otherwise take HTTP failures and report them as Failed.
                ShareUrlResponse.Error(
                    statusCode = e.rawResponse()!!.code,
                    message = e.message()
                )
            } catch (e: ApolloException) {
                ShareUrlResponse.Failed(exception = e)
            }
        }

    override suspend fun getReferralContent(schoolNumber: String): ReferralContentResponse =
        withContext(Dispatchers.IO) {
            try {
                val contentQuery = ReferralContentQuery.builder()
                    .schoolNumber(schoolNumber)
                    .build()

                val data = apolloClientApi.query(contentQuery).await()

                // Unlike the URL call, errors are inspected only when data is present. Null data
                // goes straight to the generic Error even if a token error was returned.
                data.data?.let {
                    // Checks that there aren't any errors included in the response.
                    if (data.errors?.isNotEmpty() == true) {
                        // Any non-empty errors list prevents Success here, even though data was
                        // returned.
                        return@withContext if (data.errors!![0].message == EXTOLE_TOKEN_ERROR_MESSAGE) {
                            ReferralContentResponse.MissingExtoleTokenError
                        } else {
                            ReferralContentResponse.Error(
                                HttpURLConnection.HTTP_OK,
                                "Failed to retrieve referral content."
                            )
                        }
                    }

                    ReferralContentResponse.Success(
                        it.referralContent()
                    )
                } ?: ReferralContentResponse.Error(
                    HttpURLConnection.HTTP_OK,
                    "Failed to retrieve referral content."
                )
            } catch (e: ApolloHttpException) {
                ReferralContentResponse.Error(
                    e.rawResponse()!!.code,
                    e.message()
                )
            } catch (e: ApolloException) {
                ReferralContentResponse.Failed(exception = e)
            }
        }

    override suspend fun redeemReferralCode(
        schoolNumber: String,
        advocateCode: String
    ): RedeemCodeResponse = withContext(Dispatchers.IO) {
        try {
            val mutation =
                ReferralRedeemCodeMutation.builder()
                    .schoolNumber(schoolNumber)
                    .advocateCode(advocateCode)
                    .build()

            val data = apolloClientApi.mutate(mutation).await()

            // A null referralRedeemCode inside present data falls through to the generic Error
            // below.
            data.data?.referralRedeemCode()?.let {
                // An unsuccessful redemption is reported the same way as a missing result: both
                // map to the generic Error with status 200.
                if (it.success()) {
                    RedeemCodeResponse.Success
                } else {
                    null
                }
            } ?: RedeemCodeResponse.Error(HttpURLConnection.HTTP_OK, "Failed to redeem referral code.")
        } catch (e: ApolloHttpException) {
            RedeemCodeResponse.Error(
                e.rawResponse()!!.code,
                e.message()
            )
        } catch (e: ApolloException) {
            RedeemCodeResponse.Failed(exception = e)
        }
    }
}
