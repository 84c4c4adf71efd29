/*
 * Loads the activity screen's notifications, cached orders, promotions, order details and user
 * information, and reports every outcome through one LiveData stream of ActivityViewStatus values.
 * Each public method launches a coroutine in viewModelScope and calls a private suspend wrapper,
 * most of which move the repository call onto Dispatchers.Default. It then sets the status from
 * the coroutine, which runs on the main thread. All results share the one stream, so an observer
 * that subscribes late receives only the most recent status. Besides emitting statuses,
 * checkCachedOrder and refreshUserInformation also store what they load in the public fields.
 */
package com.zalratra.bnc.ui.activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.promotions.FeedPromotion
import com.zalratra.bnc.promotions.FindPromotionResponse
import com.zalratra.bnc.promotions.toData
import com.zalratra.bnc.repository.SubscriberRepository
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.NotificationsQueryResponse
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.fragments.toData
import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import query.FindOrderDetailsQuery
import query.NotificationsQuery

import type.FeedbackConfigType
import type.OrderState

class ActivityViewModel : ViewModel() {

    /**
     * Single backing stream for every status this class emits, exposed read-only through
     * transactionsStatus.
     */
    private val liveData = MutableLiveData<ActivityViewStatus>()
    /**
     * Overwritten by every refreshUserInformation call that finds a cached school, even when the
     * fetch returns null.
     */
    var subscriber: Subscriber? = null
    /**
     * Assigned on every checkCachedOrder call, including when there are no cached orders.
     */
    var curbsideFeedbackConfig: FeedbackConfig? = null
    /**
     * Stays empty until checkCachedOrder refreshes a non-empty cache, and then holds every order
     * the server returned, delivered ones included.
     */
    var orders: List<OrderDetail> = listOf()
    /**
     * Assigned only inside refreshUserInformation once a cached school exists, so reading it
     * before then throws UninitializedPropertyAccessException.
     */
    private lateinit var school: SchoolDetail
    /**
     * Set only when both the subscriber and the cached user are non-null.
     */
    private var user: User? = null

    fun transactionsStatus(): LiveData<ActivityViewStatus> = liveData

    private suspend fun getNotifications() = withContext(Dispatchers.Default) {
        Services.subscriberRepository.getNotifications()
    }

    private suspend fun getCachedOrders() = withContext(Dispatchers.Default) {
        Services.subscriberRepository.getCachedOrders()
    }

    private suspend fun getOrders(ordersId: List<String>) = withContext(Dispatchers.Default) {
        Services.subscriberRepository.getOrders(ordersId)
    }

    private suspend fun saveOrders(orders: List<OrderDetail>) = withContext(Dispatchers.Default) {
        Services.subscriberRepository.cacheOrders(orders)
    }

    private suspend fun clearCachedOrders() = withContext(Dispatchers.Default) {
        Services.subscriberRepository.clearCachedOrders()
    }

    private suspend fun loadFeedbackConfigs() = withContext(Dispatchers.Default) {
        Services.feedbackRepository.loadFeedbackConfigs()
    }

    private suspend fun getCachedSchool() = withContext(Dispatchers.Default) {
        Services.schoolsRepository.getCachedSchool()
    }

    private suspend fun getCachedUser() = withContext(Dispatchers.Default) {
        Services.userRepository.getUserInformation()
    }

    /**
     * Unlike the other wrappers, this has no withContext, so the call runs on the caller's
     * dispatcher.
     */
    private suspend fun getSubscriberInformation(schoolNumber: String) = Services.subscriberRepository.fetchSubscriberInformation(schoolNumber)

    private suspend fun findPromotion(promotionId: String) = withContext(Dispatchers.Default) { Services.promotionsRepository.findPromotion(promotionId) }

    private suspend fun findOrderDetails(orderNumber: String) = withContext(Dispatchers.Default) {
        Services.subscriberRepository.findOrderDetails(
                orderNumber
        )
    }

    fun fetchNotifications() {
        viewModelScope.launch {
            val response = getNotifications()
            // Any response other than Success becomes the generic Error status.
            when (response) {
                is NotificationsQueryResponse.Success -> {
                    val notifications = response.notifications
                    liveData.value = ActivityViewStatus.NotificationsReceived(notifications)
                }
                else -> {
                    liveData.value = ActivityViewStatus.Error
                }
            }
        }
    }

    fun checkCachedOrder() {
        viewModelScope.launch {

            val cachedOrders = getCachedOrders()
            // Loaded before the empty check so the config is available even when there are no
            // cached orders.
            curbsideFeedbackConfig = getCurbsideFeedbackConfig()
            // With nothing cached, an empty list is posted and no network request is made.
            if (cachedOrders.isEmpty()) {
                liveData.value = ActivityViewStatus.CachedOrderLoaded(listOf())
                return@launch
            }

            orders = fetchAndRefreshOrders(cachedOrders)

            // Falls back to the cached list when the refresh parsed nothing. For example, with 3
            // cached orders and a failed request, the 3 cached orders are posted.
            if (orders.isNotEmpty()) liveData.value = ActivityViewStatus.CachedOrderLoaded(orders)
            else liveData.value = ActivityViewStatus.CachedOrderLoaded(cachedOrders)
        }
    }

    /**
     * Returns the first config whose type is CURBSIDE, or null when none matches.
     */
    private suspend fun getCurbsideFeedbackConfig(): FeedbackConfig? {
        val configs = loadFeedbackConfigs()
        for (config in configs) {
            if (config.type == FeedbackConfigType.CURBSIDE) return config
        }

        return null
    }

    /**
     * Returns every parsed order, but rewrites the cache with only those not DELIVERED. For
     * example, if 2 orders come back and 1 is delivered, 2 are returned and 1 is cached. If all
     * are delivered, the cache is cleared. On failure or an empty result, the cache is left as is
     * and an empty list is returned.
     */
    private suspend fun fetchAndRefreshOrders(cachedOrders: List<OrderDetail>): List<OrderDetail> {
        val orderIds = cachedOrders.map { cachedOrder -> cachedOrder.id }

        val parsedOrders = mutableListOf<OrderDetail>()
        val ordersResponse = getOrders(orderIds)

        when (ordersResponse) {
            is SubscriberRepository.OrdersResult.Success -> {
                if (ordersResponse.orders.isNotEmpty()) {
                    ordersResponse.orders.forEach { order ->
                        val foundOrder = order.toData()
                        parsedOrders.add(foundOrder)
                    }

                    // Delivered orders no longer need to be kept in the cache
                    val activeOrders = parsedOrders.filter { it.state != OrderState.DELIVERED }
                    if (activeOrders.isEmpty()) {
                        clearCachedOrders()
                    } else {
                        saveOrders(activeOrders)
                    }
                }
            }
            else -> {}
        }
        return parsedOrders
    }


    fun refreshUserInformation() {
        viewModelScope.launch {
            // Without a cached school, nothing is loaded and no status is posted.
            val schoolDetail = getCachedSchool() ?: return@launch
            school = schoolDetail

            val userInformation = getCachedUser()
            subscriber = getSubscriberInformation(school.schoolNumber)
            // A status is posted only when both the subscriber and the user are non-null.
            // Otherwise the observer hears nothing.
            subscriber?.let { subscriber ->
                userInformation?.let { user ->
                    this@ActivityViewModel.user = user
                    liveData.value =
                            ActivityViewStatus.SuccessUserLoggedIn(user, schoolDetail, subscriber)
                }
            }
        }
    }

    fun fetchPromotion(promotionId: String) {
        viewModelScope.launch {
            // Loading is posted first, so the observer sees it before the result.
            liveData.value = ActivityViewStatus.Loading
            when (val response = findPromotion(promotionId)) {
                is FindPromotionResponse.Success -> {
                    val promotion = response.promotion
                    liveData.value = if (promotion == null) ActivityViewStatus.PromotionReceived(null)
                    else ActivityViewStatus.PromotionReceived(promotion.toData())
                }
                else -> {
                    // A failed request and a missing promotion both produce
                    // PromotionReceived(null), so observers cannot tell them apart.
                    liveData.value = ActivityViewStatus.PromotionReceived(null)
                }
            }
        }
    }

    fun fetchOrderDetails(orderNumber: String) {
        viewModelScope.launch {
            // Same pattern as fetchPromotion: Loading first, then OrderReceived.
            liveData.value = ActivityViewStatus.Loading
            when (val response = findOrderDetails(orderNumber)) {
                is SubscriberRepository.FindOrderResult.Success -> {
                    val order = response.order
                    liveData.value = if (order == null) ActivityViewStatus.OrderReceived(null)
                    else ActivityViewStatus.OrderReceived(order)
                }
                else -> {
                    // Any non-Success result yields a null order, the same value as an order that
                    // was not found.
                    liveData.value = ActivityViewStatus.OrderReceived(null)
                }
            }
        }
    }

    /**
     * Being sealed, a when over these statuses can be exhaustive without an else branch.
     */
    sealed class ActivityViewStatus {
        data class CachedOrderLoaded(val orders: List<OrderDetail>) : ActivityViewStatus()
        data class SuccessUserLoggedIn(val user: User, val schoolDetail: SchoolDetail, val subscriber: Subscriber) : ActivityViewStatus()
        data class PromotionReceived(val promotion: FeedPromotion?) : ActivityViewStatus()
        data class OrderReceived(val order: FindOrderDetailsQuery.Transaction?) : ActivityViewStatus()
        data class NotificationsReceived(val notifications: List<NotificationsQuery.Result>) : ActivityViewStatus()
        object Loading : ActivityViewStatus()
        object Error : ActivityViewStatus()
    }
}
