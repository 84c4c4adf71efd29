/*
 * Closed set of curbside order results: suggested orders received, suggested orders failed, or
 * orders added with optional feedback config.
 */
package com.zalratra.bnc.ui.curbside

import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.subscriber.OrderDetail
import query.SuggestedOrdersQuery

sealed class CurbsideOrdersState {
    data class SuggestedOrdersReceived(val orders: List<SuggestedOrdersQuery.SuggestedOrder>) : CurbsideOrdersState()
    /**
     * Singleton, since the failure case carries no data.
     */
    object SuggestedOrdersFailed : CurbsideOrdersState()
    data class AddOrderSuccess(val orders: List<OrderDetail>, val feedbackConfig: FeedbackConfig?) : CurbsideOrdersState()
}
