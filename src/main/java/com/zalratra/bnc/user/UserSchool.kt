/*
 * School record parsed with Moshi, where the JSON key _id fills id and referralEnabled may be
 * null.
 */
package com.zalratra.bnc.user

import com.squareup.moshi.Json

data class UserSchool(@Json(name = "_id") val id: String,
					  val schoolNumber: String,
					  val title: String,
					  val titleShort: String,
					  val activityFeedEnabled: Boolean = true,
					  val referralEnabled: Boolean?
)
