package com.zalratra.bnc.application

import android.app.Application
import android.content.SharedPreferences
import androidx.work.Configuration
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zalratra.bnc.analytics.AnalyticsActivityLifecycleCallbacks
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.controller.FeedbackManager
import com.zalratra.bnc.controller.LocationController
import com.zalratra.bnc.controller.MigrationManager
import com.zalratra.bnc.controller.PromotionManager
import com.zalratra.bnc.controller.TrackedSchoolDistanceStore
import com.zalratra.bnc.controller.TransactionManager
import com.zalratra.bnc.di.getActivityModule
import com.zalratra.bnc.di.getCurbsideOrderModule
import com.zalratra.bnc.di.getEditProfileModule
import com.zalratra.bnc.di.getInterestsSelectionModule
import com.zalratra.bnc.di.getShopSectionsModule
import com.zalratra.bnc.di.getStartupModule
import com.zalratra.bnc.di.getSummaryModule
import com.zalratra.bnc.di.getThemeModule
import com.zalratra.bnc.helpers.ThemeHelper
import com.zalratra.bnc.preferences.migrate
import com.zalratra.bnc.ui.isDevBuild
import com.zalratra.bnc.ui.isStagingBuild
import com.zalratra.bnc.webservice.Services
import com.zalratra.bnc.worker.GeopromotionsWorker
import com.zalratra.secure.BNCPreferences
import com.urbanairship.UAirship
import io.branch.referral.Branch
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class BNCApplication : Application(), Configuration.Provider {
  private var activityTransitionTimer: Timer? = null
  private var activityTransitionTimerTask: TimerTask? = null
  /**
   * Starts true so the first resumed activity after launch counts as entering the foreground.
   */
  var wasInBackground = true
  override fun onCreate() {
    super.onCreate()
    application = this
    Services.init(this)

    // Migrate the default preferences into the named preferences file
    val oldPreferences: SharedPreferences = getSharedPreferences(null as String?, MODE_PRIVATE)
    val newPreferences: SharedPreferences =
      getSharedPreferences("bncsharedprefs", MODE_PRIVATE)
    migrate(oldPreferences, newPreferences)
    // The migration runs before the singletons are initialised, so they read preferences that have
    // already moved.
    BNCPreferences.getInstance().init()
    BNCAnalytics.getInstance().init()
    ThemeHelper.getInstance().init()
    LocationController.getInstance().init()
    PromotionManager.getInstance().init()
    TransactionManager.getInstance().init()
    FeedbackManager.getInstance().init()
    TrackedSchoolDistanceStore.getInstance().init()
    MigrationManager.getInstance().init()
    // The timer callbacks read BNCApplication.application, which is assigned at the start of
    // onCreate, before registration.
    registerActivityLifecycleCallbacks(BNCActivityLifecycleCallbacks())
    registerActivityLifecycleCallbacks(AnalyticsActivityLifecycleCallbacks())

    // Enable logging for dev and staging builds
    if (isDevBuild() || isStagingBuild()) {
      Branch.enableLogging()
    }
    // Branch initialization
    Branch.getAutoInstance(this)
    UAirship.shared().pushManager.notificationProvider = CustomNotificationFactory()
    startKoin {
      androidLogger(Level.ERROR)
      androidContext(this@BNCApplication)
      modules(
        getThemeModule(),
        getStartupModule(),
        getSummaryModule(),
        getCurbsideOrderModule(),
        getInterestsSelectionModule(),
        getShopSectionsModule(),
        getEditProfileModule(),
        getActivityModule()
      )
    }
    scheduleBackgroundFetching()
  }

  /**
   * Start a timer when the app enters in background to identified if it's [MAX_ACTIVITY_TRANSITION_TIME_MS] passed to set [wasInBackground] true
   */
  fun startActivityTransitionTimer() {
    // Each pause creates a new Timer and replaces the stored references, so only the latest timer
    // and task can be cancelled.
    activityTransitionTimer = Timer()
    activityTransitionTimerTask = object : TimerTask() {
      override fun run() {
        // Runs on the Timer's own thread, not on the main thread.
        wasInBackground = true
      }
    }
    activityTransitionTimer!!.schedule(activityTransitionTimerTask!!, MAX_ACTIVITY_TRANSITION_TIME_MS)
  }

  /**
   * Stop the timer and set [wasInBackground] false since now the app is in foreground
   */
  fun stopActivityTransitionTimer() {
    if (activityTransitionTimerTask != null) {
      activityTransitionTimerTask!!.cancel()
    }
    if (activityTransitionTimer != null) {
      activityTransitionTimer!!.cancel()
    }
    // Also cleared when no timer has been started, so a resume without an earlier pause still
    // leaves the foreground state.
    wasInBackground = false
  }

  /**
   * WorkManager starts on first use with this configuration, as the library's start-up provider is
   * not in the app's manifest.
   */
  override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

  fun scheduleBackgroundFetching() { // Periodic
    // Existing work with the tag is cancelled first, so repeated calls leave only one daily
    // request queued.
    WorkManager.getInstance(this).cancelAllWorkByTag("GeopromotionsRefresh")
    val emailWorkRequest = PeriodicWorkRequest.Builder(
      GeopromotionsWorker::class.java,  // 1 Day
      1,
      TimeUnit.DAYS
    )
      .addTag("GeopromotionsRefresh")
      .build()
    WorkManager.getInstance(this).enqueue(emailWorkRequest)
  }

  companion object {
    private const val MAX_ACTIVITY_TRANSITION_TIME_MS = 2000L

    /**
     * Assigned in onCreate and must not be read before that runs.
     */
    lateinit var application: BNCApplication
  }
}
