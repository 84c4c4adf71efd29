/*
 * Sends a partial subscriber update on the IO dispatcher. Optional profile fields are placed on
 * the input only when they are present, and preferences only when they are supplied, before one
 * SubscriberMutation is sent. If the reply's data or its subscriber field is null, the result is
 * Error with code 200 and the first GraphQL error message, when there is one. Otherwise the data
 * is converted by toData, and the caller's notification preferences, which this mutation never
 * sends, are attached to the result.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.SubscriberMutation
import type.SubscriberInput
import type.SubscriberPreferencesInput

suspend fun SubscriberService.loadUpdateSubscriberPreferences(
    subscriber: SubscriberUpdate,
    notificationsPreferences: UserSchoolNotificationsPreferences

): SubscriberResponse {

    // withContext runs the input building and the awaited call on Dispatchers.IO; the try sits
    // inside it, so every outcome, failures included, comes back as the block's value.
    return withContext(Dispatchers.IO) {
        try {

            val updatedSubscriberBuilder = SubscriberInput.builder()

            // A null or empty birthdate leaves the field unset rather than sending it.
            subscriber.birthdate?.let {
                if (!it.isNullOrEmpty()) {
                    updatedSubscriberBuilder.birthdate(subscriber.birthdate)
                }
            }
            // firstName, lastName and userType are set unconditionally, unlike the guarded fields
            // around them.
            updatedSubscriberBuilder.firstName(subscriber.firstName)

            updatedSubscriberBuilder.lastName(subscriber.lastName)

            updatedSubscriberBuilder.userType(subscriber.userType)

            subscriber.gradYear?.let {
                updatedSubscriberBuilder.gradYear(subscriber.gradYear)
            }

            subscriber.phoneNumber?.let {

                if (!subscriber.phoneNumber.isNullOrEmpty()) {
                    updatedSubscriberBuilder.phoneNumber(subscriber.phoneNumber)

                }

            }


            // smsOptIn and smsStatusChanged are skipped only when null, so an explicit false is
            // still sent.
            subscriber.smsOptIn?.let {
                updatedSubscriberBuilder.smsOptIn(subscriber.smsOptIn)

            }

            subscriber.smsStatusChanged?.let {
                updatedSubscriberBuilder.smsStatusChanged(subscriber.smsStatusChanged)

            }


            val updatedSubscriber = updatedSubscriberBuilder.build()

            val updatedPreferencesBuilder = SubscriberPreferencesInput.builder()
            // With null preferences, the preferences input is built with none of its fields set,
            // and the mutation still carries it.
            subscriber.preferences?.let {

                updatedPreferencesBuilder
                    .brands(it.brands)
                    .categories(it.categories)
                    .sports(it.sports)

            }

            val updatedPreferences = updatedPreferencesBuilder.build()


            val subscriberMutation = SubscriberMutation.builder()
                .schoolNumber(subscriber.schoolNumber)
                .subscriber(updatedSubscriber)
                .preferences(updatedPreferences)
                .build()

            val response = apolloClientApi
                .mutate(subscriberMutation)
                .await()

            val subscriberResponse = response.data

            // Both checks matter: data can be present while its subscriber field is null, and that
            // case is treated as a failure instead of being passed to toData.
            if (subscriberResponse != null && subscriberResponse.subscriber() != null) {
                val updated = toData(subscriberResponse)
                // Notification preferences are not part of the mutation, so they are copied from
                // the argument onto the object that toData returned.
                updated.notificationsPreferences = notificationsPreferences
                SubscriberResponse.Success(updated)
            } else {

                var message = "Failed to update subscriber"

                // Only the first GraphQL error's message replaces the default message; any later
                // errors are dropped.
                response.errors?.let {
                    if (it.isNotEmpty()) {
                        message = it[0].message
                    }
                }

                SubscriberResponse.Error(200, message)
            }

        } catch (error: ApolloHttpException) {
            SubscriberResponse.Error(error.rawResponse()!!.code, error.message())

        } catch (error: ApolloException) {
            SubscriberResponse.Failed(error)
        }
    }
}
