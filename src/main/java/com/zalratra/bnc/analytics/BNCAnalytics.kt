/*
 * Sends analytics from one shared instance: screen views go to Firebase Analytics through
 * setCurrentScreen, and events go through logEvent with a Bundle built from AnalyticsParams-keyed
 * maps. The deprecated path sends category, action and label hits through a Google Analytics
 * Tracker. init() must run before trackScreenWithName or trackEvent, because both read
 * firebaseAnalytics, which only init() assigns.
 */
package com.zalratra.bnc.analytics

import android.app.Activity
import android.os.Bundle
import com.zalratra.bnc.application.BNCApplication
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.analytics.FirebaseAnalytics

class BNCAnalytics private constructor() {

    /**
     * Reading it before init() throws UninitializedPropertyAccessException.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var tracker: Tracker? = null

    companion object {
        /**
         * Java callers reach the same object through the static field or getInstance.
         */
        @JvmField val instance: BNCAnalytics = BNCAnalytics()
        fun getInstance() = instance

        const val ANALYTICS_SESSION = "analyticsSession"

        // User Custom Dimensions
        const val USER_TYPE = "userType"
        const val IS_LOGGED_IN = "isLoggedIn"
        const val SCHOOL_NAME = "schoolName"
        const val SCHOOL_NUMBER = "schoolNumber"
        const val GRAD_YEAR = "gradYear"
        const val SIGNUP_DATE = "signupDate"

    }

    fun init() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(BNCApplication.application)
    }

    fun trackScreenWithName(activity: Activity, screenName: String) {
        firebaseAnalytics.setCurrentScreen(activity, screenName, null)
    }

    @Deprecated("This method is being replaced with trackEvent() to use Firebase Analytics")
    fun trackEventWithCategory(
        category: String,
        action: String,
        label: String
    ) {
        // While tracker is null, the safe call sends nothing.
        tracker?.send(
            HitBuilders.EventBuilder()
                .setCategory(category)
                .setAction(action)
                .setLabel(label)
                .build()
        )
    }

    fun trackEvent(
        name: AnalyticsEvent,
        stringParams: Map<AnalyticsParams, String>?,
        booleanParams: Map<AnalyticsParams, Boolean>? = null
    ) {
        val bundle = Bundle()
        stringParams?.forEach { (analyticsParams, value) -> bundle.putString(analyticsParams.key,value) }
        // Booleans go in as the strings true or false, not as Bundle booleans, and since they are
        // written after the string map, a key in both ends with the boolean text; with both maps
        // null the event is logged with an empty bundle.
        booleanParams?.forEach { (analyticsParams, value) -> bundle.putString(analyticsParams.key, if (value) "true" else "false") }
        firebaseAnalytics.logEvent(name.key, bundle)
    }
}
