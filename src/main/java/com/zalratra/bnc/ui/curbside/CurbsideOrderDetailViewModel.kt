/*
 * Sends a new state for a group of curbside orders to the repository. On success, it copies that
 * state and any returned user description onto the in-memory orders, then either clears the order
 * cache or writes the orders back to it. Cached curbside colors and the cached school are loaded
 * into public fields. Both paths report to the UI as one-shot events through a channel read as a
 * flow. The order update does nothing until orders has been set.
 */
package com.zalratra.bnc.ui.curbside

import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.base.LoadingState
import com.zalratra.bnc.repository.SchoolRepository
import com.zalratra.bnc.repository.SubscriberRepository
import com.zalratra.bnc.repository.SubscriberRepository.UpdateOrderResult
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.subscriber.OrderUserDescription
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import type.OrderState

class CurbsideOrderDetailViewModel(
    private val repository: SubscriberRepository,
    private val userRepository: UserRepository,
    private val schoolsRepository: SchoolRepository
) : BaseViewModel() {

    /**
     * Created with default capacity, so each send suspends until a collector takes the event, and
     * receiveAsFlow hands every event to only one collector.
     */
    private val statesChannel =
        Channel<CurbsideOrderDetailState>()

    val statesAsFlow: Flow<CurbsideOrderDetailState> = statesChannel.receiveAsFlow()

    var orders: ArrayList<OrderDetail>? = null
    var colors = emptyList<String>()
    var school: SchoolDetail? = null

    fun updateOrdersState(state: OrderState, description: OrderUserDescription? = null) {
        viewModelScope.launch {
            // Returns before loading is shown, so with no orders there is no loading state and no
            // event.
            if (orders == null) return@launch
            handleLoading(LoadingState.Loading)
            val response = orders!!.let {
                repository.updateMultipleOrders(it, state, description)
            }
            // A failed update only ends loading; the orders keep their old state and no event is
            // sent.
            if (response is UpdateOrderResult.Success) {
                orders?.forEach {
                    it.state = state
                    // Runs only when the response carries a description, rebuilding it field by
                    // field for every order.
                    response.description?.run {
                        it.userDescription = OrderUserDescription(
                            typeCarry = typeCarry(),
                            typeVehicle = typeVehicle(),
                            firstColor = firstColor(),
                            secondaryColor = secondaryColor(),
                            notes = notes()
                        )
                    }
                }
                // Delivered or abandoned orders leave the cache; any other state caches the list
                // again with the new state.
                when (state) {
                    OrderState.DELIVERED, OrderState.ABANDONED -> clearCachedOrder()
                    else -> saveOrders(orders!!)
                }
                // Sent before idle, so loading stays on until a collector receives the event.
                statesChannel.send(CurbsideOrderDetailState.UpdateOrderSuccess)
                handleLoading(LoadingState.OnIdle)
            } else {
                handleLoading(LoadingState.OnIdle)
            }
        }
    }

    private suspend fun saveOrders(result: List<OrderDetail>) = withContext(Dispatchers.Default) {
        repository.cacheOrders(result)
    }

    private suspend fun clearCachedOrder() = withContext(Dispatchers.Default) {
        repository.clearCachedOrders()
    }

    private suspend fun getCurbsideColors() = withContext(Dispatchers.Default) {
        userRepository.loadCachedColors()
    }

    private suspend fun getCachedSchool() = withContext(Dispatchers.Default) {
        schoolsRepository.getCachedSchool()
    }

    fun getSchoolAndColors() {
        viewModelScope.launch {
            // Both fields are set before the event is sent, so a collector reacting to
            // SchoolAndColorsLoaded can read colors and school.
            colors = getCurbsideColors()
            school = getCachedSchool()
            statesChannel.send(CurbsideOrderDetailState.SchoolAndColorsLoaded)
        }
    }
}
