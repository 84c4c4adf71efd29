/*
 * Sets one shared state, and an optional shared description, on a batch of orders through a single
 * GraphQL mutation, then turns the reply into an UpdateOrderResponse. Each order becomes one
 * MultipleOrdersStateInput that carries its own id and the common state, and the inputs are sent
 * in the same order as the list. Only the first order in the server's reply is read back into
 * Success. HTTP failures map to Error with the status code, and other Apollo failures map to
 * Failed.
 */
package com.zalratra.bnc.subscriber

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import mutation.SetMultipleOrdersStateMutation
import type.MultipleOrdersStateInput
import type.OrderDescriptionInput
import type.OrderState

/**
 * An empty orders list still sends the mutation, with an empty params list.
 */
suspend fun SubscriberService.loadUpdateOrders(
    orders: ArrayList<OrderDetail>,
    description: OrderUserDescription?,
    state: OrderState
): UpdateOrderResponse {

    return try {

        val orderParams: ArrayList<MultipleOrdersStateInput> = ArrayList()
        for (order in orders) {
            // The description input is rebuilt for every order from the same values, so all orders
            // in the batch get identical descriptions; a null description leaves each input's
            // description null.
            var orderDescription : OrderDescriptionInput? = null
            if(description != null) {
                val orderDescriptionBuilder = OrderDescriptionInput.builder()
                // firstColor is always set, while each optional field is set only when it is
                // non-null and is otherwise left unset on the input.
                orderDescriptionBuilder.firstColor(description.firstColor)
                description.typeCarry?.let { orderDescriptionBuilder.typeCarry(it) }
                description.typeVehicle?.let { orderDescriptionBuilder.typeVehicle(it) }
                description.secondaryColor?.let { orderDescriptionBuilder.secondaryColor(it) }
                description.notes?.let { orderDescriptionBuilder.notes(it) }
                orderDescription = orderDescriptionBuilder.build()
            }
            val orderParam = MultipleOrdersStateInput.builder()
                .orderId(order.id)
                .state(state)
                .clothing("Some Description")
                .description(orderDescription)
                .build()
            orderParams.add(orderParam)
        }


        val mutation = SetMultipleOrdersStateMutation
            .builder()
            .params(orderParams)
            .build()

        // await suspends until the mutation completes and throws ApolloException subclasses on
        // failure, which the catch clauses below turn into responses.
        val response = apolloClientApi
            .mutate(mutation)
            .await()

        val updateOrderResponseData = response.data

        // A null setMultipleOrdersState() in non-null data, or an empty orders list, is reported
        // as an error.
        if (updateOrderResponseData != null &&
            updateOrderResponseData.setMultipleOrdersState()?.success() == true &&
            !updateOrderResponseData.setMultipleOrdersState()?.orders().isNullOrEmpty()
        ) {
            // The non-null assertion holds because the condition above checked that orders is
            // neither null nor empty; when several orders are updated, only the first one's state
            // and description are reported.
            val updatedOrder =
                updateOrderResponseData.setMultipleOrdersState()?.orders()?.first()!!
            val updatedOrderState = updatedOrder.state()
            val updateOrderDescription = updatedOrder.description()
            UpdateOrderResponse.Success(updatedOrderState, updateOrderDescription)
        } else {
            UpdateOrderResponse.Error(200, "Failed to update order")
        }


    } catch (error: ApolloHttpException) {
        UpdateOrderResponse.Error(error.rawResponse()!!.code, error.message())
    } catch (error: ApolloException) {
        // ApolloHttpException is caught first, so only the other Apollo failures reach this
        // branch.
        UpdateOrderResponse.Failed(error)
    }


}
