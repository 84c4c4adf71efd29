/*
 * Wraps the subscriber and order calls of SubscriberApiService, turning each sealed response into
 * a value, null, or one of the nested result types, and keeps a copy of the subscriber in the
 * Cache under "Subscriber". Subscriber methods log failures with Timber and return null. Order
 * methods switch to Dispatchers.Default and map Success, Error and Failed into result classes,
 * where a null exception message becomes an empty string. A 401 from the subscriber lookup stores
 * false under "AuthenticationValid", and getAuthenticationValid reads that flag back. Many
 * parameters are nullable yet forced with !!, so a null there throws NullPointerException before
 * any request is made.
 */
package com.zalratra.bnc.repository

import com.cyvotix.user.Brand
import com.cyvotix.user.Category
import com.cyvotix.user.Sport
import com.zalratra.bnc.cacheservice.Cache
import com.zalratra.bnc.subscriber.AddOrdersResponse
import com.zalratra.bnc.subscriber.AddPreferenceResponse
import com.zalratra.bnc.subscriber.BasicResponse
import com.zalratra.bnc.subscriber.FindOrderResponse
import com.zalratra.bnc.subscriber.NotificationsQueryResponse
import com.zalratra.bnc.subscriber.NotificationsResponse
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.subscriber.OrderUserDescription
import com.zalratra.bnc.subscriber.OrdersResponse
import com.zalratra.bnc.subscriber.PreferenceCountResponse
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberApiService
import com.zalratra.bnc.subscriber.SubscriberResponse
import com.zalratra.bnc.subscriber.SubscriberUpdate
import com.zalratra.bnc.subscriber.SuggestedOrdersResponse
import com.zalratra.bnc.subscriber.UpdateOrderResponse
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.util.getTypeEquivalent
import com.squareup.moshi.Types
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.SetMultipleOrdersStateMutation
import query.FindOrderDetailsQuery
import query.OrdersQuery
import query.SuggestedOrdersQuery
import timber.log.Timber
import type.OrderState
import type.UserType

/**
 * Key under which the subscriber is cached. The methods below pass the same string as a literal
 * rather than this constant, so both must change together.
 */
const val SUBSCRIBER_CACHE = "Subscriber"
/**
 * Key for the authentication flag, written as false on a 401 and read with a default of true. It
 * is also repeated as a literal below.
 */
const val AUTH_CACHE = "AuthenticationValid"

/**
 * Holds no mutable state of its own: all persistence goes through cacheService and all network
 * calls through apiService.
 */
class SubscriberRepository (private val cacheService: Cache, private val apiService: SubscriberApiService) {

    /**
     * Fetches the subscriber for schoolNumber. When the server copy has a null or empty
     * subscriberKey, or its preferences are flagged legacy, the locally cached subscriber wins: it
     * is pushed back with updateSubscriber and returned, and the server copy is cached only if
     * nothing was cached yet. Otherwise the server copy replaces the cache. Example: key "" with a
     * cached subscriber S returns S and leaves the cache as is. Key "" with no cache saves and
     * returns the server copy. A null schoolNumber throws before the request.
     */
    suspend fun updateSubscriberInformation(schoolNumber: String?): Subscriber? {
        val response = apiService.getSubscriberInfo(schoolNumber = schoolNumber!!)
        return when (response) {
            is SubscriberResponse.Success -> {
                val key = response.subscriberInfo.subscriberKey
                if (key.isNullOrEmpty() || response.subscriberInfo.preferences.legacy) {
                    val subscriberCache = getCachedSubscriberInformation()
                    // The result of updateSubscriber is not inspected; the cached subscriber is
                    // returned whatever the server answers.
                    subscriberCache?.let { subscriber ->
                        apiService.updateSubscriber(subscriber)
                        subscriber
                    } ?: response.subscriberInfo.also {
                        // Reached only when the cache is empty, so in the legacy or keyless case
                        // the server copy seeds the cache.
                        cacheService.save("Subscriber", it, Subscriber::class)
                    }
                } else {
                    cacheService.save("Subscriber", response.subscriberInfo, Subscriber::class)
                    response.subscriberInfo
                }
            }
            is SubscriberResponse.Error -> {
                Timber.e(response.message, " error encountered")
                // Only a 401 marks authentication as invalid. Other error codes just log and
                // return null, leaving the flag as it was.
                if (response.statusCode == 401) {
                    cacheService.save("AuthenticationValid", false, Boolean::class)
                }
                null
            }
            is SubscriberResponse.Failed -> {
                // Failed carries a thrown exception rather than a server reply; its message is
                // logged and the caller gets null.
                Timber.e(response.exception.message)
                null
            }
        }
    }

    /**
     * Sends the edited subscriber together with its notification preferences. On success the
     * cached subscriber is replaced with what the server returns, so later reads of "Subscriber"
     * see the server's version rather than the submitted one. Both arguments are forced non-null.
     */
    suspend fun editSubscriberInformation(subscriber: SubscriberUpdate?, notificationsPreferences: UserSchoolNotificationsPreferences?): Subscriber? {
        val response = apiService.updateSubscriber(subscriber!!, notificationsPreferences!!)
        return when (response) {
            is SubscriberResponse.Success -> {
                cacheService.save("Subscriber", response.subscriberInfo, Subscriber::class)
                response.subscriberInfo
            }
            is SubscriberResponse.Error -> {
                Timber.e(response.message, " error encountered")
                null
            }
            is SubscriberResponse.Failed -> {
                Timber.e(response.exception.message)
                null
            }
        }
    }

    /**
     * Updates the notification preferences for one school and returns the server's copy. Unlike
     * the subscriber calls, nothing is written to the cache here. Both arguments are forced
     * non-null.
     */
    suspend fun editNotificationsPreferences(schoolNumber: String?, preferences: UserSchoolNotificationsPreferences?): UserSchoolNotificationsPreferences? {
        val response = apiService.updateNotificationsPreferences(schoolNumber!!, preferences!!)
        return when (response) {
            is NotificationsResponse.Success -> {
                response.preferences
            }
            is NotificationsResponse.Error -> {
                Timber.e(response.message, " error encountered")
                null
            }
            is NotificationsResponse.Failed -> {
                Timber.e(response.exception.message)
                null
            }
        }
    }

    /**
     * Converts library categories into the type.Category form used by the API, one for one and in
     * input order. An empty list yields an empty list, and the result is a read-only copy of the
     * list built inside apply.
     */
    fun getCategories(categories: List<Category>): List<type.Category> {
        return mutableListOf<type.Category>().apply {
            categories.forEach {
                add(it.getTypeEquivalent())
            }
        }.toList()
    }

    /**
     * Same one-for-one, order-keeping conversion as getCategories, for brands.
     */
    fun getBrands(brands: List<Brand>): List<type.Brand> {
        return mutableListOf<type.Brand>().apply {
            brands.forEach {
                add(it.getTypeEquivalent())
            }
        }.toList()
    }

    /**
     * Same one-for-one, order-keeping conversion as getCategories, for sports.
     */
    fun getSports(sports: List<Sport>): List<type.Sport> {
        return mutableListOf<type.Sport>().apply {
            sports.forEach {
                add(it.getTypeEquivalent())
            }
        }.toList()
    }

    /**
     * Same cache read as getCachedSubscriberInformationSync, moved onto Dispatchers.Default so it
     * stays off the calling thread.
     */
    suspend fun getCachedSubscriberInformation(): Subscriber? {
        return withContext(Dispatchers.Default) {
            cacheService.get("Subscriber", Subscriber::class)
        }
    }

    /**
     * Blocking variant for callers outside coroutines; the cache read runs on the calling thread.
     */
    fun getCachedSubscriberInformationSync(): Subscriber? {
        return cacheService.get("Subscriber", Subscriber::class)
    }

    /**
     * Defaults to true when the cache holds no flag, so authentication counts as valid until a 401
     * from a subscriber lookup stores false. Nothing in this class sets it back to true.
     */
    suspend fun getAuthenticationValid(): Boolean {
        return withContext(Dispatchers.Default) {
            cacheService.get("AuthenticationValid", Boolean::class) ?: true
        }
    }

    /**
     * Like updateSubscriberInformation but without the legacy or keyless fallback: any successful
     * response overwrites the cached subscriber. A 401 is still recorded as invalid
     * authentication.
     */
    suspend fun fetchSubscriberInformation(schoolNumber: String?): Subscriber? {
        val response = apiService.getSubscriberInfo(schoolNumber = schoolNumber!!)
        return when (response) {
            is SubscriberResponse.Success -> {
                cacheService.save("Subscriber", response.subscriberInfo, Subscriber::class)
                response.subscriberInfo
            }
            is SubscriberResponse.Error -> {
                Timber.e(response.message, " error encountered")
                if (response.statusCode == 401) {
                    cacheService.save("AuthenticationValid", false, Boolean::class)
                }
                null
            }
            is SubscriberResponse.Failed -> {
                Timber.e(response.exception.message)
                null
            }
        }
    }

    /**
     * Looks up one order by number on Dispatchers.Default. Success may carry a null transaction,
     * so callers must handle FindOrderResult.Success(null). A Failed response whose exception has
     * no message becomes Error with an empty message, and a null orderNumber throws.
     */
    suspend fun findOrderDetails(orderNumber: String?): FindOrderResult {
        return withContext(Dispatchers.Default) {
            val response = apiService.findOrderDetails(orderNumber!!)
            when (response) {
                is FindOrderResponse.Success -> {
                    FindOrderResult.Success(response.order)
                }
                is FindOrderResponse.Error -> {
                    Timber.e(response.message)
                    FindOrderResult.Error(message = response.message)
                }
                is FindOrderResponse.Failed -> {
                    Timber.e(response.exception.message)
                    FindOrderResult.Error(message = response.exception.message ?: "")
                }
            }
        }
    }

    suspend fun getSuggestedOrders(orderNumber: String?): SuggestedOrdersResult {
        return withContext(Dispatchers.Default) {
            // A null orderNumber is sent as an empty string instead of throwing, unlike the other
            // order calls.
            val response = apiService.getSuggestedOrders(orderNumber ?: "")
            when (response) {
                is SuggestedOrdersResponse.Success -> {
                    SuggestedOrdersResult.Success(response.orders)
                }
                is SuggestedOrdersResponse.Error -> {
                    Timber.e(response.message)
                    SuggestedOrdersResult.Error(message = response.message)
                }
                is SuggestedOrdersResponse.Failed -> {
                    Timber.e(response.exception.message)
                    SuggestedOrdersResult.Error(message = response.exception.message ?: "")
                }
            }
        }
    }

    /**
     * Fetches orders without an id list; errors are mapped exactly as in findOrderDetails.
     */
    suspend fun getOrders(): OrdersResult {
        return withContext(Dispatchers.Default) {
            val response = apiService.getOrders()
            when (response) {
                is OrdersResponse.Success -> {
                    OrdersResult.Success(response.orders)
                }
                is OrdersResponse.Error -> {
                    Timber.e(response.message)
                    OrdersResult.Error(message = response.message)
                }
                is OrdersResponse.Failed -> {
                    Timber.e(response.exception.message)
                    OrdersResult.Error(message = response.exception.message ?: "")
                }
            }
        }
    }

    /**
     * Overload that passes the given order ids to the API. A null list throws, while an empty list
     * is passed through as is.
     */
    suspend fun getOrders(ordersId: List<String>?): OrdersResult {
        return withContext(Dispatchers.Default) {
            val response = apiService.getOrders(ordersId!!)
            when (response) {
                is OrdersResponse.Success -> {
                    OrdersResult.Success(response.orders)
                }
                is OrdersResponse.Error -> {
                    Timber.e(response.message)
                    OrdersResult.Error(message = response.message)
                }
                is OrdersResponse.Failed -> {
                    Timber.e(response.exception.message)
                    OrdersResult.Error(message = response.exception.message ?: "")
                }
            }
        }
    }

    /**
     * Registers orders by number and returns the id pairs exactly as the server reports them.
     * Failures map to AddOrderResult.Error as in the other order calls.
     */
    suspend fun addOrders(ordersNumbers: List<String>?): AddOrderResult {
        return withContext(Dispatchers.Default) {
            val response = apiService.addOrders(ordersNumbers!!)
            when (response) {
                is AddOrdersResponse.Success -> {
                    AddOrderResult.Success(response.ordersIds)
                }
                is AddOrdersResponse.Error -> {
                    Timber.e(response.message)
                    AddOrderResult.Error(message = response.message)
                }
                is AddOrdersResponse.Failed -> {
                    Timber.e(response.exception.message)
                    AddOrderResult.Error(message = response.exception.message ?: "")
                }
            }
        }
    }

    /**
     * Sends the orders, the target state and an optional description in one call. Orders and state
     * are forced non-null, while a null description is passed through. On success the state and
     * description echoed by the server are returned.
     */
    suspend fun updateMultipleOrders(
        orders: ArrayList<OrderDetail>?,
        state: OrderState?,
        description: OrderUserDescription?
    ): UpdateOrderResult {
        return withContext(Dispatchers.Default) {
            val response = apiService.updateOrders(orders!!, state!!, description)
            when (response) {
                is UpdateOrderResponse.Success -> {
                    UpdateOrderResult.Success(response.state, response.description)
                }
                is UpdateOrderResponse.Error -> {
                    Timber.e(response.message)
                    UpdateOrderResult.Error(message = response.message)
                }
                is UpdateOrderResponse.Failed -> {
                    Timber.e(response.exception.message)
                    UpdateOrderResult.Error(message = response.exception.message ?: "")
                }
            }
        }
    }

    suspend fun getCachedOrders(): List<OrderDetail> {
        return withContext(Dispatchers.Default) {
            // Moshi's Types builds the generic List<OrderDetail> type, because List::class alone
            // carries no element type for the cache to rebuild the items.
            val type = Types.newParameterizedType(List::class.java, OrderDetail::class.java)
            cacheService.getList<List<OrderDetail>>("CurbsideOrder", type) ?: listOf<OrderDetail>()
            // This last expression is the block's result: the cached list, or an empty list when
            // the cache returns null.
            cacheService.getList("CurbsideOrder", type) ?: listOf()
        }
    }

    /**
     * The Boolean result is whatever saveList reports.
     */
    suspend fun cacheOrders(order: List<OrderDetail>?): Boolean {
        return withContext(Dispatchers.Default) {
            val type = Types.newParameterizedType(List::class.java, OrderDetail::class.java)
            // Stores the list under the same "CurbsideOrder" key that getCachedOrders reads and
            // clearCachedOrders deletes. A null argument throws instead of clearing the entry.
            cacheService.saveList("CurbsideOrder", order!!, type)
        }
    }

    suspend fun clearCachedOrders(): Boolean {
        return withContext(Dispatchers.Default) {
            // Returns the Boolean the cache reports for deleting "CurbsideOrder".
            cacheService.delete("CurbsideOrder")
        }
    }

    /**
     * Pass-through on Dispatchers.Default that returns the API response unmapped. Only gradYear
     * may be null; the other two arguments are forced non-null.
     */
    suspend fun getPreferenceCount(schoolId: String?, userType: UserType?, gradYear: Int?): PreferenceCountResponse {
        return withContext(Dispatchers.Default) {
            apiService.getPreferenceCount(schoolId!!, userType!!, gradYear)
        }
    }

    /**
     * Pass-through whose four arguments are all forced non-null, so an empty list must be given
     * where there is nothing to send.
     */
    suspend fun addPreference(schoolNumber: String?, brands: List<type.Brand>?, categories: List<type.Category>?, sports: List<type.Sport>?): AddPreferenceResponse {
        return withContext(Dispatchers.Default) {
            apiService.addPreference(schoolNumber!!, brands!!, categories!!, sports!!)
        }
    }

    /**
     * This and getNotifications are unmapped pass-throughs moved onto Dispatchers.Default; callers
     * inspect the raw response types themselves.
     */
    suspend fun schedulePushNotification(): BasicResponse {
        return withContext(Dispatchers.Default) {
            apiService.schedulePushNotification()
        }
    }

    suspend fun getNotifications(): NotificationsQueryResponse {
        return withContext(Dispatchers.Default) {
            apiService.getNotifications()
        }
    }

    /**
     * Each nested result type pairs a Success holding the mapped payload with an Error holding a
     * message. That message is empty when the failure's exception had none.
     */
    sealed class FindOrderResult {
        data class Success(val order: FindOrderDetailsQuery.Transaction?): FindOrderResult()
        data class Error(val message: String): FindOrderResult()
    }

    sealed class SuggestedOrdersResult {
        data class Success(val orders: List<SuggestedOrdersQuery.SuggestedOrder>): SuggestedOrdersResult()
        data class Error(val message: String): SuggestedOrdersResult()
    }

    sealed class OrdersResult {
        data class Success(val orders: List<OrdersQuery.Result>): OrdersResult()
        data class Error(val message: String): OrdersResult()
    }

    /**
     * ordersIds keeps the pairs in the form AddOrdersResponse reported them.
     */
    sealed class AddOrderResult {
        data class Success(val ordersIds: List<Pair<String, String>>) : AddOrderResult()
        data class Error(val message: String) : AddOrderResult()
    }

    /**
     * description is nullable because updateMultipleOrders also accepts requests without one.
     */
    sealed class UpdateOrderResult {
        data class Success(val orderState: OrderState, val description: SetMultipleOrdersStateMutation.Description?) : UpdateOrderResult()
        data class Error(val message: String) : UpdateOrderResult()
    }
}
