/*
 * Shows the ISBN from a barcode scan in a full-width window and lets the user scan again or order
 * the product. Both buttons log a tap event before acting. Scanning again finishes the screen and
 * posts OnRetryScan on the default EventBus. Ordering returns RESULT_ORDER_PRODUCT to the caller
 * with the ISBN and a from-scan flag. The guest view model's status drives a loading dialog that
 * is created once and reused.
 */
package com.zalratra.bnc.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityBarcodeCaptureSuccessBinding
import com.zalratra.bnc.helpers.ThemeHelper
import com.zalratra.bnc.ui.setAppCompatButtonTint
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.viewmodel.GuestViewModel
import org.greenrobot.eventbus.EventBus

class BarcodeCaptureSuccessActivity : BNCActivity(), IScreenName {
    private lateinit var binding: ActivityBarcodeCaptureSuccessBinding
    private val guestViewModel by lazy { ViewModelProvider(this).get(GuestViewModel::class.java) }
    private var loadingDialog: LoadingDialog? = null
    private var isbn: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBarcodeCaptureSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        // The extra may be absent, in which case isbn is null and the label reads "ISBN: null".
        isbn = intent.getStringExtra(EXTRA_ISBN)
        binding.content.textISBN.text = String.format("%s%s", "ISBN: ", isbn)

        // Applied after setContentView, this makes the window full width while its height follows
        // the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

        binding.content.buttonOrder.setAppCompatButtonTint(ThemeHelper.getInstance().primaryColor)
        binding.content.buttonScan.setTextColor(ThemeHelper.getInstance().primaryColor)

        binding.content.buttonScan.setOnClickListener { retryScan() }
        binding.content.buttonOrder.setOnClickListener { startOrder() }
    }

    fun initViewModel() {
        // The observer is registered before getCachedGuestUser is called, so the states that call
        // emits reach it. States other than Loading and SuccessUserGuest are ignored.
        guestViewModel.guestStatus().observe(this, Observer {
            when (it) {
                is GuestViewModel.GuestViewStatus.SuccessUserGuest -> hideLoadingDialog()
                is GuestViewModel.GuestViewStatus.Loading -> showLoadingDialog()
            }
        })
        guestViewModel.getCachedGuestUser()
    }

    private fun showLoadingDialog() {
        // The dialog is built on the first Loading state and reused for every later one.
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog!!.show()
    }

    private fun hideLoadingDialog() {
        // If Loading never arrived, there is no dialog and hiding does nothing.
        if (null != loadingDialog) {
            loadingDialog!!.dismiss()
        }
    }

    /**
     * Marker type posted on the EventBus, for the screen that asked for this one to scan again.
     */
    class OnRetryScan


    private fun retryScan() {
        BNCAnalytics.instance.trackEvent(AnalyticsEvent.Tap, hashMapOf(
            AnalyticsParams.Label to "Scan Barcode Again",
            AnalyticsParams.Category to AnalyticsCategory.LIS.displayValue
        ))
        finish()
        // The post still runs after finish(), because finish() only schedules teardown and the
        // rest of this method carries on.
        EventBus.getDefault().post(OnRetryScan())
    }

    private fun startOrder() {
        BNCAnalytics.instance.trackEvent(AnalyticsEvent.Tap, hashMapOf(
            AnalyticsParams.Label to "Click Order Now ",
            AnalyticsParams.Category to AnalyticsCategory.LIS.displayValue
        ))
        // The result keys are literal strings that differ from EXTRA_ISBN, so the caller must read
        // exactly these names.
        setResult(RESULT_ORDER_PRODUCT, Intent()
            .putExtra("EXTRA_RESULT_ISBN", isbn)
            .putExtra("EXTRA_RESULT_FROM_SCAN", true)
        )
        finish()
    }

    companion object {
        const val RESULT_ORDER_PRODUCT = 1
        private const val EXTRA_ISBN = "isbn"

        /**
         * Named like the Intent constructor. Inside, the two-argument call resolves to the
         * platform constructor because its parameter types differ.
         */
        fun Intent(context: Context, isbn: String): Intent {
            val intent = Intent(context, BarcodeCaptureSuccessActivity::class.java)
            intent.putExtra(EXTRA_ISBN, isbn)
            return intent
        }
    }

    override val screenName: String get() {
        return "Barcode Scan Success Screen"
    }
}
