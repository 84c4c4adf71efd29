/*
 * Pairs an account id and email with an optional profile, null by default.
 */
package com.cyvotix.user

data class User(
        val id: String,
        val email: String,
        val profile: UserProfile? = null
)
