/*
 * A deprecated sign-up screen that collects first name, last name, email and password, and runs a
 * chain of steps through SignUpViewModel. Edits and focus changes re-run validateForm, which
 * enables the sign-up button once all four fields pass. Tapping it asks the view model to check
 * the email, and the status observer moves the flow on from there. The chain is email check, guest
 * sign-up, redeeming locally stored promotions, and deleting the guest user, after which the host
 * activity finishes with RESULT_OK. The view binding is shared by every callback and is usable
 * only between onCreateView and onDestroyView.
 */
package com.zalratra.bnc.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentSignUpPromptBinding
import com.zalratra.bnc.helpers.ThemeHelper
import com.zalratra.bnc.preferences.isRewardsEnabled
import com.zalratra.bnc.repository.ViewPromptService
import com.zalratra.bnc.ui.activities.EnterReferralCodeActivity
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.SignUpPromptActivity
import com.zalratra.bnc.ui.dialog.AccountExistsDialogFragment
import com.zalratra.bnc.ui.setAppCompatButtonTint
import com.zalratra.bnc.ui.hideKeyboard
import com.zalratra.bnc.ui.widgets.AlertViewController
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.util.isEmailValid
import com.zalratra.bnc.util.validatePassword
import com.zalratra.bnc.viewmodel.SignUpViewModel
import com.zalratra.bnc.viewmodel.SignUpViewStatus

@Deprecated("Replaced by SignUpFormFragment")
class SignUpPromptFragment : BNCFragment() {

    companion object {
        private const val REQUEST_ACCOUNT_EXISTS_PROMPT = 1

        fun newInstance(): SignUpPromptFragment {
            return SignUpPromptFragment()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null getter below throws outside
     * that window, which is why the delayed scroll in the password focus listener reads this field
     * with a safe call instead.
     */
    private var _binding: FragmentSignUpPromptBinding? = null

    private val binding: FragmentSignUpPromptBinding
        get() = _binding!!

    /**
     * Created on the first Loading status and reused for every later show and dismiss.
     */
    private var loadingDialog: LoadingDialog? = null
    /**
     * Bound in onCreateView to the content root view; every error snackbar on this screen goes
     * through it.
     */
    private var alertViewController: AlertViewController? = null

    /**
     * ViewModelProvider(this) scopes the view model to this fragment's ViewModelStore, so it
     * outlives view recreation within the same fragment.
     */
    val viewModel: SignUpViewModel by lazy {
        ViewModelProvider(this).get(SignUpViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The observer is registered before inflation, but LiveData delivers only once
        // viewLifecycleOwner is started, so callbacks that touch binding run after it has been
        // assigned below.
        initViewModel()

        _binding = FragmentSignUpPromptBinding.inflate(inflater, container, false)

        // Needed so the toolbar's home button reaches onOptionsItemSelected.
        setHasOptionsMenu(true)

        // The cast throws ClassCastException if the host is not an AppCompatActivity, because
        // setSupportActionBar needs one.
        val activity = requireActivity() as AppCompatActivity
        alertViewController = AlertViewController(activity, binding.content.viewRoot)

        // Toolbar
        activity.setSupportActionBar(binding.toolbar)
        // The title is fixed, and the up indicator is replaced by a close icon; tapping it is
        // handled in onOptionsItemSelected.
        if (activity.supportActionBar != null) {
            activity.supportActionBar!!.title = "Sign Up"
            activity.supportActionBar!!.setHomeButtonEnabled(true)
            activity.supportActionBar!!.setDisplayUseLogoEnabled(false)
            activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            activity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)
        }
        binding.toolbar.setBackgroundColor(ThemeHelper.getInstance().primaryColor)

        // Signup button
        binding.content.buttonSignUp.setAppCompatButtonTint(
            ThemeHelper.getInstance().primaryColor
        )

        return binding.root
    }

    private fun initViewModel() {
        // Each status moves the sign-up chain forward or ends it; Loading, SuccessSignUp and
        // RedeemLocalPromotionsSuccess leave the loading dialog up because another request
        // follows.
        viewModel.signUpStatus().observe(viewLifecycleOwner) { status ->
            when (status) {
                is SignUpViewStatus.Loading -> {
                    showLoadingDialog()
                }

                is SignUpViewStatus.SuccessSignUp -> {
                    // Hands the stored promotion set to the view model; its result comes back as
                    // RedeemLocalPromotionsSuccess.
                    viewModel.batchRedeemLocalPromotions(
                        ViewPromptService(requireContext()).getStringSet("LocallyRedeemedPromotions")
                    )
                }

                is SignUpViewStatus.SignUpError -> {
                    // Records the failure under the sign-up category before the user sees the
                    // error.
                    val analyticsParams = hashMapOf(
                        AnalyticsParams.Label to "Sign Up Failed",
                        AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue
                    )
                    BNCAnalytics.instance
                        .trackEvent(AnalyticsEvent.SIGNUP_FAILED, analyticsParams, null)
                    hideLoadingDialog()
                    // The view scrolls to the top first, and the snackbar appears 500 ms later;
                    // its retry action re-runs onSignupTapped, which restarts the chain from the
                    // email check.
                    binding.scrollView.scrollTo(0, 0)
                    binding.scrollView.postDelayed({
                        alertViewController!!.showErrorSnackbarWithAction(
                            getString(R.string.sign_up_create_account_error),
                            true,
                            R.string.retry
                        ) { onSignupTapped() }
                    }, 500)
                }

                is SignUpViewStatus.EmailVerification -> {
                    hideLoadingDialog()
                    // Three cases: an existing active account gets a dialog whose action calls
                    // loginWithEnteredEmail, and an existing deleted account gets the
                    // removed-account message. Any other result, for example emailExists false,
                    // signs up with the form values.
                    if (status.emailExists && !status.deleted) {
                        AccountExistsDialogFragment { this.loginWithEnteredEmail() }.show(
                            parentFragmentManager,
                            "AccountExistsDialogFragment"
                        )
                    } else if (status.emailExists && status.deleted) {
                        alertViewController?.showErrorSnackbar(
                            getString(R.string.account_removed_message),
                            true
                        )
                    } else {
                        // The trim predicate strips leading and trailing characters up to and
                        // including the space, control characters among them, so "  Ann\t" becomes
                        // "Ann".
                        viewModel.signUpGuestUser(
                            binding.content.editFirstName.editableText.toString().trim { it <= ' ' },
                            binding.content.editLastName.editableText.toString().trim { it <= ' ' },
                            binding.content.editEmail.editableText.toString().trim { it <= ' ' },
                            binding.content.editPassword.editableText.toString().trim { it <= ' ' }
                        )
                    }
                }

                is SignUpViewStatus.SuccessDeleteGuestUser -> {
                    hideLoadingDialog()
                    // The result is set before finish so the caller receives RESULT_OK; the
                    // referral screen opens only when rewards are enabled.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                    if (isRewardsEnabled(requireContext())) {
                        startActivity(Intent(requireContext(), EnterReferralCodeActivity::class.java))
                    }
                }

                is SignUpViewStatus.RedeemLocalPromotionsSuccess -> {
                    // The stored set is removed only when the server reports promotions redeemed,
                    // but the guest user is deleted either way.
                    if (status.promotionsRedeemed) {
                        ViewPromptService(requireContext()).remove("LocallyRedeemedPromotions")
                    }
                    viewModel.deleteGuestUser()
                }

                else -> {
                    // Any other status, including future ones, falls back to the generic error,
                    // using the same scroll-then-delay pattern as the sign-up error.
                    hideLoadingDialog()
                    binding.scrollView.scrollTo(0, 0)
                    binding.scrollView.postDelayed({
                        alertViewController!!.showErrorSnackbar(
                            getString(R.string.generic_encountered_a_problem),
                            true
                        )
                    }, 500)
                }
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Closing here finishes without setting a result, unlike the login and success paths.
            android.R.id.home -> {
                requireActivity().finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each of the four watchers re-runs validateForm after every edit, so the button state
        // always matches the current text.
        binding.content.editFirstName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                validateForm()
            }
        })
        binding.content.editLastName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                validateForm()
            }
        })
        binding.content.editEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                validateForm()
            }
        })
        binding.content.editPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                validateForm()
            }
        })

        binding.content.editFirstName.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    // On focus loss, an empty field has its error cleared rather than flagged, so
                    // only partly filled fields show a message; for example "A" trims to one
                    // character and gets the error.
                    if (!hasFocus) {
                        val text = binding.content.editFirstName.editableText.toString()
                        if (text.isEmpty()) {
                            binding.content.editFirstName.error = null
                        } else if (!isNameValid(text)) {
                            binding.content.editFirstName.error =
                                "Please enter your first name"
                        }
                        validateForm()
                    }
                }
            }

        binding.content.editLastName.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    if (!hasFocus) {
                        val text = binding.content.editLastName.editableText.toString()
                        if (text.isEmpty()) {
                            binding.content.editLastName.error = null
                        } else if (!isNameValid(text)) {
                            binding.content.editLastName.error =
                                "Please enter your last name"
                        }
                        validateForm()
                    }
                }
            }

        binding.content.editEmail.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    if (!hasFocus) {
                        val text = binding.content.editEmail.editableText.toString()
                        if (text.isEmpty()) {
                            binding.content.editEmail.error = null
                        } else if (!isEmailValid(text)) {
                            binding.content.editEmail.error =
                                "Please enter a valid email address"
                        }
                        validateForm()
                    }
                }
            }

        binding.content.editPassword.onFocusChangeListener =
            object : View.OnFocusChangeListener {
                override fun onFocusChange(v: View, hasFocus: Boolean) {
                    if (!hasFocus) {
                        // The policy text is shown only while the password field has focus.
                        binding.content.textViewPasswordPolicy.visibility = View.GONE
                        val password = binding.content.editPassword.editableText.toString()
                        if (password.isEmpty()) {
                            binding.content.editPassword.error = null
                        } else if (!isPasswordValid(password)) {
                            binding.content.editPassword.error =
                                "Please check that your password conforms to the password policy!"
                        }
                        validateForm()
                    } else {
                        binding.content.textViewPasswordPolicy.visibility = View.VISIBLE
                        // The scroll waits 500 ms, presumably for the keyboard to settle, and
                        // checks _binding because the view may be destroyed by then.
                        binding.scrollView.postDelayed(
                            { _binding?.let { it.scrollView.smoothScrollTo(0, it.scrollView.height) } },
                            500
                        )
                    }
                }
            }

        binding.content.editPassword.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // && binds tighter than ||, so this fires for a non-null Enter key event or for
                // the Done action, whichever arrives.
                if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
                    val text = binding.content.editPassword.editableText.toString()
                    if (text.isEmpty()) {
                        binding.content.editPassword.error = null
                    } else if (!isPasswordValid(text)) {
                        binding.content.editPassword.error =
                            "Please check that your password conforms to the password policy!"
                    }
                    validateForm()
                    // Focus is cleared and the keyboard hidden so the form behaves as if the user
                    // left the field.
                    binding.content.editPassword.clearFocus()

                    // The context is fetched only while attached, since requireContext throws
                    // otherwise.
                    if (isAdded && context != null) {
                        val imm =
                            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                        imm!!.hideSoftInputFromWindow(binding.content.editPassword.windowToken, 0)
                    }

                    // Returning false lets the default editor action handling still run.
                    return false
                }
                return false
            }
        })

        // The first run disables the button for an empty form, because empty names fail the
        // two-character check.
        validateForm()

        binding.content.buttonSignUp.setOnClickListener { onSignupTapped() }
        binding.content.buttonLogin.setOnClickListener { loginTapped() }
    }

    /**
     * Only the email is sent here; the actual sign-up call happens later, in the EmailVerification
     * branch of the observer.
     */
    private fun onSignupTapped() {
        hideKeyboard(binding.content.editFirstName)
        hideKeyboard(binding.content.editLastName)
        hideKeyboard(binding.content.editEmail)
        hideKeyboard(binding.content.editPassword)
        viewModel.validateEmail(binding.content.editEmail.editableText.toString().trim { it <= ' ' })
    }

    private fun showLoadingDialog() {
        // requireActivity would throw if the fragment were detached, so showing is skipped then.
        if (!isAdded) return

        if (loadingDialog == null) loadingDialog = LoadingDialog(requireActivity())

        loadingDialog!!.show()
    }

    private fun hideLoadingDialog() {
        // A no-op when the dialog was never created.
        if (loadingDialog == null) return

        loadingDialog!!.dismiss()
    }

    /**
     * Counts characters after trimming, so " Al " passes with length 2 while " A " fails with
     * length 1.
     */
    private fun isNameValid(name: String): Boolean {
        val trimmedName = name.trim { it <= ' ' }
        return trimmedName.length >= 2
    }

    private fun isPasswordValid(password: String): Boolean {
        return validatePassword(password)
    }

    /**
     * Conditions are checked in order and short-circuit, so a failing first name skips the
     * remaining checks; the raw text is passed untrimmed to each check.
     */
    private fun validateForm() {
        binding.content.buttonSignUp.isEnabled =
            isNameValid(binding.content.editFirstName.editableText.toString()) && isNameValid(
                binding.content.editLastName.editableText.toString()
            ) && isEmailValid(
                binding.content.editEmail.editableText.toString()
            ) && isPasswordValid(
                binding.content.editPassword.editableText.toString()
            )
    }

    /**
     * Called from the account-exists dialog; the host finishes first, then the login screen opens
     * prefilled with the email text as typed, untrimmed.
     */
    internal fun loginWithEnteredEmail() {
        if (isAdded) requireActivity().finish()

        startActivity(
            LoginActivity.newIntent(
                requireContext(),
                binding.content.editEmail.editableText.toString()
            )
        )
    }

    private fun loginTapped() {
        if (!isAdded) return
        // RESULT_LOGIN tells the caller to switch to login instead of treating the screen as
        // cancelled.
        requireActivity().setResult(SignUpPromptActivity.RESULT_LOGIN)
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field drops the reference to the destroyed view hierarchy; binding must not
        // be read after this point.
        _binding = null
    }
}
