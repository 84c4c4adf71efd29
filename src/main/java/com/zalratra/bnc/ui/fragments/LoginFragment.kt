/*
 * Runs a login screen that collects an email and password, enables the continue button only while
 * the email passes isEmailValid and the password is non-empty, and hands the trimmed credentials
 * to LoginViewModel. Results come back as LoginStatus values through LiveData, and initViewModel
 * turns each one into UI changes: a loading dialog, error markers, a theme change, or navigation
 * to HomeActivity or SignUpActivity. Launch options (prefilled email, loyalty and curbside flags)
 * travel in the fragment arguments built by newInstance. The binding is assigned in onCreateView
 * and every later step reads it, so all wiring happens in onViewCreated or after.
 */
package com.zalratra.bnc.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentLoginBinding
import com.zalratra.bnc.preferences.setRewardsEnabled
import com.zalratra.bnc.ui.activities.HomeActivity
import com.zalratra.bnc.ui.activities.SignUpActivity
import com.zalratra.bnc.ui.hideSoftKeyboard
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setInactivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.util.isEmailValid
import com.zalratra.bnc.viewmodel.LoginStatus
import com.zalratra.bnc.viewmodel.LoginViewModel
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class LoginFragment : BNCFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws because it is lateinit.
     */
    private lateinit var binding: FragmentLoginBinding
    /**
     * Stays null until the first showLoadingDialog call, then the same dialog is reused for every
     * later show and dismiss.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Created on first access and scoped to this fragment through ViewModelProvider(this), so it
     * survives configuration changes.
     */
    private val viewModel: LoginViewModel by lazy {
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    companion object {
        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val EXTRA_LOYALTY = "EXTRA_LOYALTY"
        private const val EXTRA_CURBSIDE = "EXTRA_CURBSIDE"

        /**
         * Null flags are stored as false, while a null email is stored as null and later leaves
         * the email field empty.
         */
        fun newInstance(email: String?, fromLoyalty: Boolean?, fromCurbside: Boolean?) =
            LoginFragment().apply {
                val args = Bundle()
                args.putString(EXTRA_EMAIL, email)
                args.putBoolean(EXTRA_LOYALTY, fromLoyalty ?: false)
                args.putBoolean(EXTRA_CURBSIDE, fromCurbside ?: false)
                arguments = args
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLoginBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the fragment was built without newInstance, arguments is null, so no prefill
        // happens and the curbside warning keeps its layout visibility.
        arguments?.let {
            binding.email.setText(it.getString(EXTRA_EMAIL))
            val fromCurbside = it.getBoolean(EXTRA_CURBSIDE, false)
            if (fromCurbside) {
                binding.curbsideWarning.visibility = View.VISIBLE
            }
        }

        // Re-checks the form after every edit so the button state follows the input.
        binding.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                validateForm()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        binding.password.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                validateForm()
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Because && binds tighter than ||, this fires for a non-null Enter key event or for the
        // Done action. Returning false lets the editor's default action handling still run.
        binding.password.setOnEditorActionListener { _, actionId, event ->
            if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                validateForm()
            }

            false
        }

        binding.continueButton.setOnClickListener {
            loginTapped()
        }

        binding.forgotPassword.setOnClickListener {
            forgotPasswordTapped()
        }

        val activity = requireActivity()
        // Bound to the view lifecycle, so the listener ends with the view. An open keyboard
        // shrinks the button to the keyboard dimensions and hides the forgot-password link and
        // bottom spacer to make room; a closed keyboard restores full width and both views.
        KeyboardVisibilityEvent.setEventListener(activity, this.viewLifecycleOwner) { isOpen ->
            val params: ConstraintLayout.LayoutParams =
                binding.continueButton.layoutParams as ConstraintLayout.LayoutParams

            if (isOpen) {
                params.width = resources.getDimensionPixelSize(R.dimen.keyboard_button_width)
                params.height = resources.getDimensionPixelSize(R.dimen.keyboard_button_height)
                binding.forgotPassword.visibility = View.GONE
                binding.bottomSpace.visibility = View.GONE
            } else {
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.height = resources.getDimensionPixelSize(R.dimen.default_button_height)
                binding.bottomSpace.visibility = View.VISIBLE
                binding.forgotPassword.visibility = View.VISIBLE
            }
        }

        // Runs once up front so a prefilled email is already reflected in the button state before
        // any typing.
        validateForm()
        initViewModel()
    }

    private fun initViewModel() {
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed; null
        // statuses are ignored.
        viewModel.loginStatus().observe(viewLifecycleOwner, {
            it?.let { status ->
                when (status) {
                    is LoginStatus.Loading -> {
                        // Starting a new attempt clears the error text and both field error
                        // markers left by a previous failure.
                        showLoadingDialog()
                        binding.error.visibility = View.GONE
                        binding.email.setError(false)
                        binding.password.setError(false)
                    }
                    is LoginStatus.Success -> {
                        // Reads the referral flag from the first school only; a null
                        // referralEnabled counts as enabled.
                        setRewardsEnabled(requireContext(), status.user.schools[0].referralEnabled ?: true)

                        // The loyalty success event is sent only when the fragment was opened with
                        // the loyalty flag set.
                        if (arguments?.getBoolean(EXTRA_LOYALTY, false) == true) {
                            BNCAnalytics.instance.trackEvent(
                                AnalyticsEvent.Success,
                                hashMapOf(
                                    AnalyticsParams.Label to "Log In Success Loyalty Pop",
                                    AnalyticsParams.Category to AnalyticsCategory.GuestExperience.displayValue
                                )
                            )
                        }

                        val intent = Intent(requireContext(), HomeActivity::class.java)
                        // NEW_TASK with CLEAR_TASK replaces the whole task, so Back from
                        // HomeActivity does not return to this screen.
                        intent.addFlags(
                            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        )
                        startActivity(intent)
                    }
                    is LoginStatus.SchoolDetailSuccess -> {
                        // This status only applies the school theme; it leaves the loading dialog
                        // and navigation untouched.
                        themeHelper.setSchoolTheme(status.school.themeV2)
                    }
                    is LoginStatus.Error -> {
                        BNCAnalytics.instance.trackEvent(
                            AnalyticsEvent.LOGIN_FAILED,
                            hashMapOf(
                                AnalyticsParams.Label to "Log In Failed",
                                AnalyticsParams.Category to AnalyticsCategory.Login.displayValue
                            )
                        )
                        // On failure the dialog closes and both fields are marked, since the
                        // message does not say which value was wrong.
                        hideLoadingDialog()
                        binding.email.setError(true)
                        binding.password.setError(true)
                        binding.error.text = getString(R.string.wrong_email_or_password)
                        binding.error.visibility = View.VISIBLE
                    }
                    is LoginStatus.SuccessSendToOnboarding -> {
                        hideLoadingDialog()

                        // Passes the user's id, names and email to the sign-up flow as
                        // string-keyed extras.
                        val intent = SignUpActivity.intent(requireContext())
                        intent.putExtra("user_id", status.user.id)
                        intent.putExtra("first_name", status.user.firstName)
                        intent.putExtra("last_name", status.user.lastName)
                        intent.putExtra("user_email", status.user.email)
                        startActivity(intent)
                    }
                }
            }
        })
    }

    private fun loginTapped() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.LOGIN,
            hashMapOf(
                AnalyticsParams.Label to "Login",
                AnalyticsParams.Category to AnalyticsCategory.Login.displayValue
            )
        )
        hideSoftKeyboard(requireActivity())

        val email = binding.email.text.trim().toString()
        val password = binding.password.text.trim().toString()
        // Shown right away rather than waiting for the Loading status; show() on the reused
        // instance covers both calls.
        showLoadingDialog()
        viewModel.loginUser(email, password)
    }

    private fun forgotPasswordTapped() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.LOGIN_FORGOT_PASSWORD,
            hashMapOf(
                AnalyticsParams.Label to "Forgot password",
                AnalyticsParams.Category to AnalyticsCategory.Login.displayValue
            )
        )

        // Passes the current email text so the bottom sheet can start from what was typed. The
        // cast requires the host to be an AppCompatActivity.
        val fragment = ForgotPasswordBottomSheetFragment(binding.email.text)
        fragment.show(
            (context as AppCompatActivity).supportFragmentManager,
            fragment.tag
        )
    }

    private fun validateForm() {
        // For example, a valid email with an empty password disables the button; the enabled flag
        // then selects which style helper runs.
        binding.continueButton.isEnabled =
            isEmailValid(binding.email.text) && binding.password.text.isNotEmpty()

        if (binding.continueButton.isEnabled) {
            setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.continueButton)
        } else {
            setInactivePrimaryButtonForLightBackground(requireContext(), binding.continueButton)
        }
    }

    private fun showLoadingDialog() {
        // Created lazily with the activity as its context, then kept for reuse.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireActivity())
        }

        loadingDialog?.show()
    }

    /**
     * Does nothing when no dialog was ever created.
     */
    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }
}
