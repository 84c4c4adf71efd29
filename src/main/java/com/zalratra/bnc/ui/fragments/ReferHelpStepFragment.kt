/*
 * Shows a single illustrated step from an icon id and three strings. newInstance packs them into
 * the arguments, and onViewCreated puts them into the inflated binding and tints the icon and its
 * background with the theme colours. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalratra.bnc.databinding.FragmentReferHelpStepBinding
import com.zalratra.bnc.ui.setImageTintColor

class ReferHelpStepFragment : BaseFragment() {

    private var _binding: FragmentReferHelpStepBinding? = null
    /**
     * Throws when used outside the view's lifetime, since _binding is set in onCreateView and
     * cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentReferHelpStepBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.icon.setImageTintColor(themeHelper.schoolColor)

        // requireArguments throws if no arguments were set, which newInstance always does. A
        // missing icon key gives 0, and missing strings give null text.
        binding.icon.setImageResource(requireArguments().getInt(icon))
        binding.title.text = requireArguments().getString(title)
        binding.step.text = requireArguments().getString(step)
        binding.message.text = requireArguments().getString(message)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // stays alive.
        _binding = null
    }

    companion object {

        private const val icon = "icon"
        private const val title = "title"
        private const val step = "step"
        private const val message = "message"

        fun newInstance(
            iconRes: Int,
            titleString: String?,
            stepString: String?,
            messageString: String?
        ): ReferHelpStepFragment =
            ReferHelpStepFragment().apply {
                arguments = Bundle().apply {
                    // The keys are reached through the class name, and the values are read back in
                    // onViewCreated under the same keys.
                    putInt(ReferHelpStepFragment.icon, iconRes)
                    putString(ReferHelpStepFragment.title, titleString)
                    putString(ReferHelpStepFragment.step, stepString)
                    putString(ReferHelpStepFragment.message, messageString)
                }
            }

    }


}
