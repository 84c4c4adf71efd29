/*
 * Serializable value of nullable carry type, vehicle type, two colour strings and notes; only
 * typeCarry and secondaryColor can be reassigned.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable
import type.OrderCarryTypes
import type.OrderVehicleTypes

data class OrderUserDescription(
    var typeCarry: OrderCarryTypes?,
    val typeVehicle: OrderVehicleTypes?,
    val firstColor: String?,
    var secondaryColor: String?,
    val notes: String?
) : Serializable
