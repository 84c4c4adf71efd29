/*
 * Shows a bottom sheet listing promo codes, which it requests over the default EventBus instead of
 * loading them itself. The fragment is registered from onCreate to onDestroy, and onViewCreated
 * posts GetPromoCodesEvent while a progress spinner is shown. A PromoCodesReceivedEvent hides the
 * spinner and fills the list with the codes whose text is non-empty. A failure event or a selected
 * code dismisses the sheet. Choosing manual entry logs an analytics event, posts
 * EnterCodeManuallyEvent and closes the sheet.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.FragmentPromoCodesBinding
import com.zalratra.bnc.ui.adapters.PromoCodesAdapter
import com.zalratra.bnc.ui.setIndeterminateDrawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.getKoin
import query.PromoCodesQuery

class PromoCodesBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentPromoCodesBinding

    private val themeHelper: ThemeHelper by lazy {
        getKoin().get<ThemeHelper>()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // To make the dialog initially open in full screen
        dialog!!.setOnShowListener { dialog ->
            val safeDialog = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material container view inside BottomSheetDialog, and the
            // !! throws if that view is not found.
            val bottomSheet = safeDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // With skipCollapsed set, dragging the sheet down hides it instead of stopping at the
            // collapsed peek height.
            behavior.skipCollapsed = true
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding = FragmentPromoCodesBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here, before onViewCreated posts the request, lets this fragment receive the
        // reply events.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.useAnotherCodeButton.setOnClickListener {
            onUserAnotherCodeClicked()
        }

        setIndeterminateDrawable(requireContext(), binding.couponsProgress, android.R.color.darker_gray)

        // Request the promo codes:
        EventBus.getDefault().post(GetPromoCodesEvent())
    }

    private fun onUserAnotherCodeClicked() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.PROMO_MANUAL_ENTRY,
            hashMapOf(
                AnalyticsParams.Label to "Enter promo code manually",
                AnalyticsParams.Category to AnalyticsCategory.Checkout.displayValue
            )
        )
        // This is posted before dismiss, and what manual entry then shows depends on whichever
        // subscriber handles this event.
        EventBus.getDefault().post(EnterCodeManuallyEvent())
        dismiss()
    }

    @Subscribe
    fun onPromoCodeSelected(event: PromoCodeSelectedEvent) {
        dismiss()
    }

    @Subscribe
    fun onPromoCodesFailed(event: PromoCodesFailedEvent) {
        dismiss()
    }

    /**
     * Under EventBus's default POSTING mode this runs on whichever thread posted the event, and it
     * changes views directly.
     */
    @Subscribe
    fun onPromoCodesReceived(event: PromoCodesReceivedEvent) {
        binding.couponsProgress.visibility = View.INVISIBLE
        binding.promoCodesList.adapter =
            PromoCodesAdapter(themeHelper, filterEmptyCodes(event.codes))

        // This tests the list as the event delivered it, so the no-codes view appears only when no
        // codes arrived at all, not when every code was filtered out.
        if (event.codes.isEmpty()) {
            binding.codesNotes.visibility = View.GONE
            binding.couponsContainer.visibility = View.GONE
            binding.noCodesView.visibility = View.VISIBLE
        }
    }

    /**
     * Keeps the original order and drops codes whose text is empty, so [A, "", B] becomes [A, B].
     */
    private fun filterEmptyCodes(codes: List<PromoCodesQuery.RewardCode>): List<PromoCodesQuery.RewardCode> {
        val filteredList = mutableListOf<PromoCodesQuery.RewardCode>()
        for (code in codes) {
            if (code.code().isNotEmpty()) {
                filteredList.add(code)
            }
        }

        return filteredList
    }
}
