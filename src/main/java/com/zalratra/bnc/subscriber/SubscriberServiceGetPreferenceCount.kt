package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import query.PreferenceCountQuery
import type.PromotionPreferenceCountInput
import type.UserType

/**
 * Get Preference Count
 *
 * Fetch the promotion preference count from BNC
 *
 * @param schoolId the school to count for
 * @param userType the type of user to count for
 * @param gradYear the graduation year to count for, if any
 * @return [PreferenceCountResponse]
 */
suspend fun SubscriberService.loadPreferenceCount(
    schoolId: String,
    userType: UserType,
    gradYear: Int?
): PreferenceCountResponse =
    withContext(Dispatchers.IO) {
        try {
            // gradYear may be null, in which case the count is not restricted to one graduation
            // year.
            val call = apolloClientApi.query(
                PreferenceCountQuery.builder()
                    .params(
                        PromotionPreferenceCountInput.builder()
                            .schoolId(schoolId)
                            .userType(userType)
                            .gradYear(gradYear)
                            .build()
                    )
                    .build()
            )

            val response = call.await()

            // Any returned data counts as success and is passed through whole; missing data gives
            // Error with code -1.
            response.data?.let {
                PreferenceCountResponse.Success(it)
            } ?: PreferenceCountResponse.Error(-1, "Failed to load preferences count")
        } catch (e: ApolloHttpException) {
            // HTTP errors keep the server's status code; this catch must stay ahead of the broader
            // ApolloException one.
            PreferenceCountResponse.Error(e.rawResponse()!!.code, e.message())
        } catch (e: ApolloException) {
            PreferenceCountResponse.Failed(e)
        }
    }
