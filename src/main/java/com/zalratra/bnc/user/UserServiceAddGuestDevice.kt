/*
 * Follows the same flow as plain device registration, but GuestDeviceMutation also carries
 * notification criteria built from schoolNumber, gradYear and userType alongside the device
 * details. Outcomes map to PushSubscriptionResponse the same way: data means Success, a data-less
 * reply means Error, an HTTP failure means Error with its status code, and any other Apollo
 * failure means Failed.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import mutation.GuestDeviceMutation
import type.DeviceInput
import type.DevicePlatform
import type.DeviceSns
import type.NotificationCriteriaInput
import type.UserType

internal suspend fun UserService.addGuestDeviceResponse(
    deviceId: String,
    schoolNumber: String,
    gradYear: Int?,
    userType: UserType
): PushSubscriptionResponse {
    val deviceInput = DeviceInput
        .builder()
        .deviceId(deviceId)
        .platform(DevicePlatform.ANDROID)
        .sns(DeviceSns.AIRSHIP)
        .app(app)
        .build()

    val criteriaInput = NotificationCriteriaInput
        .builder()
        .schoolNumber(schoolNumber)
        .gradYear(gradYear)
        .userType(userType)
        .build()

    val mutation = GuestDeviceMutation
        .builder()
        .deviceInfo(deviceInput)
        .criteria(criteriaInput)
        .build()

    return try {
        val response = apolloClientApi.mutate(mutation).await()
    
        // Success depends only on data being non-null; the contents of data are never inspected.
        if (response.data != null) {
            PushSubscriptionResponse.Success
        } else {
            var message: String = "Failed to add guest device"
            response.errors?.let {
                if (it.isNotEmpty()) {
                    message = it[0].message!!
                }
            }
            // The 200 marks a reply that arrived over HTTP but carried no data, which separates it
            // from the transport status codes used by the catch below.
            PushSubscriptionResponse.Error(200, message)
        }
    } catch (e: ApolloHttpException) {
        PushSubscriptionResponse.Error(e.rawResponse()!!.code, e.message())
    } catch (e: ApolloException) {
        PushSubscriptionResponse.Failed(e)
    }
}
