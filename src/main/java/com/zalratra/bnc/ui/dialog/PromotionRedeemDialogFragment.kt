/*
 * Asks whether the user wants to redeem a feed promotion now or later. The promotion is stored in
 * the fragment's arguments bundle, and the promotion getter reads it back from there on each
 * access. onViewCreated makes the icon, its background and the cancel button visible, hides the
 * message, and applies theme colours and labels. It then wires three buttons: close just
 * dismisses, Later logs a REDEEM_LATER analytics event and dismisses, and Redeem now runs
 * redeemCallback and dismisses.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentConfirmDialogBinding
import com.zalratra.bnc.promotions.FeedPromotion
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor

/**
 * Bundle key under which the promotion is written in init and read in the getter.
 */
private const val PROMOTION = "promotion"

class PromotionRedeemDialogFragment(promotion: FeedPromotion? = null, val redeemCallback: () -> Unit = {}) : CurbsideDialog() {
    // Only a non-null promotion is written. Passing the default null leaves arguments untouched.
    init { promotion?.let { arguments = bundleOf(PROMOTION to it) } }
    // Reads the bundle again on every access. requireArguments throws IllegalStateException if no
    // arguments were ever set, for example when the fragment is built with the default null
    // promotion.
    val promotion get() = requireArguments().getSerializable(PROMOTION) as FeedPromotion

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

        binding.iconBackground.visibility = View.VISIBLE
        binding.icon.visibility = View.VISIBLE
        binding.cancelButton.visibility = View.VISIBLE
        binding.confirmMessage.visibility = View.GONE

        binding.icon.setImageResource(R.drawable.ic_promo_codes)
        setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.confirmButton)
        binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.icon.setImageTintColor(themeHelper.schoolColor)
        // Branded builds colour the Later text plain black. Other builds use the theme's primary
        // colour.
        if (isBrandedApp()) {
            binding.cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            binding.cancelButton.setTextColor(themeHelper.primaryColor)
        }

        binding.confirmTitle.setText(R.string.do_you_want_to_redeem)
        binding.confirmButton.setText(R.string.redeem_now)
        binding.cancelButton.setText(R.string.later)

        binding.closeButton.setOnClickListener { dismiss() }
        // A null title or description is sent as an empty string, so every one of the five
        // parameters is always present in the event.
        binding.cancelButton.setOnClickListener {
            // Send Analytics
            BNCAnalytics.instance.trackEvent(
                AnalyticsEvent.REDEEM_LATER,
                hashMapOf(
                    Pair(AnalyticsParams.Label, "Redeem Promotion Later"),
                    Pair(
                        AnalyticsParams.Category,
                        AnalyticsCategory.Promotions.displayValue
                    ),
                    Pair(
                        AnalyticsParams.Promotion,
                        promotion.id
                    ),
                    Pair(
                        AnalyticsParams.PromotionName,
                        promotion.content?.title ?: ""
                    ),
                    Pair(
                        AnalyticsParams.CMSName,
                        promotion.description ?: ""
                    )
                )
            )

            dismiss()
        }
        // The default redeemCallback does nothing, so without one Redeem now only dismisses. The
        // callback runs before dismiss.
        binding.confirmButton.setOnClickListener {
            redeemCallback.invoke()
            dismiss()
        }
    }
}
