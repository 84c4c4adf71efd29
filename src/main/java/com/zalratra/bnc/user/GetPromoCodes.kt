/*
 * Fetches the reward codes for a school, optionally narrowed by user type and graduation year, and
 * wraps them in a PromoCodesResponse: Success with the codes, Error with a status and a message,
 * or Failed holding the Apollo exception.
 */
package com.zalratra.bnc.user

import com.apollographql.apollo.api.Response
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import query.PromoCodesQuery

/**
 * Loads the promo codes for the given school, user type and graduation year
 */
suspend fun getPromoCodes(
    schoolNumber: String,
    userType: String?,
    gradYear: Int?,
    service: UserService
): PromoCodesResponse {
    val query: PromoCodesQuery =
        PromoCodesQuery.builder().schoolNumber(schoolNumber).userType(userType).gradYear(gradYear).build()
    return try {
        val response: Response<PromoCodesQuery.Data> =
            service.apolloClientApi.query(query).await()
        if (response.data != null) {
            PromoCodesResponse.Success(response.data!!.rewardCodes())
        } else {
            // When data is missing and nothing was thrown, the result gets status 200 and a fixed
            // message; any GraphQL errors in the response are not read here.
            PromoCodesResponse.Error(200, "Failed to load promo codes")
        }
    } catch (e: ApolloHttpException) {
        PromoCodesResponse.Error(e.rawResponse()!!.code, e.message())
    } catch (e: ApolloException) {
        PromoCodesResponse.Failed(e)
    }
}
