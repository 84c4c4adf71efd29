/*
 * Shows one loyalty card type as a pager with a punch-card page and, when rewards can be claimed,
 * a redemption page, and runs the scan, redeem, sign-up and login flows around it. Loyalty data
 * arrives as statuses from LoyaltyViewModel. Each status updates the loading view and hands the
 * user and loyalty data to the pager adapter; refreshStateDetails then picks the page and rewrites
 * the title, note and action button. The adapter and the fragment share currentPage: whenever the
 * adapter's page count changes it resets currentPage to Invalid, so the next refreshStateDetails
 * call chooses a page again. Scan and account flows are started for a result and finished in
 * onActivityResult, while EventBus events and visibility callbacks can trigger a one-time sign-up
 * prompt for guests.
 */
package com.zalratra.bnc.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.application.BNCActivityLifecycleCallbacks
import com.zalratra.bnc.databinding.FragmentLoyaltyBinding
import com.zalratra.bnc.loyalty.LoyaltyCardType
import com.zalratra.bnc.loyalty.UserLoyalty
import com.zalratra.bnc.model.ActivityObjectSerializer
import com.zalratra.bnc.model.BNCLoyaltyQRCode
import com.zalratra.bnc.repository.ViewPromptService
import com.zalratra.bnc.school.LoyaltyConfig
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.LoyaltyScanActivity
import com.zalratra.bnc.ui.activities.LoyaltyScanHistoryBottomSheetFragment
import com.zalratra.bnc.ui.activities.PromptDialogModalActivity
import com.zalratra.bnc.ui.activities.SignUpPromptActivity
import com.zalratra.bnc.ui.dialog.LoyaltyDrinkEarnedDialogFragment
import com.zalratra.bnc.ui.dialog.LoyaltyInvalidQRDialogFragment
import com.zalratra.bnc.ui.dialog.LoyaltyRedeemDialogFragment
import com.zalratra.bnc.ui.dialog.LoyaltyScanConfirmedDialogFragment
import com.zalratra.bnc.ui.widgets.AlertViewController
import com.zalratra.bnc.user.User
import com.zalratra.bnc.viewmodel.LoyaltyViewModel
import com.zalratra.bnc.viewmodel.UserSignedUpEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Listens to its own ViewPager for page selection and receives
 * onFragmentBecameVisible/onFragmentBecameInvisible callbacks, which set isThisVisible.
 */
class LoyaltyFragment : BNCFragment(), ViewPager.OnPageChangeListener, ViewPagerFragmentLifecycleInterface {

    /**
     * Which details the screen currently shows. Invalid means nothing has been chosen yet, and
     * refreshStateDetails then selects a page from the redeemable count.
     */
    private enum class Page {
        Invalid,
        Redemption,
        PunchCard,
    }

    /**
     * Kind of each adapter page. refreshContent always puts PunchCard at index 0 and adds
     * Redemption at index 1 only when rewards are redeemable.
     */
    enum class PageType {
        Redemption,
        PunchCard,
    }

    companion object {

        private const val EXTRA_TYPE = "type"

        private const val EXTRA_LOGGED_IN = "loggedIn"

        /**
         * Pager positions matched in onPageSelected. Position 0 is always the punch card, and
         * position 1 exists only while the adapter holds a Redemption page.
         */
        private const val SCANS_PAGE = 0

        private const val REDEMPTION_PAGE = 1

        /**
         * The card type is read back in onCreateView. A true logged-in flag makes promptForSignUp
         * return at once.
         */
        fun newInstance(cardType: LoyaltyCardType, isLoggedIn: Boolean): LoyaltyFragment {
            return LoyaltyFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_TYPE, cardType)
                    putBoolean(EXTRA_LOGGED_IN, isLoggedIn)
                }
            }
        }

        /**
         * Request codes that onActivityResult uses to tell apart the activities this fragment
         * starts for a result.
         */
        private const val REQUEST_SCAN_PURCHASE = 1

        private const val REQUEST_SHOW_SCAN_ERROR_DIALOG = 2

        private const val REQUEST_ACCOUNT_PROMPT = 3

        private const val REQUEST_START_SIGNUP_FLOW = 4

        private const val REQUEST_START_LOGIN_FLOW = 5
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this). It is created lazily on first use,
     * which is in onCreateView.
     */
    private val loyaltyViewModel: LoyaltyViewModel by lazy {
        ViewModelProvider(this).get(LoyaltyViewModel::class.java)
    }

    /**
     * Set in onCreateView. Several methods dereference it with !!, so they may only run after the
     * view has been created.
     */
    private var cardType: LoyaltyCardType? = null

    private var currentPage = Page.Invalid

    /**
     * Changed only by the visibility callbacks. It gates the sign-up prompt from onActivityCreated
     * and from the foreground event.
     */
    private var isThisVisible = false

    /**
     * Null until the first SuccessRefreshLoyalty status arrives. Until then refreshViewPager's
     * safe calls skip the pager, and only the text views and button are updated.
     */
    private var pagerAdapter: LoyaltyPagerAdapter? = null

    private lateinit var binding: FragmentLoyaltyBinding

    private lateinit var alertViewController: AlertViewController

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The arguments must carry EXTRA_TYPE, as newInstance sets it. The non-null cast throws if
        // the arguments or the extra are missing.
        cardType = arguments?.getSerializable(EXTRA_TYPE) as LoyaltyCardType
        binding = FragmentLoyaltyBinding.inflate(inflater, container, false)
        binding.viewPager.addOnPageChangeListener(this)
        binding.pageIndicatorView.setViewPager(binding.viewPager)
        // Registers the observer before asking for a refresh. LiveData delivers only once the view
        // lifecycle is started, so binding and alertViewController are set before any status is
        // handled.
        initViewModel()
        loyaltyViewModel.refreshLoyaltyInformation()
        alertViewController = AlertViewController(requireContext(), binding.rootView)
        setThemeColors()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, for example after returning from the login or sign-up activities
        // this fragment starts.
        loyaltyViewModel.checkForLogIn()
    }

    private fun initViewModel() {
        loyaltyViewModel.loyaltyStatus().observe(viewLifecycleOwner, { status ->
            when (status) {
                is LoyaltyViewModel.LoyaltyViewStatus.Loading -> {
                    showLoadingDialog()
                }
                is LoyaltyViewModel.LoyaltyViewStatus.Error -> {
                    hideLoadingDialog()
                    alertViewController.showErrorSnackbar(status.message, true)
                }
                is LoyaltyViewModel.LoyaltyViewStatus.SuccessRefreshLoyalty -> {
                    hideLoadingDialog()
                    // The adapter is built only once. The school loyalty config is passed to it
                    // only here, so later statuses update just the logo and not the config handed
                    // to the page fragments.
                    if (pagerAdapter == null) {
                        pagerAdapter = LoyaltyPagerAdapter(childFragmentManager)
                        pagerAdapter?.setSchoolLoyaltyConfig(status.school?.loyalty)
                        binding.viewPager.adapter = pagerAdapter
                        binding.loyaltyPlaceholder.visibility = View.GONE
                    }
                    status.school?.loyalty?.let { refreshSchoolInfo(it) }
                    refreshViewPager(status.user, status.loyalty)
                    // The indicator is shown only when the adapter holds two pages, i.e. when a
                    // Redemption page exists. The !! holds because the adapter was created above
                    // if it was missing.
                    binding.pageIndicatorView.visibility = if (pagerAdapter!!.count > 1) View.VISIBLE else View.GONE
                }
                is LoyaltyViewModel.LoyaltyViewStatus.SuccessNewSelfServedScan -> {
                    // Passes the remaining scans for the self-served card, which end up in both
                    // the analytics event and the confirmation dialog text.
                    showScanSuccessful(status.user, status.loyalty, status.loyalty.selfServedCardScansUntilReward)
                }
                is LoyaltyViewModel.LoyaltyViewStatus.SuccessNewBaristaCafeScan -> {
                    showScanSuccessful(status.user, status.loyalty, status.loyalty.baristaCardScansUntilReward)
                }
                is LoyaltyViewModel.LoyaltyViewStatus.SuccessNewBaristaCafeReward -> {
                    // Both reward statuses share one path. The dialog text depends on the
                    // fragment's cardType, not on which status arrived.
                    showFreeDrinkEarned(status.user, status.loyalty)
                }
                is LoyaltyViewModel.LoyaltyViewStatus.SuccessNewSelfServedReward -> {
                    showFreeDrinkEarned(status.user, status.loyalty)
                }
                is LoyaltyViewModel.LoyaltyViewStatus.UserNotLoggedIn -> {
                    hideLoadingDialog()
                    // With null data and currentPage Invalid, the redeemable count is 0, so
                    // refreshStateDetails goes to showPunchcardPage. That sets PunchCard, and with
                    // a null user it ends in showRequireSignUpDetails.
                    refreshStateDetails(null, null)
                    refreshSchoolInfo(status.school.loyalty)
                }
                is LoyaltyViewModel.LoyaltyViewStatus.SuccessRewardRedeemed ->{
                    hideLoadingDialog()
                    // Launches the success modal, then refreshes the pager so a spent reward can
                    // remove the redemption page.
                    showRedemptionSuccessDialog()
                    refreshViewPager(status.user, status.loyalty)
                }
                else -> {}
            }
        })
    }

    private fun refreshSchoolInfo(loyaltyConfig: LoyaltyConfig) {
        // Glide ties the load to this fragment's lifecycle and places the school logo into
        // imageLogo.
        Glide.with(this)
            .load(loyaltyConfig.logoUrl)
            .into(binding.imageLogo)
    }

    private fun showFreeDrinkEarned(user: User?, loyalty: UserLoyalty?) {
        hideLoadingDialog()
        showEarnedFreeDrinkDialog()
        refreshViewPager(user, loyalty)
    }

    private fun showScanSuccessful(user: User?, loyalty: UserLoyalty?, scansUntilReward: Int) {
        // The LoyaltyScanType label is "loyalty_scan_handcrafted" only for barista cards; any
        // other card type, including null, is reported as self-served.
        BNCAnalytics.instance.trackEvent(
                AnalyticsEvent.LOYALTY_SCAN_SUCCESS, hashMapOf(
                AnalyticsParams.Label to "Scan Success",
                AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue,
                AnalyticsParams.LoyaltyScanType to if (cardType == LoyaltyCardType.barista) "loyalty_scan_handcrafted" else "loyalty_scan_selfserved",
                AnalyticsParams.LoyaltyScanCupsNumber to scansUntilReward.toString()
        ))

        hideLoadingDialog()
        showScannedPurchaseDialog(scansUntilReward)
        refreshViewPager(user, loyalty)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate. Both the foreground event and UserSignedUpEvent
        // stop arriving after this.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Registered in onCreate and unregistered in onDestroy, so a view recreated on the same
     * instance keeps receiving events.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The loading view is themed and animated here, but only becomes visible when
        // showLoadingDialog runs for a Loading status.
        binding.loading.setThemeColors(themeHelper)
        binding.loading.startAnimation()
        binding.pageIndicatorView.visibility = View.VISIBLE
        // Automatic visibility is turned off so the indicator's visibility is controlled only by
        // the code that counts adapter pages.
        binding.pageIndicatorView.setAutoVisibility(false)
        binding.pageIndicatorView.setDynamicCount(true)

        // A starting listener that acts on currentPage. showRequireSignUpDetails,
        // showPunchCardDetails and showRedemptionDetails later replace it with fixed actions.
        binding.buttonScanPurchase.setOnClickListener { onActionTriggered() }
        binding.buttonTransactionHistory.setOnClickListener { showScanHistory() }
        binding.buttonTransactionHistory.setTextColor(themeHelper.primaryColor)
        binding.buttonAlreadyHaveAnAccount.setOnClickListener { onLoginClicked() }
        binding.viewPager.pageMargin = resources.getDimensionPixelSize(R.dimen.loyalty_card_margin)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Covers the case where the visibility callback already set isThisVisible before the host
        // activity was created.
        if (isThisVisible) {
            promptForSignUp()
        }
    }

    @Subscribe
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: BNCActivityLifecycleCallbacks.OnAppEnteredForegroundEvent) {
        if (isThisVisible) {
            promptForSignUp()
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * Reads the adapter's data with !!, so loyaltyInformation must be non-null when the user
     * swipes. Position 1 exists only when a user and loyalty data gave a positive redeemable
     * count, so its !! on user holds.
     */
    override fun onPageSelected(position: Int) {
        when (position) {
            SCANS_PAGE -> {
                showPunchCardDetails(pagerAdapter?.loyaltyInformation!!)
            }
            REDEMPTION_PAGE -> {
                showRedemptionDetails(pagerAdapter?.user!!, pagerAdapter?.loyaltyInformation!!)
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    private fun refreshViewPager(user: User?, loyaltyInformation: UserLoyalty?) {
        // The adapter fields must be set before refreshContent, because refreshContent rebuilds
        // the page list from them.
        pagerAdapter?.loyaltyInformation = loyaltyInformation
        pagerAdapter?.user = user
        pagerAdapter?.refreshContent()

        // Runs after refreshContent, so a page-count change, which reset currentPage to Invalid,
        // leads here to a fresh page choice.
        refreshStateDetails(user, loyaltyInformation)
    }

    private fun refreshStateDetails(user: User?, loyaltyInformation: UserLoyalty?) {
        when (currentPage) {
            Page.PunchCard -> {
                if (user == null) {
                    showRequireSignUpDetails(loyaltyInformation)
                } else {
                    showPunchCardDetails(loyaltyInformation)
                }
            }
            Page.Redemption -> {
                // A null user already yields a count of 0. When a user is present but the count is
                // 0, neither branch runs and the current texts remain.
                val hasRedemption = getLoyaltyCafeRedeemableCount(user, loyaltyInformation, cardType!!) > 0
                if (user == null) {
                    showRequireSignUpDetails(loyaltyInformation)
                } else if (hasRedemption) {
                    showRedemptionDetails(user, loyaltyInformation)
                }
            }
            Page.Invalid -> {
                // Example: a barista card with baristaCafeRewardsCount 2 gives 2 > 0, so the
                // Redemption page is chosen. A count of 0, or a null user, selects the punch card
                // instead.
                val hasRedemption = getLoyaltyCafeRedeemableCount(user, loyaltyInformation, cardType!!) > 0
                if (hasRedemption) {
                    showRedemptionPage(user, loyaltyInformation)
                } else {
                    showPunchcardPage(user, loyaltyInformation)
                }
            }
        }
    }

    /**
     * Returns 0 for a null user, null loyalty data, a card type other than barista or selfServed,
     * or a negative reward count. For example, -1 gives 0 and 3 gives 3.
     */
    fun getLoyaltyCafeRedeemableCount(user: User?, loyalty: UserLoyalty?, cardType: LoyaltyCardType): Int {
        if (user == null) {
            return 0
        }

        if (loyalty != null) {
            return if (cardType == LoyaltyCardType.barista) {
                if (loyalty.baristaCafeRewardsCount >= 0) loyalty.baristaCafeRewardsCount else 0
            } else if (cardType == LoyaltyCardType.selfServed) {
                if (loyalty.selfServedCafeRewardsCount >= 0) loyalty.selfServedCafeRewardsCount else 0
            } else 0
        }

        return 0
    }

    private fun showRedemptionPage(user: User?, loyaltyInformation: UserLoyalty?) {
        // Sets currentPage before recursing. The nested refreshStateDetails call then takes the
        // Redemption branch and does not come back to Invalid, so the recursion stops after one
        // level.
        binding.viewPager.setCurrentItem(SCANS_PAGE, true)
        currentPage = Page.Redemption
        refreshStateDetails(user, loyaltyInformation)
    }

    private fun showPunchcardPage(user: User?, loyaltyInformation: UserLoyalty?) {
        // Same pattern as showRedemptionPage: the nested call takes the PunchCard branch, which
        // shows sign-up or punch-card details depending on the user.
        binding.viewPager.setCurrentItem(REDEMPTION_PAGE, true)
        currentPage = Page.PunchCard
        refreshStateDetails(user, loyaltyInformation)
    }

    private fun onActionTriggered() {
        // The button stays disabled until a path re-enables it: a scan result without data, or a
        // QR code of the wrong type.
        binding.buttonScanPurchase.isEnabled = false
        if (currentPage == Page.Redemption) {
            redeem()
        } else if (currentPage == Page.PunchCard) {
            addPurchase()
        }
    }

    private fun showRequireSignUpDetails(loyaltyInformation: UserLoyalty?) {
        // Guests still see their scanned cup count, computed the same way as on the punch card.
        binding.textTitle.text = getCupsScanned(getCupsCount(loyaltyInformation))
        binding.note.text = when (cardType) {
            LoyaltyCardType.barista -> getString(R.string.txt_purchase_nine_beverages)
            LoyaltyCardType.selfServed -> getString(R.string.txt_purchase_nine_beverages)
            else -> ""
        }

        binding.buttonScanPurchase.setText(R.string.sign_up)
        // Replaces whatever action the button had, so a guest's tap always starts sign-up.
        binding.buttonScanPurchase.setOnClickListener {
            BNCAnalytics.instance.trackEvent(
                    AnalyticsEvent.Tap, hashMapOf(
                    AnalyticsParams.Label to "Sign Up on Loyalty Screen",
                    AnalyticsParams.Category to AnalyticsCategory.GuestExperience.displayValue
            ))
            signUp()
        }

        binding.loginMessage.visibility = View.VISIBLE
        binding.buttonAlreadyHaveAnAccount.visibility = View.VISIBLE
        binding.buttonTransactionHistory.visibility = View.GONE
        binding.pageIndicatorView.visibility = View.GONE
        // Marks the punch card as current, so a later refreshStateDetails call with a logged-in
        // user switches this view to the normal punch-card details.
        currentPage = Page.PunchCard
    }

    private fun showPunchCardDetails(loyaltyInformation: UserLoyalty?) {
        // Computes the same value as getCupsCount, and it is used only to decide whether the
        // history button is shown.
        val scanCount = (if (cardType == null) 0 else getLoyaltyCafeScanCount(loyaltyInformation, cardType!!))
        binding.textTitle.text = getCupsScanned(getCupsCount(loyaltyInformation))
        binding.note.text = when (cardType) {
            LoyaltyCardType.barista -> getString(R.string.txt_purchase_nine_beverages)
            LoyaltyCardType.selfServed -> getString(R.string.txt_purchase_nine_beverages)
            else -> ""
        }
        binding.buttonScanPurchase.text = getString(R.string.btn_scan_purchase)
        binding.buttonScanPurchase.setOnClickListener { addPurchase() }
        binding.loginMessage.visibility = View.GONE
        binding.buttonAlreadyHaveAnAccount.visibility = View.GONE

        binding.pageIndicatorView.visibility = View.VISIBLE
        // Example: baristaCardScansUntilReward 9 gives 9 - 9 = 0 scans, so the history button is
        // hidden until the first scan.
        binding.buttonTransactionHistory.visibility = if (scanCount != 0) View.VISIBLE else View.GONE
        currentPage = Page.PunchCard
    }

    private fun showRedemptionDetails(user: User?, loyaltyInformation: UserLoyalty?) {
        // Requires a non-null cardType; the !! throws otherwise.
        val redeemableCount = getLoyaltyCafeRedeemableCount(user, loyaltyInformation, cardType!!)
        binding.textTitle.text = getCupsAvailableToRedeem(redeemableCount)
        binding.note.text = getString(R.string.txt_present_this_offer)
        binding.buttonScanPurchase.text = getString(R.string.btn_redeem)
        binding.buttonScanPurchase.setOnClickListener { redeem() }
        binding.loginMessage.visibility = View.GONE
        binding.buttonAlreadyHaveAnAccount.visibility = View.GONE
        binding.buttonTransactionHistory.visibility = View.VISIBLE
        binding.pageIndicatorView.visibility = View.VISIBLE
        currentPage = Page.Redemption
    }

    private fun getCupsCount(loyaltyInformation: UserLoyalty?): Int {
        return if (cardType == null) 0 else getLoyaltyCafeScanCount(loyaltyInformation, cardType!!)
    }

    private fun getCupsScanned(cupsNumber: Int): SpannableString {
        // Example: 6 gives "6/9 cups". The span over index 0 to 1 (the length of "6") uses the
        // primary color, and index 1 to the end is grey. A count of 0 produces a grey "0 cups"
        // instead of "0/9 cups".
        val cupsCountText = "$cupsNumber/9 cups"

        return if (cupsNumber > 0) {
            val spannable = SpannableString(cupsCountText)
            spannable.setSpan(ForegroundColorSpan(themeHelper.primaryColor), 0, "$cupsNumber".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.grey_20_percent)), "$cupsNumber".length, cupsCountText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable
        } else {
            val spannable = SpannableString("0 cups")
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.grey_20_percent)), 0, "0 cups".length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable
        }
    }

    private fun getCupsAvailableToRedeem(cupsNumber: Int): SpannableString {
        return if (cupsNumber > 0) {
            val cupsText = "$cupsNumber " + if (cupsNumber == 0 || cupsNumber > 1) {
                "cups"
            } else {
                "cup"
            }

            val spannable = SpannableString(cupsText)
            // With a count above zero the whole text, e.g. "1 cup" or "2 cups", gets the primary
            // color. Otherwise the zero-cups string resource is shown in grey.
            spannable.setSpan(ForegroundColorSpan(themeHelper.primaryColor), 0, cupsText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable
        } else {
            val cupsText = getString(R.string.txt_zero_cups)
            val spannable = SpannableString(cupsText)
            spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.grey_20_percent)), 0, cupsText.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            spannable
        }
    }

    /**
     * Converts the remaining scans into scans done out of 9, clamped at 0. Example:
     * baristaCardScansUntilReward 3 gives 6, and 12 gives -3, which becomes 0. Null data or
     * another card type gives 0.
     */
    private fun getLoyaltyCafeScanCount(loyaltyInformation: UserLoyalty?, cardType: LoyaltyCardType): Int {
        return if (loyaltyInformation != null) {
            if (cardType == LoyaltyCardType.barista) {
                val remainingCups = 9 - loyaltyInformation.baristaCardScansUntilReward
                if (remainingCups >= 0) remainingCups else 0
            } else if (cardType == LoyaltyCardType.selfServed) {
                val remainingCups = 9 - loyaltyInformation.selfServedCardScansUntilReward
                if (remainingCups >= 0) remainingCups else 0
            } else 0
        } else 0
    }

    private fun onLoginClicked() {
        BNCAnalytics.instance.trackEvent(AnalyticsEvent.Tap, hashMapOf(
                AnalyticsParams.Label to "Log In on Loyalty Screen"
        ))
        login()
    }

    private fun addPurchase() {
        BNCAnalytics.instance.trackEvent(
                AnalyticsEvent.LOYALTY_SCAN, hashMapOf(
                AnalyticsParams.Label to "Scan",
                AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue
        ))
        val scanIntent = Intent(activity, LoyaltyScanActivity::class.java)
        // The result comes back to onActivityResult under REQUEST_SCAN_PURCHASE.
        startActivityForResult(scanIntent, REQUEST_SCAN_PURCHASE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_SCAN_PURCHASE) {
            if (resultCode == Activity.RESULT_OK) {
                // Only a RESULT_OK intent carrying a "qrcode" extra is deserialized. A cancelled
                // scan falls through without re-enabling the button.
                if (data != null && data.hasExtra("qrcode")) {
                    val scannedQRCode = ActivityObjectSerializer.deserializeLoyaltyQRCode(
                            data.getStringExtra("qrcode"))
                    saveScannedQRCode(scannedQRCode)
                } else {
                    binding.buttonScanPurchase.isEnabled = true
                }
            }
        } else if (requestCode == REQUEST_SHOW_SCAN_ERROR_DIALOG) {
            if (resultCode == 1) {
                addPurchase()
            }
        } else if (requestCode == REQUEST_ACCOUNT_PROMPT) {
            // The account prompt and the sign-up flow both route RESULT_LOGIN to the login
            // activity.
            if (resultCode == SignUpPromptActivity.RESULT_LOGIN) {
                login()
            }
        } else if (requestCode == REQUEST_START_LOGIN_FLOW) {
             // A result code of 1 from the login activity starts the sign-up prompt instead.
             if (resultCode == 1) {
                 signUp()
            }
        } else if (requestCode == REQUEST_START_SIGNUP_FLOW) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful sign-up is only tracked here. The view model is refreshed through
                // onResume or UserSignedUpEvent.
                BNCAnalytics.instance.trackEvent(
                        AnalyticsEvent.Success, hashMapOf(
                        AnalyticsParams.Label to "Sign Up Success Pop",
                        AnalyticsParams.Category to AnalyticsCategory.GuestExperience.displayValue
                ))
            } else if (resultCode == SignUpPromptActivity.RESULT_LOGIN) {
                login()
            }
        }
    }

    private fun saveScannedQRCode(scannedQRCode: BNCLoyaltyQRCode) {
        // Compares the card type's string form with the type string inside the QR code. A null
        // cardType never matches a non-null type, so the error dialog appears and the button is
        // re-enabled for another try.
        if (cardType?.toString() != scannedQRCode.type) {
            showQRCodeScanErrorDialog()
            binding.buttonScanPurchase.isEnabled = true
        } else {
            // The outcome returns as a scan or reward status through the observer set up in
            // initViewModel.
            loyaltyViewModel.scanCafeCard(scannedQRCode.cardID, scannedQRCode.purchaseCount)
        }
    }

    private fun showLoadingDialog() {
        binding.loading.visibility = View.VISIBLE
    }

    private fun hideLoadingDialog() {
        binding.loading.visibility = View.GONE
    }

    private fun redeem() {
        BNCAnalytics.instance.trackEvent(AnalyticsEvent.Tap, hashMapOf(
                AnalyticsParams.Label to "Redeem Free Beverage",
                AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue
        ))
        val message = if (cardType == LoyaltyCardType.barista) {
            getString(R.string.handcrafted_redeem_message)
        } else {
            getString(R.string.selfserved_redeem_message)
        }

        // The reward is redeemed only when the user confirms in the dialog, through
        // redeemConfirmed.
        val fragment = LoyaltyRedeemDialogFragment(message) { redeemConfirmed() }
        fragment.show(parentFragmentManager, "LoyaltyRedeemDialogFragment")
    }

    private fun redeemConfirmed() {
        if (cardType != null) {
            // Sends the same string form of the card type that saveScannedQRCode compares against
            // QR codes.
            loyaltyViewModel.redeemCafeReward(cardType.toString())
        }
    }

    private
    fun signUp() {
        // The same intent as showSignUpPrompt except for the final flag, and it is tracked under
        // REQUEST_START_SIGNUP_FLOW, so a success is reported to analytics.
        startActivityForResult(SignUpPromptActivity.intentForType(activity, SignUpPromptActivity.SignUpPromptType.Type.Loyalty, cardType, false), REQUEST_START_SIGNUP_FLOW)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // A third trigger for the prompt, next to onFragmentBecameVisible and onActivityCreated.
        // The shared guards in promptForSignUp keep it from repeating.
        if (isVisibleToUser) {
            promptForSignUp()
        }
    }

    private fun hasSeenAccountPrompt(): Boolean {
        // Builds a new ViewPromptService on each call; the seen flag is read through it, not held
        // in this fragment.
        return ViewPromptService(requireContext()).hasSeenLoyaltyAccountPrompt()
    }

    private fun setHasSeenAccountPrompt() {
        ViewPromptService(requireContext()).setHasSeenLoyaltyAccountPrompt(true)
    }

    private fun login() {
        startActivityForResult(LoginActivity.newIntent(requireContext(), true), REQUEST_START_LOGIN_FLOW)
    }

    override fun onFragmentBecameVisible() {
        isThisVisible = true
        promptForSignUp()
    }

    override fun onFragmentBecameInvisible() {
        isThisVisible = false
    }

    private fun promptForSignUp() {
        // Guards run in order: logged in per arguments, not attached, logged in per the view
        // model, prompt already seen, then no activity. Any one of them skips the prompt.
        if (requireArguments().getBoolean(EXTRA_LOGGED_IN)) {
            return
        }

        if (!isAdded) {
            return
        }

        if (loyaltyViewModel.isLoggedIn()) {
            return
        }

        if (context != null && hasSeenAccountPrompt()) {
            return
        }

        if (activity == null) { // add an extra check beyond context
            return
        }

        showSignUpPrompt()
    }

    private fun showSignUpPrompt() {
        startActivityForResult(SignUpPromptActivity.intentForType(activity, SignUpPromptActivity.SignUpPromptType.Type.Loyalty, cardType, true), REQUEST_ACCOUNT_PROMPT)
        // Marks the prompt as seen right after launching it, so later triggers return early even
        // if the user dismisses it.
        setHasSeenAccountPrompt()
    }

    private fun showQRCodeScanErrorDialog() {
        LoyaltyInvalidQRDialogFragment().show(parentFragmentManager, "LoyaltyInvalidQRDialogFragment")
    }

    private fun showScannedPurchaseDialog(remainingPurchases: Int) {
        val message = if (cardType == LoyaltyCardType.barista) {
            // Formats the remaining purchase count into the card-specific message, e.g. 3 for
            // three more scans.
            getString(R.string.handcrafted_needed_message, remainingPurchases)
        } else {
            getString(R.string.selfserved_needed_message, remainingPurchases)
        }

        val fragment = LoyaltyScanConfirmedDialogFragment(message)
        fragment.show(parentFragmentManager, "fragment_scan_confirmed_dialog")
    }

    private fun showEarnedFreeDrinkDialog() {
        val message = if (cardType == LoyaltyCardType.barista) {
            getString(R.string.handcrafted_earned_message)
        } else {
            getString(R.string.selfserved_earned_message)
        }

        val fragment = LoyaltyDrinkEarnedDialogFragment(message)
        fragment.show(parentFragmentManager, "LoyaltyScanConfirmedDialogFragment")
    }

    private fun showRedemptionSuccessDialog() {
        val title = getString(R.string.title_thanks_and_enjoy)
        val message = getString(R.string.message_reason_code_89)
        val actionLabel = getString(R.string.back_to_loyalty)

        // Started without a result code, so closing it does not reach onActivityResult.
        startActivity(PromptDialogModalActivity.newIntent(context, R.drawable.ic_loyalty_mark_black_40dp, title,
                message, actionLabel, PromptDialogModalActivity.DialogType.Type.Default))
    }

    private fun showScanHistory() {
        // History is shown only when a card type is known; the bottom sheet receives that type.
        cardType?.let {
            BNCAnalytics.instance.trackEvent(AnalyticsEvent.LOYALTY_HISTORY, hashMapOf(
                    AnalyticsParams.Label to "History",
                    AnalyticsParams.Category to AnalyticsCategory.Loyalty.displayValue
            ))
            val fragment = LoyaltyScanHistoryBottomSheetFragment(it)
            fragment.show(parentFragmentManager, "LoyaltyScanHistoryActivity")
        }
    }

    private fun setThemeColors() {
        // Applied once per created view; the page indicator's selected color follows the theme's
        // primary color.
        setActivePrimaryButtonForLightBackground(requireContext(), themeHelper, binding.buttonScanPurchase)
        binding.pageIndicatorView.selectedColor = themeHelper.primaryColor
        binding.pageIndicatorView.unselectedColor = ContextCompat.getColor(requireContext(), R.color.page_indicator_unselected)
    }

    @Subscribe
    fun onUserSignedUp(@Suppress("UNUSED_PARAMETER") event: UserSignedUpEvent) {
        // A sign-up completed elsewhere re-checks login, and that result reaches the fragment
        // through the status observer.
        loyaltyViewModel.checkForLogIn()
    }

    /**
     * An inner class so it can read cardType and binding and reset the fragment's currentPage. Its
     * user and loyaltyInformation fields are written by refreshViewPager before each
     * refreshContent call.
     */
    private inner class LoyaltyPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
        var user: User? = null
        var loyaltyInformation: UserLoyalty? = null
        private var loyaltyConfig: LoyaltyConfig? = null
        private val pageTypes = ArrayList<PageType>()

        init {
            // Runs with null data, so the list starts as PunchCard only. Because the size goes
            // from 0 to 1, currentPage is reset to Invalid.
            refreshContent()
        }

        /**
         * Each call builds a new page fragment from the data held at that moment, so pages show
         * whatever refreshViewPager last set.
         */
        override fun getItem(position: Int): Fragment {
            return if (pageTypes[position] == PageType.Redemption) {
                LoyaltyRedemptionPageFragment.newInstance(cardType, loyaltyInformation, loyaltyConfig)
            } else LoyaltyPunchCardPageFragment.newInstance(cardType, loyaltyInformation, loyaltyConfig)
        }

        override fun getCount(): Int {
            return pageTypes.size
        }

        fun refreshContent() {
            val prevSize = pageTypes.size
            pageTypes.clear()
            pageTypes.add(PageType.PunchCard)
            // Example: user present and selfServedCafeRewardsCount 1 gives two pages. A null user
            // or null loyalty data gives only the punch card.
            val hasRedemption = loyaltyInformation != null && getLoyaltyCafeRedeemableCount(user, loyaltyInformation, cardType!!) > 0
            if (hasRedemption) {
                pageTypes.add(PageType.Redemption)
            }
            notifyDataSetChanged()
            // A change in page count, such as a reward being earned or spent, sends the fragment
            // back to Invalid so refreshStateDetails picks the page again.
            if (prevSize != pageTypes.size) {
                currentPage = Page.Invalid
            }
            binding.pageIndicatorView.visibility = if (count > 1) View.VISIBLE else View.GONE
        }

        fun setSchoolLoyaltyConfig(loyaltyConfig: LoyaltyConfig?) {
            this.loyaltyConfig = loyaltyConfig
        }

        /**
         * POSITION_NONE makes the pager drop and rebuild every page on notifyDataSetChanged, so
         * the pages receive new data.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }
}
