/*
 * Runs the curbside order flow. It fetches suggested orders, either by auto-search or for a typed
 * order number, and registers the orders the user picks. Each public call launches in
 * viewModelScope and signals loading through handleLoading. It then sends one result state through
 * the channel behind statesAsFlow. Analytics events tell auto-search from manual entry by whether
 * the order number is null or blank. After a successful add, returned ids are copied onto the
 * orders, the orders are cached, and the curbside feedback config travels with the success state.
 */
package com.zalratra.bnc.ui.curbside

import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.base.LoadingState
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.repository.FeedbackRepository
import com.zalratra.bnc.repository.SubscriberRepository
import com.zalratra.bnc.subscriber.OrderDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import type.FeedbackConfigType

class CurbsideOrdersViewModel(
    private val repository: SubscriberRepository,
    private val feedBackRepository: FeedbackRepository
) : BaseViewModel() {

    /**
     * A Channel created with no capacity is a rendezvous, so each send suspends its coroutine
     * until a collector takes the state. receiveAsFlow hands each state to only one collector, and
     * states sent earlier are not replayed to a later collector.
     */
    private val statesChannel = Channel<CurbsideOrdersState>()
    val statesAsFlow: Flow<CurbsideOrdersState> = statesChannel.receiveAsFlow()

    /**
     * A null or blank orderNumber counts as auto-search, and any other value counts as manual
     * entry. This only changes which analytics event fires, not the state that is sent.
     */
    fun getUserSuggestedOrders(orderNumber: String? = null) {
        viewModelScope.launch {
            handleLoading(LoadingState.Loading)
            val response = repository.getSuggestedOrders(orderNumber)
            if (response is SubscriberRepository.SuggestedOrdersResult.Success) {
                //Track Curbside order search status (auto search when no order number is given)
                if (response.orders.isEmpty()) {
                    // A successful response with no orders fires the same failure events as a
                    // failed request. It still sends SuggestedOrdersReceived with the empty list,
                    // whereas the failure branch sends SuggestedOrdersFailed.
                    if (orderNumber.isNullOrBlank())
                        BNCAnalytics.instance.trackEvent(
                            AnalyticsEvent.CURBSIDE_AUTO_SEARCH_FAILED,
                            stringParams = hashMapOf(
                                AnalyticsParams.Label to "Order Auto-Search Failure",
                                AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue
                            )
                        )
                    else
                        BNCAnalytics.instance.trackEvent(
                            AnalyticsEvent.CURBSIDE_MANUAL_FAILED,
                            stringParams = hashMapOf(
                                AnalyticsParams.Label to "Manual Entry Failure",
                                AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue
                            )
                        )
                } else {
                    if (orderNumber.isNullOrBlank())
                        BNCAnalytics.instance.trackEvent(
                            AnalyticsEvent.CURBSIDE_AUTO_SEARCH_SUCCESS,
                            stringParams = hashMapOf(
                                AnalyticsParams.Label to "Order Auto-Search Success",
                                AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue
                            )
                        )
                    else
                        BNCAnalytics.instance.trackEvent(
                            AnalyticsEvent.CURBSIDE_MANUAL_SUCCESS,
                            stringParams = hashMapOf(
                                AnalyticsParams.Label to "Manual Entry Success",
                                AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue
                            )
                        )
                }
                statesChannel.send(CurbsideOrdersState.SuggestedOrdersReceived(response.orders))
            } else {
                if (orderNumber.isNullOrBlank())
                    BNCAnalytics.instance.trackEvent(
                        AnalyticsEvent.CURBSIDE_AUTO_SEARCH_FAILED,
                        stringParams = hashMapOf(
                            AnalyticsParams.Label to "Order Auto-Search Failure",
                            AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue
                        )
                    )
                else
                    BNCAnalytics.instance.trackEvent(
                        AnalyticsEvent.CURBSIDE_MANUAL_FAILED,
                        stringParams = hashMapOf(
                            AnalyticsParams.Label to "Manual Entry Failure",
                            AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue
                        )
                    )
                // Any result other than Success ends here, and the state carries no payload.
                statesChannel.send(CurbsideOrdersState.SuggestedOrdersFailed)
            }
        }
    }

    fun addOrders(orders: List<OrderDetail>) {
        viewModelScope.launch {
            handleLoading(LoadingState.Loading)
            // Only order numbers go to the repository, and the returned ordersIds pairs match each
            // number to its id.
            val response = repository.addOrders(orders.map { it.number })

            if (response is SubscriberRepository.AddOrderResult.Success) {
                // attach order id to result
                orders.forEach { detail ->
                    response.ordersIds.find { it.first == detail.number }?.let {
                        // This changes the caller's OrderDetail objects in place, and an order
                        // with no matching pair keeps its previous id. For example, with pairs
                        // only for A1 and orders A1 and B2, only A1 receives an id.
                        detail.id = it.second
                    }
                }
                // Save orders in cache
                saveOrders(orders)

                // Caching finishes before this lookup, so the cached orders already carry their
                // ids. The config is null when no CURBSIDE config exists, and the success state
                // carries that null.
                val feedbackConfig = getCurbsideFeedbackConfig()
                statesChannel.send(CurbsideOrdersState.AddOrderSuccess(orders, feedbackConfig))
            } else {
                // A failed add sends SuggestedOrdersFailed, the same state as a failed search.
                statesChannel.send(CurbsideOrdersState.SuggestedOrdersFailed)
            }
        }
    }

    /**
     * The cache write runs on Dispatchers.Default, and the calling coroutine suspends until it
     * finishes.
     */
    private suspend fun saveOrders(orders: List<OrderDetail>) =
        withContext(Dispatchers.Default) {
            repository.cacheOrders(orders)
        }

    // Find the feedback config with Curbside type
    private suspend fun getCurbsideFeedbackConfig(): FeedbackConfig? {
        // find returns the first config of type CURBSIDE, so with duplicates the earliest one
        // wins.
        return loadFeedbackConfigs().find { it.type == FeedbackConfigType.CURBSIDE }
    }

    private suspend fun loadFeedbackConfigs() = withContext(Dispatchers.Default) {
        feedBackRepository.loadFeedbackConfigs()
    }

    var order: OrderDetail? = null
}
