/*
 * Asks the backend, through the GraphQL client on UserService, whether a device id is registered
 * for Android, and maps each outcome onto a PushSubscriptionResponse: a success carrying a found
 * flag, an Error with a status and a message, or Failed wrapping the Apollo exception.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import query.GetDeviceQuery
import type.DeviceInput
import type.DevicePlatform

/**
 * Checks whether the device is known to the backend
 */
suspend fun getDevice(
    deviceId: String,
    service: UserService
): PushSubscriptionResponse {
    val deviceInfo = DeviceInput.builder().deviceId(deviceId)
        .platform(DevicePlatform.ANDROID)
        .build()
    val query: GetDeviceQuery = GetDeviceQuery.builder().deviceInfo(deviceInfo).build()
    return try {
        val response: Response<GetDeviceQuery.Data> =
            service.apolloClientApi.query(query).await()
        if (response.data != null) {
            // If data is present but the device is null, the id is unknown to the backend, and the
            // result is a success carrying false rather than an error.
            val deviceExists = response.data!!.device != null
            PushSubscriptionResponse.GetDeviceSuccess(deviceExists)
        } else {
            PushSubscriptionResponse.Error(
                200,
                if (response.errors?.isNotEmpty() == true) {
                    // Only the first GraphQL error's message is kept; when there are no errors, a
                    // fixed text is used.
                    response.errors?.get(0)!!.message!!
                } else {
                    "Failed to get device"
                })
        }
    } catch (e: ApolloHttpException) {
        PushSubscriptionResponse.Error(e.rawResponse()!!.code, e.message())
    } catch (e: ApolloException) {
        PushSubscriptionResponse.Failed(e)
    }
}
