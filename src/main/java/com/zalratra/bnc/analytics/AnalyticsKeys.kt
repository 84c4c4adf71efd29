/*
 * Collects the fixed strings used as analytics names: category words, screen names and action
 * phrases, grouped under section comments by screen or flow. Every member is a const val holding a
 * string literal, so each value is a compile-time constant copied into the code that reads it, and
 * changing a value changes the exact text every caller passes on. Several keys share the same
 * text, and a few differ only in letter case or spelling, so anything that matches, counts or
 * groups by these strings must use them exactly.
 */
package com.zalratra.bnc.analytics

/**
 * Being an object with only const members, it needs no instance at run time, and Java code sees
 * each member as a static final String field.
 */
object AnalyticsKeys {

    // Global
    const val CATEGORY_ONBOARDING = "Onboarding"
    const val CATEGORY_PROMOTIONS = "Promotions"
    const val CATEGORY_TRANSACTIONS = "Transactions"
    /**
     * The promotion-open keys combine a section (Featured, My Deals, Other, Feed) with a kind
     * (Detailed or Link-Only), so a link-only promotion from Featured gives Click Featured
     * Link-Only Promotion; the Feed entry exists only in link-only form and starts with Open
     * rather than Click.
     */
    const val OPEN_FEATURED_DETAILED_PROMOTION = "Click Featured Detailed Promotion"
    const val OPEN_MYDEALS_DETAILED_PROMOTION = "Click My Deals Detailed Promotion"
    const val OPEN_OTHER_DETAILED_PROMOTION = "Click Other Detailed Promotion"
    const val OPEN_FEATURED_LINK_PROMOTION = "Click Featured Link-Only Promotion"
    const val OPEN_MYDEALS_LINK_PROMOTION = "Click My Deals Link-Only Promotion"
    const val OPEN_OTHER_LINK_PROMOTION = "Click Other Link-Only Promotion"
    const val OPEN_FEED_LINK_PROMOTION = "Open Feed Link-Only Promotion"
    const val ACTION_SAVE_PROMOTION = "Save Promotion"
    const val REDEEM_PROMOTION = "Redeem Detailed Promotion"
    const val REDEEM_LATER = "Redeem Promotion Later"
    /**
     * Holds the same text as ACTIVITY_NOTIFICATIONS_TURN_ON, so a string comparison cannot tell
     * the two keys apart.
     */
    const val ENABLE_PUSH = "Enable Push Notification"
    const val ENABLE_LOCATION = "Enable Location"
    const val EDIT_PROFILE_SCREEN_NAME = "Edit Profile Screen"
    const val CHANGE_PASSWORD_SCREEN_NAME = "Change Password Screen"
    const val FULL_SCREEN_ACTIVITY_SCREEN_NAME = "FullScreen Activity Screen"
    /**
     * A match on the prefix Outside - catches the two sub-kinds below, while a match on Outside
     * alone also takes in Outside the Store.
     */
    const val CURBSIDE_OUTSIDE = "Outside the Store"
    const val CURBSIDE_OUTSIDE_BY_VEHICLE = "Outside - By vehicle"
    const val CURBSIDE_OUTSIDE_IN_PERSON = "Outside - In person"
    const val CURBSIDE_ON_THE_WAY = "On The Way"
    const val CURBSIDE_CALL_STORE = "Click Call Store"
    const val CURBSIDE_CHECK_LOCATION = "Click Check Location"
    const val CURBSIDE_CHECK_HOURS = "Click Check Hours"
    const val CURBSIDE_LEAVE_FEEDBACK = "Leave feedback"
    const val CURBSIDE_CONFIRM_DELIVERED = "Confirm Delivered"
    const val CURBSIDE_CONFIRM_ORDER = "Confirm order"
    const val CURBSIDE_START = "Click Pickup an Order"
    /**
     * The on-the-way confirmations spell the phrase two ways, On The Way here and OTW in the
     * not-on-the-way and return keys, so a text search for one spelling misses the other.
     */
    const val CURBSIDE_CONFIRM_ON_THE_WAY = "Confirm On The Way"
    const val CURBSIDE_CONFIRM_NOT_ON_THE_WAY = "Confirm Not OTW"
    const val CURBSIDE_CONFIRM_OUTSIDE = "Confirm Outside Store"
    const val CURBSIDE_CONFIRM_ABANDON = "Confirm Abandon Order"
    const val CURBSIDE_RETURN_ON_THE_WAY = "Confirm Return to OTW"
    const val CURBSIDE_ABANDON_FEEDBACK = "Abandon feedback"

    const val ACTION_CLICK = "Click"

    const val CURBSIDE_TIMELINE = "Promo Curbside Max"

    // Home Screen
    const val MENU_ACTIVITY = "Click Activity Nav"
    const val MENU_FEED = "Click Feed Nav"
    const val MENU_LOYALTY = "Click Loyalty Nav"
    const val MENU_PROFILE = "Click My profile Nav"
    const val MENU_SHOP = "Click Shop Nav"

    // Login Screen
    const val FORGOT_PASSWORD = "Forgot password"
    const val LOGIN_SEND_LINK = "Send reset pass link"
    const val SIGNUP = "Sign up"
    /**
     * The successful login is the single word Login, while the failure is spelled Log In Failed,
     * so the two share no common prefix.
     */
    const val LOGIN_CONFIRMATION = "Login"
    const val LOGIN_FAILED = "Log In Failed"
    const val LOGIN_SCREEN_NAME = "Login Screen"

    // GettingStarted Screen
    const val CHANGE_PASSWORD = "Change Password"
    const val GETTING_STARTED_SCREEN_NAME = "Get Started Screen"

    // Activity Screen
    const val ACTIVITY_WEB_VIEW_SCREEN_NAME = "Activity Web View Screen"
    const val ACTIVITY_SCREEN_NAME = "Activity Screen"
    const val ACTIVITY_COMPLETE_PROFILE = "Complete profile"
    const val ACTIVITY_PROMO_NOTIFICATIONS = "Promo notifications"
    const val ACTIVITY_ORDER_NOTIFICATIONS = "Order notifications"
    const val ACTIVITY_NOTIFICATIONS_TURN_ON = "Enable Push Notification"
    const val ACTIVITY_EXPIRING_PROMO_NOTIFICATIONS = "Expiring Promo notifications"
    const val ACTIVITY_REFER_FRIEND = "Refer a friend"
    const val ACTIVITY_CURBSIDE_IN_PROGRESS = "Continue with Curbside"
    const val ACTIVITY_NOTIFICATION_SETTINGS_VIEW = "Notification settings view"
    /**
     * The plain login and sign-up keys name the Activity screen in their text, unlike the guest
     * variants just below.
     */
    const val ACTIVITY_LOGIN = "Click Login on Activity"
    const val ACTIVITY_SIGN_UP = "Click Sign Up on Activity"
    /**
     * Log In from Guest and Sign Up from Guest are also the values of LOYALTY_LOGIN_POPUP,
     * LOYALTY_SIGNUP_POPUP, CURBSIDE_GUEST_LOGIN and CURBSIDE_GUEST_SIGN_UP, so a guest login from
     * the Activity, Loyalty or curbside keys yields one identical string.
     */
    const val ACTIVITY_GUEST_CLICK_LOGIN = "Log In from Guest"
    const val ACTIVITY_GUEST_CLICK_SIGN_UP = "Sign Up from Guest"

    // Promotion Details Screen
    const val PROMOTION_DETAILS_SCREEN_NAME = "Promotion Details Screen"

    // Signup Screen
    const val SIGNUP_SCREEN_NAME = "Signup Screen"
    /**
     * Most step keys here end in the word confirmation; the skip, referral and failure keys below
     * share no common suffix with them.
     */
    const val SIGNUP_SCHOOL = "School confirmation"
    const val SIGNUP_SEARCH_SCHOOL = "School search"
    const val SIGNUP_SPORTS = "Sport confirmation"
    const val SIGNUP_GRAD_YEAR = "Grad year confirmation"
    const val SIGNUP_USER_TYPE = "User type confirmation"
    const val SIGNUP_PREFERENCES = "Preferences confirmation"
    const val SIGNUP_CUSTOMIZE_PREFERENCES = "Skip customize experience"
    const val SIGNUP_CONFIRM_SUMMARY = "Confirm summary"
    const val SIGNUP_ABANDON_ACCOUNT = "Abandon account creation"
    const val SIGNUP_SHARE_LINK = "Share referral code"
    const val SIGNUP_COPY_LINK = "Copy referral code"
    /**
     * The referral keys come in act and skip pairs: pasting with Skip pasting referral code,
     * sharing with Skip sharing referral code.
     */
    const val SIGNUP_PASTE_CODE = "Paste a referral code"
    const val SIGNUP_SKIP_CODE = "Skip pasting referral code"
    const val SIGNUP_SKIP_SHARE = "Skip sharing referral code"
    const val SIGNUP_FAILED = "Sign Up Failed"
    /**
     * Differs from REGISTRATION_SKIP_PREFERENCES only in the case of the p, and case-sensitive
     * equality treats Skip preferences and Skip Preferences as two names.
     */
    const val SIGNUP_SKIP_PREFERENCES = "Skip preferences"
    const val SIGNUP_GUEST = "Just Browse from Guest Flow"

    // Shop Online Screen
    const val SHOP_ONLINE_SCREEN_NAME = "Shop Online Screen"
    const val SHOP_ENTER_MANUALLY = "Enter barcode manually"
    const val SHOP_SCAN_TUTORIAL = "Open scan tutorial"
    const val SHOP_SCAN = "Click Barcode"
    const val SHOP_CLOSE_MENU = "Close shop menu"

    // Featured Details Screen
    const val FEATURED_PROMOTIONS_SCREEN_NAME = "Featured Promotions Screen"
    /**
     * Sits under its own section but follows the same See All <section> Promotions Clicked pattern
     * as the My Deals and Other keys in the Promotions section.
     */
    const val SEE_ALL_FEATURED = "See All Featured Promotions Clicked"

    // Promotions Screen
    const val PROMOTIONS_SCREEN_NAME = "Promotions Screen"
    /**
     * The swipe keys repeat the Featured, My Deals and Other sections of the promotion-open keys,
     * with All as a fourth section where those have Feed.
     */
    const val SWIPE_FEATURED = "Swipe Featured Promotions"
    const val SWIPE_MY_DEALS = "Swipe My Deals Promotions"
    const val SWIPE_OTHER = "Swipe Other Promotions"
    const val SWIPE_ALL = "Swipe All Promotions"
    const val SEE_ALL_MYDEALS = "See All My Deals Promotions Clicked"
    const val SEE_ALL_OTHER = "See All Other Promotions Clicked"

    // Promo Codes
    const val PROMO_CODES_OPEN = "Open promo code screen"
    const val PROMO_CODES_MANUAL = "Enter promo code manually"
    const val PROMO_CODES_REDEEM = "Redeem earned promo code"
    const val CONFIRM_REDEEM = "Confirm Redeem Action"
    const val CODE_SUCCESS_SCREEN_NAME = "Coupon Success Screen"

    // Promotion Web View Screen
    const val PROMOTION_WEB_VIEW_SCREEN_NAME = "Promotion Web View Screen"

    // Link Web View Screen
    const val LINK_WEB_VIEW_SCREEN_NAME = "Link Web View Screen"

    // Geo-Promotion General Screen
    const val GEO_PROMOTION_GENERAL_SCREEN_NAME = "Geo-Promotion General Screen"

    // Geo-Promotion Event Screen
    const val GEO_PROMOTION_EVENT_SCREEN_NAME = "Geo-Promotion Event Screen"
    const val ACTION_SHARE_EVENT = "Share Event"
    const val ACTION_ADD_TO_CALENDAR = "Add to Calendar"

    // Loyalty Screens
    const val LOYALTY_SCREEN_NAME = "Loyalty Screen"
    const val ENTER_BARCODE = "Enter Barcode"
    const val SCAN_PURCHASE = "Scan"
    const val SCAN_AGAIN = "Scan Barcode Again"
    const val SCAN_SUCCESS = "Scan Success"
    const val SCAN_HISTORY = "History"
    const val LOYALTY_SCAN_TRY_AGAIN = "Scan QR not successfully and try again"
    const val LOYALTY_SCAN_HISTORY_SCREEN_NAME = "Loyalty Transaction History Screen"
    /**
     * The loyalty tutorial screens end in their step number, Loyalty Scan Tutorial Screen 1 to 3,
     * whereas the barcode tutorial screens put the number before the word Screen.
     */
    const val LOYALTY_TUTORIAL1_SCREEN_NAME = "Loyalty Scan Tutorial Screen 1"
    const val LOYALTY_TUTORIAL2_SCREEN_NAME = "Loyalty Scan Tutorial Screen 2"
    const val LOYALTY_TUTORIAL3_SCREEN_NAME = "Loyalty Scan Tutorial Screen 3"
    /**
     * Written in lowercase snake case, unlike the title-case phrases around them and matching the
     * style of AnalyticsParams keys such as loyalty_scan_type.
     */
    const val LOYALTY_SCAN_SELFSERVED = "loyalty_scan_selfserved"
    const val LOYALTY_SCAN_HANDCRAFTED = "loyalty_scan_handcrafted"
    const val LOYALTY_SIGNUP = "Sign Up on Loyalty Screen"
    const val LOYALTY_LOGIN = "Log In on Loyalty Screen"
    const val LOYALTY_SIGNUP_POPUP = "Sign Up from Guest"
    const val LOYALTY_LOGIN_POPUP = "Log In from Guest"
    const val LOYALTY_SIGNUP_POPUP_SUCCESS = "Sign Up Success Pop"
    const val LOYALTY_LOGIN_POPUP_SUCCESS = "Log In Success Loyalty Pop"

    // Loyalty at Curbside
    const val CURBSIDE_AUTO_SUCCESS = "Order Auto-Search Success"
    /**
     * Auto-search has only a Success and Failure pair, while the manual path also has its own
     * Manual Search for Order key beside its Success and Failure pair.
     */
    const val CURBSIDE_AUTO_FAILURE = "Order Auto-Search Failure"
    const val CURBSIDE_MANUAL_SEARCH = "Manual Search for Order"
    const val CURBSIDE_MANUAL_SUCCESS = "Manual Entry Success"
    const val CURBSIDE_MANUAL_FAILURE = "Manual Entry Failure"
    const val CURBSIDE_GUEST_START = "Start Pickup from Guest"
    const val CURBSIDE_GUEST_SIGN_UP = "Sign Up from Guest"
    const val CURBSIDE_GUEST_LOGIN = "Log In from Guest"
    const val CURBSIDE_ORDER_DETAILS = "Open order from the feed"

    // Barcode Screens
    const val BARCODE_SCAN_SCREEN_NAME = "Barcode Scan Screen"
    const val BARCODE_SCAN_SUCCESS_SCREEN_NAME = "Barcode Scan Success Screen"
    const val BARCODE_TUTORIAL1_SCREEN_NAME = "Barcode Tutorial 1 Screen"
    const val BARCODE_TUTORIAL2_SCREEN_NAME = "Barcode Tutorial 2 Screen"
    const val BARCODE_TUTORIAL3_SCREEN_NAME = "Barcode Tutorial 3 Screen"
    const val COUPON_DETAIL_SCREEN_NAME = "Coupon Detail Screen"

    // About Screen
    const val ABOUT_SCREEN_NAME = "About Screen"
    const val ABOUT_US = "About Us"
    const val PRIVACY_POLICY = "Privacy Policy"
    const val TERMS_OF_USE = "Terms of Use"
    const val CONTACT_US = "Contact us"

    // Features Promotion
    const val OPEN_DETAILED_PROMOTION = "Open Detailed Promotion"

    // Profile
    const val PROFILE_EDIT = "Edit Profile"
    /**
     * The delete flow has three separate strings, and the close key's text, Close confirmation pop
     * up, does not mention deletion.
     */
    const val DELETE_ACCOUNT = "Delete account"
    const val CONFIRM_DELETE_ACCOUNT = "Confirm account delete"
    const val EDIT_NAME_SCREEN_NAME = "Edit Full Name Screen"
    const val PROFILE_FEEDBACK_ON = "Enable Feedback"
    const val PROFILE_FEEDBACK_OFF = "Disable Feedback"
    const val PROFILE_NOTIFICATIONS_OFF = "Disable Push notification"
    const val PROFILE_CLOSE_ACCOUNT_DELETE = "Close confirmation pop up"

    // My Rewards refer a friend
    const val REWARDS_MY_REWARDS_OPEN = "Open My Rewards"
    const val REWARDS_CLICK_REFER = "Click Refer and Earn"
    const val REWARDS_ENTER_REFERRAL_OPEN = "Open Enter Referral Code"
    /**
     * Manual redemption has both a failure and a success key, while link redemption further down
     * has only Successful link redemption.
     */
    const val REWARDS_MANUAL_ENTRY_FAILURE = "Failed Manual Redemption"
    const val REWARDS_MANUAL_ENTRY_SUCCESS = "Successful Manual Redemption"
    const val REWARDS_TUTORIAL = "Open Refer Tutorial"
    const val REWARDS_NATIVE_INVITE = "Open Native Refer Experience"
    const val REWARDS_COPY_REFERRAL = "Copy Refer Code"
    const val REWARDS_SHARE_TO_MESSAGES = "Share to Messages"
    const val REWARDS_SHARE_TO_EMAIL = "Share to Email client"
    const val REWARDS_MY_REWARDS_INVITE = "Invite Friends from Rewards"
    const val REWARDS_LINK_ENTRY_SUCCESS = "Successful link redemption"

    // My Rewards Screen
    const val MY_REWARDS_SCREEN_NAME = "My Rewards Screen"

    // My Rewards Intro Screen
    const val REFER_INTRO_SCREEN_NAME = "My Rewards Intro Screen"

    // Enter Your Referral Code Screen
    const val REFER_ENTER_CODE_SCREEN_NAME = "Enter Promo Screen"

    // Refer a Friend Screen
    const val REFER_FRIENDS_SCREEN_NAME = "Refer friends Screen"

    // Account Deleted Screen
    const val ACCOUNT_DELETED_SCREEN_NAME = "Account Deleted Screen"

    // More Screen
    const val MORE_SCREEN_NAME = "More Screen"
    /**
     * The tap is Click Sign Out, and SUCCESS_SIGN_OUT near the end holds the separate Successful
     * Sign Out text.
     */
    const val SIGN_OUT = "Click Sign Out"

    // Onboarding Steps
    const val REGISTRATION_FLOW_SELECT_FEED_CATEGORIES = "Select Feed Categories"

    // Registration Flow ImpressionActions
    const val REGISTRATION_FLOW_SCHOOL_SELECTION_SCREEN_NAME =
        "Select School Screen"
    /**
     * Despite the section name, ONBOARDING_COMPLETE and SELECT_FAVORITE_SPORTS do not end in
     * SCREEN_NAME and their values do not end in Screen.
     */
    const val REGISTRATION_FLOW_ONBOARDING_COMPLETE = "Onboarding Complete"
    const val REGISTRATION_FLOW_SELECT_USER_TYPE_SCREEN_NAME = "Select User Type Screen"
    const val REGISTRATION_FLOW_SELECT_FAVORITE_SPORTS = "Select Favorite Sports"
    const val REGISTRATION_FLOW_SELECT_CLASS_YEAR_SCREEN_NAME =
        "Select Class Year Screen"
    const val REGISTRATION_FLOW_MANUAL_CLASS_YEAR_SCREEN_NAME =
        "Select Class Year Manually Screen"
    /**
     * Named as a screen name, but its value Confirm Selected School has no Screen suffix, so
     * selecting screen names by that word would skip it.
     */
    const val REGISTRATION_FLOW_CONFIRM_SCHOOL_SCREEN_NAME = "Confirm Selected School"
    const val REGISTRATION_FLOW_COMPLETE_SCREEN_NAME = "Complete Registration Screen"

    // Registration Flow Interactions
    const val RESET_SCHOOL = "Clicks Reset School"
    const val BACK_FROM_SCHOOL_SELECT = "Change School Select"
    const val CONFIRM_SCHOOL = "Confirm School Select"
    const val OPEN_TUTORIAL = "Open Tutorial"
    const val CLOSE_TUTORIAL = "Close Tutorial"
    const val SIGNUP_CANT_FIND_SCHOOL_NAME = "Can't find School Screen"
    const val REGISTRATION_SKIP_PREFERENCES = "Skip Preferences"
    const val REGISTRATION_SUMMARY = "Summary"

    // Gated Views
    const val SKIP_TUTORIAL = "Skip Tutorial"
    /**
     * The confirm pair differs only by the word not: Confirm redeem and Confirm not redeem.
     */
    const val CONFIRM_REDEEM_BEVERAGE = "Confirm redeem"
    const val NOT_CONFIRM_REDEEM_BEVERAGE = "Confirm not redeem"
    const val REDEEM_BEVERAGE = "Redeem Free Beverage"

    // Popup events
    const val NOTIFICATIONS_CTA_LABEL = "Click Notification CTA"
    /**
     * Each of the four prompts, notifications, preferences, phone number and birthday, has a Click
     * X CTA and a Dismiss X CTA pair with the prompt name in the middle.
     */
    const val NOTIFICATIONS_DISMISS_LABEL = "Dismiss Notification CTA"
    const val PREFERENCES_CTA_LABEL = "Click Preferences CTA"
    const val PREFERENCES_DISMISS_LABEL = "Dismiss Preferences CTA"
    const val PHONE_NUMBER_CTA_LABEL = "Click Phone Number CTA"
    const val PHONE_NUMBER_DISMISS_LABEL = "Dismiss Phone Number CTA"
    const val BIRTHDAY_CTA_LABEL = "Click Birthday CTA"
    const val BIRTHDAY_DISMISS_LABEL = "Dismiss Birthday CTA"

    const val SET_BIRTHDAY = "Set Birthday"
    const val SMS_TOGGLE_ON = "SMS Toggle On"
    const val SMS_TOGGLE_OFF = "SMS Toggle Off"

    const val SIGNUP_PROMPT_SCREEN_NAME = "Signup Prompt Screen"

    /**
     * Both abandoned-cart values start with Abandoned Cart, so a prefix match also catches the
     * reminder; only the exact strings separate them.
     */
    const val ABANDONED_CART_NOTIFICATION = "Abandoned Cart push notification clicked"
    const val ABANDONED_CART_REMINDER =
        "Abandoned Cart Reminder push notification clicked"

    // Keys
    const val OPEN_ACTIVITY_ITEM = "Click Activity Item"
    const val SUBMIT_FEEDBACK = "Submit Feedback"
    const val SAVE_PREFERENCES = "Save Preferences"
    const val ORDER_NOW = "Click Order Now "
    /**
     * Shares its opening words, Change Password, with CHANGE_PASSWORD, so a prefix match on that
     * text catches both.
     */
    const val SUCCESS_CHANGE_PASSWORD = "Change Password Success"
    const val SUCCESS_SIGN_OUT = "Successful Sign Out"
}
