/*
 * Shows an error dialog saying the scanned loyalty QR code is not valid, using the shared
 * confirm-dialog layout. onViewCreated shows the icon views, sets a fixed title, message and "try
 * again" label, and wires the two buttons. Close only dismisses. "Try again" logs an analytics
 * event and then dismisses. Neither button starts a new scan; it is left to whatever screen is
 * underneath.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentConfirmDialogBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground

class LoyaltyInvalidQRDialogFragment : CurbsideDialog() {

    private lateinit var binding: FragmentConfirmDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both icon views are made visible here rather than left to the layout's default state.
        binding.iconBackground.isVisible = true
        binding.icon.isVisible = true
        binding.icon.setImageResource(R.drawable.ic_loyalty_qr_black_40dp)
        setActivePrimaryButtonForLightBackground(requireContext(),
            themeHelper,
            binding.confirmButton
        )
        binding.confirmTitle.setText(R.string.qr_code_isnt_valid)
        binding.confirmMessage.setText(R.string.please_ask_to_verify_code)
        binding.confirmButton.setText(R.string.try_again)
        binding.closeButton.setOnClickListener { dismiss() }
        // Only this button is tracked, so leaving through the close button records no event.
        binding.confirmButton.setOnClickListener {
            trackTryAgain()
            dismiss()
        }
    }

    /**
     * Logs one event under the Loyalty category with a fixed label; the category text comes from
     * the enum's displayValue, as in the other loyalty dialogs.
     */
    private fun trackTryAgain() {
        BNCAnalytics.instance.trackEvent(
            name = AnalyticsEvent.LOYALTY_SCAN_QR_TRY_AGAIN,
            stringParams = hashMapOf(
                AnalyticsParams.Label to "Scan QR not successfully and try again",
                AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue
            )
        )
    }
}
