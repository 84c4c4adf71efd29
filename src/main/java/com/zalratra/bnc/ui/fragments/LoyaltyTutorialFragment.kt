/*
 * Shows one of three loyalty scan tutorial pages, picked by an integer stored in the fragment
 * arguments. newInstance writes the enum's value into the bundle, and onCreate maps it back into
 * screenType through screenTypeFromValue. onCreateView and setUserVisibleHint both branch on that
 * field. The first tints the chosen layout's icons with the school colors from themeHelper, and
 * the second reports the visible page's name to analytics.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentLoyaltyTutorialScreen1Binding
import com.zalratra.bnc.databinding.FragmentLoyaltyTutorialScreen2Binding
import com.zalratra.bnc.databinding.FragmentLoyaltyTutorialScreen3Binding
import com.zalratra.bnc.ui.setImageTintColor
import kotlin.jvm.JvmStatic

class LoyaltyTutorialFragment : BNCFragment() {

    /**
     * Each constant carries the integer written to the arguments bundle, and screenTypeFromValue
     * returns Invalid (-1) for any unknown number.
     */
    enum class TutorialScreen(val value: Int) {
        Invalid(-1),
        First(0),
        Second(1),
        Third(2)
    }

    /**
     * Stays null when the fragment has no arguments. onCreateView then shows the first page, and
     * setUserVisibleHint tracks nothing.
     */
    private var screenType: TutorialScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 for a missing key, so a bundle without this entry yields First
            // rather than Invalid.
            screenType = screenTypeFromValue(it.getInt(ARG_SCREEN_TYPE))
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        if (isVisibleToUser) {
            // With no screen type there is no page name to report, so tracking stops here; Invalid
            // reaches the empty else branch below.
            screenType ?: return

            when (screenType) {
                TutorialScreen.First -> {
                    BNCAnalytics.instance.trackScreenWithName(requireActivity(), "Loyalty Scan Tutorial Screen 1")
                }
                TutorialScreen.Second -> {
                    BNCAnalytics.instance.trackScreenWithName(requireActivity(), "Loyalty Scan Tutorial Screen 2")
                }
                TutorialScreen.Third -> {
                    BNCAnalytics.instance.trackScreenWithName(requireActivity(), "Loyalty Scan Tutorial Screen 3")
                }
                else -> {}
            }
        }
    }

    /**
     * Typed as the generic ViewBinding because each page layout has its own binding class; only
     * root is read from it.
     */
    private lateinit var binding: ViewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Second and Third get their own layouts; First, Invalid and a null screenType all fall
        // through to the screen 1 layout.
        binding = when (screenType) {
            TutorialScreen.Second -> {
                FragmentLoyaltyTutorialScreen2Binding.inflate(inflater, container, false).apply {
                    iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                    icon.setImageTintColor(themeHelper.schoolColor)
                }

            }
            TutorialScreen.Third -> {
                FragmentLoyaltyTutorialScreen3Binding.inflate(inflater, container, false).apply {
                    iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                    icon.setImageTintColor(themeHelper.schoolColor)
                }

            }
            else -> {
                FragmentLoyaltyTutorialScreen1Binding.inflate(inflater, container, false).apply {
                    iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                    icon.setImageTintColor(themeHelper.schoolColor)
                }

            }
        }
        return binding.root
    }

    companion object {
        private const val ARG_SCREEN_TYPE = "screenType"

        private fun screenTypeFromValue(value: Int): TutorialScreen {
            return when (value) {
                0 -> TutorialScreen.First
                1 -> TutorialScreen.Second
                2 -> TutorialScreen.Third
                else -> TutorialScreen.Invalid
            }
        }

        @JvmStatic
        fun newInstance(screenType: TutorialScreen): LoyaltyTutorialFragment =
            LoyaltyTutorialFragment().apply {
                arguments = Bundle().apply {
                    // Passing Second stores 1, which screenTypeFromValue turns back into Second
                    // when onCreate runs.
                    putInt(ARG_SCREEN_TYPE, screenType.value)
                }
            }
    }
}
