/*
 * Fetches referral content for the given school number from the referral repository and returns
 * its ReferralContentResult unchanged.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.repository.ReferralContentResult
import com.zalratra.bnc.webservice.Services

suspend inline fun getReferralContent(schoolNumber: String): ReferralContentResult = Services.referralRepository.getReferralContent(schoolNumber)
