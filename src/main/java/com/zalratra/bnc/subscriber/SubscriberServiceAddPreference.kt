/*
 * Saves a subscriber's brand, category and sport preferences for one school through a GraphQL
 * mutation run on the IO dispatcher. The input is built from the non-empty lists only and sent
 * together with the school number. The whole reply data is wrapped in
 * AddPreferenceResponse.Success. An HTTP failure maps to Error with its status code, other Apollo
 * failures map to Failed, and a reply with no data maps to Error with code -1.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.AddPreferenceMutation
import type.Brand
import type.Category
import type.Sport
import type.SubscriberPreferencesInput

/**
 * Add Preference
 *
 * Add subscriber's preference to BNC
 *
 * @param brands subscriber's brand preferences
 * @param categories subscriber's category preferences
 * @param sports subscriber's sports preferences
 * @param schoolNumber the school the preferences belong to
 * @return [AddPreferenceResponse]
 */
suspend fun SubscriberService.loadAddPreference(
    brands: List<Brand>,
    categories: List<Category>,
    sports: List<Sport>,
    schoolNumber: String
): AddPreferenceResponse =
    withContext(Dispatchers.IO) {
        try {

            // Empty lists are left unset rather than passed as empty, so the input carries only
            // the preference kinds that have entries; with all three lists empty, nothing is set.
            val preferencesInput = SubscriberPreferencesInput.builder().apply {
                if (brands.isNotEmpty()) {
                    brands(brands)
                }
                if (categories.isNotEmpty()) {
                    categories(categories)
                }
                if (sports.isNotEmpty()) {
                    sports(sports)
                }
            }.build()

            val call = apolloClientApi.mutate(
                AddPreferenceMutation.builder()
                    .schoolNumber(schoolNumber)
                    .params(preferencesInput)
                    .build()
            )

            val response = call.await()

            // Success holds the entire mutation data rather than one selected field, so callers
            // pick out what they need.
            response.data?.let {
                AddPreferenceResponse.Success(it)
            } ?: AddPreferenceResponse.Error(-1, "Failed to add preference")
        } catch (e: ApolloHttpException) {
            AddPreferenceResponse.Error(e.rawResponse()!!.code, e.message())
        } catch (e: ApolloException) {
            AddPreferenceResponse.Failed(e)
        }
    }
