package com.zalratra.bnc.ui.fragments

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.camera.BarcodeGraphic
import com.zalratra.bnc.camera.CameraSource
import com.zalratra.bnc.databinding.FragmentBarcodeCaptureBinding
import com.zalratra.bnc.repository.ViewPromptService
import com.zalratra.bnc.ui.activities.EnterISBNBottomSheetFragment
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.viewmodel.GuestViewModel
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.google.android.material.snackbar.Snackbar
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class BarcodeCaptureFragment : Fragment() {
  private var cameraSource: CameraSource? = null
  private var zoomScale = 1.0f
  private var hasSentCaptureEvent: Boolean = false
  private var scaleGestureDetector: ScaleGestureDetector? = null
  private var gestureDetector: GestureDetector? = null
  private var loadingDialog: LoadingDialog? = null

  lateinit var binding: FragmentBarcodeCaptureBinding

  private val guestViewModel: GuestViewModel by lazy {
    ViewModelProvider(this).get(GuestViewModel::class.java)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initViewModel()
    // Without permission no source is built here; onRequestPermissionsResult builds and starts it
    // after a grant.
    if (ActivityCompat.checkSelfPermission(
        requireContext(),
        Manifest.permission.CAMERA
      ) ==
      PackageManager.PERMISSION_GRANTED
    ) {
      createCameraSource()
    } else {
      // Camera permission is not yet granted. If the permission was recently denied,
      // display rationale before requesting the permission.
      requestCameraPermission()
    }
    val listener =
      CaptureGestureListener()
    gestureDetector = GestureDetector(context, listener)
    scaleGestureDetector = context?.let { ScaleGestureDetector(it, ScaleListener()) }
    val viewPromptService = ViewPromptService(requireContext())
    if (viewPromptService.hasNotSeenBarcodeCaptureZoomHint()) {
      Snackbar.make(binding.graphicOverlay, "Pinch/Stretch to zoom", Snackbar.LENGTH_LONG).show()
      // The hint is marked seen right after it is shown, so it appears at most once.
      ViewPromptService(requireContext()).setHasSeenBarcodeCaptureZoomHint(true)
    }
  }

  fun initViewModel(){
    guestViewModel.guestStatus().observe(viewLifecycleOwner) { guestViewStatus ->
      when (guestViewStatus) {
        is GuestViewModel.GuestViewStatus.SuccessUserGuest -> hideLoadingDialog()
        is GuestViewModel.GuestViewStatus.Loading -> showLoadingDialog()
      }
    }
    guestViewModel.getCachedGuestUser()
  }

  private fun showLoadingDialog() {
    if (loadingDialog == null) {
      loadingDialog = LoadingDialog(requireActivity())
    }
    loadingDialog!!.show()
  }

  private fun hideLoadingDialog() {
    loadingDialog?.dismiss()
  }

  override fun onResume() {
    super.onResume()
    // Re-arms capture each time the screen returns, so a new scan can send one more barcode event.
    hasSentCaptureEvent = false
    // Check for the camera permission before accessing the camera.  If the
    // permission is not granted yet, request permission.
    val rc: Int = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
    if (rc == PackageManager.PERMISSION_GRANTED) {
      startCameraSource()
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentBarcodeCaptureBinding.inflate(inflater, container, false)
    // The detectors are created in onViewCreated, which runs after this, so the `!!` holds for any
    // touch that arrives after the view is created.
    binding.root.setOnTouchListener { v, event ->
      val scaleHandled = scaleGestureDetector!!.onTouchEvent(event)
      val gestureHandled = gestureDetector!!.onTouchEvent(event)
      // Both detectors must see every event; evaluating them into vals first keeps `||` from
      // short-circuiting the gesture detector when scaling handled the event.
      scaleHandled || gestureHandled || v.onTouchEvent(event)
    }
    return binding.root
  }

  private fun requestCameraPermission() {
    Timber.w("Camera permission is not granted. Requesting permission")
    val permissions = arrayOf(Manifest.permission.CAMERA)
    // If no rationale is due, the system dialog is shown directly; otherwise a snackbar explains
    // first and asks again only when tapped.
    if (!ActivityCompat.shouldShowRequestPermissionRationale(
        requireActivity(),
        Manifest.permission.CAMERA
      )
    ) {
      requestPermissions(permissions, RC_HANDLE_CAMERA_PERM)
      return
    }
    val listener = View.OnClickListener { requestPermissions(permissions, RC_HANDLE_CAMERA_PERM) }
    val snackbar = Snackbar.make(
      binding.graphicOverlay, R.string.permission_camera_rationale,
      Snackbar.LENGTH_INDEFINITE
    )
      .setAction(R.string.ok, listener)
    snackbar.setActionTextColor(Color.WHITE)
    snackbar.show()
  }

  private fun createCameraSource() {
    val applicationContext = requireContext().applicationContext
    val detector = BarcodeDetector.Builder(applicationContext)
      .setBarcodeFormats(
        Barcode.EAN_13
          or Barcode.UPC_E
      )
      .build()
    val factory =
      MultiProcessor.Factory<Barcode> { barcode ->
        val productCode = barcode.rawValue
        // The lock is the fragment, not the factory, so trackers for every barcode in view share
        // one flag; only the first to get the lock posts an event until onResume clears the flag.
        synchronized(this) {
          if (!hasSentCaptureEvent) {
            // turn off the camera flash in case we had it on
            cameraSource!!.resetFlashMode()
            // Detector callbacks arrive off the main thread; the event is posted through the main
            // looper so subscribers that touch views run on the UI thread.
            val handler = Handler(requireContext().mainLooper)
            handler.post {
              val eventBus = EventBus.getDefault()
              eventBus.post(OnBarcodeCapturedEvent(productCode))
            }
            // now that we've sent a code, we don't want to keep sending it as we
            // might get lots of messages in a short time span, so set hasSentCaptureEvent
            // on so we know not send another msg. The receiver of the event will know
            // when the scanner is done with it's work and can be restarted.
            hasSentCaptureEvent = true
          }
        }
        // No per-barcode tracker is returned, so detections are only used for this one-shot event.
        null
      }

    detector.setProcessor(
      MultiProcessor.Builder(factory)
        .build()
    )
    if (!detector.isOperational) {
      // Note: The first time that an app using the barcode or face API is installed on a
      // device, GMS will download a native libraries to the device in order to do detection.
      // Usually this completes before the app is run for the first time.  But if that
      // download has not yet completed, then the above call will not detect any barcodes
      // and/or faces.
      //
      // isOperational() can be used to check if the required native libraries are currently
      // available.  The detectors will automatically become operational once the library
      // downloads complete on device.
      Timber.w("Detector dependencies are not yet available.")

      // Check storage on device to make sure it's even worth trying to download the native
      // libraries
      val hasLowStorage = requireContext().registerReceiver(
        null,
        IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
      ) != null
      if (hasLowStorage) {
        Toast.makeText(context, R.string.low_storage_error, Toast.LENGTH_LONG).show()
        Timber.w(getString(R.string.low_storage_error))
        AlertDialog.Builder(requireContext())
          .setTitle("Error")
          .setMessage(getString(R.string.low_storage_error))
          .setPositiveButton(
            "OK"
          ) { dialog, which ->
            dialog.dismiss()
            // Both error paths close the host activity, because without a working detector this
            // screen cannot scan.
            requireActivity().finish()
          }
          .create()
          .show()
      } else {
        AlertDialog.Builder((requireContext()))
          .setTitle("Error")
          .setMessage("Barcode detector dependencies are not yet available. Please try again later or enter the ISBN manually.")
          .setPositiveButton("OK") { dialog, which ->
            dialog.dismiss()
            requireActivity().finish()
          }
          .create()
          .show()
      }
      // cameraSource stays null here, so startCameraSource and zoom do nothing with it.
      return
    }

    // Creates the camera.  Note that this uses a higher resolution in comparison
    // to other detection examples to enable the barcode detector to detect small barcode's
    // at long distances.
    val builder =
      CameraSource.Builder(requireContext().applicationContext, detector)
        .setFacing(Camera.CameraInfo.CAMERA_FACING_BACK)
        .setRequestedPreviewSize(1280, 960)
        .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)
    // The flash event handler and the capture callback use `!!` on cameraSource and assume this
    // has run.
    cameraSource = builder.build()

    // Scene mode and white balance are set on the built source rather than through the builder.
    cameraSource!!.setSceneMode(Camera.Parameters.SCENE_MODE_BARCODE)
    cameraSource!!.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO)
  }

  override fun onStart() {
    super.onStart()
    // Registration is tied to start and stop so flash events only arrive while the fragment is
    // visible.
    EventBus.getDefault().register(this)
  }

  override fun onStop() {
    super.onStop()
    EventBus.getDefault().unregister(this)
  }

  override fun onPause() {
    super.onPause()
    // Preview stops on pause and is restarted in onResume, keeping the camera open only while the
    // screen is in front.
    binding.preview.stop()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding.preview.release()
  }

  /**
   * Callback for the result from requesting permissions. This method
   * is invoked for every call on [.requestPermissions].
   *
   *
   * **Note:** It is possible that the permissions request interaction
   * with the user is interrupted. In this case you will receive empty permissions
   * and results arrays which should be treated as a cancellation.
   *
   *
   * @param requestCode  The request code passed in [                     ][.requestPermissions].
   * @param permissions  The requested permissions. Never null.
   * @param grantResults The grant results for the corresponding permissions
   * which is either [PackageManager.PERMISSION_GRANTED]
   * or [PackageManager.PERMISSION_DENIED]. Never null.
   * @see .requestPermissions
   */
  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
  ) {
    if (requestCode != RC_HANDLE_CAMERA_PERM) {
      Timber.d("Got unexpected permission result: $requestCode")
      super.onRequestPermissionsResult(requestCode, permissions, grantResults)
      return
    }
    // An empty result array means the request was interrupted; it falls through to the denial path
    // like a refusal.
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
      Timber.d("Camera permission granted - initialize the camera source")
      // we have permission, so create the camerasource
      createCameraSource()
      // onResume ran before this result arrived with no source yet, so the camera must be started
      // here as well.
      startCameraSource()
      return
    }
    Timber.e(
      "Permission not granted: results len = " + grantResults.size +
        " Result code = " + if (grantResults.isNotEmpty()) grantResults[0] else "(empty)"
    )
    // With the camera denied, the dialog offers manual ISBN entry in place of the scan.
    val listener = DialogInterface.OnClickListener { _, _ ->
      BNCAnalytics.instance.trackEvent(AnalyticsEvent.Tap, hashMapOf(
        AnalyticsParams.Label to "Enter Barcode", AnalyticsParams.Category to AnalyticsCategory.LIS.displayValue))
      // The ISBN sheet calls onEnteredIsbn, which sets the result and finishes the host activity.
      EnterISBNBottomSheetFragment(::onEnteredIsbn).show(parentFragmentManager,"BarcodeCaptureEnterISBNBottomSheetFragment")
    }
    val builder =
      AlertDialog.Builder(requireContext())
    builder.setTitle("Barnes & Noble College")
      .setMessage(R.string.no_camera_permission)
      .setPositiveButton(R.string.ok, listener)
      .show()
  }

  /**
   * EXTRA_RESULT_FROM_SCAN false tells the caller the ISBN was typed, not scanned.
   */
  private fun onEnteredIsbn(isbn: String) {
    // Return the manually entered ISBN to the calling activity
    requireActivity().setResult(
      Activity.RESULT_OK,
      Intent()
        .putExtra("EXTRA_RESULT_ISBN",isbn)
        .putExtra("EXTRA_RESULT_FROM_SCAN",false)
    )
    requireActivity().finish()
  }

  private fun startCameraSource() {

    // check that the device has play services available.
    val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
      requireContext().applicationContext
    )
    // The error dialog is shown, but execution goes on and still tries to start the camera.
    if (code != ConnectionResult.SUCCESS) {
      val dlg = GoogleApiAvailability.getInstance()
        .getErrorDialog(requireActivity(), code, RC_HANDLE_GMS)
      dlg?.show()
    }
    if (cameraSource != null) {
      try {
        binding.preview.start(cameraSource, binding.graphicOverlay)
      } catch (e: Exception) {
        Timber.e("Unable to start camera source.", e)
        cameraSource!!.release()
        cameraSource = null
      }
    }
  }

  /**
   * onTap is called to look up the first barcode currently shown on the overlay.
   *
   * @param rawX - the raw position of the tap
   * @param rawY - the raw position of the tap.
   * @return true if a barcode was found.
   */
  private fun onTap(rawX: Float, rawY: Float): Boolean {
    var barcode: Barcode? = null
    // Only the first graphic on the overlay is checked; the tap position is not used to pick one.
    val graphic = binding.graphicOverlay.getFirstGraphic() as BarcodeGraphic?
    if (graphic != null) {
      barcode = graphic.barcode
      if (barcode != null) {
        val data = Intent()
        data.putExtra(BARCODE_OBJECT, barcode)
      } else {
        Timber.d("barcode data is null")
      }
    } else {
      Timber.d("no barcode detected")
    }
    return barcode != null
  }

  private inner class CaptureGestureListener : GestureDetector.SimpleOnGestureListener() {
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
      // Falls back to the default handling when no barcode is on the overlay.
      return onTap(e.rawX, e.rawY) || super.onSingleTapConfirmed(e)
    }
  }

  private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
    /**
     * Responds to scaling events for a gesture in progress.
     * Reported by pointer motion.
     *
     * @param detector The detector reporting the event - use this to
     * retrieve extended info about event state.
     * @return Whether or not the detector should consider this event
     * as handled. If an event was not handled, the detector
     * will continue to accumulate movement until an event is
     * handled. This can be useful if an application, for example,
     * only wants to update scaling factors if the change is
     * greater than 0.01.
     */
    override fun onScale(detector: ScaleGestureDetector): Boolean {
      var delta = detector.scaleFactor
      zoomScale *= delta
      // zoomScale stays within 1.0 to 2.0, so doZoom gets 0.0 to 1.0. Example: at 1.5, a pinch
      // with scaleFactor 1.5 gives 2.25, which is clamped to 2.0, so doZoom gets 1.0.
      zoomScale = Math.max(1f, Math.min(zoomScale, 2.0f))
      // The gesture still counts as handled without a camera, so the detector keeps scaling from
      // the new value rather than piling up movement.
      if (null == cameraSource) return true;
      try {
        // Camera parameter changes can throw RuntimeException on some devices; a failed zoom is
        // logged and the preview keeps running.
        cameraSource!!.doZoom(zoomScale - 1.0f )
      } catch (e:RuntimeException) {
        Timber.e(e,"Couldn't perform camera zoom." )
      }
      return true
    }

    /**
     * Responds to the beginning of a scaling gesture. Reported by
     * new pointers going down.
     *
     * @param detector The detector reporting the event - use this to
     * retrieve extended info about event state.
     * @return Whether or not the detector should continue recognizing
     * this gesture. For example, if a gesture is beginning
     * with a focal point outside of a region where it makes
     * sense, onScaleBegin() may return false to ignore the
     * rest of the gesture.
     */
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
      return true;
    }

    /**
     * Responds to the end of a scale gesture. Reported by existing
     * pointers going up.
     *
     *
     * Once a scale has ended, [ScaleGestureDetector.getFocusX]
     * and [ScaleGestureDetector.getFocusY] will return focal point
     * of the pointers remaining on the screen.
     *
     * @param detector The detector reporting the event - use this to
     * retrieve extended info about event state.
     */
    override fun onScaleEnd(detector: ScaleGestureDetector) {
      // Nothing to do really
    }

  }

  // MARK: EVENTBUS - includes custom events for this fragment.

  /**
   * Turns the camera torch on or off.
   *
   * @param event The [OnEnableFlashEvent] event
   */
  @Subscribe
  fun onEvent(event: OnEnableFlashEvent) {
    // These calls assume cameraSource was built; an event with no source will throw.
    if (event.useFlash()) {
      cameraSource!!.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH)
    } else {
      cameraSource!!.resetFlashMode()
    }
  }

  class OnEnableFlashEvent(private val useFlash: Boolean) {

    fun useFlash(): Boolean {
      return this.useFlash
    }
  }

  companion object {
    private const val RC_HANDLE_GMS = 9001

    // permission request codes need to be < 256
    private const val RC_HANDLE_CAMERA_PERM = 2
    private const val BARCODE_OBJECT = "Barcode"
    fun newInstance(): BarcodeCaptureFragment {

      val args = Bundle()

      val fragment = BarcodeCaptureFragment()
      fragment.arguments = args

      return fragment
    }
  }

  /**
   * Inner class, so each event holds a reference to this fragment.
   */
  inner class OnBarcodeCapturedEvent(val productCode:String)
}
