/*
 * Shows a dialog confirming that a purchase has been scanned, coloured with the themeHelper that
 * CurbsideDialog provides. onCreateView inflates the binding and returns its root, and
 * onViewCreated then tints the icon and confirm button and sets the title and message. Both the
 * close and confirm buttons only dismiss the dialog, so nothing is reported back to the caller.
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

class LoyaltyScanConfirmedDialogFragment(private val scanMessage: String? = null) : CurbsideDialog() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentScanDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScanDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.icon.setImageTintColor(themeHelper.schoolColor)
        setActiveSecondaryButtonForLightBackground(requireContext(), themeHelper, binding.confirmButton)

        binding.confirmTitle.setText(R.string.purchase_has_been_scanned)
        // With the default null scanMessage the message line stays blank, because TextView shows
        // null text as empty.
        binding.confirmMessage.setText(scanMessage)

        binding.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { dismiss() }
    }
}
