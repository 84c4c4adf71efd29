/*
 * Pairs each analytics category constant with its display text, which can differ from the constant
 * name, e.g. CurbsideGuest gives "Curbside_Guest" and SignUp "Sign up".
 */
package com.zalratra.bnc.analytics

enum class AnalyticsCategory(val displayValue: String) {
    GuestExperience("Guest Experience"),
    Auth("Auth"),
    LIS("LIS"),
    Promotions("Promotions"),
    ActivityFeed("Activity Feed"),
    Profile("Profile"),
    Loyalty("Loyalty"),
    Settings("Settings"),
    Curbside("Curbside"),
    CurbsideGuest("Curbside_Guest"),
    Rewards("Rewards"),
    SMS("SMS"),
    Checkout("Checkout"),
    Login("Login"),
    SignUp("Sign up"),
    Menu("Menu"),
    Shop("Shop")
}
