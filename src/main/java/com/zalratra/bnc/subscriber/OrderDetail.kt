/*
 * Serializable order record where id, state and userDescription are var, so data-class equality
 * and hashCode change when they are reassigned.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable

import type.OrderState

data class OrderDetail (
    var id: String,
    val number: String,
    val boxNumber: String,
    var state: OrderState,
    val date: String,
    val store: OrderStore,
    var userDescription: OrderUserDescription?
) : Serializable
