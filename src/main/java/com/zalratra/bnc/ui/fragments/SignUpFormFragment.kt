/*
 * Drives a sign-up form with first name, last name, email and password fields. It enables the
 * sign-up button only while all four pass validation, and hands the trimmed values to a
 * SignUpListener. Each field's watcher calls validateForm on every edit. The password field also
 * drives four requirement indicators and a policy panel through its watcher, focus and
 * editor-action listeners. Keyboard visibility resizes the sign-up button and hides the login row.
 * The view binding exists only between onCreateView and onDestroyView, and result code 1 is used
 * both to finish the host on login and when a launched login activity returns.
 */
package com.zalratra.bnc.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.common.AfterTextWatcher
import com.zalratra.bnc.common.AfterTextWatcherInterface
import com.zalratra.bnc.databinding.FragmentSignUpFormBinding
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.hideSoftKeyboard
import com.zalratra.bnc.ui.scrollToBottom
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setInactivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.widgets.AlertViewController
import com.zalratra.bnc.util.isEmailValid
import com.zalratra.bnc.util.validatePassword
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent

class SignUpFormFragment : RegistrationFlowFragment() {

    /**
     * _binding holds the view binding only from onCreateView until onDestroyView; binding throws
     * IllegalStateException through checkNotNull if read outside that window.
     */
    private var _binding: FragmentSignUpFormBinding? = null
    private val binding: FragmentSignUpFormBinding get() = checkNotNull(_binding)

    private var alertViewController: AlertViewController? = null

    /**
     * One watcher per field; each is attached to its field's EditText in onViewCreated and reports
     * every completed edit.
     */
    private val firstNameWatcher = AfterTextWatcher()
    private val lastNameWatcher = AfterTextWatcher()
    private val emailWatcher = AfterTextWatcher()
    private val passwordWatcher = AfterTextWatcher()

    /**
     * Receives the trimmed form values when sign-up is tapped; while it is null, tapping sign-up
     * only hides the error and the keyboard.
     */
    var listener: SignUpListener? = null

    /**
     * Registered in a property initializer so registration happens during construction, as the
     * Activity Result API requires; a result code of 1 finishes the host activity while the
     * fragment is still attached.
     */
    private val loginResultActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1) {
                if (isAdded && activity != null) {
                    requireActivity().finish()
                    return@registerForActivityResult
                }
                // Runs only when the host activity was not finished, launching login again with
                // the email still in the form.
                loginWithEnteredEmail()
            }
        }

    override val screenName: String get() = "Signup Screen"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignUpFormBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        // The cast fails with a NullPointerException instead of going on when no activity is
        // attached.
        val activity = activity as AppCompatActivity?
            ?: throw NullPointerException("Unexpected Activity null after onAttach")
        alertViewController = AlertViewController(activity, binding.viewRoot)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only an explicit true under EXTRA_CURBSIDE shows the warning; missing arguments or a
        // missing key leave it hidden.
        val curbside = arguments?.getBoolean("EXTRA_CURBSIDE", false) == true
        if (curbside) {
            binding.curbsideWarning.visibility = View.VISIBLE
        }

        // Every edit in any field re-runs validateForm, so the sign-up button state follows the
        // current text.
        firstNameWatcher.addEditText(binding.firstName.editText, object : AfterTextWatcherInterface {
            override fun afterTextChanged(editable: Editable) {
                validateForm()
            }
        })
        lastNameWatcher.addEditText(binding.lastName.editText, object : AfterTextWatcherInterface {
            override fun afterTextChanged(editable: Editable) {
                validateForm()
            }
        })
        emailWatcher.addEditText(binding.email.editText, object : AfterTextWatcherInterface {
            override fun afterTextChanged(editable: Editable) {
                validateForm()
            }
        })
        // The password watcher also refreshes the four requirement indicators, so they update on
        // each keystroke.
        passwordWatcher.addEditText(binding.password.editText, object : AfterTextWatcherInterface {
            override fun afterTextChanged(editable: Editable) {
                validateForm()
                validatePasswordRequirements()
            }
        })

        // The policy panel is visible only while the password field has focus, and losing focus
        // re-validates the form.
        binding.password.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                binding.passwordPolicy.visibility = View.GONE
                validateForm()
            } else {
                binding.passwordPolicy.visibility = View.VISIBLE
                // The scroll runs 250 ms later and reads _binding, so it does nothing if the view
                // was destroyed in the meantime.
                binding.scrollView.postDelayed(
                    { _binding?.scrollView?.scrollToBottom() },
                    250
                )
            }
        }
        // Both the Enter key and the Done action re-validate and close the keyboard; returning
        // false leaves the action unconsumed, so the default editor handling still runs.
        binding.password.setOnEditorActionListener { _, actionId, event ->
            if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER) ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                validateForm()
                hideSoftKeyboard(requireActivity())
            }
            false
        }

        // Branded builds use black login text, while others take the theme's primary color.
        if (isBrandedApp()) {
            binding.buttonLogin.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            binding.buttonLogin.setTextColor(themeHelper.primaryColor)
        }

        // Sets the button state before any edit, so an empty form starts with sign-up disabled.
        validateForm()

        // Lets links inside the error text respond to taps.
        binding.errorView.movementMethod = LinkMovementMethod.getInstance()

        binding.buttonSignUp.setOnClickListener { onSignupTapped() }
        binding.buttonLogin.setOnClickListener { loginTapped() }

        KeyboardVisibilityEvent.setEventListener(
            requireActivity(),
            viewLifecycleOwner,
        ) { isOpen ->
            val params = binding.buttonSignUp.layoutParams as ConstraintLayout.LayoutParams
            // While the keyboard is open, the sign-up button takes the keyboard width and height
            // and the login row and error view are hidden. On close the button returns to full
            // width and default height and the login row reappears, but the error view stays
            // hidden.
            if (isOpen) {
                params.width = resources.getDimensionPixelSize(R.dimen.keyboard_button_width)
                params.height = resources.getDimensionPixelSize(R.dimen.keyboard_button_height)
                binding.viewLogin.visibility = View.GONE
                binding.errorView.visibility = View.GONE
            } else {
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.height = resources.getDimensionPixelSize(R.dimen.default_button_height)
                binding.viewLogin.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The error view is hidden first so an earlier error does not linger. Every value, the
     * password included, loses leading and trailing characters at or below space before going to
     * the listener.
     */
    private fun onSignupTapped() {
        binding.errorView.visibility = View.GONE
        hideSoftKeyboard(requireActivity())
        val firstName = binding.firstName.text.trim { it <= ' ' }
        val lastName = binding.lastName.text.trim { it <= ' ' }
        val email = binding.email.text.trim { it <= ' ' }
        val password = binding.password.text.trim { it <= ' ' }
        listener?.onSignUp(email, firstName, lastName, password)
    }

    /**
     * A name counts only with at least two characters left after trimming: " Al " becomes "Al" and
     * passes, while " A" fails.
     */
    private fun isNameValid(name: String): Boolean {
        val trimmed = name.trim { it <= ' ' }
        return trimmed.length >= 2
    }

    private fun isSignUpEmailValid(email: String): Boolean {
        return isEmailValid(email)
    }

    private fun isPasswordValid(password: String): Boolean {
        return validatePassword(password)
    }

    /**
     * Reveals the error view; onSignupTapped and an opening keyboard hide it again.
     */
    fun showAccountDeletedError() {
        binding.errorView.visibility = View.VISIBLE
    }

    /**
     * Validates the fields from the form to see if we should disable the signup button
     */
    private fun validateForm() {
        // All four checks must pass, and && stops at the first field that fails.
        binding.buttonSignUp.isEnabled =
            isNameValid(binding.firstName.text) &&
                isNameValid(binding.lastName.text) &&
                isSignUpEmailValid(binding.email.text) &&
                isPasswordValid(binding.password.text)

        // The button's look is chosen from the enabled flag just set, so its style and state
        // match.
        if (binding.buttonSignUp.isEnabled) {
            setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.buttonSignUp)
        } else {
            setInactivePrimaryButtonForLightBackground(requireContext(), binding.buttonSignUp)
        }
    }

    /**
     * Checks the password against each requirement and displays the result next to it
     */
    private fun validatePasswordRequirements() {
        checkPasswordLength()
        checkPasswordLowerAndUpperCase()
        checkPasswordNumber()
        checkPasswordSpecialChar()
    }

    /**
     * The entered email goes to LoginActivity, and its result comes back to the
     * loginResultActivity callback.
     */
    private fun loginWithEnteredEmail() {
        loginResultActivity.launch(
            LoginActivity.newIntent(
                requireContext(),
                binding.email.text
            )
        )
    }

    /**
     * Sets result code 1 on the host and finishes it, the same code loginResultActivity treats as
     * the signal to finish; it does nothing once the fragment is detached.
     */
    private fun loginTapped() {
        if (isAdded && activity != null) {
            requireActivity().setResult(1)
            requireActivity().finish()
        }
    }

    /**
     * With find(), .{7,} passes when seven characters occur with no line break among them, so
     * "abc1234" passes and "abc123" shows the cross.
     */
    private fun checkPasswordLength() {
        val lengthOK = ".{7,}".toPattern()
        // Each check resets the text color to black and starts from the green tick, switching to
        // the cross only on failure.
        var drawable = R.drawable.ic_confirmation_green
        binding.lengthMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        if (!lengthOK.matcher(binding.password.text).find()) {
            drawable = R.drawable.ic_cross
        }
        binding.lengthMessage.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    private fun checkPasswordLowerAndUpperCase() {
        // With find(), each pattern succeeds as soon as one letter of its case appears anywhere,
        // so "aB" passes and "ab" fails for lacking an uppercase letter.
        val allLower = "(?=.*[a-z])[a-z]+".toPattern()
        val allUpper = "(?=.*[A-Z])[A-Z]+".toPattern()
        var drawable = R.drawable.ic_confirmation_green
        binding.caseMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        if (!(allLower.matcher(binding.password.text).find() &&
                allUpper.matcher(binding.password.text).find())
        ) {
            drawable = R.drawable.ic_cross
        }
        binding.caseMessage.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    private fun checkPasswordNumber() {
        // Passes when the password contains at least one digit anywhere.
        val numberOK = "[\\d]+".toPattern()
        var drawable = R.drawable.ic_confirmation_green
        binding.numberMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        if (!numberOK.matcher(binding.password.text).find()) {
            drawable = R.drawable.ic_cross
        }
        binding.numberMessage.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    private fun checkPasswordSpecialChar() {
        // Passes when at least one of @ $ ! % * - # ? & . appears, so "abc." passes and "abc_"
        // fails.
        val specialChars = "(?=.*[@$!%*\\-#?&\\.])[@$!%*\\-#?&\\.]+".toPattern()
        var drawable = R.drawable.ic_confirmation_green
        binding.specialMessage.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        if (!specialChars.matcher(binding.password.text).find()) {
            drawable = R.drawable.ic_cross
        }
        binding.specialMessage.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    /**
     * Values arrive trimmed, with email first and password last.
     */
    interface SignUpListener {
        fun onSignUp(
            email: String,
            firstName: String,
            lastName: String,
            password: String
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the views; any binding read after this throws.
        _binding = null
    }

    companion object {

        /**
         * Only the title goes into the arguments, so a fragment built here never shows the
         * curbside warning.
         */
        fun newInstance(title: String): SignUpFormFragment {
            val fragment = SignUpFormFragment()
            val bundle =
                Bundle().apply { putString("title", title) }
            fragment.arguments = bundle
            return fragment
        }
    }
}
