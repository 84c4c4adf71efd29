/*
 * Maps each vehicle type to its icon drawable for VehicleTypeViewHolder; the JvmName annotation
 * fixes the Java-facing class name of these top-level functions.
 */
@file:JvmName("VehicleTypeViewHolderKt")

package com.zalratra.bnc.ui.curbside.adapter

import androidx.annotation.DrawableRes
import com.zalratra.bnc.R
import type.OrderVehicleTypes

@DrawableRes
fun getVehicleTypeImage(vehicleType: OrderVehicleTypes): Int {
    return when (vehicleType) {
        OrderVehicleTypes.CAR -> {
            R.drawable.ic_car
        }
        OrderVehicleTypes.JEEP -> {
            R.drawable.ic_jeep
        }
        OrderVehicleTypes.VAN -> {
            R.drawable.ic_van
        }
        OrderVehicleTypes.BICYCLE -> {
            R.drawable.ic_bicycle
        }
        OrderVehicleTypes.SCOOTER -> {
            R.drawable.ic_scooter
        }
        OrderVehicleTypes.CONVERTIBLE -> {
            R.drawable.ic_convertible
        }
        else -> {
            // Any type without its own icon, such as $UNKNOWN, falls back to the car icon.
            R.drawable.ic_car
        }
    }
}
