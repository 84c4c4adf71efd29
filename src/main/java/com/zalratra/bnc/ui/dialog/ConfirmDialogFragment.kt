/*
 * A confirmation dialog that inflates the shared confirm layout and styles its confirm button with
 * the theme helper inherited from CurbsideDialog. A confirm tap notifies an optional
 * OnMyWayListener and then dismisses. The close button only dismisses.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalratra.bnc.databinding.FragmentConfirmDialogBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground

/**
 * When listener is null, confirming simply dismisses the dialog.
 */
class ConfirmDialogFragment(val listener: OnMyWayListener? = null) : CurbsideDialog() {

    interface OnMyWayListener {
        fun onMyWayConfirmed()
    }

    private lateinit var binding: FragmentConfirmDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentConfirmDialogBinding.inflate(inflater, container, false).run {
            // binding is lateinit, so it must be assigned here before onViewCreated reads it;
            // reading it earlier throws.
            binding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActivePrimaryButtonForLightBackground(requireContext(),
            themeHelper = themeHelper,
            button = binding.confirmButton
        )

        binding.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
    }

    private fun onConfirmClicked() {
        listener?.onMyWayConfirmed()
        dismiss()
    }
}
