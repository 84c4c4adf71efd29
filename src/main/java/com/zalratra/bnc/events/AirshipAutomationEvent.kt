/*
 * Compile-time string constants naming events sent to Airship automation.
 */
package com.zalratra.bnc.events

object AirshipAutomationEvent {
    const val PROMOTIONS_FEED = "feed_load"
    const val ACTIVITY_FEED = "activity_feed_navigation_item"
    const val CURBSIDE_ARRIVED = "curbside_arrived_button"
}
