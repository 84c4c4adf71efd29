/*
 * Sends a subscriber's profile fields and preferences together in one SubscriberMutation keyed by
 * school number, then turns the reply into a SubscriberResponse. Every field is copied without
 * checks, so whatever the model holds is sent as is. A reply with data is mapped through toData.
 * HTTP failures give Error with the status code, and any other ApolloException, including the one
 * thrown for missing data, gives Failed.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import mutation.SubscriberMutation
import type.SubscriberInput
import type.SubscriberPreferencesInput

/**
 * Extension function to send a subscriber update
 */
suspend fun SubscriberService.loadUpdateSubscriber(subscriber: Subscriber): SubscriberResponse {

    return try {

        val subscriberUpdate = SubscriberInput.builder()
            .birthdate(subscriber.birthdate)
            .firstName(subscriber.firstName)
            .lastName(subscriber.lastName)
            .gradYear(subscriber.gradYear)
            .userType(subscriber.userType)
            .build()

        // Preferences go in a separate input object from the profile fields, and the mutation
        // below carries both.
        val updatedPreferences = SubscriberPreferencesInput.builder()
            .brands(subscriber.preferences.brands)
            .categories(subscriber.preferences.categories)
            .sports(subscriber.preferences.sports)
            .build()

        val subscriberMutation = SubscriberMutation.builder()
            .schoolNumber(subscriber.schoolNumber)
            .subscriber(subscriberUpdate)
            .preferences(updatedPreferences)
            .build()

        val response = apolloClientApi
            .mutate(subscriberMutation)
            .await()

        // Null data, such as a response with only GraphQL errors, is raised as an ApolloException,
        // so it is reported as Failed.
        val subscriberResponse = response.data
            ?: throw ApolloException("Subscriber update response has no data")

        // toData receives the whole mutation data object, and unlike
        // loadUpdateSubscriberPreferences this path does not check that subscriber() is non-null
        // before converting.
        SubscriberResponse.Success(toData(subscriberResponse))

    } catch (error: ApolloHttpException) {
        SubscriberResponse.Error(error.rawResponse()!!.code, error.message())
    } catch (error: ApolloException) {
        SubscriberResponse.Failed(error)
    }
}
