package com.zalratra.bnc.subscriber

import java.io.Serializable

/**
 * Data class to retain per user, per school notification preferences.
 */
data class UserSchoolNotificationsPreferences(
    var feedbackEnabled: Boolean = true,
    var pushEnabled: Boolean = true,
    var geofencingEnabled: Boolean = false
) : Serializable
