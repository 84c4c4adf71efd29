/*
 * Maps a deep link screen name received from Branch to its DeeplinkScreenType by comparing it with
 * each listed constant's rawValue() in turn.
 */
@file:JvmName("SplashActivityKt")

package com.zalratra.bnc.ui.activities

import type.DeeplinkScreenType

/**
 * Null, or a string matching none of the 14 raw values, gives null, which SplashActivity still
 * puts into the intent extra. Example: the exact rawValue() of REFER_AND_EARN returns
 * REFER_AND_EARN, while the same text in a different case does not match, since when compares with
 * equals.
 */
fun String?.getDeepLinkScreenType(): DeeplinkScreenType? {
    return when(this) {
        DeeplinkScreenType.MY_REWARDS.rawValue() -> DeeplinkScreenType.MY_REWARDS
        DeeplinkScreenType.REFER_AND_EARN.rawValue() -> DeeplinkScreenType.REFER_AND_EARN
        DeeplinkScreenType.SHOP_ONLINE.rawValue() -> DeeplinkScreenType.SHOP_ONLINE
        DeeplinkScreenType.PRIVACY_POLICY.rawValue() -> DeeplinkScreenType.PRIVACY_POLICY
        DeeplinkScreenType.TERMS_OF_USE.rawValue() -> DeeplinkScreenType.TERMS_OF_USE
        DeeplinkScreenType.ABOUT_US.rawValue() -> DeeplinkScreenType.ABOUT_US
        DeeplinkScreenType.ACTIVITY_FEED.rawValue() -> DeeplinkScreenType.ACTIVITY_FEED
        DeeplinkScreenType.CAFE_LOYALTY.rawValue() -> DeeplinkScreenType.CAFE_LOYALTY
        DeeplinkScreenType.CURBSIDE_PICKUP.rawValue() -> DeeplinkScreenType.CURBSIDE_PICKUP
        DeeplinkScreenType.PROMO_FEED.rawValue() -> DeeplinkScreenType.PROMO_FEED
        DeeplinkScreenType.CHANGE_PASSWORD.rawValue() -> DeeplinkScreenType.CHANGE_PASSWORD
        DeeplinkScreenType.PROMOTION_PREFERENCES.rawValue() -> DeeplinkScreenType.PROMOTION_PREFERENCES
        DeeplinkScreenType.EDIT_PROFILE.rawValue() -> DeeplinkScreenType.EDIT_PROFILE
        DeeplinkScreenType.STORE_SECTION.rawValue() -> DeeplinkScreenType.STORE_SECTION
        else -> null
    }
}
