/*
 * Shows a fixed "Start over?" confirmation in the shared confirm layout. The confirm button calls
 * the optional listener and then dismisses the dialog. The close button only dismisses it, so the
 * listener never hears that choice.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalratra.bnc.databinding.FragmentConfirmDialogBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground

/**
 * Asks the user to confirm starting the pickup over; the listener hears only a confirmed choice,
 * never a close.
 */
class StartOverDialogFragment(val listener: StartOverListener? = null) : CurbsideDialog() {

    /**
     * The binding is set in onCreateView and used in onViewCreated, which runs after it.
     */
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

        // The confirm button is styled with the theme colors used for light backgrounds.
        setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.confirmButton)
        // The title and message are fixed text and are not read from arguments.
        binding.confirmTitle.text = "Start over?"
        binding.confirmMessage.text = "Your pickup will be cancelled and you can choose your orders again."

        // Closing dismisses without calling the listener.
        binding.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
    }

    private fun onConfirmClicked() {
        // The listener runs before dismiss so it acts while this dialog is still attached.
        listener?.onStartOverConfirmed()
        dismiss()
    }

    interface StartOverListener {
        fun onStartOverConfirmed()
    }
}
