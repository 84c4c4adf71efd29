/*
 * Sends a forgot-password mutation for an email through the UserService's Apollo client and turns
 * the outcome into a RecoverPasswordResponse. The input object is built first, then wrapped in the
 * mutation, which is awaited as a suspending call. A returned payload gives Success or an Error
 * with the server's code and message. Null data gives a fixed Error.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

import mutation.ForgotPasswordMutation

import type.StartResetPasswordInput

internal suspend fun UserService.recoverPasswordRequest(email: String): RecoverPasswordResponse {
    // ApolloHttpException is caught before its supertype ApolloException, so HTTP failures keep
    // their status code instead of becoming Failed.
    return try {
        val params: StartResetPasswordInput = StartResetPasswordInput.builder()
            .email(email)
            .build();
        val request: ForgotPasswordMutation = ForgotPasswordMutation.builder()
            .params(params)
            .build();
        val response: Response<ForgotPasswordMutation.Data> = apolloClientApi.mutate(request).await()
        if (response.data != null) {
            // success() alone picks the branch, and the code and message below are read only when
            // it is false.
            if (response.data!!.startResetPassword()!!.success()) {
                RecoverPasswordResponse.Success
            } else {
                RecoverPasswordResponse.Error(statusCode = response.data!!.startResetPassword()!!.code()!!.toInt(), message = response.data!!.startResetPassword()!!.message())
            }
        }else{
            // Null data without an exception means the HTTP exchange succeeded, hence status 200
            // paired with a generic message.
            RecoverPasswordResponse.Error(statusCode = 200, message = "Failed to start password recovery")
        }


    } catch (exception: ApolloHttpException) {
        // Handle HTTP error, received a response not in the [200..300) range
        RecoverPasswordResponse.Error(statusCode = exception.rawResponse()!!.code, message = exception.message())
    } catch (exception: ApolloException) {
        // Handle all other errors (e.g. canceled requests)
        RecoverPasswordResponse.Failed(exception = exception)
    }
}
