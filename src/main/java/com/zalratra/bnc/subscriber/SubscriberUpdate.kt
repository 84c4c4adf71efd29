/*
 * Holds the values for a subscriber update: school number, names and user type are required, while
 * every other field defaults to null.
 */
package com.zalratra.bnc.subscriber

import type.UserType

data class SubscriberUpdate(
    val schoolNumber: String,
    val firstName: String,
    val lastName: String,
    val birthdate: String? = null,
    val preferences: SubscriberPreferences? = null,
    val userType: UserType,
    val gradYear: Int? = null,
    val smsOptIn: Boolean? = null,
    val phoneNumber: String? = null,
    val smsStatusChanged: Boolean? = null
)
