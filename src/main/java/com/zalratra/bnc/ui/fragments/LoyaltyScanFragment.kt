/*
 * Runs the camera scanner through the fragment lifecycle. The camera source is built in
 * onViewCreated once camera permission is held, or after it is granted. It is started in onResume,
 * stopped in onPause and released with the view. The detector gives each QR code its own
 * QRCodeTracker, which draws the code on the overlay and reports its first sighting to
 * onQRCodeDetected, where a latch lets one capture event out per resume. While started, the
 * fragment is registered with EventBus so flash events can switch the torch.
 */
package com.zalratra.bnc.ui.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.zalratra.bnc.camera.BarcodeGraphic
import com.zalratra.bnc.camera.CameraSource
import com.zalratra.bnc.camera.GraphicOverlay
import com.zalratra.bnc.databinding.FragmentBarcodeCaptureBinding
import com.zalratra.bnc.model.BNCLoyaltyQRCode
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * LoyaltyScanActivity's camera screen: reads QR codes, outlines them on the overlay and posts the
 * first one found as an OnQRCodeCapturedEvent.
 */
@Suppress("DEPRECATION")
class LoyaltyScanFragment : Fragment() {
    /**
     * Null until createCameraSource runs, and set back to null if starting fails; the flash
     * handler then does nothing.
     */
    private var cameraSource: CameraSource? = null
    /**
     * Latch shared by detector callbacks and the main thread; onQRCodeDetected tests and sets it
     * under the fragment's lock.
     */
    private var hasSentCaptureEvent = false
    private lateinit var binding: FragmentBarcodeCaptureBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBarcodeCaptureBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (hasCameraPermission()) {
            createCameraSource()
        } else {
            // The answer arrives in onRequestPermissionsResult, which builds and starts the camera
            // itself.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), RC_HANDLE_CAMERA_PERM)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so flash events reach this fragment only
        // while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        // Re-arms capture each time the screen returns.
        hasSentCaptureEvent = false
        // Without permission nothing has been built yet; the grant path in
        // onRequestPermissionsResult starts the camera instead.
        if (hasCameraPermission()) startCameraSource()
    }

    override fun onPause() {
        super.onPause()
        binding.preview.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.preview.release()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != RC_HANDLE_CAMERA_PERM) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        // An empty result array means the request was interrupted, and it is treated like a
        // refusal.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            createCameraSource()
            startCameraSource()
        } else {
            // Without the camera there is nothing to scan with.
            requireActivity().finish()
        }
    }

    private fun hasCameraPermission() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    private fun createCameraSource() {
        val applicationContext = requireContext().applicationContext
        val overlay = binding.graphicOverlay
        val detector = BarcodeDetector.Builder(applicationContext)
            .setBarcodeFormats(Barcode.QR_CODE)
            .build()
        // The factory makes a new tracker and graphic for each code the detector follows, so
        // several codes can be outlined at once.
        detector.setProcessor(
            MultiProcessor.Builder(MultiProcessor.Factory<Barcode> { QRCodeTracker(overlay, BarcodeGraphic(overlay)) }).build()
        )
        // Google Play services downloads the detector's native code on first use; until then it
        // finds nothing.
        if (!detector.isOperational) Timber.w("Detector dependencies are not yet available.")

        cameraSource = CameraSource.Builder(applicationContext, detector)
            .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
            .setRequestedPreviewSize(1600, 1024)
            .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
            .build()
    }

    private fun startCameraSource() {
        try {
            binding.preview.start(cameraSource, binding.graphicOverlay)
        } catch (e: Exception) {
            Timber.e(e, "Unable to start camera source.")
            cameraSource?.release()
            cameraSource = null
        }
    }

    /**
     * Posts the first code found, on the main thread, until onResume re-arms capture.
     */
    fun onQRCodeDetected(rawValue: String?) {
        // Testing and setting under one lock means two trackers that see codes at the same moment
        // send only one event.
        synchronized(this) {
            if (hasSentCaptureEvent) return
            hasSentCaptureEvent = true
        }
        // Reached at most once per resume; a null rawValue goes into BNCLoyaltyQRCode unchanged.
        Handler(Looper.getMainLooper()).post {
            EventBus.getDefault().post(OnQRCodeCapturedEvent(BNCLoyaltyQRCode(rawValue)))
        }
    }

    /**
     * Turns the camera torch on or off, as LoyaltyScanActivity's flash button asks.
     */
    @Subscribe
    fun onEvent(event: BarcodeCaptureFragment.OnEnableFlashEvent) {
        if (event.useFlash()) {
            cameraSource?.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
        } else {
            cameraSource?.resetFlashMode()
        }
    }

    /**
     * Follows one code in view: outlines it on the overlay while it is seen and reports it once.
     */
    private inner class QRCodeTracker(private val overlay: GraphicOverlay, private val graphic: BarcodeGraphic) : Tracker<Barcode>() {
        override fun onNewItem(id: Int, item: Barcode) {
            // Only a code's first appearance is reported; onUpdate then keeps its outline current.
            onQRCodeDetected(item.rawValue)
        }

        override fun onUpdate(detections: Detector.Detections<Barcode>, item: Barcode) {
            // The graphic is added on every update, so it reappears after onMissing took it off.
            overlay.add(graphic)
            graphic.updateItem(item)
        }

        override fun onMissing(detections: Detector.Detections<Barcode>) {
            overlay.remove(graphic)
        }

        override fun onDone() {
            overlay.remove(graphic)
        }
    }

    class OnQRCodeCapturedEvent(val QRCode: BNCLoyaltyQRCode)

    companion object {
        // permission request codes need to be < 256
        private const val RC_HANDLE_CAMERA_PERM = 2

        fun newInstance() = LoyaltyScanFragment()
    }
}
