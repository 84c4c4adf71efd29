/*
 * Runs the multi-step sign-up and onboarding flow inside one fragment container. Steps advance in
 * two ways: SignUpViewModel statuses, handled by the single observer set up in initViewModel, and
 * RegistrationFlowEvent messages, received over EventBus only between onStart and onStop. A
 * typical non-guest path runs from the form through email check, user type, school lookup, school
 * detail, then class year or sports, the preferences and interests screens, the summary screen,
 * account creation, promotion redemption, the completion fragment and finally Home. Guest browsing
 * swaps the later steps for a guest login, and every choice along the way is kept in the view
 * model.
 */
package com.zalratra.bnc.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.cyvotix.user.UserType
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivitySignUpBinding
import com.zalratra.bnc.entities.BNCSchool
import com.zalratra.bnc.model.Sport
import com.zalratra.bnc.model.event.RegistrationFlowEvent
import com.zalratra.bnc.preferences.isRewardsEnabled
import com.zalratra.bnc.preferences.setRewardsEnabled
import com.zalratra.bnc.repository.ViewPromptService
import com.zalratra.bnc.school.School
import com.zalratra.bnc.ui.capitalizeString
import com.zalratra.bnc.ui.getParsedColor
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.dialog.AbandonSignUpDialogFragment
import com.zalratra.bnc.ui.fragments.ClassYearFragment
import com.zalratra.bnc.ui.fragments.CompleteRegistrationFragment
import com.zalratra.bnc.ui.fragments.FavoriteSportSelectionFragment
import com.zalratra.bnc.ui.fragments.OnboardingCompleteFragment
import com.zalratra.bnc.ui.fragments.RegistrationFlowFragment
import com.zalratra.bnc.ui.fragments.SearchSchoolsFragment
import com.zalratra.bnc.ui.fragments.SignUpFormFragment
import com.zalratra.bnc.ui.fragments.SuggestedSchoolsFragment
import com.zalratra.bnc.ui.fragments.UserTypeSelectionFragment
import com.zalratra.bnc.ui.interests.InterestsSelectionFragment
import com.zalratra.bnc.ui.skippreferences.SkipPreferencesActivity
import com.zalratra.bnc.ui.summary.SummaryActivity
import com.zalratra.bnc.ui.widgets.AlertViewController
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.util.getTypeEquivalent
import com.zalratra.bnc.viewmodel.SignUpViewModel
import com.zalratra.bnc.viewmodel.SignUpViewStatus
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import type.Brand
import type.Category

class SignUpActivity : BNCActivity(), IScreenName,
    SignUpFormFragment.SignUpListener, CompleteRegistrationFragment.RegistrationListener,
    AbandonSignUpDialogFragment.StoreClosingListener {

    /**
     * Handles the SkipPreferencesActivity result: RESULT_OK continues to interests selection, the
     * SKIP_PREFERENCES code goes straight to the completion step without interests, and any other
     * code leaves the current fragment on screen.
     */
    private val preferencesActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                goToInterestsSelection()
            } else if (result.resultCode == SkipPreferencesActivity.SKIP_PREFERENCES) {
                goToUserCompleteActivity()
            }
        }

    /**
     * Confirming the summary screen is what creates the account; the outcome comes back through
     * the observer as SuccessSignUp or SignUpError. Any non-OK result leaves the user on the
     * current step.
     */
    private val summaryActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.signUpUser()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Keeps the soft keyboard hidden when the screen first appears, even though the first
        // fragment may contain text fields.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        alertViewController = AlertViewController(this, binding.signUpRoot)

        binding.toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white))

        // The white status bar and toolbar set here are only the starting look; onFragmentShown
        // repaints both each time a step appears.
        setSignUpDefaultStatusBar()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back_24dp_black)
        }

        // Must run before the entry branch below, because that branch reads and writes viewModel,
        // which initViewModel assigns.
        initViewModel()

        // Picks one of three entry paths: no BROWSE extra but a USER_ID extra (finish an
        // incomplete account at user type), neither extra (new account form), or BROWSE present
        // (guest, starting at user type).
        if (!intent.hasExtra(BROWSE)) {
            viewModel.browsing = false
            if (incompleteAccount()) {
                // The name and email extras are force-unwrapped, so any caller that passes USER_ID
                // must also pass FIRST_NAME, LAST_NAME and USER_EMAIL, or onCreate throws.
                viewModel.incompleteAccountId = intent.getStringExtra(USER_ID)
                viewModel.name = intent.getStringExtra(FIRST_NAME)!!
                viewModel.lastName = intent.getStringExtra(LAST_NAME)!!
                viewModel.email = intent.getStringExtra(USER_EMAIL)!!

                var title = getString(R.string.which_one_are_you)
                // On a fresh start the view model has no school yet, so the header receives null
                // title and colour; after recreation the retained view model may already hold one.
                var schoolName = viewModel.school?.title
                var headerHex = viewModel.school?.theme?.primaryColorHex

                setFragment(
                    UserTypeSelectionFragment.newInstance(
                        title, schoolName, headerHex
                    )
                )
            } else {
                // Only the form gets the SIGN_UP tag; the observer finds it by that tag to show
                // the deleted-account error, and setFragment uses it to reattach the listener.
                val fragment = SignUpFormFragment.newInstance(getString(R.string.create_your_account))
                fragment.listener = this
                setFragment(fragment
                    , SIGN_UP)
            }
        } else {
            viewModel.browsing = true
            var title = getString(R.string.which_one_are_you)
            var schoolName = viewModel.school?.title
            var headerHex = viewModel.school?.theme?.primaryColorHex
            setFragment(
                UserTypeSelectionFragment.newInstance(
                    title, schoolName, headerHex
                )
            )
        }

        binding.contentContinueButton.setOnClickListener { onContinueClicked() }

    }

    /**
     * An account counts as incomplete only because the USER_ID extra is present; its value is not
     * checked here.
     */
    private fun incompleteAccount(): Boolean {
        return intent.hasExtra(USER_ID)
    }

    /**
     * Default look of a white bar with dark icons, used at launch and for every step whose
     * fragment does not ask for school colours.
     */
    private fun setSignUpDefaultStatusBar() {
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = ContextCompat.getColor(this@SignUpActivity, android.R.color.white)
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * The xor flips the light-status-bar bit from whatever it currently is; starting from the
     * default look, where the bit is set, it clears it so icons turn light over the school colour.
     */
    private fun setColorStatusBar(color: Int) {
        window.apply {
            statusBarColor = color
            decorView.systemUiVisibility = decorView.systemUiVisibility xor View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    /**
     * One observer dispatches on the status subclass, and every outcome status hides the loading
     * dialog first. Because the activity is the lifecycle owner, statuses are delivered only while
     * the activity is started.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(SignUpViewModel::class.java)

        viewModel.signUpStatus().observe(this) { status ->
            if (status is SignUpViewStatus.EmailVerification) {
                hideLoadingDialog()
                // Email check outcomes: an existing active account shows a snackbar; an existing
                // deleted account asks the form to show its error, only if the form is still found
                // by tag; a free email starts onboarding at user type selection.
                if (status.emailExists && !status.deleted) {
                    alertViewController?.showErrorSnackbar(
                        getString(R.string.email_exists), true
                    )
                } else if (status.emailExists && status.deleted) {
                    val fragment =
                        supportFragmentManager.findFragmentByTag(SIGN_UP)
                    if (fragment != null) {
                        (fragment as SignUpFormFragment).showAccountDeletedError()
                    }
                } else {
                    startOnboarding()
                }
            } else if (status is SignUpViewStatus.SuccessSchoolDetail) {
                // The school is force-unwrapped for the rewards flag, and a null referralEnabled
                // turns rewards on. The next step depends on user type: students and alumni pick a
                // class year, others log in as guest when browsing or go to sport selection.
                themeHelper.setSchoolTheme(status.school?.themeV2)
                setRewardsEnabled(this@SignUpActivity, status.school!!.referralEnabled ?: true)
                hideLoadingDialog()
                viewModel.school = status.school
                when (viewModel.userType) {
                    UserType.student, UserType.alumni -> {
                        val title = getString(R.string.graduation_year_title)
                        val schoolName = viewModel.school?.title
                        val headerHex = viewModel.school?.theme?.primaryColorHex
                        addFragment(
                            ClassYearFragment.newInstance(
                                title, schoolName, headerHex,
                                viewModel.userType
                            )
                        )
                    }
                    else -> {
                        if (viewModel.browsing) {
                            viewModel.loginAsGuest()
                        } else {
                            showSportSelection()
                        }
                    }
                }
            } else if (status is SignUpViewStatus.SuccessSignUp) {
                // SuccessSignUp arrives both after a guest login and after a full sign-up.
                // goToSignUp is set only by onSignUpClicked; then Home opens in a fresh task with
                // the sign-up prompt above it and this screen finishes.
                hideLoadingDialog()
                if (viewModel.goToSignUp) {
                    val intent = Intent(this, HomeActivity::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    startActivity(intent)

                    startActivity(
                        SignUpPromptActivity.intentForType(this,
                            SignUpPromptActivity.SignUpPromptType.Type.Activity, false
                        )
                    )
                    finish()
                } else {
                    // Any other success sends the promotion set stored under
                    // "LocallyRedeemedPromotions" for redemption; the answer returns as
                    // RedeemLocalPromotionsSuccess.
                    viewModel.batchRedeemLocalPromotions(
                        ViewPromptService(this).getStringSet("LocallyRedeemedPromotions")
                    )
                }
            } else if (status is SignUpViewStatus.Loading) {
                showLoadingDialog()
            } else if (status is SignUpViewStatus.Error) {
                hideLoadingDialog()
                // An empty server message falls back to the general error text.
                alertViewController?.showErrorSnackbar(status.message.ifEmpty { getString(R.string.general_error_message) }, true)
            } else if (status is SignUpViewStatus.RedeemLocalPromotionsSuccess) {
                // The completion screen follows whether or not anything was redeemed; the stored
                // set is removed only when redemption reports success, otherwise it stays in
                // ViewPromptService.
                if (status.promotionsRedeemed) {
                    // remove local redeemed promotions from ViewPromptService
                    // as they were redeemed successfully.
                    ViewPromptService(this).remove("LocallyRedeemedPromotions")
                }
                goToSignUpCompleted()
            } else if (status is SignUpViewStatus.SignUpError) {
                // A failed account creation is tracked in analytics, then a snackbar offers retry,
                // which repeats the call for this entry path: updateIncompleteAccount for an
                // incomplete account, signUpUser otherwise.
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.SIGNUP_FAILED, hashMapOf(
                    AnalyticsParams.Label to "Sign Up Failed",
                    AnalyticsParams.Category to AnalyticsCategory.Auth.displayValue
                ))
                hideLoadingDialog()
                alertViewController?.showErrorSnackbarWithAction(
                    getString(R.string.sign_up_create_account_error), true, R.string.retry
                ) {
                    if (incompleteAccount()) {
                        viewModel.updateIncompleteAccount()
                    } else {
                        viewModel.signUpUser()
                    }
                }
            } else if (status is SignUpViewStatus.SearchSchoolsResult) {
                onSchoolsResult(status.schools)
            }
        }
    }

    /**
     * Handles the email-based school search: an empty list opens manual school search, while any
     * matches are shown as suggestions greeting the user by first name.
     */
    private fun onSchoolsResult(schools: List<School>) {
        hideLoadingDialog()
        if (schools.isEmpty()) {
            val title = getString(R.string.select_your_school)
            addFragment(SearchSchoolsFragment.newInstance(title))
        } else {
            val title = getString(R.string.confirm_your_school)
            val name = viewModel.name
            addFragment(
                SuggestedSchoolsFragment.newInstance(
                    title, name, schools
                )
            )
        }
    }

    /**
     * The final flag passed to the sport screen is true only when the chosen user type is
     * athletics_fan.
     */
    private fun showSportSelection() {
        val title = getString(R.string.what_sports_do_you_enjoy)
        val schoolName = viewModel.school?.title
        val headerHex = viewModel.school?.theme?.primaryColorHex
        val browsing = viewModel.browsing
        addFragment(
            FavoriteSportSelectionFragment.newInstance(
                title, schoolName, headerHex, browsing,
                viewModel.userType == UserType.athletics_fan
            )
        )
    }

    /**
     * Pushed with addFragment rather than setFragment, so back from user type returns to the
     * sign-up form.
     */
    private fun startOnboarding() {
        val title = getString(R.string.which_one_are_you)
        val schoolName = viewModel.school?.title
        var headerHex = viewModel.school?.theme?.primaryColorHex
        addFragment(
            UserTypeSelectionFragment.newInstance(
                title, schoolName, headerHex
            )
        )
    }

    /**
     * Replaces whatever is in the container and records a back stack entry named after the
     * fragment class, so system back pops to the previous step with the reverse slide animations.
     */
    private fun addFragment(fragment: RegistrationFlowFragment) {
        val fragmentManager: FragmentManager = supportFragmentManager

        fragmentManager.beginTransaction().apply {
            setCustomAnimations(
                R.anim.slide_in_left, R.anim.slide_out_left,
                R.anim.slide_in_right, R.anim.slide_out_right
            )

            replace(R.id.fragment_container, fragment)

            addToBackStack(fragment.javaClass.simpleName)
            commit()
        }
    }

    /**
     * Places the first fragment without a back stack entry, which keeps backStackEntryCount at
     * zero for it; onBackPressed relies on that. After recreation the restored fragment is kept
     * and the new one is discarded, so only the form's listener is reattached.
     */
    private fun setFragment(fragment: RegistrationFlowFragment, tag: String? = null) {
        binding.fragmentContainer.visibility = View.VISIBLE
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) {
            (supportFragmentManager.findFragmentByTag(SIGN_UP) as? SignUpFormFragment)?.listener = this
            return
        }
        supportFragmentManager.beginTransaction().apply {
            add(R.id.fragment_container, fragment, tag)
            commit()
        }
    }

    /**
     * Stores the form values in the view model before validating, because later steps and
     * signUpUser read them there; the check returns as EmailVerification.
     */
    override fun onSignUp(email: String, firstName: String, lastName: String, password: String) {
        viewModel.apply {
            name = firstName
            this.lastName = lastName
            this.email = email
            this.password = password
            validateEmail(email)
        }
    }

    /**
     * The toolbar up arrow goes through onBackPressed, so it gets the same abandon-dialog handling
     * as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    /**
     * One dialog instance is created lazily and reused for every Loading status.
     */
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        loadingDialog!!.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    /**
     * Events outside the listed cases are ignored.
     */
    @Subscribe
    fun onEvent(event: RegistrationFlowEvent) {
        when (event) {
            is RegistrationFlowEvent.ClearSelectedSchool -> {
                clearSelectedSchool()
            }
            is RegistrationFlowEvent.SchoolSelected -> {
                // A chosen school is stored as the selected summary first, then its full detail is
                // fetched, which arrives as SuccessSchoolDetail.
                viewModel.selectedSchool = event.school
                onSchoolConfirmed()
            }
            is RegistrationFlowEvent.UserTypeSelected -> {
                onUserTypeSelected(event)
            }
            is RegistrationFlowEvent.ClassYearSelected -> {
                onClassYearSelected(event)
            }
            is RegistrationFlowEvent.FavoriteSportSelected -> {
                onFavoriteSportSelected(event)
            }
            is RegistrationFlowEvent.FragmentShown -> {
                onFragmentShown(event)
            }
            is RegistrationFlowEvent.InterestsSelected -> {
                onInterestsSelected(event)
            }
            // ChooseAnotherSchool is matched by equality as a single value, not by type like the
            // other events.
            RegistrationFlowEvent.ChooseAnotherSchool -> {
                onChooseAnotherSchool()
            }
            else -> {}
        }
    }

    /**
     * Pushes manual search, so back returns to the suggestions list.
     */
    private fun onChooseAnotherSchool() {
        val title = getString(R.string.select_your_school)
        addFragment(SearchSchoolsFragment.newInstance(title))
    }

    /**
     * Clears both the detailed school and the selected summary, so onFragmentShown has no school
     * colour left to use.
     */
    private fun clearSelectedSchool() {
        viewModel.school = null
        viewModel.selectedSchool = null
    }

    /**
     * Branded builds skip school search and load detail for one fixed school number. Otherwise
     * guests search manually, while sign-ups get suggestions from their email, which return as
     * SearchSchoolsResult.
     */
    private fun onUserTypeSelected(event: RegistrationFlowEvent.UserTypeSelected) {
        viewModel.userType = event.userType
        if (isBrandedApp()) {
            viewModel.getSchoolDetail("338")
        } else {
            if (viewModel.browsing) {
                val title = getString(R.string.select_your_school)
                addFragment(SearchSchoolsFragment.newInstance(title))
            } else {
                viewModel.searchSchoolsByEmail()
            }
        }
    }

    /**
     * selectedSchool is force-unwrapped; the only caller sets it just before calling.
     */
    private fun onSchoolConfirmed() {
        viewModel.getSchoolDetail(viewModel.selectedSchool!!.schoolNumber)
    }

    /**
     * If no school is loaded, the id expression yields the text "null" rather than a null value,
     * because toString on a null receiver returns that string.
     */
    private fun goToInterestsSelection() {
        val title = getString(R.string.choose_your_interests)
        val schoolName = viewModel.school?.title
        val headerHex = viewModel.school?.theme?.primaryColorHex
        val browsing = viewModel.browsing
        val schoolId = viewModel.school?.id.toString()
        var userType = viewModel.userType.getTypeEquivalent()
        addFragment(
            InterestsSelectionFragment.newInstance(
                title, schoolName, headerHex, browsing,
                schoolId = schoolId, userType = userType, gradYear = viewModel.gradYear
            )
        )
    }

    /**
     * After storing the year, students and alumni take the same branch that other user types take
     * straight after school detail.
     */
    private fun onClassYearSelected(event: RegistrationFlowEvent.ClassYearSelected) {
        viewModel.gradYear = event.classYear
        if (viewModel.browsing) {
            viewModel.loginAsGuest()
        } else {
            showSportSelection()
        }
    }

    /**
     * Launched through the registered launcher so the result lands in preferencesActivityResult.
     */
    private fun showPreferencesScreen() {
        val intent = Intent(this, SkipPreferencesActivity::class.java)
        preferencesActivityResult.launch(intent)
    }

    /**
     * Picking sports resets brands and categories, so going back and choosing sports again
     * discards interests picked earlier before the summary is built.
     */
    private fun onFavoriteSportSelected(event: RegistrationFlowEvent.FavoriteSportSelected) {
        viewModel.sports = event.sports
        clearInterests()
        if (viewModel.browsing) {
            viewModel.loginAsGuest()
        } else {
            showPreferencesScreen()
        }
    }

    private fun clearInterests() {
        viewModel.brands = ArrayList()
        viewModel.categories = ArrayList()
    }

    /**
     * Chosen interests replace the stored ones, then the flow moves to the completion step.
     */
    private fun onInterestsSelected(event: RegistrationFlowEvent.InterestsSelected) {
        viewModel.categories = event.categories
        viewModel.brands = event.brands
        goToUserCompleteActivity()
    }

    /**
     * Each fragment reports itself when shown, and the toolbar title, colours and continue button
     * follow its flags. The school colour comes from the detailed school first, else from the
     * selected summary; either theme is force-unwrapped. Without any school, the colour stays
     * white.
     */
    private fun onFragmentShown(event: RegistrationFlowEvent.FragmentShown) {
        binding.toolbarTitle.text = event.fragment.title
        var statusBarColor = ContextCompat.getColor(this, android.R.color.white)
        if (event.fragment.isSetSchoolColors) {
            if (viewModel.school != null) {
                statusBarColor = getParsedColor(viewModel.school!!.theme!!.primaryColorHex)
            } else if (viewModel.selectedSchool != null) {
                statusBarColor = getParsedColor(viewModel.selectedSchool!!.theme!!.primaryColorHex)
            }
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_back_white_24dp)
            setColorStatusBar(statusBarColor)
        } else {
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
            setSignUpDefaultStatusBar()
        }

        // The toolbar background always matches the status bar colour chosen above.
        binding.toolbar.setBackgroundColor(statusBarColor)
        binding.contentContinueButton.visibility =
            if (event.fragment.isShowBottomToolbarButtons) View.VISIBLE else View.GONE
    }

    /**
     * Non-guests finishing an incomplete account update it directly; new accounts go to the
     * summary screen, which needs a loaded school and lists that really are ArrayLists, since the
     * casts throw otherwise. Guests instead see CompleteRegistrationFragment, whose choices arrive
     * as onJustBrowseClicked or onSignUpClicked.
     */
    private fun goToUserCompleteActivity() {
        if (!viewModel.browsing) {
            if (incompleteAccount()) {
                viewModel.updateIncompleteAccount()
            } else {
                val intent = SummaryActivity.getIntentForSummary(this,
                    viewModel.name,
                    viewModel.lastName,
                    viewModel.school!!.title,
                    viewModel.gradYear,
                    capitalizeString(viewModel.userType.name),
                    viewModel.brands as ArrayList<Brand>,
                    viewModel.categories as ArrayList<Category>,
                    viewModel.sports as ArrayList<com.cyvotix.user.Sport>)
                summaryActivityResult.launch(intent)
            }
        } else {
            val fragment = CompleteRegistrationFragment.newInstance(viewModel.school?.title,
                viewModel.school?.theme?.primaryColorHex, viewModel.school?.theme?.logoUrl)

            fragment.listener = this

            addFragment(fragment)
        }
    }

    /**
     * The final screen's callback opens Home in a cleared task. For non-guests it then adds the
     * referral screen when rewards are enabled, carrying over any promo code, or the
     * rewards-disabled screen when a promo code was supplied but rewards are off.
     */
    private fun goToSignUpCompleted() {
        addFragment(
            OnboardingCompleteFragment.newInstance(
                viewModel.school?.title,
                viewModel.school?.theme?.primaryColorHex
            ) {
                val intent = Intent(this, HomeActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

                // Read before Home starts, from the value set when school detail arrived.
                val isRewardsEnabled = isRewardsEnabled(this)
                startActivity(intent)

                if (!viewModel.browsing) {
                    if (isRewardsEnabled) {
                        val referralIntent = Intent(this, EnterReferralCodeActivity::class.java)
                        // The activity's intent is qualified because the local val named intent
                        // shadows it inside this callback.
                        if (this@SignUpActivity.intent.hasExtra(PROMO_CODE)) {
                            referralIntent.putExtra(
                                PROMO_CODE,
                                this@SignUpActivity.intent.getStringExtra(PROMO_CODE)
                            )
                        }
                        startActivity(referralIntent)
                    } else if (this@SignUpActivity.intent.hasExtra(PROMO_CODE)) {
                        val rewardsDisabledIntent = Intent(this, RewardsDisabledActivity::class.java)
                        startActivity(rewardsDisabledIntent)
                    }

                }
            }
        )
    }

    /**
     * The continue button shares the completion path with the end of interests selection.
     */
    private fun onContinueClicked() {
        goToUserCompleteActivity()
    }

    /**
     * Registration is paired with onStart and onStop, so events sent while the activity is stopped
     * are not received here.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * A guest login with goToSignUp still false leads through promotion redemption to the
     * completion fragment.
     */
    override fun onJustBrowseClicked() {
        viewModel.loginAsGuest()
    }

    /**
     * The flag must be set before the login so the SuccessSignUp handler opens Home with the
     * sign-up prompt instead of redemption.
     */
    override fun onSignUpClicked() {
        viewModel.goToSignUp = true
        viewModel.loginAsGuest()
    }

    override val screenName: String get() {
        return "Signup Screen"
    }

    /**
     * At the root fragment and not browsing, back asks for confirmation instead of closing; guests
     * and deeper steps pop normally.
     */
    override fun onBackPressed() {
        when {
            (supportFragmentManager.backStackEntryCount == 0 && !viewModel.browsing) -> AbandonSignUpDialogFragment(this)
                .show(supportFragmentManager, "AbandonSignUpFragment")
            else -> super.onBackPressed()
        }
    }

    /**
     * Confirming in the abandon dialog closes the flow without signing up.
     */
    override fun onAbandonConfirmed() {
        finish()
    }

    private lateinit var binding: ActivitySignUpBinding
    private lateinit var viewModel: SignUpViewModel
    /**
     * Created in onCreate with the root view, which is where its snackbars appear.
     */
    private var alertViewController: AlertViewController? = null
    private var loadingDialog: LoadingDialog? = null

    companion object {
        private const val EXTRA_SCHOOL = "school"
        private const val EXTRA_USER_TYPE = "userType"
        private const val EXTRA_FAVORITE_SPORTS = "favoriteSports"
        private const val EXTRA_CLASS_YEAR = "gradYear"
        /**
         * Only the presence of this extra switches on browsing; its value is never read.
         */
        const val BROWSE = "browse_as_guest"
        const val RESULT_START_LOGIN_FLOW = 1
        /**
         * Tag that lets the sign-up form be found again after it is added.
         */
        private const val SIGN_UP = "SIGN_UP"

        const val USER_ID = "user_id"
        const val FIRST_NAME = "first_name"
        const val LAST_NAME = "last_name"
        const val USER_EMAIL = "user_email"
        const val PROMO_CODE = "promo_code"

        /**
         * Builds a launch intent carrying school, user type and class year, plus sports when
         * given; the sports cast throws unless the list is an ArrayList at runtime.
         */
        fun intent(context: Context,
                   school: BNCSchool,
                   userType: UserType,
                   classYear: Int?,
                   favoriteSports: List<Sport>? = null
        ): Intent = Intent(context, SignUpActivity::class.java).apply {
            putExtra(EXTRA_SCHOOL, school)
            putExtra(EXTRA_USER_TYPE, userType)
            putExtra(EXTRA_CLASS_YEAR, classYear)
            if (favoriteSports != null) {
                putParcelableArrayListExtra(EXTRA_FAVORITE_SPORTS, favoriteSports as ArrayList<out Parcelable>)
            }
        }
        /**
         * Same as the five-argument builder with sports left out.
         */
        fun intent(context: Context,
                   school: BNCSchool,
                   userType: UserType,
                   classYear: Int?
        ): Intent {
            return intent(context, school, userType, classYear, null);
        }

        // Plain intent without extras
        fun intent(context: Context): Intent {
            return Intent(context, SignUpActivity::class.java)
        }
    }
}
