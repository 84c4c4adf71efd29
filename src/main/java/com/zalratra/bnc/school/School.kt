/*
 * Serializable school record with a required theme and a nullable themeV2.
 */
package com.zalratra.bnc.school

import com.squareup.moshi.Json
import java.io.Serializable

data class School(
  @Json(name = "_id")
  val id: String,
  val title: String,
  val titleShort: String,
  val schoolNumber: String,
  val theme: SchoolTheme,
  val themeV2: ThemeV2?
) : Serializable
