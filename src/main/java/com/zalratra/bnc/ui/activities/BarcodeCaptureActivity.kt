/*
 * Hosts the barcode scanner screen and hands an ISBN back to its caller through setResult.
 * onCreate probes camera 0 for flash support, shows the tutorial sheet on the first visit,
 * installs the scanner fragment unless one was restored, and wires the buttons. A scanned code
 * arrives as an EventBus event, received only between onStart and onStop, while a typed code comes
 * from a bottom sheet callback. Both finish with RESULT_OK, the ISBN and a flag telling whether it
 * was scanned. A guest view model shows a loading dialog while the cached guest user loads.
 */
package com.zalratra.bnc.ui.activities

import android.content.Intent
import android.graphics.Color
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityBarcodeCaptureBinding
import com.zalratra.bnc.repository.ViewPromptService
import com.zalratra.bnc.ui.fragments.BarcodeCaptureFragment
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.util.TintManagerUtils
import com.zalratra.bnc.viewmodel.GuestViewModel
import kotlin.LazyThreadSafetyMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class BarcodeCaptureActivity : BNCActivity(), IScreenName {
    companion object {
        /**
         * Result extras read by the caller: the ISBN string, and true when it was scanned or false
         * when it was typed.
         */
        const val EXTRA_RESULT_ISBN = "EXTRA_RESULT_ISBN"
        const val EXTRA_RESULT_FROM_SCAN = "EXTRA_RESULT_FROM_SCAN"
        private const val REQUEST_TUTORIAL = 1001
        /**
         * Bundle key under which hasStartedSuccessActivity survives recreation; it is read back in
         * onCreate.
         */
        private const val KEY_HAS_STARTED_SUCCESS_ACTIVITY = "mHasStartedSuccessActivity"
    }

    private lateinit var binding: ActivityBarcodeCaptureBinding
    /**
     * Lazy and synchronized; first touched in initViewModel, so it is created during onCreate.
     */
    private val guestViewModel: GuestViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this).get(GuestViewModel::class.java)
    }
    /**
     * Created on the first Loading status and reused afterwards.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Local flash state; the activity only posts it to the fragment when the toggle is clicked.
     */
    private var flashEnabled = false
    /**
     * Set only by retrieveCameraFeatures; it stays false if the camera cannot be opened, which
     * hides the flash toggle.
     */
    private var hasFlash = false
    private var hasStartedSuccessActivity = false

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeCaptureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()

        if (savedInstanceState != null) {
            hasStartedSuccessActivity =
                savedInstanceState.getBoolean(KEY_HAS_STARTED_SUCCESS_ACTIVITY)
        }

        TintManagerUtils.setStatusBarTint(this, 0)

        binding.content.btnToggleFlash.setColorFilter(Color.WHITE)
        binding.content.btnHelp.setColorFilter(Color.WHITE)

        // Must run before the hasFlash check below, which decides whether the toggle is shown.
        retrieveCameraFeatures(0)

        // INVISIBLE rather than GONE, so the button keeps its space in the layout.
        if (!hasFlash) {
            binding.content.btnToggleFlash.visibility = View.INVISIBLE
        } else {
            // Sets the off icon and state only; nothing is posted to the fragment here.
            setFlashEnabled(false)
        }

        val viewPromptService = ViewPromptService(this)
        // On the first visit the tutorial is shown over the scanner fragment. It is marked
        // as seen as soon as it is shown.
        if (!viewPromptService.hasSeenBarcodeCaptureTutorial()) {
            // help() marks the tutorial as seen, so it opens automatically only once.
            help()
        }
        // After recreation the fragment manager restores the scanner fragment itself, and adding
        // another would put a second scanner in the container.
        if (supportFragmentManager.findFragmentById(R.id.fragment_content) == null) {
            installInitialFragment()
        }
        // The toggle is shown only at the root: one entry pushed hides it, and popping back to a
        // count of 0 resets the state to off and shows it again.
        supportFragmentManager.addOnBackStackChangedListener {
            if (!hasFlash) {
                return@addOnBackStackChangedListener
            }
            val n = supportFragmentManager.backStackEntryCount
            if (n == 0) {
                setFlashEnabled(false)
                binding.content.btnToggleFlash.visibility = View.VISIBLE
            } else {
                binding.content.btnToggleFlash.visibility = View.INVISIBLE
            }
        }
        binding.content.btnClose.setOnClickListener { onCloseClicked() }
        // The state is flipped first, so the posted event carries the new value, for example false
        // becomes true and OnEnableFlashEvent(true) is sent.
        binding.content.btnToggleFlash.setOnClickListener {
            setFlashEnabled(!flashEnabled)
            EventBus.getDefault().post(BarcodeCaptureFragment.OnEnableFlashEvent(flashEnabled))
        }
        binding.content.btnHelp.setOnClickListener { onHelpClicked() }
        binding.content.btnEnterManually.setOnClickListener { onEnterManuallyClicked() }
    }

    private fun onEnterManuallyClicked() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.SHOP_ENTER_MANUALLY, hashMapOf(
                AnalyticsParams.Label to "Enter barcode manually",
                AnalyticsParams.Category to AnalyticsCategory.Shop.displayValue
            )
        )
        // The sheet's callback delivers the typed ISBN, which finishes this activity with the
        // from-scan flag set to false.
        val enterISBNFragment = EnterISBNBottomSheetFragment {
            onEnteredIsbn(it)
        }
        enterISBNFragment.show(
            supportFragmentManager,
            "BarcodeCaptureEnterISBNBottomSheetFragment"
        )
    }

    private fun onCloseClicked() {
        finish()
    }

    private fun onHelpClicked() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.SHOP_SCAN_TUTORIAL, hashMapOf(
                AnalyticsParams.Label to "Open scan tutorial",
                AnalyticsParams.Category to AnalyticsCategory.Shop.displayValue
            )
        )
        help()
    }

    /**
     * Loading shows the dialog and SuccessUserGuest hides it, while any other status leaves it as
     * it is; the observer is attached before getCachedGuestUser starts the load.
     */
    fun initViewModel() {
        guestViewModel.guestStatus().observe(
            this
        ) {
            when (it) {
                is GuestViewModel.GuestViewStatus.Loading -> showLoadingDialog()
                is GuestViewModel.GuestViewStatus.SuccessUserGuest -> hideLoadingDialog()
            }
        }

        guestViewModel.getCachedGuestUser()
    }

    /**
     * Shows a loading indicator on the screen.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog?.show()
    }

    /**
     * Hides loading indicator from the screen.
     */
    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        savedInstanceState.putBoolean(KEY_HAS_STARTED_SUCCESS_ACTIVITY, hasStartedSuccessActivity)
        super.onSaveInstanceState(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart and onStop, so a capture event posted while the activity
        // is stopped is not delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Fixed name this screen reports through IScreenName.
     */
    override val screenName: String get() {
        return "Barcode Scan Screen"
    }

    // installs the initial Barcode Capture fragment
    private fun installInitialFragment() {
        val fragment = BarcodeCaptureFragment.newInstance()
        setFragment(fragment)
    }

    // adds the given Fragment to the content container.
    private fun setFragment(fragment: Fragment) {
        // commit() is asynchronous, so findFragmentById can still return null until the
        // transaction executes.
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.fragment_content, fragment)
        transaction.commit()
    }

    // marks the tutorial as seen and shows the barcode tutorial bottom sheet.
    fun help() {
        // The flag is set before the sheet is shown, so it sticks even if the sheet is dismissed
        // at once.
        val viewPromptService = ViewPromptService(this)
        viewPromptService.setHasSeenBarcodeCaptureTutorial(true)

        val tutorialBottomSheetFragment = TutorialBottomSheetFragment("barcode_tutorial")
        tutorialBottomSheetFragment.show(
            supportFragmentManager,
            "BarcodeTutorialBottomSheetFragment"
        )
    }

    @Suppress("unused")
    @Subscribe
    fun onEvent(
        event: BarcodeCaptureFragment.OnBarcodeCapturedEvent
    ) {
        // Logs the scanned code with the event before the result is built.
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.Success, hashMapOf(
                AnalyticsParams.Label to "Scan Success",
                AnalyticsParams.ISBN to event.productCode,
                AnalyticsParams.Category to AnalyticsCategory.LIS.displayValue
            )
        )

        // we should make sure the flashlight is off
        setFlashEnabled(false)
        // The true from-scan flag is what tells the caller this path apart from onEnteredIsbn.
        val data: Intent = Intent()
            .putExtra(EXTRA_RESULT_ISBN, event.productCode)
            .putExtra(EXTRA_RESULT_FROM_SCAN, true)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes only reach super.
        if (requestCode == REQUEST_TUTORIAL) {
            // on returning from the tutorial we show the Barcode Capture fragment
            // if it isn't already present
            if (supportFragmentManager.findFragmentById(R.id.fragment_content) == null) {
                installInitialFragment()
            }
        }
    }

    /**
     * The same result shape as a scan, but with the from-scan flag set to false.
     */
    private fun onEnteredIsbn(isbn: String) {
        val data: Intent = Intent()
            .putExtra(EXTRA_RESULT_ISBN, isbn)
            .putExtra(EXTRA_RESULT_FROM_SCAN, false)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Any exception from opening the camera, such as it being in use or missing, is logged and
     * leaves hasFlash false.
     */
    private fun retrieveCameraFeatures(cameraId: Int) {
        try {
            val camera = Camera.open(cameraId)
            if (camera != null) {
                val parameters = camera.parameters
                val flashes = parameters.supportedFlashModes
                // Flash counts as supported when at least one flash mode is listed; a null or
                // empty list means none.
                hasFlash = flashes != null && !flashes.isEmpty()
                camera.release()
            }
        } catch (e: Exception) {
            Timber.e(e, "failed to open Camera")
            e.printStackTrace()
        }
    }

    /**
     * Stores the flashlight state and updates the toggle button icon.

     * param enabled Enables or disables the flashlight.
     */
    private fun setFlashEnabled(enabled: Boolean) {
        // Updates only the local state and the icon; the fragment hears of a change only through
        // the toggle click's event.
        flashEnabled = enabled
        if (enabled) {
            binding.content.btnToggleFlash.setImageResource(R.drawable.ic_flash_white_24dp)
        } else {
            binding.content.btnToggleFlash.setImageResource(R.drawable.ic_flash_off_white_24dp)
        }
    }
}
