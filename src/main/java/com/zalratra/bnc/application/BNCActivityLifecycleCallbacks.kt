/*
 * Locks every activity except the two scanner screens to portrait when the portraitLock resource
 * is true, and tracks returns to the foreground together with BNCApplication. Each pause starts
 * the application's transition timer. Each non-splash resume posts OnAppEnteredForegroundEvent if
 * the timer has already marked the app as backgrounded, then stops the timer and clears that flag.
 */
package com.zalratra.bnc.application

import android.app.Activity
import android.app.Application
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import com.zalratra.bnc.R
import com.zalratra.bnc.ui.activities.BarcodeCaptureActivity
import com.zalratra.bnc.ui.activities.LoyaltyScanActivity
import com.zalratra.bnc.ui.activities.SplashActivity
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class BNCActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    // The two scanner activities are left out, so they keep whatever orientation they set for
    // themselves.
    if (activity.resources.getBoolean(R.bool.portraitLock) && activity !is BarcodeCaptureActivity && activity !is LoyaltyScanActivity) {
      try {
        // Setting requestedOrientation can throw IllegalStateException; the exception is logged so
        // that activity creation still goes ahead.
        activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
      } catch (e: IllegalStateException) {
        Timber.w(e, "BNCActivityLifecycle")
      }
    }
  }

  override fun onActivityStarted(activity: Activity) {}
  override fun onActivityResumed(activity: Activity) {
    if (activity is SplashActivity) { // Don't count Splash as a foreground event
      return
    }
    val bncApplication = BNCApplication.application
    // Example: a pause followed by a resume 1500 ms later leaves the flag false, so no event is
    // posted; a resume 2500 ms after the pause finds it true and posts one.
    if (bncApplication.wasInBackground) {
      EventBus.getDefault().post(OnAppEnteredForegroundEvent())
    }
    bncApplication.stopActivityTransitionTimer()
  }

  override fun onActivityPaused(activity: Activity) {
    BNCApplication.application.startActivityTransitionTimer()
  }

  override fun onActivityStopped(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityDestroyed(activity: Activity) {}
  inner class OnAppEnteredForegroundEvent {}
}
