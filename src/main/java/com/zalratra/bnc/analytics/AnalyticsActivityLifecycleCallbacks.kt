/*
 * Each time an activity that implements IScreenName resumes, this callback records a screen view
 * under its screenName. It only does so once it is registered with the Application. All other
 * lifecycle events are ignored.
 */
package com.zalratra.bnc.analytics

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Reports each resumed screen that implements [IScreenName] through [BNCAnalytics].
 */
class AnalyticsActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
  override fun onActivityResumed(activity: Activity) {
    if (activity is IScreenName) {
      // Resumes happen again on return from another activity or from the background, so each
      // return counts as a new screen view.
      BNCAnalytics.instance.trackScreenWithName(activity, activity.screenName)
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
  override fun onActivityStarted(activity: Activity) {}
  override fun onActivityPaused(activity: Activity) {}
  override fun onActivityStopped(activity: Activity) {}
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
  override fun onActivityDestroyed(activity: Activity) {}
}
