/*
 * Maps each analytics event constant to the string key it is reported under. Only the key property
 * carries the reported value. Many keys share a feature prefix such as Promo_, Curbside_,
 * Rewards_, Loyalty_, Profile_, Signup_, Menu_, Shop_ or Activity_. Declaration order sets each
 * constant's ordinal and the order of entries(), so inserting a constant shifts the ordinals of
 * every constant after it.
 */
package com.zalratra.bnc.analytics

/**
 * The key is a free string, not derived from the name. Renaming a constant leaves its key
 * unchanged, while editing the string changes what is reported. For example,
 * CURBSIDE_ON_MY_WAY.key is "Curbside_OTW" but its name is "CURBSIDE_ON_MY_WAY".
 */
enum class AnalyticsEvent(val key: String) {
    /**
     * Tap and Success are the only constants whose names are spelled exactly like their keys.
     */
    Tap("Tap"),
    Success("Success"),
    /**
     * Swipe and open actions have one constant per section suffix: Featured, My_Deals,
     * Other_Promotions and All. The see-all action has no All variant.
     */
    SWIPE_FEATURED("Promo_Swipe_Featured"),
    SWIPE_MYDEALS("Promo_Swipe_My_Deals"),
    SWIPE_OTHER("Promo_Swipe_Other_Promotions"),
    SWIPE_ALL("Promo_Swipe_All"),
    SEE_ALL_FEATURED("Promo_See_All_Featured"),
    SEE_ALL_MYDEALS("Promo_See_All_My_Deals"),
    SEE_ALL_OTHER("Promo_See_All_Other_Promotions"),
    REDEEM_PROMOTION("Promo_Redeem_Detailed"),
    /**
     * The constant says FEED, but the key ends in _All. It is the All counterpart of the three
     * LinkOnly section keys below.
     */
    OPEN_FEED_LINK_PROMOTION("Promo_Open_LinkOnly_All"),
    OPEN_FEATURED_DETAILED_PROMOTION("Promo_Open_Detailed_Featured"),
    OPEN_MYDEALS_DETAILED_PROMOTION("Promo_Open_Detailed_My_Deals"),
    OPEN_OTHER_DETAILED_PROMOTION("Promo_Open_Detailed_Other_Promotions"),
    OPEN_FEATURED_LINK_PROMOTION("Promo_Open_LinkOnly_Featured"),
    OPEN_MYDEALS_LINK_PROMOTION("Promo_Open_LinkOnly_My_Deals"),
    OPEN_OTHER_LINK_PROMOTION("Promo_Click_Open_LinkOnly_Other_Promotions"),
    CONFIRM_REDEEM("Promo_Confirm_Redeemn"),
    REDEEM_LATER("Promo_Redeem_Later"),
    /**
     * This is the All counterpart of the three detailed-open section keys above, even though it is
     * declared apart from them.
     */
    OPEN_DETAILED_PROMOTION("Promo_Open_Detailed_All"),
    /**
     * Each prompt has a click and a dismiss key. The phone-number pair breaks the pattern: its
     * click key is SMS_Click_CTA, while its dismiss key keeps the Phone_Number_ prefix.
     */
    NOTIFICATIONS_CTA("Notifications_CTA_Click"),
    NOTIFICATIONS_DISMISS("Notifications_CTA_Dismiss"),
    BIRTHDAY_CTA("Birthday_CTA_Click"),
    BIRTHDAY_DISMISS("Birthday_CTA_Dismiss"),
    PREFERENCES_CTA("Preferences_CTA_Click"),
    PREFERENCES_DISMISS("Preferences_CTA_Dismiss"),
    PHONE_NUMBER_CTA("SMS_Click_CTA"),
    PHONE_NUMBER_DISMISS("Phone_Number_CTA_Dismiss"),
    CURBSIDE_START("Curbside_Click_Start"),
    CURBSIDE_ORDER_DETAILS("Curbside_Open_order_details"),
    /**
     * Auto and manual search each have success and failure keys. The manual path also has a submit
     * key, reported as Curbside_Manual_Search.
     */
    CURBSIDE_AUTO_SEARCH_SUCCESS("Curbside_Auto_Success"),
    CURBSIDE_AUTO_SEARCH_FAILED("Curbside_Auto_Failure"),
    CURBSIDE_MANUAL_SUBMIT("Curbside_Manual_Search"),
    CURBSIDE_MANUAL_SUCCESS("Curbside_Manual_Success"),
    CURBSIDE_MANUAL_FAILED("Curbside_Manual_Failure"),
    CURBSIDE_CALL("Curbside_Call_Store"),
    CURBSIDE_CONFIRM_ABANDON("Curbside_Abandon_Order"),
    /**
     * On-my-way and outside each come as an action plus confirm and not-confirm variants. For
     * example, OUTSIDE gives Curbside_Outside, Curbside_Confirm_Outside and Curbside_Not_Outside,
     * so a change to one variant should be checked against its siblings.
     */
    CURBSIDE_ON_MY_WAY("Curbside_OTW"),
    CURBSIDE_CONFIRM_ON_MY_WAY("Curbside_Confirm_OTW"),
    CURBSIDE_CONFIRM_NOT_ON_MY_WAY("Curbside_Confirm_NotOTW"),
    CURBSIDE_OUTSIDE("Curbside_Outside"),
    CURBSIDE_CONFIRM_OUTSIDE("Curbside_Confirm_Outside"),
    CURBSIDE_CONFIRM_NOT_OUTSIDE("Curbside_Not_Outside"),
    CURBSIDE_CONFIRM_DELIVERED("Curbside_Confirm_Deliver"),
    CURBSIDE_LEAVE_FEEDBACK("Curbside_Leave_Feedback"),
    CURBSIDE_NOT_LEAVE_FEEDBACK("Curbside_Not_Leave_Feedback"),
    /**
     * These keys use the CurbGuest_ prefix rather than Curbside_, so a filter on the string
     * Curbside_ does not match them.
     */
    CURBSIDE_GUEST_START("CurbGuest_Start"),
    CURBSIDE_GUEST_SIGN_UP("CurbGuest_SignUp"),
    CURBSIDE_GUEST_LOGIN("CurbGuest_LogIn"),
    CURBSIDE_CONFIRM_ORDER("Curbside_Confirm_Order"),
    CURBSIDE_CHECK_LOCATION("Curbside_Check_location"),
    CURBSIDE_CHECK_HOURS("Curbside_Check_hours"),

    /**
     * The curbside and loyalty tutorials each have the same Skip, Close and Open trio of keys.
     */
    CURBSIDE_SKIP_TUTORIAL("Curbside_Skip_Tutorial"),
    CURBSIDE_CLOSE_TUTORIAL("Curbside_Close_Tutorial"),
    CURBSIDE_OPEN_TUTORIAL("Curbside_Open_Tutorial"),
    REWARDS_CLICK_REFER("Rewards_Click_Refer"),
    REWARDS_COPY_REFERRAL("Rewards_Copy_Referral"),
    REWARDS_NATIVE_INVITE("Rewards_Native_Invite"),
    REWARDS_SHARE_TO_EMAIL("Rewards_ShareTo_Email"),
    REWARDS_SHARE_TO_MESSAGES("Rewards_ShareTo_Messages"),
    REWARDS_MY_REWARDS_OPEN("Rewards_MyRewards_Open"),
    REWARDS_MY_REWARDS_INVITE("Rewards_MyRewards_Invite"),
    REWARDS_ENTER_REFERRAL_OPEN("Rewards_EnterReferral_Open"),
    REWARDS_MANUAL_ENTRY_SUCCESS("Rewards_ManualEntry_Success"),
    REWARDS_LINK_ENTRY_SUCCESS("Rewards_LinkEntry_Success"),
    REWARDS_MANUAL_ENTRY_FAILURE("Rewards_ManualEntry_Failure"),
    REWARDS_TUTORIAL("Rewards_Tutorial"),
    /**
     * SMS_Toggle_On and SMS_Toggle_Off share the SMS_ prefix with PHONE_NUMBER_CTA's key.
     */
    SMS_TOGGLE_ON("SMS_Toggle_On"),
    SMS_TOGGLE_OFF("SMS_Toggle_Off"),
    PROMO_OPEN("Promo_Open"),
    PROMO_REDEEM("Promo_Redeem"),
    PROMO_MANUAL_ENTRY("Promo_Manual_Entry"),
    ABANDONED_NOTIFICATION_1("Abandoned_Notification_Event_1"),
    ABANDONED_NOTIFICATION_2("Abandoned_Notification_Event_2"),
    LOYALTY_GUEST_CLICK_SIGN_UP("Loyalty_Guest_Click_Sign_Up"),
    LOYALTY_GUEST_CLICK_LOGIN("Loyalty_Guest_Click_LogIn"),
    LOYALTY_SCAN("Loyalty_Scan"),
    LOYALTY_SCAN_SUCCESS("Loyalty_Scan_Success"),
    LOYALTY_SCAN_QR_TRY_AGAIN("Loyalty_Scan_QR_try_again"),
    LOYALTY_CONFIRM_REDEEM("Loyalty_Confirm_redeem"),
    LOYALTY_CONFIRM_NOT_REDEEM("Loyalty_Confirm_not_redeem"),
    LOYALTY_CLOSE_TUTORIAL("Loyalty_Close_Tutorial"),
    LOYALTY_SKIP_TUTORIAL("Loyalty_Skip_Tutorial"),
    LOYALTY_OPEN_TUTORIAL("Loyalty_Open_Tutorial"),
    LOYALTY_CONTACT_US("Loyalty_contact_us"),
    LOYALTY_HISTORY("Loyalty_history"),
    PROFILE_DELETE("Profile_Delete_user_account"),
    PROFILE_CONFIRM_DELETE("Profile_Confirm_user_account_delete"),
    PROFILE_NOTIFICATIONS_OFF("Profile_notifications_turn_off"),
    PROFILE_FEEDBACK_ON("Profile_feedback_turn_on"),
    PROFILE_FEEDBACK_OFF("Profile_feedback_turn_off"),
    PROFILE_CHANGE_PASSWORD("Profile_change_password"),
    PROFILE_PASSWORD_SUCCESS("Profile_change_password_success"),
    PROFILE_SUBMIT_FEEDBACK("Profile_submit_feedback"),
    PROFILE_ABOUT_US("Profile_about_us"),
    PROFILE_TERMS_USE("Profile_terms_use"),
    PROFILE_PRIVACY_POLICY("Profile_privacy_policy"),
    PROFILE_SAVE_PREFERENCES("Profile_save_preferences"),
    PROFILE_EDIT("Profile_edit_profile"),
    PROFILE_SIGN_OUT("Profile_sign_out"),
    PROFILE_SIGN_OUT_SUCCESS("Profile_sign_out_success"),
    PROFILE_RESET_SCHOOL("Profile_reset_school"),
    PROFILE_CLOSE_ACCOUNT_DELETE("Profile_close_user_account_delete"),
    /**
     * PROMO_IMPRESSION is the only key written entirely in lower case.
     */
    PROMO_IMPRESSION("promo_impression"),
    /**
     * LOGIN reports Login_confirmation, not the bare word Login.
     */
    LOGIN("Login_confirmation"),
    LOGIN_FAILED("Login_failed"),
    LOGIN_FORGOT_PASSWORD("Login_forgot_password"),
    LOGIN_SEND_LINK("Login_forgot_password"),
    /**
     * Signup keys start with Signup_, except SIGNUP_FAILED, whose key is Sign_up_failed. The
     * referral steps use the longer Signup_Rewards_ prefix.
     */
    SIGNUP_GUEST("Signup_Browse_as_guest"),
    SIGNUP_ABANDON_ACCOUNT("Signup_abandon_account_creation"),
    SIGNUP("Signup_Sign_up"),
    SIGNUP_USER_TYPE("Signup_user_type_confirmation"),
    SIGNUP_SCHOOL("Signup_school_confirmation"),
    SIGNUP_SEARCH_SCHOOL("Signup_school_search"),
    SIGNUP_GRAD_YEAR("Signup_grad_year_confirmation"),
    SIGNUP_SPORTS("Signup_sport_confirmation"),
    SIGNUP_PREFERENCES("Signup_Preferences_confirmation"),
    SIGNUP_SKIP_CUSTOMIZE_PREFERENCES("Signup_Skip_customize_experience"),
    SIGNUP_SKIP_PREFERENCES("Signup_Skip_preferences"),
    SIGNUP_CONFIRM_SUMMARY("Signup_summary_confirmation"),
    SIGNUP_PASTE_CODE("Signup_Rewards_Paste_code"),
    SIGNUP_SKIP_CODE("Signup_Rewards_Skip_paste_code"),
    SIGNUP_SHARE_LINK("Signup_Rewards_Share_link"),
    SIGNUP_COPY_LINK("Signup_Rewards_Copy_link"),
    SIGNUP_SKIP_SHARE("Signup_Rewards_Skip_share"),
    SIGNUP_FAILED("Sign_up_failed"),
    /**
     * Menu keys follow the Menu_click_<tab>_menu pattern: shop, loyalty, activity, feed and
     * profile.
     */
    MENU_SHOP("Menu_click_shop_menu"),
    MENU_LOYALTY("Menu_click_loyalty_menu"),
    MENU_ACTIVITY("Menu_click_activity_menu"),
    MENU_FEED("Menu_click_feed_menu"),
    MENU_PROFILE("Menu_click_profile_menu"),
    SHOP_SCAN("Shop_open_scan"),
    SHOP_SCAN_TUTORIAL("Shop_open_scan_tutorial"),
    SHOP_ENTER_MANUALLY("Shop_enter_barcode_manually"),
    SHOP_CLOSE_MENU("Shop_close_menu"),
    /**
     * These use the same Guest_Click_Sign_Up and Guest_Click_LogIn suffixes as the Loyalty_ guest
     * pair.
     */
    ACTIVITY_GUEST_CLICK_SIGN_UP("Activity_Guest_Click_Sign_Up"),
    ACTIVITY_GUEST_CLICK_LOGIN("Activity_Guest_Click_LogIn"),
    ACTIVITY_NOTIFICATION_SETTINGS_VIEW("Activity_notification_settings_view"),
    ACTIVITY_NOTIFICATIONS_TURN_ON("Activity_notifications_turn_on"),
    ACTIVITY_CURBSIDE_IN_PROGRESS("Activity_curbside_in_progress"),
    ACTIVITY_COMPLETE_PROFILE("Activity_complete_profile"),
    ACTIVITY_REFER_FRIEND("Activity_refer_friend"),
    ACTIVITY_PROMO_NOTIFICATIONS("Activity_promo_notifications"),
    ACTIVITY_EXPIRING_PROMO_NOTIFICATIONS("Activity_expiring_promo_notifications"),
    /**
     * The last constant has no trailing semicolon. Adding properties or functions to the enum
     * after the entries would require one here.
     */
    ACTIVITY_ORDER_NOTIFICATIONS("Activity_order_notifications")
}
