/*
 * Runs a sign-up flow that opens on an account prompt or directly on the sign-up form, chosen from
 * intent extras. The form passes the entered details back through onSignUp, which stores them on
 * the view model and asks it to check the email. Observed statuses then drive a fixed chain: email
 * check, guest sign-up, batch redemption of locally stored promotions, guest user deletion, and
 * finally finishing with RESULT_OK. Prompt fragment events arrive over EventBus only between
 * onStart and onStop, and either finish with RESULT_LOGIN or push the form onto a back stack.
 */
package com.zalratra.bnc.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivitySignUpPromptBinding
import com.zalratra.bnc.loyalty.LoyaltyCardType
import com.zalratra.bnc.preferences.isRewardsEnabled
import com.zalratra.bnc.repository.ViewPromptService
import com.zalratra.bnc.ui.dialog.AccountExistsDialogFragment
import com.zalratra.bnc.ui.fragments.AccountPromptFragment
import com.zalratra.bnc.ui.fragments.SignUpFormFragment
import com.zalratra.bnc.ui.fragments.SourceType
import com.zalratra.bnc.ui.widgets.AlertViewController
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.viewmodel.SignUpViewModel
import com.zalratra.bnc.viewmodel.SignUpViewStatus
import com.zalratra.bnc.viewmodel.UserSignedUpEvent
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SignUpPromptActivity : BNCActivity(), IScreenName, SignUpFormFragment.SignUpListener {
    private lateinit var binding: ActivitySignUpPromptBinding

    /**
     * ViewModelProvider scoped to this activity returns the same SignUpViewModel across
     * configuration changes, so the credentials stored by onSignUp stay available to the later
     * status handlers.
     */
    private val viewModel by lazy { ViewModelProvider(this)[SignUpViewModel::class.java] }

    private var alertViewController: AlertViewController? = null

    /**
     * Parsed from EXTRA_TYPE; an unknown integer becomes Invalid, and in prompt mode Invalid
     * installs no fragment at all.
     */
    private var type: SignUpPromptType.Type? = null

    /**
     * Read only by the Loyalty prompt, which dereferences it with !!, so a Loyalty launch that
     * shows the prompt must supply it.
     */
    private var cardType: LoyaltyCardType? = null

    /** Whether the first view is the prompt or the sign up form. */
    private var showPrompt: Boolean = false

    /**
     * Assigned in onCreate; the observer's show and hide calls rely on it being set by then.
     */
    private lateinit var loadingDialog: LoadingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySignUpPromptBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }

        alertViewController = AlertViewController(this, binding.root)
        loadingDialog = LoadingDialog(this)

        val intent = intent

        // A missing extra defaults to Activity (value 0), not to Invalid.
        type = SignUpPromptType.typeFromValue(
            intent.getIntExtra(EXTRA_TYPE, SignUpPromptType.Type.Activity.value)
        )

        // Null when the activity was built with the intentForType overload that takes no card
        // type.
        cardType = intent.getSerializableExtra(EXTRA_LOYALTY_CARD_TYPE) as LoyaltyCardType?

        showPrompt = intent.getBooleanExtra(EXTRA_SHOW_PROMPT, true)

        // After recreation the fragment manager restores the fragment already in fragment_content,
        // so installing only when it is empty avoids adding a duplicate on top.
        if (supportFragmentManager.findFragmentById(R.id.fragment_content) == null) {
            installInitialFragment()
        }

        initViewModel()
    }

    private fun loginWithEnteredEmail() {
        startActivity(LoginActivity.newIntent(this@SignUpPromptActivity, viewModel.email))
    }

    private fun initViewModel() {
        viewModel.signUpStatus().observe(this) { status ->
            when (status) {
                is SignUpViewStatus.Loading -> showLoadingDialog()

                is SignUpViewStatus.EmailVerification -> {
                    hideLoadingDialog()

                    // Three outcomes: exists and not deleted opens the account-exists dialog;
                    // exists and deleted shows the removed-account snackbar; not existing signs
                    // up, whatever deleted says.
                    val isEmailVerified = status.emailExists && !status.deleted

                    if (isEmailVerified) {
                        // The dialog's callback opens LoginActivity with the email held on the
                        // view model.
                        AccountExistsDialogFragment {
                            loginWithEnteredEmail()
                        }.show(supportFragmentManager, "AccountExistsDialogFragment")
                    } else if (status.emailExists && status.deleted) {
                        alertViewController?.showErrorSnackbar(
                            getString(R.string.account_removed_message),
                            true
                        )
                    } else {
                        signUpUser()
                    }
                }

                is SignUpViewStatus.SuccessSignUp -> {
                    // The loading dialog is left up here; the stored promotion set is handed to
                    // the view model, and its result arrives as RedeemLocalPromotionsSuccess.
                    viewModel.batchRedeemLocalPromotions(
                        ViewPromptService(this).getStringSet(
                            "LocallyRedeemedPromotions"
                        )
                    )
                }

                is SignUpViewStatus.SignUpError -> {
                    // Label and category are sent with the SIGNUP_FAILED event.
                    val eventData = mutableMapOf<AnalyticsParams, String>().apply {
                        this[AnalyticsParams.Label] = "Sign Up Failed"
                        this[AnalyticsParams.Category] = AnalyticsCategory.SignUp.displayValue
                    }
                    BNCAnalytics.instance.trackEvent(AnalyticsEvent.SIGNUP_FAILED, eventData)

                    hideLoadingDialog()
                    // Retry calls signUpUser with the stored fields directly, skipping the email
                    // check.
                    alertViewController!!.showErrorSnackbarWithAction(
                        getString(R.string.sign_up_create_account_error),
                        true,
                        R.string.retry
                    ) { signUpUser() }
                }

                is SignUpViewStatus.RedeemLocalPromotionsSuccess -> {
                    // The stored set is removed only when redemption reports success, but guest
                    // deletion proceeds either way.
                    if (status.promotionsRedeemed) {
                        ViewPromptService(this).remove("LocallyRedeemedPromotions")
                    }

                    viewModel.deleteGuestUser()
                }

                is SignUpViewStatus.SuccessDeleteGuestUser -> {
                    hideLoadingDialog()

                    // The result is set before either branch so the caller receives RESULT_OK once
                    // finish runs.
                    setResult(Activity.RESULT_OK)
                    if (isRewardsEnabled(this)) {
                        val intent = Intent(this, EnterReferralCodeActivity::class.java)
                        intent.putExtra("guest_signup", true)
                        startActivity(intent)
                    } else {
                        // With rewards off, UserSignedUpEvent is posted 250 ms later on the main
                        // looper, after finish() below has already been called.
                        val mainHandler = Handler(Looper.getMainLooper())
                        mainHandler.postDelayed({
                            EventBus.getDefault().post(UserSignedUpEvent())
                        }, 250)
                    }

                    finish()
                }

                else -> {
                    // Any status not handled above dismisses the loading dialog and shows a
                    // generic error.
                    hideLoadingDialog()

                    alertViewController!!.showErrorSnackbar(
                        getString(R.string.generic_encountered_a_problem),
                        true
                    )
                }
            }
        }
    }

    /** Signs up a user after validating the email. */
    private fun signUpUser() {
        // Reads the four fields stored by onSignUp; reached after a negative email check or from
        // the retry action.
        viewModel.signUpGuestUser(
            viewModel.name,
            viewModel.lastName,
            viewModel.email,
            viewModel.password
        )
    }

    private fun showLoadingDialog() {
        loadingDialog.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog.dismiss()
    }

    override fun onBackPressed() {
        // A back stack entry is popped to return to the prompt. Without one, the activity
        // finishes.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
            return
        }
        super.onBackPressed()
        finish()
    }

    override fun onStart() {
        super.onStart()

        // Registration here is paired with unregistration in onStop; EventBus rejects registering
        // the same subscriber twice, so the two must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()

        EventBus.getDefault().unregister(this)
    }

    private fun installInitialFragment() {
        // Prompt mode picks the prompt's source type from type; otherwise the app bar is shown and
        // the form is installed directly.
        if (showPrompt) {
            when (type) {
                // Only the Loyalty prompt receives a card type; a null cardType throws here.
                SignUpPromptType.Type.Loyalty -> {
                    val fragment = AccountPromptFragment.newInstance(
                        SourceType.Loyalty,
                        cardType!!
                    )
                    setFragment(fragment)
                }

                SignUpPromptType.Type.Activity -> {
                    val fragment = AccountPromptFragment.newInstance(SourceType.Activity)
                    setFragment(fragment)
                }

                SignUpPromptType.Type.Curbside -> {
                    val fragment = AccountPromptFragment.newInstance(SourceType.Curbside)
                    setFragment(fragment)
                }

                SignUpPromptType.Type.Referral -> {
                    val fragment = AccountPromptFragment.newInstance(SourceType.Referral)
                    setFragment(fragment)
                }
                else -> { }
            }
        } else {
            binding.appbarLayout.visibility = View.VISIBLE
            val fragment =
                SignUpFormFragment.newInstance(getString(R.string.create_your_account))
            // The form reports submitted details back through onSignUp.
            fragment.listener = this
            setFragment(fragment)
        }
    }

    /**
     * Adds without a back stack entry, so pressing back from the first screen reaches the finish
     * path in onBackPressed.
     */
    private fun setFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(R.id.fragment_content, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Replaces the current fragment and records a back stack entry named after the fragment class,
     * so back pops to the prompt; the four animations cover entering, exiting and their reverse on
     * pop.
     */
    private fun addFragment(fragment: Fragment) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_left,
            R.anim.slide_out_left,
            R.anim.slide_in_right,
            R.anim.slide_out_right
        )
        transaction.replace(R.id.fragment_content, fragment)
        transaction.addToBackStack(fragment.javaClass.simpleName)
        transaction.commit()
    }

    @Subscribe
    fun onEvent(event: AccountPromptFragment.OnLoginEvent) {
        // RESULT_LOGIN tells the caller the user chose to log in instead of signing up.
        setResult(RESULT_LOGIN)
        finish()
    }

    @Subscribe
    fun onEvent(event: AccountPromptFragment.OnSignUpEvent) {
        // The app bar is made visible and titled when moving from the prompt to the form.
        binding.appbarLayout.visibility = View.VISIBLE
        binding.toolbarTitle.text = getString(R.string.create_your_account)
        val fragment = SignUpFormFragment.newInstance(getString(R.string.create_your_account))

        // Only Curbside flows give the form an EXTRA_CURBSIDE argument.
        if (type == SignUpPromptType.Type.Curbside) {
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_CURBSIDE", true)
            fragment.arguments = bundle
        }

        fragment.listener = this
        addFragment(fragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The toolbar's up arrow takes the same path as the back button.
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    // SignUpFormFragment.SignUpListener
    override fun onSignUp(email: String, firstName: String, lastName: String, password: String) {
        // Stored before validation because the status handlers and signUpUser read them later from
        // the view model.
        viewModel.name = firstName
        viewModel.lastName = lastName
        viewModel.email = email
        viewModel.password = password

        viewModel.validateEmail(email)
    }

    object SignUpPromptType {
        enum class Type(val value: Int) {
            Invalid(-1),
            Activity(0),
            Loyalty(1),
            Curbside(2),
            Referral(3);
        }

        /**
         * Maps an extra back to a type, for example 2 gives Curbside; any other value, including 7
         * or -1, gives Invalid.
         */
        fun typeFromValue(value: Int) = when (value) {
            0 -> Type.Activity
            1 -> Type.Loyalty
            2 -> Type.Curbside
            3 -> Type.Referral
            else -> Type.Invalid
        }
    }

    /**
     * Name reported through IScreenName.
     */
    override val screenName: String = "Signup Prompt Screen"

    companion object {
        /**
         * Equal to RESULT_FIRST_USER (1), the first result code free for app use.
         */
        const val RESULT_LOGIN = Activity.RESULT_FIRST_USER

        /** The value of a [SignUpPromptType.Type]. */
        private const val EXTRA_TYPE = "type"

        /** The [LoyaltyCardType] shown by the loyalty prompt. */
        private const val EXTRA_LOYALTY_CARD_TYPE = "card_type"

        /** @value true if the first view should be prompt. */
        private const val EXTRA_SHOW_PROMPT = "show_prompt"

        /**
         * The card type is stored as a Serializable extra; pass it when type is Loyalty and
         * showPrompt is true.
         */
        fun intentForType(
            context: Context?,
            type: SignUpPromptType.Type,
            cardType: LoyaltyCardType?,
            showPrompt: Boolean
        ): Intent {
            val intent = Intent(context, SignUpPromptActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type.value)
            intent.putExtra(EXTRA_LOYALTY_CARD_TYPE, cardType as Serializable?)
            intent.putExtra(EXTRA_SHOW_PROMPT, showPrompt)
            return intent
        }

        /**
         * Leaves out the card extra, so cardType reads back as null.
         */
        fun intentForType(
            context: Context?,
            type: SignUpPromptType.Type,
            showPrompt: Boolean
        ): Intent {
            val intent = Intent(context, SignUpPromptActivity::class.java)
            intent.putExtra(EXTRA_TYPE, type.value)
            intent.putExtra(EXTRA_SHOW_PROMPT, showPrompt)
            return intent
        }
    }
}
