/*
 * Serializable value holding a school's identity, display titles, number, theme and feature flags.
 */
package com.zalratra.bnc.subscriber

import java.io.Serializable

/**
 * Only smsEnabled has a default, so callers must always pass referralEnabled, even as null.
 */
data class SubscriberSchool(
        val id: String,
        val title: String,
        val titleShort: String,
        val schoolNumber: String,
        val theme: SubscriberSchoolTheme,
        val smsEnabled: Boolean = false,
        val referralEnabled: Boolean?
) : Serializable
