/*
 * Holds a user's editable profile, including brand, category and sport choices and push endpoints.
 */
package com.cyvotix.user

import com.squareup.moshi.Json
import java.util.ArrayList
import java.util.Date

/**
 * In JSON, birthday is read and written under "birthdate". Preferences default to all switches on,
 * and pushTokens defaults to an empty mutable list.
 */
data class UserProfile(
        var firstName: String,
        var lastName: String,
        val schoolId: String? = null,
        val userType: UserType? = null,
        val gradYear: Int?,
        @Json(name = "birthdate") var birthday: Date? = null,
        var brands: List<Brand>,
        var categories: List<Category>,
        var sports: List<Sport>,
        val preferences: NotificationPreferences = NotificationPreferences(),
        var pushTokens: MutableList<PushToken> = ArrayList()
)
