/*
 * User record mapped by Moshi, which reads the "_id" JSON key into id; name and signupDate fields
 * are optional.
 */
package com.zalratra.bnc.user

import com.squareup.moshi.Json

data class User(
    @Json(name = "_id")
    val id: String,
    val email: String,
    val schools: List<UserSchool>,
    val firstName: String? = null,
    val lastName: String? = null,
    val signupDate: String? = null
)
