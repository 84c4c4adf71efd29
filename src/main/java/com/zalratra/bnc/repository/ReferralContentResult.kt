/*
 * Outcome of loading referral content: the content, a missing-token case, or an error message.
 */
package com.zalratra.bnc.repository

import query.ReferralContentQuery

sealed class ReferralContentResult {
    data class Success(val content: ReferralContentQuery.ReferralContent): ReferralContentResult()
    object MissingTokenError : ReferralContentResult()
    data class Error(val message: String): ReferralContentResult()
}
