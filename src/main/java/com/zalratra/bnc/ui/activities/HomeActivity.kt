/*
 * Hosts the app's main screen: a bottom navigation bar over a navigation host, whose menu and
 * graph are built only after the view model reports the loaded user and school. The view model's
 * status stream drives the flow: loading shows a dialog, and a loaded user starts the OneTrust
 * consent SDK, sets Firebase user properties, schedules periodic WorkManager jobs, builds the
 * tabs, restores the last tab and acts on launch-intent extras. Tab changes, deep links and
 * EventBus events end in selectTab or showScreen, with the shopSectionsEnabled flag deciding
 * whether selecting the shop tab opens the sections picker. Intents from notifications are held in
 * newIntent and consumed once in onResume, and EventBus delivery is active only between onStart
 * and onStop.
 */
package com.zalratra.bnc.ui.activities

import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.application.BNCActivityLifecycleCallbacks
import com.zalratra.bnc.controller.MigrationManager
import com.zalratra.bnc.controller.PromotionManager
import com.zalratra.bnc.controller.UserManagerInterface
import com.zalratra.bnc.databinding.ActivityHomeBinding
import com.zalratra.bnc.entities.BNCPromotion
import com.zalratra.bnc.events.NavigationRequestEvent
import com.zalratra.bnc.events.NewNotificationEvent
import com.zalratra.bnc.helpers.DateHelper
import com.zalratra.bnc.model.event.PushNotificationEvent
import com.zalratra.bnc.model.event.UserManagementEvent
import com.zalratra.bnc.repository.ViewPromptService
import com.zalratra.bnc.school.StoreSection
import com.zalratra.bnc.ui.NavigationTab
import com.zalratra.bnc.ui.checkForUpdate
import com.zalratra.bnc.ui.editprofile.EditProfileActivity
import com.zalratra.bnc.ui.fragments.GetPromoCodesEvent
import com.zalratra.bnc.ui.fragments.ShopOnlineFragment
import com.zalratra.bnc.ui.interests.InterestsSelectionActivity
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.promotions.ShowCurbsidePickupEvent
import com.zalratra.bnc.ui.shop.ShopSectionsActivity
import com.zalratra.bnc.ui.startup.StartupActivity
import com.zalratra.bnc.ui.widgets.AlertViewController
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.util.ActivityUtils
import com.zalratra.bnc.util.areNotificationsEnabled
import com.zalratra.bnc.util.getAboutUsIntent
import com.zalratra.bnc.viewmodel.HomeViewModel
import com.zalratra.bnc.viewmodel.HomeViewStatus
import com.zalratra.bnc.viewmodel.UserSignedUpEvent
import com.zalratra.bnc.worker.RefreshTokenWorker
import com.zalratra.bnc.worker.UserProfileWorker
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.analytics.FirebaseAnalytics
import com.onetrust.otpublishers.headless.Public.DataModel.OTProfileSyncParams
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.OTEventListener
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.urbanairship.UAirship
import io.branch.referral.Branch
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import io.jsonwebtoken.security.Keys
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import type.DeeplinkScreenType
import type.StoreType
import java.io.Serializable
import java.security.Key
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Acts as its own bottom-bar item listener, so tab changes, whether tapped or set through
 * selectTab, pass through onNavigationItemSelected.
 */
class HomeActivity : BNCActivity(), NavigationBarView.OnItemSelectedListener {
    /**
     * Assigned only in initOneTrust, so showOTBanner and showOTPreferencesCenter need a
     * UserInfoLoaded status to have been handled first; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var otPublishersHeadlessSDK: OTPublishersHeadlessSDK
    private lateinit var binding: ActivityHomeBinding
    /**
     * Intent still to be checked for notification extras; set on a fresh create and in
     * onNewIntent, then read and cleared in onResume, so each intent is handled once.
     */
    private var newIntent: Intent? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Lazy, so the ViewModel is fetched from this activity's ViewModelStore on first use and
     * survives configuration changes.
     */
    private val viewModel: HomeViewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }
    /**
     * One-shot switch read by showShopSections: true means selecting the shop tab opens
     * ShopSectionsActivity; code that selects the tab with its own URL sets it false, so the next
     * selection skips the picker and flips it back to true.
     */
    private var shopSectionsEnabled = true
    private var alertViewController: AlertViewController? = null
    /**
     * Geofenced promotion picked from a notification's promotion_id in handleLocalNotifications;
     * left unchanged when no promotion matches.
     */
    var pendingPromotion: BNCPromotion? = null
    private lateinit var preferences: SharedPreferences
    /**
     * True between onSaveInstanceState and the next onStart; showOTBanner checks it so the consent
     * banner is not shown once state has been saved.
     */
    private var stateAlreadySaved = false

    /**
     * Result of the shop sections picker: with RESULT_OK and a section whose url is non-empty,
     * opens the shop tab at that URL; a cancel or an empty url changes nothing.
     */
    private val shopSectionsActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val storeSection = it.data?.getSerializableExtra("store_section") as StoreSection?
            if (!storeSection?.url.isNullOrEmpty()) {
                shopSectionsEnabled = false
                showShopOnlineTabWithUrl(storeSection?.url)
            }
        }
    }

    /**
     * Only a RESULT_LOGIN answer from the sign-up prompt launched by openReferAndEarn leads to the
     * login screen; other results are ignored.
     */
    private val loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == SignUpPromptActivity.RESULT_LOGIN) {
            startActivity(LoginActivity.newIntent(this))
        }
    }

    /**
     * Needs onCreate to have assigned binding first.
     */
    val rootView: ViewGroup
        get() = binding.homeRoot

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        alertViewController = AlertViewController(this, binding.homeRoot)
        // Same preferences file that checkIfCookiesCleared opens; openMyRewards reads the
        // MyRewardsIntroViewed flag from it.
        preferences = getSharedPreferences("bncsharedprefs", MODE_PRIVATE)
        // Registers the status observer and starts the user load; the tabs are built only when
        // that load reports UserInfoLoaded.
        initViewModel()
        viewModel.getCurbsideColors()
        // On recreation after a configuration change the saved state is non-null, so the launch
        // intent's notification extras are not handled a second time.
        if (savedInstanceState == null) {
            newIntent = intent
        }
        MigrationManager.getInstance().migrate()

        checkForUpdate(this, UPDATE_REQUEST_CODE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateAlreadySaved = true
    }

    /**
     * Creates a new consent SDK instance, wires its callbacks to enableAllSDKs and disableAllSDKs,
     * and starts it. With a non-null email the consent profile is synced under that email;
     * otherwise it starts with null params. Runs on each UserInfoLoaded status.
     */
    private fun initOneTrust(email: String?) {
        otPublishersHeadlessSDK = OTPublishersHeadlessSDK(this)
        otPublishersHeadlessSDK.addEventListener(object : OTEventListener {
            override fun onBannerClickedAcceptAll() {
                enableAllSDKs()
            }

            override fun onPreferenceCenterAcceptAll() {
                enableAllSDKs()
            }

            override fun onPreferenceCenterPurposeConsentChanged(groupId: String, consentStatus: Int) {
                Timber.i("Preference Center Purpose Consent Changed")
            }

            override fun onPreferenceCenterPurposeLegitimateInterestChanged(groupId: String, legitInterest: Int) {
                Timber.i("Preference Center Purpose Legitimate Interest Changed")

            }

            override fun onPreferenceCenterConfirmChoices() {
                // A consent status above zero for SPD_GROUP_ID, e.g. 1, turns the third-party SDKs
                // on; any other value, such as 0, turns them off.
                if (otPublishersHeadlessSDK.getConsentStatusForGroupId(SPD_GROUP_ID) > 0) {
                    enableAllSDKs()
                } else {
                    disableAllSDKs()
                }
            }

            override fun onShowBanner() {
                Timber.i("Show Banner")
            }

            override fun onHideBanner() {
                Timber.i("Hide Banner")
            }

            override fun onBannerClickedRejectAll() {
                disableAllSDKs()
            }

            override fun onShowPreferenceCenter() {
                Timber.i("Show Preference Center")
            }

            override fun onHidePreferenceCenter() {
                Timber.i("Hide Preference Center")
            }

            override fun onPreferenceCenterRejectAll() {
                disableAllSDKs()
            }

            override fun onShowVendorList() {
                Timber.i("Show Vendor List")
            }

            override fun onHideVendorList() {
                Timber.i("Hide Vendor List")
            }

            override fun onVendorConfirmChoices() {
                Timber.i("Confirm Choices")
            }

            override fun allSDKViewsDismissed(adProviderIdentifier: String) {
                Timber.i("SDK Views Dismissed")
            }

            override fun onVendorListVendorConsentChanged(vendorId: String, consentStatus: Int) {
                Timber.i("Vendor List Consent Changed")
            }

            override fun onVendorListVendorLegitimateInterestChanged(vendorId: String, legitInterest: Int) {
                Timber.i("Vendor Legitimate Interest Changed")
            }
        })

        // Stays null when email is null, so startSDK then runs without profile sync.
        var params: OTSdkParams? = null

        email?.let {
            // Compact JWS whose only claim is sub = email, signed with HS256 using the key from
            // getSigningKey, and used as the auth token for the profile sync.
            val jws = Jwts.builder()
                .claim("sub", email)
                .signWith(getSigningKey(), SignatureAlgorithm.HS256).compact()

            val syncProfileParams = OTProfileSyncParams.OTProfileSyncParamsBuilder.newInstance()
                .setSyncProfile("true")
                .setSyncProfileAuth(jws)
                .setIdentifier(email)
                .build()

            params = OTSdkParams.SdkParamsBuilder.newInstance()
                .setProfileSyncParams(syncProfileParams)
                .shouldCreateProfile("true")
                .build()
        }

        otPublishersHeadlessSDK.startSDK(
            "cdn.cookielaw.org",
            "YOUR_ONETRUST_DOMAIN_ID",
            "en-US",
            params,
            object : OTCallback {
                override fun onSuccess(response: OTResponse) {
                    Timber.d("OT SDK initilized correctly")
                    // A value of zero or below shows the banner. For a positive value, only a
                    // consent status of exactly 0 disables the SDKs and other values leave them as
                    // they were, so this path never enables them; enabling happens only through
                    // the listener callbacks.
                    if (otPublishersHeadlessSDK.isBannerShown(this@HomeActivity) <= 0) {
                        // Show banner, if choices not made
                        showOTBanner()
                    } else {
                        // Check if there is consent of SPD_GROUP_ID, if not disable all third party SDKs
                        if (otPublishersHeadlessSDK.getConsentStatusForGroupId(
                                SPD_GROUP_ID
                            ) == 0
                        ) {
                            disableAllSDKs()
                        }
                    }
                }

                // The failure is only logged; the third-party SDK states stay as they were.
                override fun onFailure(otErrorResponse: OTResponse) {
                    // Capture Error response
                    var errorCode = otErrorResponse.responseCode
                    var errorMessage = otErrorResponse.responseMessage
                    Timber.i(otErrorResponse.toString())
                }
            })

    }

    /**
     * Builds an HMAC-SHA key from the UTF-8 bytes of the string; Keys.hmacShaKeyFor throws
     * WeakKeyException for keys shorter than 256 bits.
     */
    private fun getSigningKey(): Key {
        val keyBytes = "YOUR_ONETRUST_JWT_SECRET_PLACEHOLDER".toByteArray()
        return Keys.hmacShaKeyFor(keyBytes)
    }

    /**
     * Counterpart of disableAllSDKs: the same four calls with opposite values, and the same
     * argument passed to the privacy manager so both toggle the same feature.
     */
    private fun enableAllSDKs() {
        UAirship.shared().privacyManager.enable(16);
        // disableTracking(false) turns Branch tracking back on.
        Branch.getInstance().disableTracking(false);
        FirebaseAnalytics.getInstance(this).setUserProperty("allow_personalized_ads", "true")
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(true)
    }

    private fun disableAllSDKs() {
        UAirship.shared().privacyManager.disable(16);
        Branch.getInstance().disableTracking(true);
        FirebaseAnalytics.getInstance(this).setUserProperty("allow_personalized_ads", "false")
        FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(false)
    }


    private fun initViewModel() {
        // LiveData observer tied to this activity's lifecycle, so statuses arrive only while it is
        // at least started.
        viewModel.homeViewStatus().observe(this, {
            if (it == HomeViewStatus.Loading) {
                showLoadingDialog()
            } else if (it is HomeViewStatus.UserInfoLoaded) {
                // Runs on every UserInfoLoaded emission, including the reload triggered by
                // onUserSignedUp, so the consent SDK is created again with the current email.
                initOneTrust(it.userInfo.email)
                val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
                if (it.userInfo.isLoggedIn) {
                    scheduleTokenRefresh()
                    scheduleProfileUpdate()
                    firebaseAnalytics.setUserId(it.userInfo.userId)
                    firebaseAnalytics.setUserProperty("isLoggedIn", "true")
                    firebaseAnalytics.setUserProperty("signupDate", it.userInfo.signUpDate)
                } else {
                    firebaseAnalytics.setUserProperty("isLoggedIn", "false")
                    // Logged-out users get the current date as an ISO 8601 string, so the property
                    // is reset on each load.
                    firebaseAnalytics.setUserProperty("signupDate", DateHelper.iso8601StringForDate(Date()))
                }
                firebaseAnalytics.setUserProperty("userType", it.userInfo.userType.rawValue())
                firebaseAnalytics.setUserProperty("gradYear", it.userInfo.gradYear?.toString())
                firebaseAnalytics.setUserProperty("schoolName", it.userInfo.schoolName)
                firebaseAnalytics.setUserProperty("schoolNumber", it.userInfo.schoolNumber)

                // Order matters: setBottomNavigationView inflates the menu whose items
                // setLastSelectedTab and checkIntentExtras select, and checkIntentExtras runs last
                // so a deep link or navigation_url overrides the restored tab.
                hideLoadingDialog()
                checkIfCookiesCleared()
                setBottomNavigationView()
                setLastSelectedTab()
                // Launch intents with FLAG_ACTIVITY_NEW_TASK cause the device's push channel id to
                // be sent to the view model.
                if (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) {
                    onPushNotificationEvent(PushNotificationEvent.OnDeviceRegistrationEvent(UAirship.shared().channel.id))
                }
                checkIntentExtras()
            } else if (it is HomeViewStatus.PromptForFeedback) {
                FeedbackLauncher.launchFeedback(this, it.config, supportFragmentManager)
            } else if (it is HomeViewStatus.ShowStoreSection) {
                shopSectionsEnabled = false
                showShopOnlineTabWithUrl(it.url)
            }
        })
        viewModel.getLoggedInUserInformation()
    }

    private fun setBottomNavigationView() {
        // Requires viewModel.school to be non-null; each !! below throws NullPointerException
        // otherwise.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // Clearing first keeps a repeated UserInfoLoaded from adding items on top of the previous
        // menu.
        binding.bottomNav.menu.clear()
        // Start arguments for the graph; onNavigationItemSelected passes the same keys again when
        // navigating to loyalty or shop.
        val bundle = Bundle().apply {
            putBoolean("BARISTA_TYPE", viewModel.school!!.loyalty.baristaType)
            putBoolean("SELFSERVED_TYPE", viewModel.school!!.loyalty.selfServedType)
            putString("url", ShopOnlineFragment.getShopUrl())
            putString("fallback_url", viewModel.school!!.storeFrontUrl)
        }
        navHostFragment.navController.setGraph(R.navigation.nav_graph_loyalty_and_activity, bundle)
        val isLoyaltyActive = viewModel.school!!.loyalty.isActive
        val isActivityFeedEnabled = viewModel.isActivityFeedEnabled()
        // Two flags pick one of four menus; e.g. loyalty inactive with the activity feed enabled
        // inflates the no-loyalty-and-activity menu.
        if (isLoyaltyActive && isActivityFeedEnabled) {
            binding.bottomNav.inflateMenu(R.menu.menu_bottom_nav_loyalty_and_activity)
        } else if (!isLoyaltyActive && isActivityFeedEnabled) {
            binding.bottomNav.inflateMenu(R.menu.menu_bottom_nav_no_loyalty_and_activity)
        } else if (isLoyaltyActive && !isActivityFeedEnabled) {
            binding.bottomNav.inflateMenu(R.menu.menu_bottom_nav_loyalty_and_no_activity)
        } else {
            binding.bottomNav.inflateMenu(R.menu.menu_bottom_nav_no_loyalty_and_no_activity)
        }
        val localNavController: NavController = navHostFragment.navController
        binding.bottomNav.setupWithNavController(localNavController)
        // Set after setupWithNavController, this listener replaces the one that call installed, so
        // navigation happens in onNavigationItemSelected with its own argument bundles.
        binding.bottomNav.setOnItemSelectedListener(this)

        setBottomNavigationTheme()
    }

    private fun setBottomNavigationTheme() {
        val colorStateList = getColorStateList()
        binding.bottomNav.itemTextColor = colorStateList
        binding.bottomNav.itemIconTintList = colorStateList
    }

    /**
     * States are matched in order and the first match wins; the empty state set matches
     * everything, so it must stay last as the default. Pressed, focused or checked items use
     * iconColor, others textActiveColor; e.g. in a branded app the checked tab is black and the
     * rest grey_2.
     */
    private fun getColorStateList(): ColorStateList {
        val textActiveColor: Int
        val iconColor: Int
        if (isBrandedApp()) {
            textActiveColor = ContextCompat.getColor(this, R.color.grey_2)
            iconColor = ContextCompat.getColor(this, R.color.black)
        } else {
            textActiveColor = ContextCompat.getColor(this, R.color.grey_1)
            iconColor = themeHelper.primaryColor
        }

        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_focused),
            intArrayOf(android.R.attr.state_checked),
            intArrayOf()
        )

        val colors = intArrayOf(
            iconColor,
            iconColor,
            iconColor,
            textActiveColor
        )

        return ColorStateList(states, colors)
    }


    /**
     * EventBus event handled by navigateToScreen; storeSection and deeplinkAnalytics matter only
     * for STORE_SECTION.
     */
    class NavigateToScreenEvent(val screen: DeeplinkScreenType, val storeSection: String? = null, val deeplinkAnalytics: String? = null)

    /**
     * Handles both taps and selectedItemId changes made by selectTab. Records the chosen tab for
     * setLastSelectedTab, logs a menu analytics event, then navigates to the destination whose id
     * equals the menu item id. Returning true marks the item selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        /**
         * Only the loyalty and shop branches fill this; other destinations get an empty bundle.
         */
        val bundle = Bundle()
        when (item.itemId) {
            R.id.activityFragment -> {
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.MENU_ACTIVITY, hashMapOf(
                    AnalyticsParams.Label to "Click Activity Nav",
                    AnalyticsParams.Category to AnalyticsCategory.Menu.displayValue
                ))
                ViewPromptService(this).setLastSelectedTab(NavigationTab.Activity)
            }
            R.id.loyaltyRootFragment -> {
                bundle.putBoolean("BARISTA_TYPE", viewModel.school!!.loyalty.baristaType)
                bundle.putBoolean("SELFSERVED_TYPE", viewModel.school!!.loyalty.selfServedType)
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.MENU_LOYALTY, hashMapOf(
                    AnalyticsParams.Label to "Click Loyalty Nav",
                    AnalyticsParams.Category to AnalyticsCategory.Menu.displayValue
                ))
                ViewPromptService(this).setLastSelectedTab(NavigationTab.Loyalty)
            }
            R.id.profileFragment -> {
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.MENU_PROFILE, hashMapOf(
                    AnalyticsParams.Label to "Click My profile Nav",
                    AnalyticsParams.Category to AnalyticsCategory.Menu.displayValue
                ))
                ViewPromptService(this).setLastSelectedTab(NavigationTab.Profile)
            }
            R.id.promotionsFragment -> {
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.MENU_FEED, hashMapOf(
                    AnalyticsParams.Label to "Click Feed Nav",
                    AnalyticsParams.Category to AnalyticsCategory.Menu.displayValue
                ))
                ViewPromptService(this).setLastSelectedTab(NavigationTab.Promotions)
            }
            R.id.shopOnlineFragment -> {
                bundle.putString("url", ShopOnlineFragment.getShopUrl())
                bundle.putString("fallback_url", viewModel.school!!.storeFrontUrl)
                BNCAnalytics.instance.trackEvent(AnalyticsEvent.MENU_SHOP, hashMapOf(
                    AnalyticsParams.Label to "Click Shop Nav",
                    AnalyticsParams.Category to AnalyticsCategory.Menu.displayValue
                ))
                ViewPromptService(this).setLastSelectedTab(NavigationTab.ShopOnline)
                // Opens the picker unless shopSectionsEnabled was cleared by a programmatic
                // selection, in which case the flag is reset and nothing opens.
                showShopSections()
            }
        }
        /**
         * Menu item ids must match destination ids in the graph for navigate to resolve.
         */
        navController().navigate(item.itemId, bundle)
        return true
    }

    /**
     * Looks the host up on each call; the cast throws if nav_host_fragment is not a
     * NavHostFragment.
     */
    private fun navController(): NavController {
        val navHostFragment: NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return navHostFragment.navController
    }

    /**
     * Reads the activity's intent, which onNewIntent does not replace, so these extras come from
     * the launch intent and are acted on after each UserInfoLoaded.
     */
    private fun checkIntentExtras() {
        if (intent.hasExtra("navigation_url")) {
            shopSectionsEnabled = false
            // If both navigation_url and deeplinkScreen are present, both actions run, in this
            // order.
            showShopOnlineTabWithUrl(intent.getStringExtra("navigation_url"))
        }
        if (intent.hasExtra("deeplinkScreen")) {
            (intent.getSerializableExtra("deeplinkScreen") as DeeplinkScreenType?)?.let {
                showScreen(it, intent.getStringExtra("deeplinkStoreSection"), intent.getStringExtra("deeplinkAnalytics"))
            }
        }

        // A missing eventName gives a null receiver, for which equals returns false, so neither
        // event is tracked.
        if (intent.getStringExtra("eventName").equals("FirstAbandonedCartEmail")) {
            BNCAnalytics.instance.trackEvent(AnalyticsEvent.ABANDONED_NOTIFICATION_1, hashMapOf(
                AnalyticsParams.Label to "Abandoned Cart push notification clicked",
                AnalyticsParams.Category to AnalyticsCategory.Checkout.displayValue
            ))
        } else if (intent.getStringExtra("eventName").equals("ReminderAbandonedCartEmail")) {
            BNCAnalytics.instance.trackEvent(AnalyticsEvent.ABANDONED_NOTIFICATION_2, hashMapOf(
                AnalyticsParams.Label to "Abandoned Cart Reminder push notification clicked",
                AnalyticsParams.Category to AnalyticsCategory.Checkout.displayValue
            ))
        }
    }

    /**
     * Posted through EventBus; its URL is opened in the shop tab.
     */
    data class ShowShopPromotionEvent(val url: String)

    @Subscribe
    fun onShowShopPromotion(event: ShowShopPromotionEvent) {
        showShopOnlineTabWithUrl(event.url)
    }

    /**
     * Sets the flag and selects the shop tab, which through onNavigationItemSelected skips the
     * picker and resets the flag, then posts a NavigationRequestEvent with the URL after 500 ms.
     * The post is not sticky, so only subscribers registered when it fires receive it; the delay
     * leaves time for the tab switch.
     */
    private fun showShopOnlineTabWithUrl(url: String?) {
        shopSectionsEnabled = false
        selectTab(NavigationTab.ShopOnline)
        Handler(Looper.getMainLooper()).postDelayed({
            EventBus.getDefault().post(NavigationRequestEvent(NavigationRequestEvent.Destination.Custom, url))
        }, 500)
    }

    /**
     * Does nothing unless the school exists and referralEnabled is exactly true, so null counts as
     * off. Guests get the referral sign-up prompt with request code 4; signed-in users see the
     * intro until MyRewardsIntroViewed is set, then the rewards screen.
     */
    private fun openMyRewards() {
        viewModel.school?.let { school ->
            if (school.referralEnabled == true) {
                viewModel.guest?.let {
                    val intent = SignUpPromptActivity.intentForType(
                        this, SignUpPromptActivity.SignUpPromptType.Type.Referral,
                        true
                    )
                    startActivityForResult(intent, 4)
                } ?: run {
                    if (!preferences.getBoolean("MyRewardsIntroViewed", false)) {
                        startActivity(Intent(this, RewardsIntroActivity::class.java))
                    } else {
                        startActivity(Intent(this, MyRewardsActivity::class.java))
                    }
                }
            }
        }
    }

    /**
     * Same guards as openMyRewards; guests go through loginActivityResult so a RESULT_LOGIN answer
     * opens login, and signed-in users go straight to ReferFriendsActivity.
     */
    private fun openReferAndEarn() {
        viewModel.school?.let { school ->
            if (school.referralEnabled == true) {
                viewModel.guest?.let {
                    val intent = SignUpPromptActivity.intentForType(
                        this, SignUpPromptActivity.SignUpPromptType.Type.Referral,
                        true
                    )
                    loginActivityResult.launch(intent)
                } ?: run {
                    startActivity(Intent(this, ReferFriendsActivity::class.java))
                }
            }
        }
    }

    /**
     * Reuses one dialog instance, created on the first Loading status.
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
     * Restores the tab saved by onNavigationItemSelected through ViewPromptService.
     */
    private fun setLastSelectedTab() {
        selectTab(ViewPromptService(this).getLastSelectedTab())
    }

    /**
     * Maps a tab to its bottom-bar item; any tab not listed, including Promotions, selects the
     * promotions item. Setting selectedItemId runs onNavigationItemSelected, and ShopOnline clears
     * shopSectionsEnabled first so selecting it from code skips the picker.
     */
    private fun selectTab(tab: NavigationTab) {
        when (tab) {
            NavigationTab.ShopOnline -> {
                shopSectionsEnabled = false
                binding.bottomNav.selectedItemId = R.id.shopOnlineFragment
            }
            NavigationTab.Loyalty -> {
                binding.bottomNav.selectedItemId = R.id.loyaltyRootFragment
            }
            NavigationTab.Activity -> {
                binding.bottomNav.selectedItemId = R.id.activityFragment
            }
            NavigationTab.Profile -> {
                binding.bottomNav.selectedItemId = R.id.profileFragment
            }
            else -> {
                binding.bottomNav.selectedItemId = R.id.promotionsFragment
            }
        }
    }

    /**
     * Does not call setIntent, so intent keeps the launch intent; only newIntent sees the new one,
     * and it is consumed in the following onResume.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        newIntent = intent
    }

    /**
     * handleLocalNotifications must run first, because postEventIfIntentFromNotification clears
     * newIntent at its end.
     */
    override fun onResume() {
        super.onResume()
        handleLocalNotifications()
        postEventIfIntentFromNotification()
    }

    /**
     * Resets the saved-state flag and registers with EventBus; sticky events such as
     * OnUserLoggedOutEvent posted while stopped are delivered on this registration.
     */
    override fun onStart() {
        super.onStart()
        stateAlreadySaved = false
        EventBus.getDefault().register(this)
    }

    /**
     * Non-sticky events posted while stopped are not delivered.
     */
    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * from_notification posts NewNotificationEvent and SHOW_SHOP_ONLINE selects the shop tab;
     * newIntent is then cleared so a later resume repeats neither action.
     */
    private fun postEventIfIntentFromNotification() {
        if (newIntent?.getBooleanExtra("from_notification", false) == true) {
            EventBus.getDefault().post(NewNotificationEvent())
        }
        if (newIntent?.getBooleanExtra(SHOW_SHOP_ONLINE, false) == true) {
            selectTab(NavigationTab.ShopOnline)
        }
        newIntent = null
    }

    /**
     * Looks up the promotion_id extra among geofenced promotions; the extra is removed whether or
     * not one matched.
     */
    private fun handleLocalNotifications() {
        newIntent?.extras?.let {
            if (it.containsKey("promotion_id")) {
                val id = it.getString("promotion_id")
                val geofencedPromotion = PromotionManager.getInstance().getGeofencedPromotionWithId(id)
                if (geofencedPromotion != null) {
                    pendingPromotion = geofencedPromotion
                }
                newIntent!!.removeExtra("promotion_id")
            }
        }
    }

    /**
     * E.g. a user taps shop with the flag true and the picker opens; after
     * showShopOnlineTabWithUrl the flag is false, so this call only sets it back to true.
     */
    private fun showShopSections() {
        if (shopSectionsEnabled) {
            val intent = Intent(this, ShopSectionsActivity::class.java)
            intent.putExtra("school", viewModel.school)
            shopSectionsActivityResult.launch(intent)
        } else {
            shopSectionsEnabled = true
        }
    }

    /**
     * finish removes this screen, so Back from the startup screen does not return here.
     */
    private fun launchStartScreen(logoutReason: UserManagerInterface.LogoutReason) {
        startActivity(StartupActivity.intent(this, logoutReason))
        finish()
    }

    /**
     * Each return to the foreground refetches the feedback configs.
     */
    @Subscribe
    fun onEvent(event: BNCActivityLifecycleCallbacks.OnAppEnteredForegroundEvent) {
        viewModel.fetchFeedbackConfigs()
    }

    /**
     * Sticky, so a logout posted while this activity is stopped still reaches it on the next
     * onStart; removing it afterwards keeps later registrations from receiving it again.
     */
    @Subscribe(sticky = true)
    fun onEvent(event: UserManagementEvent.OnUserLoggedOutEvent) {
        launchStartScreen(event.logoutReason)
        EventBus.getDefault().removeStickyEvent(event)
    }

    /**
     * For SAP stores only, clears all WebView cookies once, until the app's data is cleared; the
     * SAPStoreCookiesCleared flag prevents repeats. removeAllCookies runs asynchronously and flush
     * writes the cookie store to storage.
     */
    private fun checkIfCookiesCleared() {
        if (viewModel.school != null && viewModel.school!!.storeType != null) {
            val storeType = viewModel.school!!.storeType
            if (storeType == StoreType.SAP) {
                val sharedPreferences = getSharedPreferences("bncsharedprefs", MODE_PRIVATE)
                val hasCookiesBeenCleared = sharedPreferences.getBoolean("SAPStoreCookiesCleared", false)
                if (!hasCookiesBeenCleared) {
                    CookieManager.getInstance().removeAllCookies(null)
                    CookieManager.getInstance().flush()
                    val sapClearCookies = sharedPreferences.edit()
                    sapClearCookies.putBoolean("SAPStoreCookiesCleared", true)
                    sapClearCookies.apply()
                }
            }
        }
    }

    /**
     * Not sticky, unlike logout, so a reset posted while this activity is stopped is not received.
     */
    @Subscribe
    fun onEvent(event: UserManagementEvent.OnUserAccountResetEvent) {
        ActivityUtils.startActivityWithDefaultAnimation(this, Intent(this, StartupActivity::class.java))
        finish()
    }

    /**
     * Sends the push channel id together with whether notifications are currently enabled.
     */
    private fun onPushNotificationEvent(event: PushNotificationEvent.OnDeviceRegistrationEvent) {
        viewModel.updatePushSubscription(event.deviceId, areNotificationsEnabled(this))
    }

    /**
     * Unique periodic work named RefreshTokenWorker every 14 days; KEEP leaves an already enqueued
     * job and its schedule untouched, so calling this on each logged-in load does not restart the
     * period.
     */
    private fun scheduleTokenRefresh() {
        val workRequest = PeriodicWorkRequest.Builder(RefreshTokenWorker::class.java, 14L, TimeUnit.DAYS)
            .addTag("RefreshTokenWorker")
            .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "RefreshTokenWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    /**
     * Same pattern as scheduleTokenRefresh, with a 3-day period under the name UserProfileWorker.
     */
    private fun scheduleProfileUpdate() {
        val workRequest = PeriodicWorkRequest.Builder(UserProfileWorker::class.java, 3L, TimeUnit.DAYS)
            .addTag("UserProfileWorker")
            .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "UserProfileWorker",
            ExistingPeriodicWorkPolicy.KEEP,
            workRequest
        )
    }

    @Subscribe
    fun onGetPromoCodes(event: GetPromoCodesEvent) {
        viewModel.fetchPromoCodes()
    }

    @Subscribe
    fun navigateToScreen(event: NavigateToScreenEvent) {
        showScreen(event.screen, event.storeSection, event.deeplinkAnalytics)
    }

    /**
     * Marker event with no data; EventBus routes it by type to onShowOTBanner.
     */
    class ShowOTBannerEvent

    class ShowOTPreferencesCenterEvent

    @Subscribe
    fun onShowOTBanner(event: ShowOTBannerEvent) {
        showOTBanner()
    }

    /**
     * Shares its name with the handler above; EventBus picks the method by parameter type, so this
     * one opens the preference center.
     */
    @Subscribe
    fun onShowOTBanner(event: ShowOTPreferencesCenterEvent) {
        showOTPreferencesCenter()
    }

    private fun showOTPreferencesCenter() {
        otPublishersHeadlessSDK.showPreferenceCenterUI(this)
    }

    /**
     * While stateAlreadySaved is true the banner is skipped, not queued.
     */
    private fun showOTBanner() {
        if (!stateAlreadySaved) {
            otPublishersHeadlessSDK.showBannerUI(this)
        }
    }

    /**
     * Dispatches a deep link target. Change-password and edit-profile open only for non-guests:
     * with a guest, let returns Unit, which is non-null, so the elvis branch does not run.
     * Promotion preferences need no guest and a subscriber. STORE_SECTION defers to the view
     * model, whose ShowStoreSection status opens the shop tab. Unlisted types fall back to the
     * promotions tab.
     */
    private fun showScreen(screen: DeeplinkScreenType, storeSection: String? = null, deeplinkAnalytics: String? = null) {
        when (screen) {
            DeeplinkScreenType.MY_REWARDS -> openMyRewards()
            DeeplinkScreenType.REFER_AND_EARN -> openReferAndEarn()
            DeeplinkScreenType.SHOP_ONLINE -> selectTab(NavigationTab.ShopOnline)
            DeeplinkScreenType.PRIVACY_POLICY -> startActivity(WebViewActivity.IntentForURL(this, "https://www.campus-store.example/privacy-policy/?app_mobile"))
            DeeplinkScreenType.TERMS_OF_USE -> startActivity(WebViewActivity.IntentForURL(this, "https://www.campus-store.example/terms-of-use/?app_mobile"))
            DeeplinkScreenType.ABOUT_US -> startActivity(getAboutUsIntent(this))
            DeeplinkScreenType.ACTIVITY_FEED -> selectTab(NavigationTab.Activity)
            DeeplinkScreenType.CAFE_LOYALTY -> selectTab(NavigationTab.Loyalty)
            DeeplinkScreenType.CURBSIDE_PICKUP -> openCurbside()
            DeeplinkScreenType.CHANGE_PASSWORD -> viewModel.guest?.let {} ?: startActivity(Intent(this, ChangePasswordActivity::class.java))
            DeeplinkScreenType.PROMOTION_PREFERENCES -> {
                if (viewModel.guest == null && viewModel.subscriber != null) {
                    val intent = Intent(this, InterestsSelectionActivity::class.java)
                    intent.putExtra("subscriber", viewModel.subscriber as Serializable)
                    startActivity(intent)
                }
            }
            DeeplinkScreenType.EDIT_PROFILE -> viewModel.guest?.let {} ?: startActivity(Intent(this, EditProfileActivity::class.java))
            DeeplinkScreenType.STORE_SECTION -> {
                viewModel.getStoreSectionUrl(storeSection, deeplinkAnalytics)
            }
            else -> selectTab(NavigationTab.Promotions)
        }
    }

    /**
     * Only when curbsidePickupEnabled is exactly true: selects the promotions tab, then posts
     * ShowCurbsidePickupEvent after 500 ms, the same non-sticky delayed post as
     * showShopOnlineTabWithUrl.
     */
    private fun openCurbside() {
        viewModel.school?.let {
            if (it.curbsidePickupEnabled == true) {
                selectTab(NavigationTab.Promotions)
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post(ShowCurbsidePickupEvent())
                }, 500)
            }
        }
    }

    /**
     * Reloads user info, which emits UserInfoLoaded again and reruns the whole setup in the status
     * observer.
     */
    @Subscribe
    fun onUserSignedUp(event: UserSignedUpEvent) {
        viewModel.getLoggedInUserInformation()
    }

    companion object {
        /**
         * Boolean extra key read from incoming intents in postEventIfIntentFromNotification.
         */
        const val SHOW_SHOP_ONLINE = "show_shop_online"

        /**
         * Request code handed to checkForUpdate in onCreate.
         */
        private const val UPDATE_REQUEST_CODE = 10101
        private const val SPD_GROUP_ID = "SPD_BG"
    }
}
