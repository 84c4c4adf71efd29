/*
 * Shows a dialog warning that curbside pickup is either closing soon or may already be closed,
 * chosen by the store status. The constructor puts the status and closing time into the fragment
 * arguments, and getters read them back, while the listener is kept only as a field. onViewCreated
 * styles the buttons and wires close and cancel to dismiss and confirm to notify the listener. It
 * then fills the icon and texts for one of the two cases.
 */
package com.zalratra.bnc.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentConfirmDialogBinding
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.fragments.CurbsideOrderDetailFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Bundle keys for the two arguments stored by the init block.
 */
private const val STORE_STATUS = "store_status"
private const val CLOSING_TIME = "closing_time"

/**
Warns that the store is closing soon or may already be closed
 */
class ClosingSoonDialogFragment(storeStatus: CurbsideOrderDetailFragment.StoreStatus? = null, closingTime: Date? = null, val listener: StoreClosingListener? = null) : CurbsideDialog() {
    /**
     * Arguments are written only when a status is given; a null closingTime is still stored under
     * its key.
     */
    init { if (storeStatus != null) arguments = bundleOf(STORE_STATUS to storeStatus, CLOSING_TIME to closingTime) }
    /**
     * Reads from the arguments on each access, so requireArguments throws if the dialog was built
     * without a status.
     */
    private val storeStatus get() = requireArguments().getSerializable(STORE_STATUS) as CurbsideOrderDetailFragment.StoreStatus
    private val closingTime get() = requireArguments().getSerializable(CLOSING_TIME) as Date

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
        if (isBrandedApp()) {
            binding.cancelButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            binding.cancelButton.setTextColor(themeHelper.primaryColor)
        }
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        binding.cancelButton.isVisible = true

        binding.confirmButton.setOnClickListener {
            onConfirmClicked()
        }

        binding.iconBackground.isVisible = true
        binding.icon.isVisible = true

        // Only ClosingSoon gets the closing-time message; any other status falls to the
        // may-be-closed branch with red tints.
        if (storeStatus == CurbsideOrderDetailFragment.StoreStatus.ClosingSoon) {
            binding.icon.setImageResource(R.drawable.ic_curbside_closing)
            val dateFormat = SimpleDateFormat("h:mma", Locale.US)
            binding.confirmTitle.setText(R.string.curbside_closing_in_30)
            // With the h:mma pattern, a closing time of 5:30 PM formats as 5:30PM and is
            // lowercased to 5:30pm before it goes into the message.
            binding.confirmMessage.setText(getString(R.string.curbside_closing_at_time, dateFormat.format(closingTime).lowercase(Locale.US)))
            binding.confirmButton.setText(R.string.curbside_will_arrive_in_time)
            binding.cancelButton.setText(R.string.curbside_try_another_time)
        } else {
            binding.icon.setImageResource(R.drawable.ic_curbside_closed_hours)
            binding.iconBackground.setImageTintColor(ContextCompat.getColor(requireContext(), R.color.red_light))
            binding.icon.setImageTintColor(ContextCompat.getColor(requireContext(), R.color.red))
            binding.confirmTitle.setText(R.string.curbside_may_be_closed)
            binding.confirmMessage.setText(R.string.curbside_check_hours)
            binding.confirmButton.setText(R.string.curbside_will_call_store)
            binding.cancelButton.setText(R.string.curbside_try_another_day)
        }
    }

    /**
     * Notifies the optional listener, then closes; with no listener, confirm just dismisses.
     */
    private fun onConfirmClicked() {
        listener?.onClosingConfirmed()
        dismiss()
    }

    interface StoreClosingListener{
        fun onClosingConfirmed()
    }

}
