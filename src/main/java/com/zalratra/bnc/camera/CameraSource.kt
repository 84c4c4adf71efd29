/*
 * Drives the legacy android.hardware.Camera API for barcode scanning. Builder sets facing, preview
 * size and focus before build. start opens the first camera with that facing, picks the supported
 * preview size nearest the request and applies the stored modes. It then starts a preview whose
 * single callback buffer goes through the processor executor to detect. detect wraps the NV21
 * bytes in a Frame for the detector and returns the buffer afterwards, so no new frame arrives
 * until detection ends. start, stop, doZoom and applyMode lock the instance, and detect takes the
 * same lock to return the buffer.
 */
package com.zalratra.bnc.camera

import android.content.Context
import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.Surface
import android.view.SurfaceHolder
import android.view.WindowManager
import com.google.android.gms.common.images.Size
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import timber.log.Timber
import java.nio.ByteBuffer
import java.util.concurrent.Executors
import kotlin.math.abs

/**
 * Opens Android's camera, shows its preview on a surface and hands each preview frame to a
 * play-services-vision detector. One frame is processed at a time; frames that arrive meanwhile
 * are dropped. Scene, white balance, flash and focus modes set before start are applied when the
 * camera opens.
 */
@Suppress("DEPRECATION")
class CameraSource private constructor(private val context: Context, private val detector: Detector<*>) {
    /**
     * Set only through the Builder; start uses it to choose the camera, and CameraSourcePreview
     * passes it to the overlay.
     */
    var cameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK
        private set
    var previewSize: Size? = null
        private set

    /**
     * Target preview size; start picks the supported size with the smallest sum of width and
     * height differences from it.
     */
    private var requestedWidth = 1024
    private var requestedHeight = 768
    /**
     * Modes remembered so start can apply them; null leaves the camera's own default.
     */
    private var focusMode: String? = null
    private var sceneMode: String? = null
    private var whiteBalance: String? = null
    private var flashMode: String? = null

    private var camera: Camera? = null
    private var rotation = 0
    /**
     * A single thread, so frames reach the detector in order and never concurrently; release
     * queues detector.release behind any pending frame.
     */
    private val processor = Executors.newSingleThreadExecutor()

    class Builder(private val context: Context, private val detector: Detector<*>) {
        private val source = CameraSource(context, detector)

        fun setFacing(facing: Int) = apply { source.cameraFacing = facing }

        fun setRequestedPreviewSize(width: Int, height: Int) = apply {
            source.requestedWidth = width
            source.requestedHeight = height
        }

        fun setFocusMode(mode: String) = apply { source.focusMode = mode }

        fun build() = source
    }

    @Synchronized
    fun start(holder: SurfaceHolder): CameraSource {
        // Already running: another start is a no-op and keeps the existing camera and surface.
        if (camera != null) return this
        // Scans ids from 0 until getNumberOfCameras for the first camera with the wanted facing;
        // if none matches it throws, which CameraSourcePreview catches and logs.
        val cameraId = (0 until Camera.getNumberOfCameras()).firstOrNull { id ->
            Camera.CameraInfo().also { Camera.getCameraInfo(id, it) }.facing == cameraFacing
        } ?: throw RuntimeException("No camera facing $cameraFacing")
        val newCamera = Camera.open(cameraId)
        val parameters = newCamera.parameters
        val size = parameters.supportedPreviewSizes
            ?.minByOrNull { abs(it.width - requestedWidth) + abs(it.height - requestedHeight) }
        if (size != null) parameters.setPreviewSize(size.width, size.height)
        // Read back after setting so previewSize holds the size the camera uses, even when no
        // supported sizes were listed.
        val chosen = parameters.previewSize
        previewSize = Size(chosen.width, chosen.height)
        parameters.previewFormat = ImageFormat.NV21
        newCamera.parameters = parameters
        // Assigned before the applyMode calls, which do nothing while camera is null.
        camera = newCamera
        applyMode(focusMode, { it.supportedFocusModes }) { p, m -> p.focusMode = m }
        applyMode(sceneMode, { it.supportedSceneModes }) { p, m -> p.sceneMode = m }
        applyMode(whiteBalance, { it.supportedWhiteBalance }) { p, m -> p.whiteBalance = m }
        applyMode(flashMode, { it.supportedFlashModes }) { p, m -> p.flashMode = m }

        setRotation(newCamera, cameraId)
        newCamera.setPreviewDisplay(holder)
        // NV21 takes 12 bits per pixel, so 1024x768 needs 1,179,648 bytes; with one buffer, frames
        // arriving while it is out are not delivered.
        newCamera.addCallbackBuffer(ByteArray(chosen.width * chosen.height * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8 + 1))
        // The callback only queues work; the width and height captured from chosen describe every
        // frame of this start.
        newCamera.setPreviewCallbackWithBuffer { data, cam -> processor.execute { detect(data, cam, chosen.width, chosen.height) } }
        newCamera.startPreview()
        return this
    }

    private fun detect(data: ByteArray, cam: Camera, width: Int, height: Int) {
        try {
            val frame = Frame.Builder()
                .setImageData(ByteBuffer.wrap(data), width, height, ImageFormat.NV21)
                .setRotation(rotation)
                .build()
            // Detector errors are logged rather than thrown, so the executor thread survives and
            // the buffer still goes back in finally.
            detector.receiveFrame(frame)
        } catch (e: Throwable) {
            Timber.e(e, "Exception thrown from the barcode detector")
        } finally {
            // The buffer goes back only to the camera that is still open.
            synchronized(this) { if (camera === cam) cam.addCallbackBuffer(data) }
        }
    }

    /**
     * Turns the preview to match the display and records the frame rotation for the detector.
     */
    private fun setRotation(camera: Camera, cameraId: Int) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // Converts the display's Surface rotation constant into degrees.
        val degrees = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        val info = Camera.CameraInfo().also { Camera.getCameraInfo(cameraId, it) }
        val angle: Int
        val displayAngle: Int
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Example: a front camera with sensor orientation 270 on a display turned 90 gives
            // angle (270+90)%360 = 0; a back camera with orientation 90 in the natural position
            // gives 90.
            angle = (info.orientation + degrees) % 360
            // The mirrored front preview has to turn the opposite way.
            displayAngle = (360 - angle) % 360
        } else {
            angle = (info.orientation - degrees + 360) % 360
            displayAngle = angle
        }
        // Frame rotations are counted in quarter turns.
        rotation = angle / 90
        camera.setDisplayOrientation(displayAngle)
        // Parameters.setRotation sets the rotation for captured pictures; setDisplayOrientation
        // above turns the preview.
        camera.parameters = camera.parameters.also { it.setRotation(angle) }
    }

    @Synchronized
    fun stop() {
        // The callback is cleared before release so no more frames are queued; detect then sees
        // camera no longer matches and keeps its buffer.
        camera?.let {
            it.stopPreview()
            it.setPreviewCallbackWithBuffer(null)
            it.release()
        }
        camera = null
    }

    /**
     * Stops the camera and frees the detector; the source can't be started again.
     */
    fun release() {
        stop()
        // Queued behind pending frames, so the detector is released only after the last detect
        // ends; once shut down, a second release only runs stop.
        if (!processor.isShutdown) processor.execute { detector.release() }
        processor.shutdown()
    }

    fun setSceneMode(mode: String) {
        sceneMode = mode
        // Stored for the next start and applied now if a camera is open; a mode the camera doesn't
        // list is ignored.
        applyMode(mode, { it.supportedSceneModes }) { p, m -> p.sceneMode = m }
    }

    fun setWhiteBalance(mode: String) {
        whiteBalance = mode
        applyMode(mode, { it.supportedWhiteBalance }) { p, m -> p.whiteBalance = m }
    }

    fun setFlashMode(mode: String) {
        flashMode = mode
        applyMode(mode, { it.supportedFlashModes }) { p, m -> p.flashMode = m }
    }

    fun resetFlashMode() = setFlashMode(Camera.Parameters.FLASH_MODE_OFF)

    /**
     * Zooms to the given share, from 0 (none) to 1 (the camera's largest zoom).
     */
    @Synchronized
    fun doZoom(scale: Float) {
        val camera = camera ?: return
        val parameters = camera.parameters
        if (!parameters.isZoomSupported) return
        // Example: maxZoom 30 and scale 0.5 give zoom 15; scales below 0 or above 1 are clamped to
        // 0 or maxZoom.
        parameters.zoom = (scale * parameters.maxZoom).toInt().coerceIn(0, parameters.maxZoom)
        camera.parameters = parameters
    }

    @Synchronized
    private fun applyMode(mode: String?, supported: (Camera.Parameters) -> List<String>?, set: (Camera.Parameters, String) -> Unit) {
        val camera = camera ?: return
        if (mode == null) return
        val parameters = camera.parameters
        if (supported(parameters)?.contains(mode) != true) return
        set(parameters, mode)
        camera.parameters = parameters
    }
}
