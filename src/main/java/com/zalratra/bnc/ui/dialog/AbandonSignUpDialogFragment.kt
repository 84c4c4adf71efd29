/*
 * Shows a confirmation dialog, built on the shared confirm-dialog layout, that asks the user
 * whether to give up creating an account. The view is inflated first, then tinted and filled with
 * the profile icon and texts. The close button only dismisses, while the confirm button logs an
 * analytics event, tells the optional listener and then dismisses.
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
import com.zalratra.bnc.ui.setImageTintColor

/**
Asks the user to confirm abandoning account creation
 */
class AbandonSignUpDialogFragment(val listener: StoreClosingListener? = null) : CurbsideDialog() {

    /**
     * Set in onCreateView, so it must not be read before the view exists.
     */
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
        binding.icon.setImageTintColor(themeHelper.primaryColor)
        binding.iconBackground.setImageTintColor(themeHelper.complementaryColor)
        // themeHelper, inherited from CurbsideDialog, supplies the colors used here and in the two
        // tints above.
        setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.confirmButton)

        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.confirmButton.setOnClickListener {
            onConfirmClicked()
        }

        // The icon views are made visible here rather than relying on the layout's default.
        binding.iconBackground.isVisible = true
        binding.icon.isVisible = true
        binding.icon.setImageResource(R.drawable.ic_profile)
        binding.confirmTitle.setText(R.string.are_you_sure)
        binding.confirmMessage.setText(R.string.abaond_account_message)
        binding.confirmButton.setText(R.string.curbside_confirm)
    }

    /**
     * Tracks the event first, then notifies the listener if one was given; with no listener,
     * confirming still closes the dialog.
     */
    private fun onConfirmClicked() {
        BNCAnalytics.instance
            .trackEvent(
                AnalyticsEvent.SIGNUP_ABANDON_ACCOUNT, hashMapOf(
                    AnalyticsParams.Label to "Abandon account creation",
                    AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue
                )
            )
        listener?.onAbandonConfirmed()
        dismiss()
    }

    interface StoreClosingListener {
        fun onAbandonConfirmed()
    }

}
