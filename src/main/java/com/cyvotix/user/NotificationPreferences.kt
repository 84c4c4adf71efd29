/*
 * Holds three notification switches for a UserProfile, each on by default.
 */
package com.cyvotix.user

data class NotificationPreferences(
        var feedbackEnabled: Boolean = true,
        var geofencingEnabled: Boolean = true,
        var pushEnabled: Boolean = true
)
