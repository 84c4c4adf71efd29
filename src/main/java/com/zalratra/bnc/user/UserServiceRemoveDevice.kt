/*
 * Unregisters an Android device by sending a RemoveDeviceMutation through the UserService's Apollo
 * client and maps the result to a PushSubscriptionResponse. Any non-null data counts as success
 * without its contents being inspected. Null data becomes an Error, and Apollo exceptions become
 * an HTTP Error or a Failed result.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

import mutation.RemoveDeviceMutation

import type.DeviceInput
import type.DevicePlatform

internal suspend fun UserService.removeDeviceRequest(deviceId: String): PushSubscriptionResponse {
    return try {
        // The platform is fixed to ANDROID, so the device id is the only value that changes
        // between calls.
        val deviceInput = DeviceInput.builder()
                .deviceId(deviceId)
                .platform(DevicePlatform.ANDROID)
                .build()
        val request: RemoveDeviceMutation = RemoveDeviceMutation.builder()
                .deviceInfo(deviceInput)
                .build()
        val response: Response<RemoveDeviceMutation.Data> = apolloClientApi.mutate(request).await()
        if (response.data != null) {
            PushSubscriptionResponse.Success
        } else {
            var errorMsg = "Failed to remove device"
            // Only the first GraphQL error's message is used; with no errors the default message
            // stays.
            if (response.errors?.isNotEmpty() == true) {
                errorMsg = response.errors?.get(0)?.message!!
            }
            // Status 200 marks a failure reported in the GraphQL body rather than by the HTTP
            // status.
            PushSubscriptionResponse.Error(statusCode = 200, message = errorMsg)
        }
    } catch (exception: ApolloHttpException) {
        PushSubscriptionResponse.Error(statusCode = exception.rawResponse()!!.code, message = exception.message())
    } catch (exception: ApolloException) {
        PushSubscriptionResponse.Failed(exception = exception)
    }
}
