package com.zalratra.bnc.repository

/**
 * Cache key names for curbside colors and user info; existing entries are lost if these change.
 */
const val CURBSIDE_COLORS_CACHE = "CurbsideColors"
const val USER_INFO_CACHE = "UserInfo"
