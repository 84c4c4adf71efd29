/*
 * Keeps a list of Graphic objects guarded by its own monitor and draws them in insertion order on
 * each onDraw. setCameraInfo records the preview frame size and facing. onDraw turns these into
 * the scale factors that Graphic's helpers apply, so mapping always uses the factors of the latest
 * draw. add, remove, clear and setCameraInfo lock the list, then post an invalidate, which lets
 * them run off the main thread.
 */
package com.zalratra.bnc.camera

import android.content.Context
import android.graphics.Canvas
import android.hardware.Camera
import android.util.AttributeSet
import android.view.View

/**
 * Draws graphics over the camera preview. Graphics give their positions in preview-frame
 * coordinates; scaleX/scaleY and translateX/translateY turn them into view coordinates.
 */
@Suppress("DEPRECATION")
class GraphicOverlay(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val graphics = mutableListOf<Graphic>()
    private var previewWidth = 0
    private var previewHeight = 0
    /**
     * View pixels per frame pixel; they stay 1 until a draw happens with a non-zero preview size.
     */
    private var widthScaleFactor = 1.0f
    private var heightScaleFactor = 1.0f
    private var facing = Camera.CameraInfo.CAMERA_FACING_BACK

    abstract class Graphic(private val overlay: GraphicOverlay) {
        abstract fun draw(canvas: Canvas)

        fun scaleX(horizontal: Float) = horizontal * overlay.widthScaleFactor

        fun scaleY(vertical: Float) = vertical * overlay.heightScaleFactor

        /**
         * The front camera's preview is mirrored, so its x positions are flipped.
         */
        fun translateX(x: Float) =
            if (overlay.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) overlay.width - scaleX(x) else scaleX(x)

        fun translateY(y: Float) = scaleY(y)

        fun postInvalidate() = overlay.postInvalidate()
    }

    fun clear() {
        synchronized(graphics) { graphics.clear() }
        postInvalidate()
    }

    fun add(graphic: Graphic) {
        // Adding a graphic that is already present changes nothing, so it is never drawn twice.
        synchronized(graphics) { if (graphic !in graphics) graphics.add(graphic) }
        postInvalidate()
    }

    fun remove(graphic: Graphic) {
        synchronized(graphics) { graphics.remove(graphic) }
        postInvalidate()
    }

    fun getFirstGraphic(): Graphic? = synchronized(graphics) { graphics.firstOrNull() }

    fun setCameraInfo(previewWidth: Int, previewHeight: Int, facing: Int) {
        synchronized(graphics) {
            this.previewWidth = previewWidth
            this.previewHeight = previewHeight
            this.facing = facing
        }
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        synchronized(graphics) {
            if (previewWidth != 0 && previewHeight != 0) {
                // Example: a 1080x1920 view over a 720x1280 frame gives 1.5 for both factors.
                widthScaleFactor = width.toFloat() / previewWidth
                heightScaleFactor = height.toFloat() / previewHeight
            }
            // Drawn while holding the lock, so changes from other threads wait until this draw
            // finishes.
            graphics.forEach { it.draw(canvas) }
        }
    }
}
