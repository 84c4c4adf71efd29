/*
 * Shows a full-height bottom sheet with a three-page tutorial. The pages are loyalty, curbside or
 * barcode, chosen by a type string kept in the fragment arguments. setupView builds the pager
 * adapter for that type, styles the page indicator and buttons, and sets the first page's
 * controls; onPageSelected then reworks the skip, having-trouble and button-container controls as
 * the user swipes. Each button that leaves the tutorial calls dismiss(), and onDismiss runs the
 * optional callback before the framework's own handling. Close and skip taps log analytics only
 * for the loyalty and curbside types.
 */
package com.zalratra.bnc.ui.activities

import android.content.Intent
import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.FragmentTutorialBottomSheetBinding
import com.zalratra.bnc.ui.curbside.CurbsideTutorialFragment
import com.zalratra.bnc.ui.fragments.BarcodeCaptureTutorialFragment
import com.zalratra.bnc.ui.fragments.LoyaltyTutorialFragment
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setButtonTint
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * The type goes into the arguments bundle, which the framework keeps when it rebuilds the
 * fragment; the dismiss callback is held only in this field.
 */
class TutorialBottomSheetFragment(tutorialType: String? = null, private val dismissCallback: (() -> Unit)? = null
) : BottomSheetDialogFragment(), ViewPager.OnPageChangeListener {
    /**
     * Arguments are set only for a non-null type, so a rebuild through the no-argument constructor
     * leaves the saved bundle untouched.
     */
    init { tutorialType?.let { arguments = bundleOf(TUTORIAL_TYPE to it) } }
    /**
     * Read from the bundle on each access; it throws if the fragment was first created without a
     * type, because requireArguments fails on missing arguments and !! fails on a missing key.
     */
    private val tutorialType get() = requireArguments().getString(TUTORIAL_TYPE)!!
    private lateinit var binding: FragmentTutorialBottomSheetBinding
    private lateinit var viewPagerAdapter: FragmentPagerAdapter
    /**
     * Koin resolves this lazily, on first use in setupView.
     */
    private val themeHelper: ThemeHelper by inject()

    companion object {
        const val LOYALTY_TUTORIAL = "loyalty_tutorial"
        const val BARCODE_TUTORIAL = "barcode_tutorial"
        const val CURBSIDE_TUTORIAL = "curbside_tutorial"
        private const val TUTORIAL_TYPE = "tutorial_type"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The listener runs each time the dialog is shown and forces the sheet into the expanded
        // state, so it opens at full height instead of at its collapsed peek height.
        dialog!!.setOnShowListener { dialog: DialogInterface ->
            val d = dialog as BottomSheetDialog
            // design_bottom_sheet is the Material container that holds this fragment's view inside
            // the BottomSheetDialog.
            val bottomSheet: View = d.findViewById(R.id.design_bottom_sheet)!!
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }


        binding = FragmentTutorialBottomSheetBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        //Set up indicator
        binding.pageIndicatorView.setUnselectedColor(
            ContextCompat.getColor(requireContext(), R.color.grey_3))
        // Branded builds mark the current page in black; others use the theme's primary color.
        if (isBrandedApp()) {
            binding.pageIndicatorView.setSelectedColor(
                ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            binding.pageIndicatorView.setSelectedColor(themeHelper.primaryColor)
        }
        binding.pageIndicatorView.radius = 5

        //Set up viewpage's adapter
        viewPagerAdapter = if (tutorialType == LOYALTY_TUTORIAL) {
            // Only loyalty and curbside are matched exactly; any other type string falls through
            // to the barcode pages.
            LoyaltyTutorialPagerAdapter(childFragmentManager)
        } else if (tutorialType == CURBSIDE_TUTORIAL) {
            CurbsideTutorialPagerAdapter(childFragmentManager)
        } else {
            BarcodeTutorialPagerAdapter(childFragmentManager)
        }
        binding.viewPager.adapter = viewPagerAdapter
        // Registering this fragment as the listener is what drives onPageSelected when the user
        // swipes.
        binding.viewPager.addOnPageChangeListener(this)
        // Bound after the adapter is set, so the indicator reads the page count of three.
        binding.pageIndicatorView.setViewPager(binding.viewPager)

        binding.buttonSkipTutorial.setTextColor(themeHelper.primaryColor)
        binding.contactUsButton.setTextColor(themeHelper.primaryColor)
        binding.scanButton.setButtonTint(themeHelper.primaryColor)

        binding.buttonBack.setOnClickListener { onFinishTutorialClicked() }
        binding.contactUsButton.setOnClickListener { onContactUsClicked() }
        // Close logs an event before dismissing; the back and scan buttons dismiss without
        // logging.
        binding.buttonClose.setOnClickListener {
            trackCloseTutorial()
            onFinishTutorialClicked()
        }
        binding.scanButton.setOnClickListener { onFinishTutorialClicked() }

        // Hidden here and shown only on the last page, by onPageSelected.
        binding.buttonHavingTrouble.visibility = View.GONE
        // ViewPager does not report the initial page through onPageSelected, so page 0's
        // skip-button state is set here by hand.
        setSkipButton(0)

        // The loyalty type keeps the title from the layout.
        when(tutorialType) {
            BARCODE_TUTORIAL -> binding.title.setText(R.string.barcode_scanning_tutorial)
            CURBSIDE_TUTORIAL -> binding.title.setText(R.string.curbside_pickup)
        }
    }

    /**
     * The barcode type logs nothing.
     */
    private fun trackCloseTutorial() {
        if (tutorialType == LOYALTY_TUTORIAL) {
            BNCAnalytics.instance.trackEvent(
                AnalyticsEvent.LOYALTY_CLOSE_TUTORIAL, hashMapOf(
                    AnalyticsParams.Label to "Close Tutorial",
                    AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue))
        } else if (tutorialType == CURBSIDE_TUTORIAL) {
            BNCAnalytics.instance.trackEvent(
                AnalyticsEvent.CURBSIDE_CLOSE_TUTORIAL, hashMapOf(
                    AnalyticsParams.Label to "Close Tutorial",
                    AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue))
        }
    }

    private fun trackSkipTutorial() {
        if (tutorialType == LOYALTY_TUTORIAL) {
            BNCAnalytics.instance.trackEvent(
                AnalyticsEvent.LOYALTY_SKIP_TUTORIAL, hashMapOf(
                    AnalyticsParams.Label to "Skip Tutorial",
                    AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue))
        } else if (tutorialType == CURBSIDE_TUTORIAL) {
            BNCAnalytics.instance.trackEvent(
                AnalyticsEvent.CURBSIDE_SKIP_TUTORIAL, hashMapOf(
                    AnalyticsParams.Label to "Skip Tutorial",
                    AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue))
        }
    }

    /**
     * The callback runs before the framework's dismissal handling.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissCallback?.invoke()
        super.onDismiss(dialog)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        setSkipButton(position)
        // Index 2 is the last page, since every adapter holds three screens. For example, on page
        // 2 barcode hides skip and shows having-trouble and the button container; curbside shows
        // skip and hides having-trouble; loyalty hides skip, shows having-trouble and leaves the
        // container hidden.
        if (position == 2) {
            //On the last page, only curbside keeps the skip button
            binding.buttonSkipTutorial.setText(R.string.btn_skip_tutorial)
            binding.buttonSkipTutorial.visibility = if(tutorialType.equals(CURBSIDE_TUTORIAL))
                View.VISIBLE else View.GONE
            binding.buttonHavingTrouble.visibility = if(tutorialType.equals(CURBSIDE_TUTORIAL))
                View.GONE else View.VISIBLE
            if (tutorialType == BARCODE_TUTORIAL) {
                binding.buttonContainer.visibility = View.VISIBLE
            }
        } else {
            // Swiping back from the last page restores the default controls.
            binding.buttonSkipTutorial.visibility = View.VISIBLE
            binding.buttonHavingTrouble.visibility = View.GONE
            binding.buttonContainer.visibility = View.GONE
        }

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    /**
     * Uses childFragmentManager, so the page fragments live and die with this sheet. getItem is
     * called only for a position the manager does not already hold.
     */
    private inner class LoyaltyTutorialPagerAdapter(
        fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        private val mScreens = arrayOf(
            LoyaltyTutorialFragment.TutorialScreen.First,
            LoyaltyTutorialFragment.TutorialScreen.Second,
            LoyaltyTutorialFragment.TutorialScreen.Third)

        override fun getItem(position: Int): Fragment {
            // The pager asks only for positions from 0 to getCount() minus 1, which keeps the
            // index inside mScreens.
            return LoyaltyTutorialFragment.newInstance(mScreens[position])
        }

        override fun getCount(): Int {
            return mScreens.size
        }

    }

    private inner class BarcodeTutorialPagerAdapter(
        fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        private val mScreens = arrayOf(
            BarcodeCaptureTutorialFragment.TutorialScreen.First,
            BarcodeCaptureTutorialFragment.TutorialScreen.Second,
            BarcodeCaptureTutorialFragment.TutorialScreen.Third)

        override fun getItem(position: Int): Fragment {
            return BarcodeCaptureTutorialFragment.newInstance(mScreens[position])
        }

        override fun getCount(): Int {
            return mScreens.size
        }

    }

    private inner class CurbsideTutorialPagerAdapter(
        fm: FragmentManager?) : FragmentPagerAdapter(fm!!) {
        private val mScreens = arrayOf(
            CurbsideTutorialFragment.TutorialScreen.First,
            CurbsideTutorialFragment.TutorialScreen.Second,
            CurbsideTutorialFragment.TutorialScreen.Third)

        override fun getItem(position: Int): Fragment {
            return CurbsideTutorialFragment.newInstance(mScreens[position])
        }

        override fun getCount(): Int {
            return mScreens.size
        }

    }

    /**
     * The button is re-labelled and its click listener replaced on each page change. On the
     * barcode type's first page it reads "see tutorial" and smooth-scrolls to page 1; everywhere
     * else it logs a skip and dismisses.
     */
    private fun setSkipButton(position: Int) {
        if (position == 0 && tutorialType == BARCODE_TUTORIAL) {
            binding.buttonSkipTutorial.setText(R.string.see_tutorial)
            binding.buttonSkipTutorial.setOnClickListener { binding.viewPager.setCurrentItem(1, true) }
        } else {
            binding.buttonSkipTutorial.setText(R.string.btn_skip_tutorial)
            binding.buttonSkipTutorial.setOnClickListener {
                trackSkipTutorial()
                onFinishTutorialClicked()
            }
        }
    }

    private fun onFinishTutorialClicked() {
        dismiss()
    }

    private fun onContactUsClicked() {
        // Logged under the loyalty category whatever the tutorial type.
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.LOYALTY_CONTACT_US, hashMapOf(
                AnalyticsParams.Label to "Contact us",
                AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue))
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.type = "text/plain"
        // The support address from resources is URI-encoded into a mailto: link, so ACTION_SENDTO
        // offers only apps that handle that scheme.
        selectorIntent.data =
            Uri.parse("mailto:" + Uri.encode(getString(R.string.bnc_support_email)))
        // The chooser lets the user pick an email app, and the sheet is dismissed right after the
        // chooser is launched.
        startActivity(Intent.createChooser(selectorIntent, getString(R.string.title_send_email)))
        dismiss()
    }
}
