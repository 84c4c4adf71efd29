/*
 * Shows a fixed generic error in the confirm layout, with title, message and button text all taken
 * from string resources. The close button is hidden and the confirm button only dismisses, so no
 * result reaches the caller.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentConfirmDialogBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground

class CurbsideErrorDialogFragment : CurbsideDialog() {

    private lateinit var binding: FragmentConfirmDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentConfirmDialogBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With close hidden, confirmButton is the only button this code gives a click listener.
        binding.closeButton.isVisible = false

        setActivePrimaryButtonForLightBackground(requireContext(),
            themeHelper = themeHelper,
            button = binding.confirmButton
        )

        binding.confirmTitle.text = getString(R.string.oops)
        binding.confirmMessage.text = getString(R.string.general_error_message)
        binding.confirmButton.text = getString(R.string.ok)
        // No callback is taken; acknowledging the error just dismisses.
        binding.confirmButton.setOnClickListener { dismiss() }
    }
}
