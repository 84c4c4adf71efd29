/*
 * Models a referral content fetch outcome: the query's content, an error status with a message, a
 * data-free missing-token case, or an exception.
 */
package com.zalratra.bnc.referral

import query.ReferralContentQuery

sealed class ReferralContentResponse {

    data class Success(
        val content: ReferralContentQuery.ReferralContent
    ) : ReferralContentResponse()

    data class Error(
        val statusCode: Int,
        val message: String
    ) : ReferralContentResponse()

    object MissingExtoleTokenError : ReferralContentResponse()

    data class Failed(
        val exception: Exception
    ) : ReferralContentResponse()
}
