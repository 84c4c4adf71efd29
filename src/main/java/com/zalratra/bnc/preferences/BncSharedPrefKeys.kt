/*
 * Holds the string constants that name the app's SharedPreferences file and the keys under which
 * individual values are stored in it. The preference functions in this package open the file by
 * SHARED_PREFERENCES_NAME and read or write the rewards, first-feed-load, curbside-subscription
 * and migration flags through these constants, so a writer and a reader always use the same
 * string.
 */
package com.zalratra.bnc.preferences

object BncSharedPrefKeys {
    /**
     * Changing this string makes the functions open a different file, so values saved under the
     * old name would no longer be read.
     */
    const val SHARED_PREFERENCES_NAME = "bncsharedprefs"
    /**
     * Read and written on the source store passed to migrate, not on the destination store.
     */
    const val PREFS_MIGRATED = "prefsMigrated"
    const val FIRST_FEED_LOAD = "FirstTimeFeedLoad"
    const val SUBSCRIBED_TO_CURBSIDE_NOTIFICATION = "SubscribedToCurbsideNotification"
    const val SAP_COOKIES_CLEARED = "SAPStoreCookiesCleared"

    const val CURBSIDE_ORDERS_CACHE_KEY = "CurbsideOrder"

    const val PHONE_NUMBER_CARD_DISMISSED = "PhoneNumberCardDismissed"
    const val NOTIFICATIONS_CARD_DISMISSED = "NotificationsCardDismissed"
    const val REWARDS_ENABLED = "RewardsEnabled"
    const val BIRTHDAY_CARD_DISMISSED = "BirthdayCardDismissed"
    const val PREFERENCES_CARD_DISMISSED = "PreferencesCardDismissed"

    const val SELECTED_TAB = "LastSelectedTab"
    const val USER_CACHE_KEY = "User"
    const val LOYALTY_PROMPT = "HasSeenLoyaltyAccountPrompt"
    const val ACTIVITY_PROMPT = "HasSeenActivityAccountPrompt"
    const val BARCODE_TUTORIAL = "HasSeenBarcodeCaptureTutorial"

    const val REFER_AND_EARNED_VIEWED = "ReferAndEarnedScreenViewed"
    const val INVITE_FRIENDS_CARD_VIEWED = "InviteFriendsCardViewed"
    const val MY_REWARDS_INTRO_VIEWED = "MyRewardsIntroViewed"
    const val EARNED_COUPONS_SEEN = "EarnedCouponsSeen"
    const val LOCALLY_REDEEMED_PROMOTIONS = "LocallyRedeemedPromotions"

    const val ENTERED_REFERRAL_CODE = "EnteredReferralCode"

    const val PRODUCT_ADDED = "HasSeenProductAddedToCartPrompt"
    const val SEEN_CLOSED_CURBSIDE_WARNING = "CurbsideClosedSeen"
    const val SEEN_CURBSIDE_TUTORIAL = "SeenCurbsideTutorial"

    const val ZOOM_HINT = "HasSeenBarcodeCaptureZoomHint"

    const val TOKEN_CACHE_KEY = "UserToken"

    const val SEEN_CODES_ONBOARDING = "SeenCodesOnboarding"
}
