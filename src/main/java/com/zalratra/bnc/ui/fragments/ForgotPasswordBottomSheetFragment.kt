/*
 * Presents a bottom sheet where the user requests a password reset link for an email address,
 * prefilled from the constructor argument. Every text change re-runs validateForm, which enables
 * and tints the send button according to email validity. Sending logs an analytics event and asks
 * ForgotPasswordViewModel to start recovery. The observed view status then drives the sheet:
 * Loading shows the spinner, success opens CheckYourEmailActivity and dismisses, and failure flags
 * the field and shows the message. Listeners and observers are set up in onViewCreated, after
 * binding has been inflated in onCreateView.
 */
package com.zalratra.bnc.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.FragmentForgotPasswordBinding
import com.zalratra.bnc.ui.activities.CheckYourEmailActivity
import com.zalratra.bnc.ui.hideKeyboard
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.util.isEmailValid
import com.zalratra.bnc.viewmodel.ForgotPasswordViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.inject

/**
 * Dialog fragment to enable a user to reset his password
 */
class ForgotPasswordBottomSheetFragment(val email: String = "") : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentForgotPasswordBinding

    /**
     * Created lazily on first use, scoped to this fragment, so the ViewModel and its status
     * survive configuration changes.
     */
    private val viewModel: ForgotPasswordViewModel by lazy { ViewModelProvider(this)[ForgotPasswordViewModel::class.java] }
    private val themeHelper: ThemeHelper by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style must be in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.ForgotPasswordSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Forces the sheet fully expanded each time it is shown instead of stopping at its peek
        // height. design_bottom_sheet is the Material container view inside BottomSheetDialog.
        dialog!!.setOnShowListener {
            val dialog: BottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            BottomSheetBehavior.from(bottomSheet!!).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * A valid email enables the button with the theme's primary color, and an invalid one disables
     * it with grey_2. For example, empty text leaves it disabled and grey.
     */
    private fun validateForm() {
        binding.sendButton.isEnabled = isEmailValid(binding.email.text)
        if (binding.sendButton.isEnabled) {
            binding.sendButton.setButtonTint(themeHelper.primaryColor)
        } else {
            binding.sendButton.setButtonTint(ContextCompat.getColor(requireContext(), R.color.grey_2))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // The animation starts once here; visibility alone is switched later by showLoadingDialog
        // and hideLoadingDialog.
        binding.loading.setThemeColors(themeHelper)
        binding.loading.startAnimation()

        binding.closeButton.setOnClickListener { dismiss() }
        binding.sendButton.setOnClickListener { onSendLinkClicked() }
        // The prefill happens before the watcher is attached, so it does not trigger validation;
        // the explicit validateForm call below sets the initial button state instead.
        binding.email.text = email
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                validateForm()
            }
        })
        validateForm()
        initViewModel()
    }

    private fun onSendLinkClicked() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.LOGIN_SEND_LINK,
            hashMapOf(
                AnalyticsParams.Label to "Send reset pass link",
                AnalyticsParams.Category to AnalyticsCategory.Login.displayValue,
            ),
        )
        viewModel.startPasswordRecovery(email = this.binding.email.text.trim().toString())
    }

    private fun initViewModel() {
        // Tied to viewLifecycleOwner so the observer is removed when the sheet's view is
        // destroyed.
        viewModel.viewStatus().observe(this.viewLifecycleOwner) { status ->
            when (status) {
                is ForgotPasswordViewModel.ForgotPasswordViewStatus.Loading -> {
                    // A new request clears any earlier error mark and hides the keyboard while the
                    // spinner shows.
                    showLoadingDialog()
                    this.binding.email.setError(false)
                    hideKeyboard(binding.email.editText)
                }

                is ForgotPasswordViewModel.ForgotPasswordViewStatus.SuccessStartRecovery -> {
                    hideLoadingDialog()
                    startActivity(
                        Intent(
                            requireContext(),
                            CheckYourEmailActivity::class.java,
                        ),
                    )
                    // The sheet closes only after the next activity has been launched.
                    dismiss()
                }

                is ForgotPasswordViewModel.ForgotPasswordViewStatus.FailedStartRecovery -> {
                    hideLoadingDialog()
                    // On failure the sheet stays open with the field marked, so the user can
                    // correct the address and send again.
                    binding.email.setError(true)
                    Toast.makeText(requireContext(), status.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    private fun showLoadingDialog() {
        this.binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoadingDialog() {
        this.binding.loading.visibility = View.GONE
    }
}
