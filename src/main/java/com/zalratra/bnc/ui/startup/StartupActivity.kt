/*
 * Shows the app's welcome screen. If the launching intent carries a logout reason, it shows a
 * dialog or a prompt. It wires three buttons to the login, sign-up and guest-browse flows, and
 * plays an entrance animation. The animation starts one second after onCreate and runs as four
 * ConstraintSet transitions in a chain, each one started from the previous one's onTransitionEnd:
 * hide the path, move the logo, show the text, show the buttons. Theme colors are applied in
 * onCreate and again when the view model emits OnSchoolReceived through statesAsFlow. Login and
 * sign-up are launched for a result, and a result code of 1 from either one opens the other.
 */
package com.zalratra.bnc.ui.startup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.transition.AutoTransition
import android.transition.Transition
import android.transition.TransitionManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.lifecycleScope
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.controller.UserManagerInterface
import com.zalratra.bnc.databinding.ActivityStartupBinding
import com.zalratra.bnc.ui.activities.BNCKtActivity
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.PromptDialogActivity
import com.zalratra.bnc.ui.activities.SignUpActivity
import com.zalratra.bnc.ui.checkForUpdate
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setActivePrimaryButtonForCustomBackground
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.util.TintManagerUtils
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class StartupActivity : BNCKtActivity(), IScreenName {

    private val viewModel: StartupViewModel by viewModel()
    override fun getViewModel(): BaseViewModel? = viewModel

    /**
     * When the login screen finishes with result code 1, the sign-up flow opens through
     * onSignUpTapped, so its analytics event is logged too. Any other code leaves this screen
     * showing.
     */
    private val loginActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1) {
                onSignUpTapped()
            }
        }

    /**
     * Mirrors loginActivityResult: result code 1 from sign-up or guest browsing opens login, so
     * the user can move back and forth between the two flows.
     */
    private val signupActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1) {
                onLoginTapped()
            }
        }

    private lateinit var binding: ActivityStartupBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityStartupBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The companion's intent() writes this extra as the enum's ordinal.
        if (intent.hasExtra(EXTRA_LOGOUT_REASON)) {
            // The ordinal is mapped back through values(), so an index outside the enum's range
            // throws ArrayIndexOutOfBoundsException. If the extra is present but not an int,
            // getIntExtra returns the default 0.
            val reasonIndex = intent.getIntExtra(EXTRA_LOGOUT_REASON, 0)
            val reason: UserManagerInterface.LogoutReason =
                UserManagerInterface.LogoutReason.values()[reasonIndex]
            // Only SessionInvalid and MigrationRequired produce any UI; other reasons pass
            // silently.
            if (reason == UserManagerInterface.LogoutReason.SessionInvalid) {
                AlertDialog.Builder(this)
                    .setTitle("Session Invalid")
                    .setMessage(
                        "You have been logged out due to a changed password or loss of " +
                                "network connectivity. Please log in again."
                    )
                    .setPositiveButton("OK") { _, _ -> }
                    .show()
            } else if (reason == UserManagerInterface.LogoutReason.MigrationRequired) {
                // The migration prompt is its own activity started on top of this one, not a
                // dialog, so it shows before the startup animation is seen.
                val intent = PromptDialogActivity.newIntent(
                    this,
                    R.drawable.modal_migration_upgrade,
                    "We've updated our app!",
                    "Log In with your College Bookstore Online Account or Sign Up " +
                            "to access our NEW exclusive offers for app users.",
                    "Continue",
                    PromptDialogActivity.DialogType.Type.Default
                )
                startActivity(intent)
            }
        }

        TintManagerUtils.setStatusBarTint(this, 0)

        binding.welcome.text = getString(R.string.startup_welcome_to, getString((R.string.college_name)))

        binding.logInButton.setOnClickListener { onLoginTapped() }
        binding.browseAsGuestButton.setOnClickListener { onBrowseAsGuestTapped() }
        binding.signUpButton.setOnClickListener { onSignUpTapped() }

        checkForUpdate(this, requestCode = UPDATE_REQUEST_CODE)

        // launchWhenStarted suspends collection while the activity is below STARTED, so states
        // emitted by getSchool are handled once the screen is started.
        lifecycleScope.launchWhenStarted {
            viewModel.statesAsFlow.collect { state ->
                handleStartupState(state)
            }
        }
        if (isBrandedApp()) {
            // The result comes back as a state through statesAsFlow.
            viewModel.getSchool()
        }
        // Applies whatever theme themeHelper holds right now; if a school arrives later,
        // handleStartupState calls this again.
        setThemeColors()

        // Starts the entrance sequence after 1000 ms. Because each step waits for the previous one
        // to end, the buttons appear after about 1000 + 500 + 750 + 500 + 500 = 3250 ms.
        Handler(Looper.getMainLooper()).postDelayed({ animatePath() }, 1000)
    }

    /**
     * Hides the path, then continues with the logo animation.
     * */
    private fun animatePath() {
        // Cloning copies the current constraints of every child, so only the changes below differ.
        // beginDelayedTransition has to run before applyTo so the framework records the old layout
        // and animates to the new one.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.setVisibility(R.id.path, View.GONE)
        val transition: Transition = AutoTransition()
        transition.duration = PATH_ANIMATION_TIME
        transition.interpolator = AccelerateDecelerateInterpolator()
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
            }

            // Continues the chain. onTransitionCancel does nothing, so a cancelled transition
            // stops the sequence before the logo moves.
            override fun onTransitionEnd(transition: Transition) {
                animateLogo()
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })

        TransitionManager.beginDelayedTransition(binding.root, transition)
        constraintSet.applyTo(binding.root)
    }

    private fun animateLogo() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        // Removing the bottom constraint and pinning the top to logo_top_guide moves the logo to
        // that guideline. The wrap_content size replaces the size set in the layout, and both
        // changes animate together.
        constraintSet.clear(R.id.logo, ConstraintSet.BOTTOM)
        constraintSet.connect(R.id.logo, ConstraintSet.TOP, R.id.logo_top_guide, ConstraintSet.TOP)
        constraintSet.constrainWidth(R.id.logo, ConstraintSet.WRAP_CONTENT)
        constraintSet.constrainHeight(R.id.logo, ConstraintSet.WRAP_CONTENT)
        val transition: Transition = AutoTransition()
        transition.duration = LOGO_ANIMATION_TIME
        transition.interpolator = AccelerateDecelerateInterpolator()
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
                animateTextViews()
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
        TransitionManager.beginDelayedTransition(binding.root, transition)

        constraintSet.applyTo(binding.root)
    }

    private fun animateTextViews() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.setVisibility(R.id.welcome, View.VISIBLE)
        constraintSet.setVisibility(R.id.message, View.VISIBLE)

        val transition: Transition = AutoTransition()
        transition.duration = TEXT_ANIMATION_TIME
        // No interpolator is set here, unlike the path and logo steps, so AutoTransition's default
        // timing applies.
        transition.addListener(object : Transition.TransitionListener {
            override fun onTransitionStart(transition: Transition) {
            }

            override fun onTransitionEnd(transition: Transition) {
                animateButtons()
            }

            override fun onTransitionCancel(transition: Transition) {}
            override fun onTransitionPause(transition: Transition) {}
            override fun onTransitionResume(transition: Transition) {}
        })
        TransitionManager.beginDelayedTransition(binding.root, transition)

        constraintSet.applyTo(binding.root)
    }

    /**
     * Final step with no listener, so the sequence ends once the three buttons become visible.
     */
    private fun animateButtons() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.root)
        constraintSet.setVisibility(R.id.sign_up_button, View.VISIBLE)
        constraintSet.setVisibility(R.id.log_in_button, View.VISIBLE)
        constraintSet.setVisibility(R.id.browse_as_guest_button, View.VISIBLE)

        val transition: Transition = AutoTransition()
        transition.duration = BUTTONS_ANIMATION_TIME

        TransitionManager.beginDelayedTransition(binding.root, transition)

        constraintSet.applyTo(binding.root)
    }

    /**
     * Null and any other state are ignored. OnSchoolNotFound only logs, and the theme already
     * applied stays in place.
     */
    private fun handleStartupState(state: StartupState?) {
        if (state is StartupState.OnSchoolReceived) {
            // The school theme must be set on themeHelper before setThemeColors, because
            // setThemeColors reads every color from it.
            themeHelper.setSchoolTheme(state.school.themeV2)
            setThemeColors()
        } else if (state == StartupState.OnSchoolNotFound) {
            Timber.e("Couldn't retrieve default school, setting default bnc theme")
        }
    }

    private fun onLoginTapped() {

        val intent = LoginActivity.newIntent(this)
        loginActivityResult.launch(intent)
    }

    /**
     * Opens the same SignUpActivity as onSignUpTapped, with a different analytics event, and tells
     * the two apart with the browse_as_guest extra set to true. Its result goes to
     * signupActivityResult.
     */
    private fun onBrowseAsGuestTapped() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.SIGNUP_GUEST,
            hashMapOf(
                AnalyticsParams.Label to "Just Browse from Guest Flow",
                AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue
            )
        )
        val intent = SignUpActivity.intent(this)
        intent.putExtra("browse_as_guest", true)
        signupActivityResult.launch(intent)
    }

    private fun onSignUpTapped() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.SIGNUP,
            hashMapOf(
                AnalyticsParams.Label to "Sign up",
                AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue
            )
        )
        val intent = SignUpActivity.intent(this)
        // Forwards promo_code from the intent that launched this screen to sign-up. Without that
        // extra, none is added.
        if (getIntent().hasExtra("promo_code")) {
            intent.putExtra(
                "promo_code",
                getIntent().getStringExtra("promo_code")
            )
        }
        signupActivityResult.launch(intent)
    }

    /**
     * Recolors views from themeHelper's primaryColor and textColor. The log-in button is recolored
     * only in branded apps, and the logo resource is set again on every call.
     */
    override fun setThemeColors() {
        binding.root.setBackgroundColor(themeHelper.primaryColor)
        setActivePrimaryButtonForCustomBackground(this, themeHelper, binding.signUpButton)
        if (isBrandedApp()) {
            binding.logInButton.setTextColor(themeHelper.textColor)
            binding.logInButton.setButtonTint(themeHelper.textColor)
        }
        binding.browseAsGuestButton.setTextColor(themeHelper.textColor)
        binding.welcome.setTextColor(themeHelper.textColor)
        binding.message.setTextColor(themeHelper.textColor)
        binding.logo.setImageResource(R.drawable.ic_logo)
    }

    override val screenName: String get() = "Get Started Screen"

    companion object {
        private const val EXTRA_LOGOUT_REASON = "logout_reason"
        private const val UPDATE_REQUEST_CODE = 10101
        /**
         * Durations in milliseconds for the four chained transitions.
         */
        private const val PATH_ANIMATION_TIME: Long = 500
        private const val LOGO_ANIMATION_TIME: Long = 750
        private const val TEXT_ANIMATION_TIME: Long = 500
        private const val BUTTONS_ANIMATION_TIME: Long = 500

        /**
         * The combined flags clear the current task and make this screen its new root. The logout
         * reason is passed as an ordinal and decoded with values() in onCreate, so both sides
         * depend on the enum's order.
         */
        fun intent(context: Context, logoutReason: UserManagerInterface.LogoutReason): Intent {
            val intent = Intent(context, StartupActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_LOGOUT_REASON, logoutReason.ordinal)
            return intent
        }
    }
}
