/*
 * Decides which tracked views are visible enough and debounces the work through a main-looper
 * handler. addView and every pre-draw pass of the activity's decor view call
 * scheduleVisibilityCheck, which keeps at most one check pending. That check sorts each entry of
 * trackedViews into the visible or invisible list using isVisible and hands both lists to the
 * listener. Views that are garbage collected drop out of the weak map without being removed. The
 * check itself always runs on the main looper, reusing clipRect.
 */
package com.zalratra.bnc.analytics

import android.app.Activity
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import java.util.WeakHashMap

/**
 * Watches added views while the activity draws and tells the listener which of them show at least
 * their minimum percentage on screen. Checks are batched to one per [VISIBILITY_CHECK_DELAY_MS].
 */
class VisibilityTracker(activity: Activity) {

    interface VisibilityTrackerListener {
        fun onVisibilityChanged(visibleViews: List<View>, invisibleViews: List<View?>?)
    }

    companion object {
        private const val VISIBILITY_CHECK_DELAY_MS = 100L
    }

    /**
     * Keys are held weakly, so an otherwise unreferenced view leaves the map by itself. Each value
     * is a percentage that isVisible compares against 100.
     */
    private val trackedViews = WeakHashMap<View, Int>()
    private val handler = Handler(Looper.getMainLooper())
    private val clipRect = Rect()
    private var listener: VisibilityTrackerListener? = null
    /**
     * True from posting until the check starts running, so many draws in a row collapse into one
     * check.
     */
    private var checkScheduled = false

    private val visibilityCheck = Runnable {
        // Cleared first so that a draw during or after this check can schedule the next one.
        checkScheduled = false
        val visibleViews = ArrayList<View>()
        val invisibleViews = ArrayList<View?>()
        for ((view, minPercentageViewed) in trackedViews) {
            if (isVisible(view, minPercentageViewed)) {
                visibleViews.add(view)
            } else {
                invisibleViews.add(view)
            }
        }
        listener?.onVisibilityChanged(visibleViews, invisibleViews)
    }

    init {
        activity.window.decorView.viewTreeObserver.addOnPreDrawListener(
            ViewTreeObserver.OnPreDrawListener {
                scheduleVisibilityCheck()
                // Returning true lets the draw proceed; the listener only schedules a check.
                true
            })
    }

    fun setVisibilityTrackerListener(listener: VisibilityTrackerListener?) {
        this.listener = listener
    }

    /**
     * Tracks the view, replacing the minimum percentage when it is already tracked.
     */
    fun addView(view: View, minPercentageViewed: Int) {
        trackedViews[view] = minPercentageViewed
        scheduleVisibilityCheck()
    }

    private fun scheduleVisibilityCheck() {
        if (checkScheduled) {
            return
        }
        checkScheduled = true
        handler.postDelayed(visibilityCheck, VISIBILITY_CHECK_DELAY_MS)
    }

    private fun isVisible(view: View, minPercentageViewed: Int): Boolean {
        if (view.visibility != View.VISIBLE || view.parent == null || !view.isShown) {
            return false
        }
        if (!view.getGlobalVisibleRect(clipRect)) {
            return false
        }
        // Long math keeps width times height, and the later multiplication by 100, from
        // overflowing Int for large views.
        val totalArea = view.height.toLong() * view.width
        if (totalArea <= 0) {
            return false
        }
        val visibleArea = clipRect.height().toLong() * clipRect.width()
        // Cross-multiplied to avoid division. For example, a 200x100 view with 120x100 showing
        // gives 100*12000 = 1,200,000 against 50*20000 = 1,000,000 at 50%, so it counts as
        // visible.
        return 100 * visibleArea >= minPercentageViewed * totalArea
    }
}
