/*
 * Serializable store details held by each OrderDetail; only schoolNumber and name are non-null,
 * and every other field may be null.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable

/**
 * Java serialization of an instance fails unless any non-null StoreAgenda and StoreLocation
 * values, and the list objects themselves, are serializable too.
 */
data class OrderStore(
        val schoolNumber: String,
        val name: String,
        val address: String?,
        val phoneNumber: String?,
        val city: String?,
        val stateCode: String?,
        val zip: String?,
        val locationDescription: String?,
        val locationPhotosUrls: List<String>?,
        val agenda: List<StoreAgenda>?,
        val storeHoursEnabled: Boolean?,
        val location: StoreLocation?
) : Serializable
