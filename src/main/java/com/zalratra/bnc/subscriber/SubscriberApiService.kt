/*
 * Declares the subscriber backend operations: reading and updating the subscriber, orders,
 * transactions, preference counts, notifications and push scheduling. Every method is a suspend
 * function, so callers must run it inside a coroutine. Results come back as per-operation response
 * types.
 */
package com.zalratra.bnc.subscriber

import java.util.ArrayList

import type.Brand
import type.Category
import type.OrderState
import type.Sport
import type.UserType

interface SubscriberApiService {
    suspend fun getSubscriberInfo(schoolNumber: String): SubscriberResponse
    suspend fun updateSubscriber(subscriber: Subscriber): SubscriberResponse
    /**
     * Overload taking a partial SubscriberUpdate plus notification preferences, instead of a whole
     * Subscriber.
     */
    suspend fun updateSubscriber(
        subscriber: SubscriberUpdate,
        notificationsPreferences: UserSchoolNotificationsPreferences
    ): SubscriberResponse

    suspend fun getOrders(): OrdersResponse
    /**
     * Overload limited to the given order ids; the no-argument form takes no filter.
     */
    suspend fun getOrders(ordersId: List<String>): OrdersResponse
    suspend fun findOrderDetails(orderNumber: String): FindOrderResponse
    /**
     * A single OrderState is passed for the whole list, and the description may be null.
     */
    suspend fun updateOrders(
        orders: ArrayList<OrderDetail>,
        state: OrderState,
        description: OrderUserDescription?
    ): UpdateOrderResponse

    suspend fun addOrders(orders: List<String>): AddOrdersResponse

    suspend fun getSuggestedOrders(orderNumber: String): SuggestedOrdersResponse

    /**
     * Paged listing: page picks the slice and limit sets its size.
     */
    suspend fun getTransactions(page: Int, limit: Int): TransactionsResponse

    suspend fun getPreferenceCount(
        schoolId: String,
        userType: UserType,
        gradYear: Int?
    ): PreferenceCountResponse

    suspend fun addPreference(
        schoolNumber: String,
        brands: List<Brand>,
        categories: List<Category>,
        sports: List<Sport>
    ): AddPreferenceResponse

    suspend fun getNotifications(): NotificationsQueryResponse

    suspend fun updateNotificationsPreferences(
        schoolNumber: String,
        preferences: UserSchoolNotificationsPreferences
    ) : NotificationsResponse

    suspend fun schedulePushNotification(): BasicResponse
}
