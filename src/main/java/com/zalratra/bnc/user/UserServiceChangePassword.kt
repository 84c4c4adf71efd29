/*
 * Changes the password through a GraphQL mutation and maps the result to ChangePasswordResponse.
 * Unlike the device calls, a reply with data can still fail, because the mutation's own success
 * flag and code decide the outcome.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import mutation.ChangePasswordMutation
import type.ChangePasswordInput

internal suspend fun UserService.changePasswordResponse(
    oldPassword: String,
    newPassword: String
): ChangePasswordResponse {
    val params = ChangePasswordInput
        .builder()
        .oldPassword(oldPassword)
        .password(newPassword)
        .build()

    val mutation = ChangePasswordMutation
        .builder()
        .params(params)
        .build()

    return try {
        val response = apolloClientApi.mutate(mutation).await()
        val data = response.data
        if (data != null) {
            // This inner return leaves the function with the same value the try expression would
            // yield. When success is false, code() is converted with toInt() and paired with the
            // server message, so code 401 becomes Error(401, message).
            return if (data.changePassword()!!.success()) {
                ChangePasswordResponse.Success
            } else {
                ChangePasswordResponse.Error(
                    data.changePassword()!!.code().toInt(),
                    data.changePassword()!!.message()
                )
            }
        } else {
            // No GraphQL error text is read here, so this fixed message covers every data-less
            // reply.
            ChangePasswordResponse.Error(200, "Failed to change password")
        }
    } catch (e: ApolloHttpException) {
        ChangePasswordResponse.Error(e.rawResponse()!!.code, e.message())
    } catch (e: ApolloException) {
        ChangePasswordResponse.Failed(e)
    }
}
