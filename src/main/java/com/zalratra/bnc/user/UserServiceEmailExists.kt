/*
 * Asks the server whether an email belongs to an account and whether that account was deleted.
 * Both flags are returned in EmailResponse.Success, while data-less replies and Apollo failures
 * become Error or Failed.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import query.EmailExistsQuery
import type.EmailExistsInput

internal suspend fun UserService.emailExistsResponse(email: String) : EmailResponse {
    val query = EmailExistsQuery.builder().params(EmailExistsInput.builder().email(email).build()).build()
    return try {
        val response = apolloClientApi.query(query).await()
        if(response.data!= null) {
            // Both flags come from the single emailExistsAndDeletedUser field, so exists and
            // deleted describe the same lookup.
            EmailResponse.Success(response.data!!.emailExistsAndDeletedUser().exists(), response.data!!.emailExistsAndDeletedUser().deleted())
        } else EmailResponse.Error(200,"Couldn't validate email")
    } catch (e: ApolloHttpException) {
        EmailResponse.Error(e.rawResponse()!!.code, e.message())
    } catch (e: ApolloException) {
        EmailResponse.Failed(e)
    }
}
