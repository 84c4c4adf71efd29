/*
 * Sends a user's three notification flags for one school as a GraphQL mutation on the IO
 * dispatcher. The flags are copied from the preferences object into a UserSchoolInfoInput, which
 * the mutation carries along with the school number. The server's returned userSchoolInfo,
 * converted by toData, becomes Success; otherwise the result is an Error or Failed, as in the
 * loaders.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.UserSchoolInfoMutation
import type.UserSchoolInfoInput

suspend fun SubscriberService.loadUpdateNotificationsPreferences(preferences: UserSchoolNotificationsPreferences, schoolNumber: String): NotificationsResponse {
    return withContext(Dispatchers.IO) {
        val notificationsPreferences = UserSchoolInfoInput.builder()
                .feedbackEnabled(preferences.feedbackEnabled)
                .pushEnabled(preferences.pushEnabled)
                .geofencingEnabled(preferences.geofencingEnabled)
                .build()

        val mutation = UserSchoolInfoMutation.builder()
                .userSchoolInfo(notificationsPreferences)
                .schoolNumber(schoolNumber)
                .build()
        try {
            // mutate is used rather than query because this call changes the stored preferences.
            val result = apolloClientApi.mutate(mutation).await()

            val data = result.data
            val userSchoolInfo = data?.userSchoolInfo()
            if (userSchoolInfo != null) {
                // A reply with no data or a null userSchoolInfo is reported as an error below.
                val updatedPreferences = toData(userSchoolInfo)
                NotificationsResponse.Success(updatedPreferences)
            } else {
                // Code 200 marks a failure reported inside a completed reply; the first GraphQL
                // error message wins over the fixed text.
                NotificationsResponse.Error(
                        200, result.errors?.takeIf { it.isNotEmpty() }?.get(0)?.message
                        ?: "Failed to update notification preferences"
                )
            }
        } catch (e: ApolloHttpException) {
            NotificationsResponse.Error(e.rawResponse()!!.code, e.message())
        } catch (e: ApolloException) {
            NotificationsResponse.Failed(e)
        }
    }
}
