/*
 * Reuses the same confirm layout to warn about curbside delays. onViewCreated fills in the title,
 * message, icon and both button labels, and turns on the cancel button and the icon views.
 * Confirming runs confirmCallback and then dismisses. Cancel and close only dismiss, so the caller
 * hears nothing in those cases.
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
import com.zalratra.bnc.school.CurbsideDelaySettings
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground

/**
 * curbsideDelaySettings may be null, in which case the message falls back to the default delay
 * text.
 */
class CurbsideDelayDialogFragment(
    private val curbsideDelaySettings: CurbsideDelaySettings? = null,
    val confirmCallback: () -> Unit = {}
) : CurbsideDialog() {

    private lateinit var binding: FragmentConfirmDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        FragmentConfirmDialogBinding.inflate(inflater, container, false).run {
            binding = this
            root
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setActivePrimaryButtonForLightBackground(requireContext(),
            themeHelper = themeHelper,
            button = binding.confirmButton
        )

        // The cancel text uses the black colour resource when isBrandedApp is true, and the
        // theme's primary colour otherwise.
        if (isBrandedApp()) {
            binding.cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            binding.cancelButton.setTextColor(themeHelper.primaryColor)
        }

        binding.closeButton.setOnClickListener { dismiss() }
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.cancelButton.isVisible = true
        binding.confirmButton.setOnClickListener { onConfirmClicked() }
        binding.iconBackground.isVisible = true
        binding.icon.isVisible = true
        binding.icon.setImageResource(R.drawable.ic_curbside_closing)
        binding.confirmTitle.text = getString(R.string.we_are_experiencing_some_delays)
        // takeUnless turns an empty string into null so the elvis operator picks the default. For
        // example, content "" or null shows delays_default_message, while "Ten minutes" is shown
        // as is.
        binding.confirmMessage.text = curbsideDelaySettings?.content.takeUnless { it.isNullOrEmpty() } ?:  getString(R.string.delays_default_message)
        binding.confirmButton.text = getString(R.string.thats_ok_ill_wait)
        binding.cancelButton.text = getString(R.string.ill_try_again_later)
    }

    private fun onConfirmClicked() {
        confirmCallback.invoke()
        dismiss()
    }
}
