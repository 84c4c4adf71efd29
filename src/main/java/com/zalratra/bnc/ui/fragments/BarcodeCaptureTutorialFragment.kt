/*
 * Shows one of three barcode-capture tutorial pages. newInstance stores the page as an int in the
 * arguments, onCreate decodes it into screenType, and onCreateView picks the matching layout and
 * tints its icon with the school colours. When the page becomes visible to the user,
 * setUserVisibleHint logs an analytics screen name for it. The page survives recreation only
 * because it is kept in the arguments bundle.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentBarcodeCaptureTutorialScreen1Binding
import com.zalratra.bnc.databinding.FragmentBarcodeCaptureTutorialScreen2Binding
import com.zalratra.bnc.databinding.FragmentBarcodeCaptureTutorialScreen3Binding
import com.zalratra.bnc.ui.setImageTintColor

class BarcodeCaptureTutorialFragment : BNCFragment() {

    /**
     * Stays null when no arguments bundle is set. In that case onCreateView shows screen 1 and
     * setUserVisibleHint logs nothing.
     */
    private var screenType: TutorialScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // getInt returns 0 for a missing key, which decodes to First. A stored 5 decodes to
            // Invalid.
            screenType = screenTypeFromValue(getInt(ARG_SCREEN_TYPE))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // Returns early while screenType is still null, so nothing is tracked.
            when (screenType ?: return) {
                TutorialScreen.First -> BNCAnalytics.instance.trackScreenWithName(requireActivity(), "Barcode Tutorial 1 Screen")
                TutorialScreen.Second -> BNCAnalytics.instance.trackScreenWithName(requireActivity(), "Barcode Tutorial 2 Screen")
                TutorialScreen.Third -> BNCAnalytics.instance.trackScreenWithName(requireActivity(), "Barcode Tutorial 3 Screen")
                // Invalid pages log nothing, even though onCreateView still shows the screen 1
                // layout for them.
                TutorialScreen.Invalid -> Unit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Null and Invalid both fall through to the else branch, so screen 1 is the default
        // layout.
        return when (screenType) {
            TutorialScreen.Second -> FragmentBarcodeCaptureTutorialScreen2Binding.inflate(
                inflater,
                container,
                false
            ).run {
                // The background takes the complementary colour and the icon the main school
                // colour. Each branch repeats this because every binding is a separate generated
                // type.
                iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                icon.setImageTintColor(themeHelper.schoolColor)
                root
            }
            TutorialScreen.Third -> FragmentBarcodeCaptureTutorialScreen3Binding.inflate(
                inflater,
                container,
                false
            ).run {
                iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                icon.setImageTintColor(themeHelper.schoolColor)
                root
            }
            else -> FragmentBarcodeCaptureTutorialScreen1Binding.inflate(
                inflater,
                container,
                false
            ).run {
                iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                icon.setImageTintColor(themeHelper.schoolColor)
                root
            }
        }
    }

    enum class TutorialScreen(val value: Int) {
        Invalid(-1), First(0), Second(1), Third(2)
    }

    companion object {

        private const val ARG_SCREEN_TYPE = "screenType"

        /**
         * Compares the int against each entry's value. Anything outside 0..2, such as -1 or 7,
         * gives Invalid instead of throwing.
         */
        private fun screenTypeFromValue(value: Int): TutorialScreen {
            return when (value) {
                TutorialScreen.First.value -> TutorialScreen.First
                TutorialScreen.Second.value -> TutorialScreen.Second
                TutorialScreen.Third.value -> TutorialScreen.Third
                else -> TutorialScreen.Invalid
            }
        }

        /**
         * Only the enum's int is stored, since the arguments bundle holds plain values.
         */
        fun newInstance(screenType: TutorialScreen): BarcodeCaptureTutorialFragment {
            return BarcodeCaptureTutorialFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SCREEN_TYPE, screenType.value)
                }
            }
        }

    }

}
