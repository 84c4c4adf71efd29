/*
 * Bundles one user's account, school and sign-up details into a single immutable value.
 */
package com.zalratra.bnc.viewmodel

import type.UserType

/**
 * Only userId, email, gradYear and signUpDate accept null; every other field must be supplied.
 */
data class AnalyticsInfo(
        val userId: String?,
        val email: String?,
        val isLoggedIn: Boolean,
        val schoolName: String,
        val schoolNumber: String,
        val gradYear: Int?,
        val userType: UserType,
        val signUpDate: String?
)
