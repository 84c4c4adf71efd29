/*
 * Runs a loyalty code scan screen. onCreate checks the back camera for flash support, installs
 * LoyaltyScanFragment and wires the cancel, flash and help buttons. While started, the activity
 * listens on the default EventBus. A captured QR code is serialized into the EXTRA_LOYALTY_QR_CODE
 * result with RESULT_OK, and the activity finishes. Flash state lives in flashEnabled, shown by
 * the button icon and sent to the capture fragment only when the user toggles it.
 */
package com.zalratra.bnc.ui.activities

import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityLoyaltyScanBinding
import com.zalratra.bnc.model.ActivityObjectSerializer
import com.zalratra.bnc.ui.fragments.BarcodeCaptureFragment
import com.zalratra.bnc.ui.fragments.LoyaltyScanFragment
import com.zalratra.bnc.util.TintManagerUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

/**
 * Needed because android.hardware.Camera, used for the flash probe, is deprecated.
 */
@Suppress("DEPRECATION")
class LoyaltyScanActivity : BNCActivity(), IScreenName {
    private lateinit var binding: ActivityLoyaltyScanBinding

    /**
     * Changed only through setFlashEnabled. Resets in onCreate, the back stack listener and the
     * capture handler update the icon but post no event.
     */
    private var flashEnabled = false
    private var hasFlash = false

    /**
     * Saved across recreation and set after the first handled capture, so later capture events are
     * ignored. It is cleared again in onActivityResult for REQUEST_SCAN_SUCCESS.
     */
    private var hasStartedSuccessActivity = false

    override val screenName: String = "Barcode Scan Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoyaltyScanBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (savedInstanceState != null) {
            hasStartedSuccessActivity = savedInstanceState.getBoolean(KEY_HAS_STARTED_SUCCESS_ACTIVITY)
        }

        TintManagerUtils.setStatusBarTint(this, Color.TRANSPARENT)

        // If the probe fails, hasFlash stays false and the flash button is hidden.
        retrieveCameraFeatures(Camera.CameraInfo.CAMERA_FACING_BACK)

        if (!hasFlash) {
            binding.content.buttonToggleFlash?.visibility = View.INVISIBLE
        } else {
            setFlashEnabled(false)
        }

        // Skipped when the container already holds a restored fragment, so recreation does not add
        // a second one.
        if (supportFragmentManager.findFragmentById(R.id.fragment_content) == null) {
            installInitialFragment()
        }

        // On devices without flash this does nothing, so the button stays hidden. Otherwise,
        // pushing any fragment hides the button, and returning to zero entries turns the flash
        // icon off and shows it again.
        this.supportFragmentManager.addOnBackStackChangedListener {
            if (hasFlash == false) {
                return@addOnBackStackChangedListener
            }
            val backStackEntryCount = supportFragmentManager.backStackEntryCount
            if (backStackEntryCount == 0) {
                setFlashEnabled(false)
                binding.content.buttonToggleFlash?.visibility = View.VISIBLE
            } else {
                binding.content.buttonToggleFlash?.visibility = View.INVISIBLE
            }
        }

        binding.content.buttonCancel?.setOnClickListener {
            finish()
        }

        binding.content.buttonToggleFlash?.setOnClickListener {
            toggleFlash()
        }

        binding.content.buttonHelp?.setOnClickListener { help() }

        setThemeColors()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putBoolean(KEY_HAS_STARTED_SUCCESS_ACTIVITY, hasStartedSuccessActivity)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so capture events posted while the screen is
        // stopped are not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    private fun installInitialFragment() {
        this.setFragment(LoyaltyScanFragment.newInstance())
    }

    private fun setFragment(fragment: Fragment) {
        with(supportFragmentManager.beginTransaction()) {
            this.add(R.id.fragment_content, fragment)
            commit()
        }
    }

    /**
     * The flag is flipped before posting, so the event carries the new state. From false this sets
     * the lit icon and posts OnEnableFlashEvent(true).
     */
    private fun toggleFlash() {
        setFlashEnabled(flashEnabled.not())
        EventBus.getDefault().post(BarcodeCaptureFragment.OnEnableFlashEvent(flashEnabled))
    }

    fun help() {
        TutorialBottomSheetFragment("loyalty_tutorial").show(supportFragmentManager, "LoyaltyTutorialBottomSheetFragment")
    }

    @Subscribe
    fun onEvent(event: LoyaltyScanFragment.OnQRCodeCapturedEvent) {
        // Guards against a second capture event arriving before the activity has finished.
        if (hasStartedSuccessActivity) return

        setFlashEnabled(false)
        val intent = Intent()
        intent.putExtra(EXTRA_LOYALTY_QR_CODE, ActivityObjectSerializer.serializeLoyaltyQRCode(event.QRCode))
        setResult(RESULT_OK, intent)
        finish()
        hasStartedSuccessActivity = true
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SCAN_SUCCESS) {
            hasStartedSuccessActivity = false
            // A result code of 1 closes this screen as well. Any other result only re-arms capture
            // handling.
            if (resultCode == 1) {
                finish()
            }
        }
    }

    /**
     * Retrieves some features of the camera based on the [cameraId].
     */
    private fun retrieveCameraFeatures(cameraId: Int) {
        try {
            // Opened just to read flash modes and released right away. A null supportedFlashModes
            // or an empty list leaves hasFlash false, and any exception is logged with hasFlash
            // unchanged.
            val cameraInfo: Camera? = Camera.open(cameraId)
            if (cameraInfo != null) {
                val parameters: Camera.Parameters = cameraInfo.parameters
                val flashModes: List<String>? = parameters.supportedFlashModes
                hasFlash = flashModes?.isNotEmpty() == true
                cameraInfo.release()
            }
        } catch (e: Exception) {
            Timber.e(e, "failed to open Camera")
        }
    }

    private fun setFlashEnabled(enabled: Boolean) {
        flashEnabled = enabled
        val i = if (flashEnabled) R.drawable.ic_flash_white_24dp else R.drawable.ic_flash_off_white_24dp
        binding.content.buttonToggleFlash?.setImageResource(i)
    }

    fun setThemeColors() {
    }

    companion object {
        private const val REQUEST_SCAN_SUCCESS = 0
        private const val KEY_HAS_STARTED_SUCCESS_ACTIVITY = "mHasStartedSuccessActivity"
        const val EXTRA_LOYALTY_QR_CODE = "qrcode"
    }
}
