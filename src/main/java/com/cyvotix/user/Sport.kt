/*
 * Lists the sports a UserProfile can hold, each paired with a display label.
 */
package com.cyvotix.user

enum class Sport(val displayValue: String) {
    FOOTBALL("Football"),
    BASKETBALL("Basketball"),
    BASEBALL("Baseball"),
    SOCCER("Soccer"),
    HOCKEY("Hockey"),
    LACROSSE("Lacrosse"),
    SWIMMING("Swimming"),
    CROSS_COUNTRY("Cross Country"),
    OTHER("Other"),
}
