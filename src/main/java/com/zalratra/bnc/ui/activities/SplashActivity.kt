/*
 * Shows the splash screen and routes to the next screen only after two separate results have
 * arrived: the Branch session callback and the view model's user status. onStart starts the Branch
 * session and onResume asks the view model for the logged user, and whichever of the two finishes
 * last performs the launch. moveToNextActivity parks its intent in nextActivityIntent while
 * branchInitialized is false, and the Branch listener launches that parked intent once it sets the
 * flag. Deep link values from Branch are held in fields and copied into the next intent as extras.
 * onNewIntent resets both and restarts the session for the new link.
 */
package com.zalratra.bnc.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.databinding.ActivitySplashBinding
import com.zalratra.bnc.preferences.setRewardsEnabled
import com.zalratra.bnc.ui.startup.StartupActivity
import com.zalratra.bnc.util.ActivityUtils
import com.zalratra.bnc.viewmodel.SplashViewModel
import com.zalratra.bnc.viewmodel.UserSplashStatus
import io.branch.referral.Branch
import timber.log.Timber

class SplashActivity : BNCActivity() {
    private lateinit var viewModel: SplashViewModel
    private lateinit var binding: ActivitySplashBinding
    /**
     * Set to true by the Branch callback whether or not the session failed, and reset to false by
     * onNewIntent; moveToNextActivity reads it to choose between launching now and waiting.
     */
    private var branchInitialized = false
    /**
     * Holds the destination chosen by the user status observer while the Branch callback is still
     * pending; it is cleared after the launch or on a new intent.
     */
    private var nextActivityIntent: Intent? = null

    /**
     * Deep link values captured by the Branch callback; each stays null when the link lacks its
     * key or the session fails, and setIntentExtras skips null or empty ones.
     */
    private var promoCode: String? = null
    private var navigation: String? = null
    private var storeSection: String? = null
    private var analytics: String? = null
    private var navigationUrl: String? = null

    private val branchReferralInitListener: Branch.BranchReferralInitListener =
        Branch.BranchReferralInitListener { referringParams, error ->
            if (error == null) {
                // Each key is read only if present; get(...).toString() turns non-string JSON
                // values into text, while the referral code is read with getString.
                referringParams?.run {
                    if (has(REFERRAL_CODE)) {
                        promoCode = getString(REFERRAL_CODE)
                    }
                    if (has(DEEPLINK_SCREEN)) {
                        navigation = get(DEEPLINK_SCREEN).toString()
                    }
                    if (has(DEEPLINK_STORE_SECTION)) {
                        storeSection = get(DEEPLINK_STORE_SECTION).toString()
                    }
                    if (has(DEEPLINK_ANALYTICS)) {
                        analytics = get(DEEPLINK_ANALYTICS).toString()
                    }
                    if (has(DEEPLINK_PRODUCT)) {
                        navigationUrl = get(DEEPLINK_PRODUCT).toString()
                    }
                }
            } else {
                Timber.i(error.message)
            }
            // Set even after an error so a failed session does not block navigation; the launch
            // then goes ahead with whatever values are already held.
            branchInitialized = true
            // Launch the activity that was waiting for the Branch session to finish
            nextActivityIntent?.let { intent ->
                setIntentExtras(intent)
                startNextActivity(intent)
                nextActivityIntent = null
            }
        }

    /**
     * The screen name is stored as the enum from getDeepLinkScreenType, which is null for an
     * unknown name, and the analytics value is added only when a store section is present.
     */
    private fun setIntentExtras(nextActivityIntent: Intent) {
        if (!promoCode.isNullOrEmpty()) {
            nextActivityIntent.putExtra("promo_code", promoCode)
        }
        if (!navigation.isNullOrEmpty()) {
            nextActivityIntent.putExtra(DEEPLINK_SCREEN, navigation.getDeepLinkScreenType())
        }
        if (!storeSection.isNullOrEmpty()) {
            nextActivityIntent.putExtra(DEEPLINK_STORE_SECTION, storeSection)
            nextActivityIntent.putExtra(DEEPLINK_ANALYTICS, analytics)
        }

        if (!navigationUrl.isNullOrEmpty()) {
            nextActivityIntent.putExtra(SHOP_NAVIGATION_URL, navigationUrl)
        }
        // Clearing the task together with a new task removes the splash and anything below it from
        // the back stack, so Back from the next screen does not return here.
        nextActivityIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        // Both run on every creation: the curbside flag goes back to false and the analytics
        // session preferences file is deleted.
        clearCurbsideWarning()
        clearAnalyticsSession()
    }

    private fun clearAnalyticsSession() {
        deleteSharedPreferences("analyticsSession")
    }

    private fun clearCurbsideWarning() {
        this.getSharedPreferences("bncsharedprefs", MODE_PRIVATE).edit().apply {
            putBoolean("CurbsideClosedSeen", false)
            apply()
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(SplashViewModel::class.java)
        // Only the success, not-logged-in and error statuses navigate; a cached school only
        // applies its theme, and other statuses are ignored.
        viewModel.userStatus().observe(this) { userStatus ->
            when (userStatus) {
                is UserSplashStatus.SuccessGuestUser,
                is UserSplashStatus.SuccessUserLoggedIn -> {
                    if (userStatus is UserSplashStatus.SuccessUserLoggedIn) {
                        // Elvis binds tighter than &&, so rewards are on when the user has at
                        // least one school and the first school's referralEnabled is true or null.
                        // Example: no schools gives false; one school with referralEnabled null
                        // gives true.
                        setRewardsEnabled(
                            context = this,
                            enabled = userStatus.user.schools.isNotEmpty()
                                    && userStatus.user.schools[0].referralEnabled ?: true
                        )
                    }
                    moveToNextActivity(Intent(this, HomeActivity::class.java))
                }

                is UserSplashStatus.NotLoggedIn,
                is UserSplashStatus.Error ->
                    moveToNextActivity(Intent(this, StartupActivity::class.java))

                is UserSplashStatus.CachedSchoolLoaded -> {
                    themeHelper.setSchoolTheme(userStatus.school.themeV2)
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so each return to this screen asks the view model again for the
        // logged user.
        resumeAppState()
    }

    private fun resumeAppState() {
        viewModel.getLoggedUser()
    }

    private fun moveToNextActivity(intent: Intent) {
        if (branchInitialized) {
            setIntentExtras(intent)
            startNextActivity(intent)
        } else {
            nextActivityIntent = intent
        }
    }

    private fun startNextActivity(intent: Intent) {
        ActivityUtils.startActivityWithNoAnimation(this, intent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The extra is written into the launch intent before the session is built; withData passes
        // the intent's data URI, which is null for a launch without a link.
        intent?.putExtra("branch_force_new_session", true)
        Branch.sessionBuilder(this)
            .withCallback(branchReferralInitListener)
            .withData(intent?.data).init()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        // Resetting the flag and dropping any parked intent makes navigation wait for the
        // re-initialized session of the new link.
        branchInitialized = false
        nextActivityIntent = null
        Branch.sessionBuilder(this).withCallback(branchReferralInitListener).reInit()
    }

    companion object {
        const val REFERRAL_CODE = "advocate_code"
        const val DEEPLINK_SCREEN = "deeplinkScreen"
        const val DEEPLINK_STORE_SECTION = "deeplinkStoreSection"
        const val DEEPLINK_ANALYTICS = "deeplinkAnalytics"
        const val DEEPLINK_PRODUCT = "productLink"
        const val SHOP_NAVIGATION_URL =  "navigation_url"
    }
}
