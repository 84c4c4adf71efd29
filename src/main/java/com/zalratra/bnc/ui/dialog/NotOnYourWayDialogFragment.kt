/*
 * Asks the user to confirm that they are not on their way, reusing the shared confirm-dialog
 * layout. onCreateView inflates the binding, and onViewCreated styles it and fills in fixed title
 * and message strings. The two buttons do different things: close only dismisses, while confirm
 * goes through onConfirmClicked, which first notifies the optional NotComingListener and then
 * dismisses.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentConfirmDialogBinding
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground

class NotOnYourWayDialogFragment(val listener: NotComingListener? = null) : CurbsideDialog() {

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

        setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.confirmButton)
        binding.confirmTitle.setText(R.string.curbside_not_on_your_way)
        binding.confirmMessage.setText(R.string.curbside_well_let_store_know_message)

        binding.closeButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
    }

    /**
     * The listener is notified before dismiss. With a null listener the notification is skipped,
     * so confirming then acts the same as closing.
     */
    private fun onConfirmClicked() {
        listener?.onNotComingConfirmed()
        dismiss()
    }

    /**
     * Implemented by whoever passes itself in as listener. This is the only signal that the user
     * confirmed rather than closed.
     */
    interface NotComingListener {
        fun onNotComingConfirmed()
    }
}
