/*
 * Asks the user to confirm redeeming a loyalty reward, showing the caller's message as the title
 * with a redeem button and a "no thanks" button. The dialog does no redeeming itself: the caller
 * passes redeemCallback, and the dialog calls it only from the confirm button. Close and cancel
 * both log a "not redeem" event and dismiss. Confirm logs a "redeem" event, runs the callback,
 * then dismisses.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentConfirmDialogBinding
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor

/**
 * With the default callback, confirming only logs the event and closes the dialog.
 */
class LoyaltyRedeemDialogFragment(val message: String = "", val redeemCallback: () -> Unit = {}) :
    CurbsideDialog() {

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

        binding.iconBackground.isVisible = true
        binding.icon.isVisible = true
        // The message view is hidden because the text goes into the title. The cancel button is
        // shown because this dialog offers two choices.
        binding.confirmMessage.isVisible = false
        binding.cancelButton.isVisible = true

        binding.icon.setImageResource(R.drawable.ic_loyalty_cup_black_40dp)
        setActivePrimaryButtonForLightBackground(requireContext(),
            themeHelper,
            binding.confirmButton
        )
        binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.icon.setImageTintColor(themeHelper.schoolColor)
        // Branded apps get a fixed black cancel label. All other apps use the theme's primary
        // colour.
        if (isBrandedApp())
            binding.cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        else
            binding.cancelButton.setTextColor(themeHelper.primaryColor)
        binding.confirmTitle.setText(message)
        binding.confirmButton.setText(R.string.refer_redeem)
        binding.cancelButton.setText(R.string.no_thanks)
        binding.closeButton.setOnClickListener {
            trackDontRedeem()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            trackDontRedeem()
            dismiss()
        }
        // The callback runs before dismiss, so it executes while the dialog is still showing. The
        // redeem event is logged before the callback runs.
        binding.confirmButton.setOnClickListener {
            trackConfirmRedeem()
            redeemCallback.invoke()
            dismiss()
        }
    }

    // Shared by the close and cancel buttons, so both ways of declining record the same event.
    private fun trackDontRedeem() {
        BNCAnalytics.instance.trackEvent(
            name = AnalyticsEvent.LOYALTY_CONFIRM_NOT_REDEEM,
            stringParams = hashMapOf(
                AnalyticsParams.Label to "Confirm not redeem",
                AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue
            )
        )
    }

    // Sent only from the confirm button, once per tap, before the callback runs.
    private fun trackConfirmRedeem() {
        BNCAnalytics.instance.trackEvent(
            name = AnalyticsEvent.LOYALTY_CONFIRM_REDEEM,
            stringParams = hashMapOf(
                AnalyticsParams.Label to "Confirm redeem",
                AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue
            )
        )
    }
}
