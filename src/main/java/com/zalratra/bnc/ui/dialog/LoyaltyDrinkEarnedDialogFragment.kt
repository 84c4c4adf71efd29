/*
 * Shows a one-button notice that the user has earned a complimentary drink, with an optional
 * message from the scan below the title. onCreateView creates the layout binding and onViewCreated
 * then tints, labels and wires it, so that order must hold. Both the close and confirm buttons
 * only dismiss.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentScanDialogBinding
import com.zalratra.bnc.ui.setActiveSecondaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor

class LoyaltyDrinkEarnedDialogFragment(private val scanMessage: String? = null) : CurbsideDialog() {

    /**
     * Assigned in onCreateView; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScanDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentScanDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.icon.setImageTintColor(themeHelper.schoolColor)
        setActiveSecondaryButtonForLightBackground(requireContext(),
            themeHelper,
            binding.confirmButton
        )
        binding.icon.setImageResource(R.drawable.ic_loyalty_cup_black_40dp)
        // Runs after the button helper, so this primary colour replaces whatever text colour the
        // helper set.
        binding.confirmButton.setTextColor(themeHelper.primaryColor)
        binding.confirmTitle.setText(R.string.you_ve_earned_a_complimentary_drink)
        // When scanMessage is null, the TextView shows empty text.
        binding.confirmMessage.setText(scanMessage)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { dismiss() }
    }
}
