/*
 * Starts the camera only when a start has been requested and the surface exists. start records the
 * request and surfaceCreated records the surface; each of them, and every onLayout, calls
 * startIfReady. startIfReady starts the source on the holder, passes the preview size and facing
 * to the overlay, clears it and drops the request so later layouts don't start again.
 * surfaceDestroyed only clears the flag; the caller ends the source through stop and release.
 */
package com.zalratra.bnc.camera

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.ViewGroup
import timber.log.Timber

/**
 * Shows a CameraSource's preview on a surface and starts the source once that surface exists.
 * Every child (the surface and, for example, a GraphicOverlay) fills the view.
 */
class CameraSourcePreview(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {
    private val surfaceView = SurfaceView(context)
    /**
     * Cleared only after source.start succeeds. If that throws, the flag stays set and the next
     * layout or surface creation retries. The call made from start is not caught, so the error
     * reaches its caller.
     */
    private var startRequested = false
    private var surfaceAvailable = false
    private var cameraSource: CameraSource? = null
    private var overlay: GraphicOverlay? = null

    init {
        surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                surfaceAvailable = true
                try {
                    startIfReady()
                } catch (e: Exception) {
                    Timber.e(e, "Could not start camera source.")
                }
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) = Unit

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                surfaceAvailable = false
            }
        })
        addView(surfaceView)
    }

    /**
     * A null source stops any running one.
     */
    fun start(cameraSource: CameraSource?, overlay: GraphicOverlay?) {
        this.overlay = overlay
        // A null source stops the old one before the field is overwritten, while it is still
        // reachable.
        if (cameraSource == null) stop()
        this.cameraSource = cameraSource
        if (cameraSource != null) {
            startRequested = true
            startIfReady()
        }
    }

    fun stop() {
        cameraSource?.stop()
    }

    fun release() {
        cameraSource?.release()
        cameraSource = null
    }

    private fun startIfReady() {
        val source = cameraSource ?: return
        if (!startRequested || !surfaceAvailable) return
        source.start(surfaceView.holder)
        overlay?.let { overlay ->
            source.previewSize?.let { size ->
                // In portrait the camera's frame is turned, so width and height swap.
                if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Example: a 1280x720 preview in portrait reaches the overlay as 720 wide and
                    // 1280 high.
                    overlay.setCameraInfo(size.height, size.width, source.cameraFacing)
                } else {
                    overlay.setCameraInfo(size.width, size.height, source.cameraFacing)
                }
            }
            // Removes graphics from any earlier session so stale boxes are not drawn over the new
            // preview.
            overlay.clear()
        }
        startRequested = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each child is measured to exactly this view's size, matching onLayout, which places
        // every child at 0,0 over the whole area.
        measureChildren(
            MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).layout(0, 0, right - left, bottom - top)
        }
        try {
            // Layout also retries a pending start, so a start requested before the surface or
            // layout existed still goes through.
            startIfReady()
        } catch (e: Exception) {
            Timber.e(e, "Could not start camera source.")
        }
    }
}
