/*
 * Starts or finishes activities with a chosen transition: default, slide, fade or none. The
 * slide-in goes through an options bundle passed to startActivity, while fade, no-animation and
 * slide-out call overridePendingTransition, which Android applies only when it is called right
 * after startActivity or finish.
 */
package com.zalratra.bnc.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import com.zalratra.bnc.R

/**
 * Utility for starting activities with animations
 */
object ActivityUtils {

    const val KEY_INTENT_FROM_NOTIFICATION = "from_notification"

    fun startActivityWithDefaultAnimation(activity: Activity, subActivity: Intent?) {
        activity.startActivity(subActivity)
    }

    fun startActivityWithSlideFromRight(activity: Activity, subActivity: Intent?) {
        // The !! makes a null intent throw NullPointerException here before anything starts,
        // unlike the other start methods, which hand the nullable intent straight to
        // startActivity.
        ActivityCompat.startActivity(
            activity, subActivity!!,
            getTranslateBundleForSlideFromRight(activity)
        )
    }

    private fun getTranslateBundleForSlideFromRight(activity: Activity): Bundle? {
        return ActivityOptionsCompat.makeCustomAnimation(
            activity,
            R.anim.slide_in_left,
            R.anim.slide_out_left
        ).toBundle()
    }

    /**
     * Only overrides the transition and does not finish the activity, so call it immediately after
     * the caller's own finish().
     */
    fun finishActivityBySlideFromLeft(activity: Activity) {
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right)
    }

    fun startActivityWithFadeAnimation(activity: Activity, subActivity: Intent?) {
        activity.startActivity(subActivity)
        activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    fun startActivityWithNoAnimation(activity: Activity, subActivity: Intent?) {
        activity.startActivity(subActivity)
        // Passing 0 for both animation ids turns off the enter and exit animations.
        activity.overridePendingTransition(0, 0)
    }

}
