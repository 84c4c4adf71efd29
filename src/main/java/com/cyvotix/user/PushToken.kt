/*
 * Records one push endpoint, with its platform defaulting to "android".
 */
package com.cyvotix.user

data class PushToken(
        val timestamp: String,
        val endpointARN: String,
        val platform: String = "android"
)
