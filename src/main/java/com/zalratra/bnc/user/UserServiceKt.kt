/*
 * Maps the build flavor returned by buildFlavor() to the DeviceApp value for this build, exposed
 * as the top-level app property and recomputed on each read because the getter has no backing
 * field.
 */
@file:JvmName("UserServiceKt")

package com.zalratra.bnc.user

import com.zalratra.bnc.helpers.Flavor
import com.zalratra.bnc.ui.buildFlavor

import type.DeviceApp

val app: DeviceApp get() {
        // Any flavor not matched by a branch below falls through to DeviceApp.GENERIC.
        return when (buildFlavor()) {
                // The staging, dev and regular Boston flavors all map to the single BOSTON value.
                Flavor.BOSTONSTAGING, Flavor.BOSTON, Flavor.BOSTONDEV -> DeviceApp.BOSTON
                Flavor.CHAPELHILL -> DeviceApp.CHAPELHILL
                Flavor.GEORGEMASON -> DeviceApp.GEORGEMASON
                Flavor.GEORGIATECH -> DeviceApp.GEORGIATECH
                Flavor.KENTUCKY -> DeviceApp.KENTUCKY
                Flavor.PENNSTATE -> DeviceApp.PENNSTATE
                Flavor.SANTACLARA -> DeviceApp.SANTACLARA
                Flavor.TEXAS -> DeviceApp.TEXAS
                Flavor.TULANE -> DeviceApp.TULANE
                Flavor.VANDERBILT -> DeviceApp.VANDERBILT
                Flavor.NOTREDAME -> DeviceApp.NOTREDAME
                Flavor.CONNECTICUT -> DeviceApp.CONNECTICUT
                else -> DeviceApp.GENERIC
        }

}
