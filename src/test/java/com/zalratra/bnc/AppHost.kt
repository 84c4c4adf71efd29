/*
 * Gives the Robolectric tests one way to start the app against StoreServer, move between screens,
 * and read or tap what is shown. server starts lazily and launch touches it first, so the API URL
 * property is set before any screen can read it. waitFor drives the main looper, and nextStarted
 * and follow build on it to pick up the screens the app starts. endProcess resets the process-wide
 * Koin and EventBus state between test methods.
 */
package com.zalratra.bnc

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubserver.StoreServer

/**
 * The host's side of running the app under Robolectric: the server replacement that the app is
 * pointed at through its "bnc.api.url" setting, and the steps a user's device takes between screens.
 */
object AppHost {

    /** One server for the JVM: the app's Services keep the base URL that they first read. */
    val server: StoreServer by lazy {
        StoreServer.start(0).also { System.setProperty("bnc.api.url", it.url()) }
    }

    fun <T : Activity> launch(intent: Intent): T {
        // Only reads the lazy property, which starts the server and sets bnc.api.url on first use.
        server
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<T>
        // setup() takes the activity through create, start and resume, so its views exist and are
        // laid out when it is returned.
        return Robolectric.buildActivity(activityClass, intent).setup().get()
    }

    fun <T : Activity> launch(activityClass: Class<T>): T =
        launch(Intent(RuntimeEnvironment.getApplication(), activityClass))

    /**
     * Runs the main looper, its clock moving on with delayed posts and animations, while background
     * work finishes, until [done] holds or time is up.
     */
    fun waitFor(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        // The limit is wall-clock time, not the looper's clock, which moves on 100 ms per round
        // separately.
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            if (done()) return true
            // The real sleep gives background threads, which the looper does not run, time to post
            // their results.
            Thread.sleep(50)
        }
        return false
    }

    /** The next screen that the app started, waiting for it. */
    fun nextStarted(timeoutMs: Long = 10_000): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // Each poll takes the next started intent off the application's list; a null result after
        // the timeout means no screen was started.
        waitFor(timeoutMs) { next = app.nextStartedActivity; next != null }
        return next
    }

    /** Opens the next screen that the app started, as the device would. */
    fun <T : Activity> follow(timeoutMs: Long = 10_000): T {
        val next = nextStarted(timeoutMs) ?: throw AssertionError("no screen was started")
        return launch(next)
    }

    /**
     * Each test method gets a new Application whose onCreate starts Koin and registers the app's
     * singletons on the default EventBus, once per process on a device; a class of several methods
     * undoes both after each method so that the next one can start.
     */
    fun endProcess() {
        stopKoin()
        // Nulls EventBus's static default instance through reflection, so EventBus.getDefault()
        // builds a new bus with no registrations for the next method.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
    }

    /** Taps [view] as a user does: scrolled to where its screen scrolls, and only where it is shown, with a size, inside the window. */
    fun tap(view: View) {
        // The window lays the screen out again at its own size (a test may have measured it at another), as the next frame would.
        view.rootView.requestLayout()
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // With immediate set to true, scrolling parents jump to the view without animation before
        // the checks below run.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        val name = view.resources.getResourceEntryName(view.id)
        if (!view.isShown || view.width == 0 || view.height == 0) throw AssertionError("$name is not shown with a size")
        // Returns false when no part of the view falls inside the window, for example when it is
        // scrolled fully out of view.
        if (!view.getGlobalVisibleRect(Rect())) throw AssertionError("$name lies outside the window")
        view.performClick()
    }

    /** The texts shown on the screen, in view order. */
    fun texts(activity: Activity): List<String> {
        ShadowLooper.idleMainLooper()
        return texts(activity.window.decorView)
    }

    /** The texts shown in [root] and its children, in view order. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            // An INVISIBLE or GONE view hides its whole subtree, so its children are skipped too.
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && !view.text.isNullOrBlank()) out.add(view.text.toString())
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
        return out
    }
}
