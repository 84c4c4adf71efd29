/*
 * Shows a dialog telling the user that an account already exists, reusing the shared
 * confirm-dialog layout with a cancel button and a message. After inflation, onViewCreated tints
 * the icon with the school colors, sets the texts and wires the buttons. Close and cancel only
 * dismiss, while confirm runs the callback passed to the constructor and then dismisses.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentConfirmDialogBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.isBrandedApp

/**
 * Dialog telling the user that an account already exists, offering to log in
 */

class AccountExistsDialogFragment(val confirmCallback: () -> Unit = {}) : CurbsideDialog() {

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
        // All four views are switched on here, so this dialog shows both buttons and the
        // explanation message.
        binding.iconBackground.isVisible = true
        binding.icon.isVisible = true
        binding.cancelButton.isVisible = true
        binding.confirmMessage.isVisible = true

        binding.icon.setImageResource(R.drawable.ic_profile)

        setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.confirmButton)
        binding.iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.icon.setImageTintColor(themeHelper.schoolColor)
        // Branded builds use black cancel text; other builds take the theme's primary color.
        if (isBrandedApp()) {
            binding.cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            binding.cancelButton.setTextColor(themeHelper.primaryColor)
        }

        binding.confirmTitle.setText(R.string.account_already_exists_message)
        binding.confirmButton.setText(R.string.log_in)
        binding.confirmMessage.setText(R.string.account_already_exists_explanation)
        binding.cancelButton.setText(R.string.try_again)

        binding.closeButton.setOnClickListener {
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss. Its default is an empty lambda, so without one,
        // confirm just closes the dialog.
        binding.confirmButton.setOnClickListener {
            confirmCallback()
            dismiss()
        }
    }
}
