/*
 * Plain Serializable record of one subscriber: school, name, user type, preferences and contact
 * details; only notificationsPreferences can be reassigned, and it starts as null.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable

import type.UserType

data class Subscriber(
    val subscriberKey: String?,
    val schoolNumber: String,
    val firstName: String,
    val lastName: String,
    val userType: UserType,
    val gradYear: Int?,
    val birthdate: String?,
    val preferences: SubscriberPreferences,
    val school: SubscriberSchool,
    val phoneNumber: String?,
    val smsOptIn: Boolean?,
    var notificationsPreferences: UserSchoolNotificationsPreferences? = null
) : Serializable
