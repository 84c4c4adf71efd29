/*
 * Sorts a fling into one of four 90-degree sectors by the angle from its start point to its end
 * point, and hands the result to onSwipe, which subclasses override.
 */
package com.zalratra.bnc.ui.listener

import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.atan2

/**
 * Gesture listener that turns a fling into a swipe direction and reports it through onSwipe.
 */
open class OnSwipeListener : GestureDetector.SimpleOnGestureListener() {

    enum class Direction { up, down, left, right }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        if (e1 == null) return false
        // Screen y grows downwards, so it is flipped to get the usual counter-clockwise angle.
        val angle = Math.toDegrees(atan2((e1.y - e2.y).toDouble(), (e2.x - e1.x).toDouble()))
        // atan2 gives -180 to 180, so adding 360 and taking the remainder maps it to 0 to 360; a
        // downward drag at -90 becomes 270, which is down.
        val degrees = (angle + 360) % 360
        val direction = when {
            degrees >= 45 && degrees < 135 -> Direction.up
            degrees >= 135 && degrees < 225 -> Direction.left
            degrees >= 225 && degrees < 315 -> Direction.down
            else -> Direction.right
        }
        return onSwipe(direction)
    }

    open fun onSwipe(direction: Direction): Boolean = false
}
