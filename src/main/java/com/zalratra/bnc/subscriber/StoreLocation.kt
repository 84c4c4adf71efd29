/*
 * Serializable coordinates whose latitude and longitude may each be null.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable

data class StoreLocation(val latitude: Double?, val longitude: Double?) : Serializable
