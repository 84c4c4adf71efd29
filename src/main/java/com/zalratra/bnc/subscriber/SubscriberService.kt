/*
 * Wraps an Apollo GraphQL client behind the SubscriberApiService interface, running every suspend
 * call on Dispatchers.IO. Most methods hand their arguments to a load helper. The order,
 * push-scheduling and notification calls run their query or mutation inline and turn the result
 * into a response object: data present becomes Success, missing data becomes Error with a fixed
 * status, an HTTP exception becomes Error with the server's code, and any other Apollo exception
 * becomes Failed. The toData overloads copy the generated GraphQL models into the app's
 * Subscriber, preference, school and notification-preference classes, with the overload chosen by
 * the argument's generated type. The only state is the shared apolloClientApi.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mutation.SchedulePushMutation
import mutation.SubscriberMutation
import mutation.UserSchoolInfoMutation
import query.NotificationsQuery
import query.OrdersQuery
import query.SubscriberQuery
import type.Brand
import type.Category
import type.OrderSearchInput
import type.OrderState
import type.Sport
import type.UserType

/**
 * Every network request in the class goes through apolloClientApi; nothing else is stored between
 * calls.
 */
class SubscriberService constructor(
    internal val apolloClientApi: ApolloClient
) : SubscriberApiService {
    /**
     * withContext(Dispatchers.IO) moves the helper's work off the caller's dispatcher and returns
     * its TransactionsResponse unchanged; page and limit are passed through as given.
     */
    override suspend fun getTransactions(page: Int, limit: Int): TransactionsResponse = withContext(Dispatchers.IO) {
                loadTransactions(
                    page,
                    limit
                )
            }

    override suspend fun findOrderDetails(orderNumber: String): FindOrderResponse = withContext(Dispatchers.IO) {
                loadFindOrderDetails(orderNumber)
            }

    override suspend fun getSuggestedOrders(orderNumber: String): SuggestedOrdersResponse = withContext(Dispatchers.IO) {
                loadSuggestedOrders(orderNumber)
            }

    /**
     * Asks for orders in the READY, ONROUTE or ARRIVED state with a limit of 1, so the server is
     * asked for at most a single matching order.
     */
    override suspend fun getOrders(): OrdersResponse = withContext(Dispatchers.IO) {
        try {
            val states: ArrayList<OrderState> = arrayListOf(OrderState.READY, OrderState.ONROUTE, OrderState.ARRIVED)
            val input = OrderSearchInput.builder()
                .states(states)
                .limit(1)
                .build()
            val query = OrdersQuery.builder().params(input).build()
            val response = apolloClientApi.query(query).await()
            response.data?.let {
                OrdersResponse.Success(orders = it.orders().results())
            } ?: run {
                // Reached when the response arrived but carried no data, so there was no HTTP
                // failure; the Error reports 200 with a fixed message.
                OrdersResponse.Error(
                    statusCode = 200,
                    "Failed to fetch orders"
                )
            }
        } catch (exception: ApolloHttpException) {
            // The status comes from the raw HTTP response, so a 500 from the server is reported as
            // statusCode 500 with the exception's message.
            OrdersResponse.Error(
                statusCode = exception.rawResponse()!!.code,
                message = exception.message()
            )
        } catch (e: ApolloException) {
            // ApolloHttpException is a subclass of ApolloException, so it must be caught first;
            // every other Apollo failure lands here and is wrapped as Failed with the exception
            // itself.
            OrdersResponse.Failed(e)
        }
    }

    /**
     * Overload of getOrders that looks orders up by their IDs instead of by state.
     */
    override suspend fun getOrders(ordersId: List<String>): OrdersResponse = withContext(Dispatchers.IO) {
                loadOrdersById(ordersId)
            }

    override suspend fun addOrders(orders: List<String>): AddOrdersResponse = withContext(Dispatchers.IO) {
                loadAddOrders(orders)
            }

    override suspend fun updateOrders(
        orders: ArrayList<OrderDetail>,
        state: OrderState,
        description: OrderUserDescription?
    ): UpdateOrderResponse = withContext(Dispatchers.IO) {
                // The helper takes description before state, the reverse of this method's
                // parameter order.
                loadUpdateOrders(orders, description, state)
            }

    override suspend fun getSubscriberInfo(schoolNumber: String): SubscriberResponse = withContext(Dispatchers.IO) {
                loadSubscriberInfo(schoolNumber)
            }

    override suspend fun updateSubscriber(subscriber: Subscriber): SubscriberResponse = withContext(Dispatchers.IO) {
                loadUpdateSubscriber(subscriber)
            }

    /**
     * The return type is inferred from whatever the preferences helper returns.
     */
    override suspend fun updateSubscriber(
        subscriber: SubscriberUpdate,
        notificationsPreferences: UserSchoolNotificationsPreferences
    ) = withContext(Dispatchers.IO) {
                loadUpdateSubscriberPreferences(subscriber, notificationsPreferences)
            }

    override suspend fun updateNotificationsPreferences(
        schoolNumber: String,
        preferences: UserSchoolNotificationsPreferences
    ): NotificationsResponse = withContext(Dispatchers.IO) {
                // Arguments are swapped here: preferences first, then schoolNumber.
                loadUpdateNotificationsPreferences(preferences, schoolNumber)
            }

    override suspend fun getPreferenceCount(
        schoolId: String,
        userType: UserType,
        gradYear: Int?
    ): PreferenceCountResponse = withContext(Dispatchers.IO) {
                // gradYear may be null and is passed through unchanged.
                loadPreferenceCount(schoolId, userType, gradYear)
            }

    override suspend fun addPreference(
        schoolNumber: String,
        brands: List<Brand>,
        categories: List<Category>,
        sports: List<Sport>
    ): AddPreferenceResponse = withContext(Dispatchers.IO) {
                // schoolNumber moves from first parameter to last argument for the helper.
                loadAddPreference(
                    brands,
                    categories,
                    sports,
                    schoolNumber
                )
            }

    /**
     * Sends the mutation with no variables; success depends only on the createScheduleOrders flag
     * in the payload.
     */
    override suspend fun schedulePushNotification() : BasicResponse = withContext(Dispatchers.IO) {
        try {
            val query = SchedulePushMutation.builder().build()
            val response = apolloClientApi.mutate(query).await()
            response.data?.let {
                // A present payload without a createScheduleOrders result is reported as an
                // Error, the same as an unsuccessful one.
                if (it.createScheduleOrders()?.success() == true) {
                    BasicResponse.Success
                } else {
                    BasicResponse.Error(
                        statusCode = 200,
                        "Failed to schedule push notification"
                    )
                }
            } ?: run {
                // A response with no data at all gets the same 200 Error as an unsuccessful
                // schedule, so callers cannot tell the two apart.
                BasicResponse.Error(
                    statusCode = 200,
                    "Failed to schedule push notification"
                )
            }
        } catch (exception: ApolloHttpException) {
            BasicResponse.Error(
                statusCode = exception.rawResponse()!!.code,
                message = exception.message()
            )
        } catch (e: ApolloException) {
            BasicResponse.Failed(e)
        }
    }

    override suspend fun getNotifications() = withContext(Dispatchers.IO) {
        try {
            val query = NotificationsQuery.builder().build()
            val response = apolloClientApi.query(query).await()
            response.data?.let {
                // A null notifications field or null results list becomes an empty list, so the
                // caller gets Success with no items rather than an Error.
                val notifications = it.getNotifications()?.results() ?: emptyList()
                NotificationsQueryResponse.Success(notifications)
            } ?: run {
                // Missing data is reported with statusCode -1 here, unlike the 200 used by the
                // other inline calls.
                NotificationsQueryResponse.Error(
                    statusCode = -1,
                    message = "Failed to load notifications"
                )
            }
        } catch (exception: ApolloHttpException) {
            NotificationsQueryResponse.Error(
                statusCode = exception.rawResponse()!!.code,
                message = exception.message()
            )
        } catch (e: ApolloException) {
            NotificationsQueryResponse.Failed(e)
        }
    }

    /**
     * Requires the nested userSchoolInfo() to be non-null; each of the three reads dereferences it
     * with !! and would throw NullPointerException otherwise.
     */
    internal fun toData(userSchoolInfo: UserSchoolInfoMutation.UserSchoolInfo) =
        UserSchoolNotificationsPreferences(
            feedbackEnabled = userSchoolInfo.userSchoolInfo()!!.feedbackEnabled(),
            pushEnabled = userSchoolInfo.userSchoolInfo()!!.pushEnabled(),
            geofencingEnabled = userSchoolInfo.userSchoolInfo()!!.geofencingEnabled()
        )

    /**
     * A null userType becomes UserType.$UNKNOWN. Preferences, school and notification preferences
     * go through the private overloads below, picked by the static type of each argument.
     */
    internal fun toData(data: SubscriberQuery.Data): Subscriber {
        return Subscriber(
            subscriberKey = data.subscriber().subscriberKey(),
            schoolNumber = data.subscriber().schoolNumber(),
            firstName = data.subscriber().firstName(),
            lastName = data.subscriber().lastName(),
            userType = data.subscriber().userType() ?: UserType.`$UNKNOWN`,
            gradYear = data.subscriber().gradYear(),
            birthdate = data.subscriber().birthdate(),
            preferences = toData(data.subscriber().preferences()),
            school = toData(data.subscriber().school()),
            phoneNumber = data.subscriber().phoneNumber(),
            smsOptIn = data.subscriber().smsOptIn(),
            notificationsPreferences = toData(data.userSchoolInfo())
        )
    }
    /**
     * Copies the three notification flags from the query's UserSchoolInfo without any null checks
     * on the object itself.
     */
    private fun toData(info: SubscriberQuery.UserSchoolInfo) = UserSchoolNotificationsPreferences(
        feedbackEnabled = info.feedbackEnabled(),
        pushEnabled = info.pushEnabled(),
        geofencingEnabled = info.geofencingEnabled()
    )

    /**
     * The query model includes legacy preferences, which the mutation mapping below does not set.
     */
    private fun toData(preferences: SubscriberQuery.Preferences): SubscriberPreferences {
        return SubscriberPreferences(
            sports = preferences.sports(),
            brands = preferences.brands(),
            categories = preferences.categories(),
            legacy = preferences.legacy()
        )
    }

    /**
     * The theme is nested, so the colour and logo URL are read from school.theme() into a
     * SubscriberSchoolTheme.
     */
    private fun toData(school: SubscriberQuery.School): SubscriberSchool {
        return SubscriberSchool(
            id = school._id(),
            title = school.title(),
            titleShort = school.titleShort(),
            schoolNumber = school.schoolNumber(),
            theme = SubscriberSchoolTheme(
                primaryColorHex = school.theme().primaryColorHex(),
                logoUrl = school.theme().logoUrl()
            ),
            smsEnabled = school.smsEnabled(),
            referralEnabled = school.referralEnabled()
        )
    }

    /**
     * Every subscriber field is read through data.subscriber()!!.subscriber()!!, so a null at
     * either level throws. Preferences come from data.preferences() rather than from the
     * subscriber object, and notificationsPreferences is not passed to the constructor.
     */
    internal fun toData(data: SubscriberMutation.Data): Subscriber {
        return Subscriber(
            subscriberKey = data.subscriber()!!.subscriber()!!.subscriberKey(),
            schoolNumber = data.subscriber()!!.subscriber()!!.schoolNumber(),
            firstName = data.subscriber()!!.subscriber()!!.firstName(),
            lastName = data.subscriber()!!.subscriber()!!.lastName(),
            userType = data.subscriber()!!.subscriber()!!.userType() ?: UserType.`$UNKNOWN`,
            gradYear = data.subscriber()!!.subscriber()!!.gradYear(),
            birthdate = data.subscriber()!!.subscriber()!!.birthdate(),
            preferences = toData(data.preferences()!!.preferences()!!),
            school = toData(data.subscriber()!!.subscriber()!!.school()),
            phoneNumber = data.subscriber()!!.subscriber()!!.phoneNumber(),
            smsOptIn = data.subscriber()!!.subscriber()!!.smsOptIn()
        )
    }

    /**
     * Copies sports, brands and categories only; no legacy value is passed for the mutation's
     * preferences.
     */
    private fun toData(preferences: SubscriberMutation.Preferences1): SubscriberPreferences {
        return SubscriberPreferences(
            sports = preferences.sports(),
            brands = preferences.brands(),
            categories = preferences.categories()
        )
    }

    /**
     * Same field-by-field copy as the query's school mapping, applied to the mutation's generated
     * School type.
     */
    private fun toData(school: SubscriberMutation.School): SubscriberSchool {
        return SubscriberSchool(
            id = school._id(),
            title = school.title(),
            titleShort = school.titleShort(),
            schoolNumber = school.schoolNumber(),
            theme = SubscriberSchoolTheme(
                primaryColorHex = school.theme().primaryColorHex(),
                logoUrl = school.theme().logoUrl()
            ),
            smsEnabled = school.smsEnabled(),
            referralEnabled = school.referralEnabled()
        )
    }
}
