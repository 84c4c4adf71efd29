/*
 * Fetches one page of the promotions feed for a profile, school and user type, and runs the
 * repository call on the Default dispatcher.
 */
package com.zalratra.bnc.viewmodel

import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import query.PromotionsFeedQuery
import type.UserType

internal class PromotionsViewModelPromotionsFeed(
    private val profileId: String,
    private val schoolId: String,
    private val userType: UserType,
    private val gradYear: Int?,
    private val viewModel: PromotionsViewModel,
    private val page: Int,
    private val limit: Int
) {
    suspend operator fun invoke(): List<PromotionsFeedQuery.Result> = withContext(Dispatchers.Default) {
        // The view model's getAll value is read when invoke runs, not when this object is built.
        Services.promotionsRepository.getPromotionsFeed(
            profileId,
            schoolId,
            userType,
            gradYear,
            viewModel.getAll,
            page,
            limit
        )
    }
}
