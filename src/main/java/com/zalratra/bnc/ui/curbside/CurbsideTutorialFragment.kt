/*
 * Shows one of three curbside tutorial screens, chosen by an integer stored in the fragment's
 * arguments. newInstance writes the enum's value into a Bundle, onCreate reads it back into
 * screenType, and onCreateView inflates the matching layout and tints its icon pair with the
 * theme's school colors. onCreate must run before onCreateView to set screenType; if it is still
 * null, the first screen is shown.
 */
package com.zalratra.bnc.ui.curbside

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zalratra.bnc.databinding.FragmentCurbsideTutorialScreen1Binding
import com.zalratra.bnc.databinding.FragmentCurbsideTutorialScreen2Binding
import com.zalratra.bnc.databinding.FragmentCurbsideTutorialScreen3Binding
import com.zalratra.bnc.ui.fragments.BNCFragment
import com.zalratra.bnc.ui.setImageTintColor

class CurbsideTutorialFragment : BNCFragment() {

    /**
     * value is the integer stored in the arguments Bundle. Invalid is never produced by
     * screenTypeFromValue except for unknown integers.
     */
    enum class TutorialScreen(val value: Int) {
        Invalid(-1),
        First(0),
        Second(1),
        Third(2)
    }

    companion object {
        private const val ARG_SCREEN_TYPE = "screenType"

        /**
         * Reverses TutorialScreen.value, so 1 gives Second; any integer outside 0..2 (for example
         * 5) gives Invalid.
         */
        private fun screenTypeFromValue(value: Int): TutorialScreen {
            return when (value) {
                0 -> TutorialScreen.First
                1 -> TutorialScreen.Second
                2 -> TutorialScreen.Third
                else -> TutorialScreen.Invalid
            }
        }

        @JvmStatic
        fun newInstance(screenType: TutorialScreen): CurbsideTutorialFragment {
            return CurbsideTutorialFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SCREEN_TYPE, screenType.value)
                }
            }
        }
    }

    /**
     * Holds whichever of the three generated binding classes was inflated; typed as ViewBinding
     * because only root is needed after setup.
     */
    private lateinit var binding: ViewBinding
    private var screenType:TutorialScreen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            // Bundle.getInt returns 0 for a missing key, so arguments without ARG_SCREEN_TYPE
            // resolve to First.
            screenType = screenTypeFromValue(requireArguments().getInt(ARG_SCREEN_TYPE))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
       when (screenType){
           // Unknown or missing screen types fall back to the first screen
           TutorialScreen.First, TutorialScreen.Invalid, null ->{
               binding = FragmentCurbsideTutorialScreen1Binding.inflate(inflater, container, false).apply {
                   iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                   icon.setImageTintColor(themeHelper.schoolColor)
               }
           }
           TutorialScreen.Second -> {
               binding = FragmentCurbsideTutorialScreen2Binding.inflate(inflater, container, false).apply {
                   iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                   icon.setImageTintColor(themeHelper.schoolColor)
               }
           }
           TutorialScreen.Third -> {
               binding = FragmentCurbsideTutorialScreen3Binding.inflate(inflater, container, false).apply {
                   iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
                   icon.setImageTintColor(themeHelper.schoolColor)
               }
           }
       }
        return binding.root
    }
}
