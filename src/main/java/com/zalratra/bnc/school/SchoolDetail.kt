package com.zalratra.bnc.school

import com.squareup.moshi.Json
import java.io.Serializable
import type.StoreType

/**
 * Object representing some details of the selected school
 * like location, theme, references to school store
 */
data class SchoolDetail(
        @Json(name = "_id") val id: String,
        val title: String,
        val titleShort: String,
        val schoolNumber: String,
        val location: SchoolLocation,
        val theme: SchoolTheme,
        val feedback: Feedback,
        val geotargeting: Activable,
        val LIS: Activable,
        val loyalty: LoyaltyConfig,
        val storeId: String,
        val storeName: String,
        val storeFrontUrl: String,
        val apparelUrl: String? = null,
        val textBooksUrl: String? = null,
        val faqUrl: String,
        val state: String,
        val region: Int,
        val territory: Int?,
        val hideTextbooks: Activable? = null,
        val curbsidePickupEnabled: Boolean?  = false,
        val activityFeedEnabled: Boolean = true,
        val referralEnabled: Boolean?,
        val storeType: StoreType?,
        val themeV2: ThemeV2?,
        val curbsideDelayStatus: CurbsideDelaySettings?,
        val curbsideDisabledStatus: CurbsideDisabledSettings?
) : Serializable
