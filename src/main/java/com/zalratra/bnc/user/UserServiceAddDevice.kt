/*
 * Registers an Android device for Airship push through a GraphQL mutation and turns each outcome
 * into a PushSubscriptionResponse, so Apollo failures reach callers as a result value rather than
 * an exception.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import mutation.DeviceMutation
import type.DeviceInput
import type.DevicePlatform
import type.DeviceSns

internal suspend fun UserService.addDeviceResponse(deviceId: String): PushSubscriptionResponse {
    val deviceInput = DeviceInput
        .builder()
        .deviceId(deviceId)
        .platform(DevicePlatform.ANDROID)
        .sns(DeviceSns.AIRSHIP)
        .app(app)
        .build()

    val mutation = DeviceMutation
        .builder()
        .deviceInfo(deviceInput)
        .build()

    return try {
        val response = apolloClientApi.mutate(mutation).await()
    
        if (response.data != null) {
            PushSubscriptionResponse.Success
        } else {
            // With null data and errors [{message: "Bad id"}] this yields Error(200, "Bad id"); a
            // null or empty error list keeps this default text.
            var message: String = "Failed to add device"
            response.errors?.let {
                if (it.isNotEmpty()) {
                    message = it[0].message!!
                }
            }
            PushSubscriptionResponse.Error(200, message)
        }
    } catch (e: ApolloHttpException) {
        // This catch sits before the ApolloException catch because it is a subtype; if they were
        // swapped, HTTP failures would land in Failed and lose their status code.
        PushSubscriptionResponse.Error(e.rawResponse()!!.code, e.message())
    } catch (e: ApolloException) {
        PushSubscriptionResponse.Failed(e)
    }
}
