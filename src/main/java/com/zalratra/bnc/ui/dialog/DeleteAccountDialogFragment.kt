/*
 * Asks the user to confirm account deletion. onViewCreated styles the confirm button, tints five
 * icon backgrounds with the theme's complementary colour and their icons with its primary colour,
 * then wires the two buttons. Confirming runs deleteCallback before dismissing. Closing logs an
 * analytics event and dismisses without calling back.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentConfirmDeleteAccountDialogBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor

/**
 * deleteCallback defaults to a no-op, so a dialog built without one only dismisses on confirm.
 */
class DeleteAccountDialogFragment(private val deleteCallback: () -> Unit = {}) : CurbsideDialog() {

    private lateinit var binding: FragmentConfirmDeleteAccountDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentConfirmDeleteAccountDialogBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActivePrimaryButtonForLightBackground(requireContext(),
            themeHelper = themeHelper,
            button = binding.confirmButton
        )

        // Set theme to each icon
        binding.preferencesIconBackground.setImageTintColor(themeHelper.complementaryColor)
        binding.rewardsIconBackground.setImageTintColor(themeHelper.complementaryColor)
        binding.loyaltyIconBackground.setImageTintColor(themeHelper.complementaryColor)
        binding.transactionsIconBackground.setImageTintColor(themeHelper.complementaryColor)
        binding.curbsideIconBackground.setImageTintColor(themeHelper.complementaryColor)

        // Each of the five icons gets the primary colour on top of the complementary-coloured
        // background set above, so adding an icon needs both tint calls.
        binding.preferencesIcon.setImageTintColor(themeHelper.primaryColor)
        binding.rewardsIcon.setImageTintColor(themeHelper.primaryColor)
        binding.loyaltyIcon.setImageTintColor(themeHelper.primaryColor)
        binding.transactionsIcon.setImageTintColor(themeHelper.primaryColor)
        binding.curbsideIcon.setImageTintColor(themeHelper.primaryColor)

        binding.closeButton.setOnClickListener { onCloseClicked() }
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
    }

    private fun onCloseClicked() {
        // Only the close path is tracked: the event carries a fixed label and the Settings
        // category's display value, while confirming sends no event here.
        BNCAnalytics.instance.trackEvent(
            name  = AnalyticsEvent.PROFILE_CLOSE_ACCOUNT_DELETE,
            stringParams = hashMapOf(
                AnalyticsParams.Label to "Close confirmation pop up",
                AnalyticsParams.Category to AnalyticsCategory.Settings.displayValue
            )
        )
        dismiss()
    }

    private fun onConfirmClicked() {
        // The callback runs before dismiss is requested, so it executes while this fragment is
        // still shown.
        deleteCallback.invoke()
        dismiss()
    }
}
