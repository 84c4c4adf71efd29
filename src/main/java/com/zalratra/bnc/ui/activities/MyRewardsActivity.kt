/*
 * Shows the referral rewards screen: a two-stamp progress card, the list of earned coupons and the
 * history of invited friends. onCreate inflates the layout, wires the buttons and observes the
 * view model's status before asking it for the logged-in user. Each SuccessReferralContent makes
 * setStampsAndRewardsViews choose one card layout. Earned coupon ids that have been shown are
 * stored in SharedPreferences, so a new-coupon card appears once per coupon. A 15-second
 * CountDownTimer runs between onResume and onStop and refreshes the referral content whenever it
 * finishes.
 */
package com.zalratra.bnc.ui.activities

import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityMyRewardsBinding
import com.zalratra.bnc.ui.adapters.RewardsCouponsAdapter
import com.zalratra.bnc.ui.adapters.RewardsFriendsAdapter
import com.zalratra.bnc.ui.setActivePrimaryButtonForCustomBackground
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.widgets.AlertViewController
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.viewmodel.MyRewardsStatus
import com.zalratra.bnc.viewmodel.MyRewardsViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import query.ReferralContentQuery

class MyRewardsActivity : BNCActivity(), IScreenName {

    private lateinit var binding: ActivityMyRewardsBinding
    /**
     * Lazily obtained from a ViewModelProvider scoped to this activity, so it keeps its state
     * across configuration changes; first accessed in initViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[MyRewardsViewModel::class.java]
    }
    private lateinit var preferences: SharedPreferences
    private lateinit var alertViewController: AlertViewController
    private var loadingDialog: LoadingDialog? = null
    /**
     * Captured in onCreate before any layout method runs; hidePendingViews puts it back after
     * setPendingCouponLayout swaps in the refresh icon.
     */
    private var defaultSecondStampDrawable: Drawable? = null

    /**
     * 15000 ms in total, with 1000 ms ticks that are ignored. onFinish calls
     * refreshReferralContent, which starts the timer again, so while it runs the content is
     * refreshed about every 15 seconds.
     */
    private val countDownTimer = object : CountDownTimer(15000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Ignore
        }

        override fun onFinish() {
            refreshReferralContent()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the observer is attached, because setStampsAndRewardsViews reads and writes
        // the seen-coupon set in these preferences.
        preferences = getSharedPreferences("bncsharedprefs", MODE_PRIVATE)
        binding = ActivityMyRewardsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Taken straight after inflation, while the second stamp still shows the layout's own
        // image.
        defaultSecondStampDrawable = binding.secondStamp.drawable
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
            setDisplayShowTitleEnabled(false)
        }

        alertViewController = AlertViewController(this, binding.myRewardsContainerView)

        binding.inviteMoreFriendsButton.setOnClickListener { onInviteFriendsClicked() }
        binding.earnedInviteButton.setOnClickListener { onInviteFriendsClicked() }
        binding.openButton.setOnClickListener { onOpenRewardClicked() }
        // The status observer is attached before getLoggedInUser starts the load.
        initViewModel()
        viewModel.getLoggedInUser()
        setThemeColors()

    }

    private fun initViewModel() {
        // Uses this activity as lifecycle owner, so statuses are only delivered while it is
        // started. Loading shows the dialog, and both success and error dismiss it. Any other
        // status is ignored.
        viewModel.myRewardsStatus().observe(this) {
            when (it) {
                is MyRewardsStatus.Loading -> showLoadingDialog()
                is MyRewardsStatus.SuccessReferralContent -> {
                    hideLoadingDialog()
                    setStampsAndRewardsViews(it.stamps, it.coupons)
                    setFriends(it.friends)
                }
                is MyRewardsStatus.Error -> {
                    hideLoadingDialog()
                    alertViewController.showErrorSnackbar(it.message, true)
                }
                else -> {
                    //Do nothing
                }
            }
        }

    }

    /**
     * On an empty list nothing changes, so emptyHistoryView and historyList keep their current
     * visibility. A new adapter replaces the old one on every success.
     */
    private fun setFriends(friends: List<ReferralContentQuery.Friend>) {
        if (friends.isNotEmpty()) {
            binding.emptyHistoryView.visibility = View.GONE
            binding.historyList.visibility = View.VISIBLE
            binding.historyList.adapter = RewardsFriendsAdapter(themeHelper, friends)
        }
    }

    /**
     * Order of checks: a pending coupon always wins. Next, an unseen earned coupon shows the
     * new-coupon card. Then the stamp count decides, with all rewards earned when remaining is 0
     * or less. Stamps compare missing to required: with required 2, missing 2 gives the empty
     * card, and any other value, 1 or 0 included, gives the one-stamp-missing card.
     */
    private fun setStampsAndRewardsViews(
            stamps: ReferralContentQuery.Stamps, coupons: ReferralContentQuery.Coupons
    ) {

        if (coupons.pending()) {
            setPendingCouponLayout()
        } else if (coupons.earned().isNotEmpty()) {
            // First earned coupon whose id has not been stored as seen yet
            val storedIds = preferences.getStringSet("EarnedCouponsSeen", null)
            // find returns the first earned coupon whose id is not in storedIds. When nothing has
            // been stored yet, storedIds is null and the first earned coupon counts as new.
            val newCoupon = coupons.earned().find {
                var isNew = true
                storedIds?.forEach { stored ->
                    if (stored == it.id()) {
                        isNew = false
                    }
                }
                isNew
            }
            if (newCoupon != null) {
                // The new id is saved just below, so the next refresh would find it seen and swap
                // this card for another layout. Cancelling the timer keeps the card up until the
                // user opens it or the activity resumes.
                countDownTimer.cancel()
                setNewCouponCardLayout()
                val editor = preferences.edit()
                // Copy: the set returned by getStringSet must not be modified
                val set = storedIds?.let { HashSet<String>(it) } ?: HashSet()
                set.add(newCoupon.id())
                editor.putStringSet("EarnedCouponsSeen", set)
                // apply updates the in-memory preferences at once and writes to disk in the
                // background.
                editor.apply()
            } else {
                // getCoupons is read from the view model here, not taken from the coupons
                // argument.
                if (coupons.remaining() > 0) {
                    if (stamps.missing() == stamps.required()) {
                        setNoStampsCardLayout()
                    } else {
                        setOneStampMissingLayout()
                    }
                } else {
                    setAllRewardsEarnedCard(coupons.nextPeriodStart())
                }
                setCouponsList(viewModel.getCoupons())
            }
        } else if (stamps.missing() == stamps.required()) {
            setNoStampsCardLayout()
        } else {
            setOneStampMissingLayout()
        }
    }

    /**
     * The pattern treats Z as a literal, and the formatter is set to UTC so the string is read as
     * UTC time. toDays truncates: a start 36 hours ahead gives 1 day, and a start already passed
     * gives 0 or a negative count. That count selects the plural and also fills the placeholder.
     */
    private fun setAllRewardsEarnedCard(nextPeriodStart: String) {
        //Get difference between date now and coupons.nextPeriodStart
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val date = dateFormat.parse(nextPeriodStart)
        if (date != null) {
            val today = Date()
            val diff = date.time - today.time
            val days =  TimeUnit.MILLISECONDS.toDays(diff).toInt()
            binding.stampsCount.setTextColor(themeHelper.primaryColor)
            binding.stampsCount.text = resources.getQuantityString(R.plurals.days_count,days,days)
        } else {
            binding.stampsCount.visibility = View.GONE
        }
        binding.firstStampCard.visibility = View.GONE
        binding.firstStamp.visibility = View.GONE
        binding.secondStampCard.visibility = View.GONE
        binding.secondStamp.visibility = View.GONE
        binding.noteBar.visibility = View.GONE
        binding.rewardsNote.visibility = View.GONE
        binding.allRewardsEarnedCard.visibility = View.VISIBLE
        // Only the pending layout makes the second stamp card clickable, so each other layout
        // clears the listener.
        binding.secondStampCard.setOnClickListener(null)
    }

    /**
     * Hides both stamps and the pending views and shows earnedRewardCard. onOpenRewardClicked
     * undoes these visibility changes.
     */
    private fun setNewCouponCardLayout() {
        binding.firstStamp.visibility = View.GONE
        binding.firstStampCard.visibility = View.GONE
        binding.secondStamp.visibility = View.GONE
        binding.secondStampCard.visibility = View.GONE
        binding.rewardPendingLabel.visibility = View.GONE
        binding.rewardBar.visibility = View.GONE
        binding.rewardMessage.visibility = View.GONE
        binding.stampsCount.setText(R.string.two_stamps)
        binding.stampsCount.setTextColor(themeHelper.primaryColor)
        binding.earnedRewardCard.visibility = View.VISIBLE
        binding.secondStampCard.setOnClickListener(null)
    }

    private fun setOneStampMissingLayout() {
        hidePendingViews()
        // Colours only the first character of the string (span 0 to 1) in the theme's primary
        // colour.
        val string: Spannable = SpannableString(getString(R.string.one_of_two_stamps))
        string.setSpan(
                ForegroundColorSpan(themeHelper.primaryColor), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.stampsCount.text = string
        // Filled first stamp in the primary colour, empty second stamp in grey.
        binding.firstStampCard.setImageTintColor(themeHelper.primaryColor)
        binding.secondStampCard.setImageTintColor(
                ContextCompat.getColor(
                        this, R.color.grey_4
                )
        )
        binding.firstStamp.setImageTintColor(themeHelper.textColor)
        binding.secondStamp.setImageTintColor(
                ContextCompat.getColor(
                        this, R.color.grey_3
                )
        )
        binding.secondStampCard.setOnClickListener(null)
    }

    /**
     * Both stamps grey and the count in a faded black.
     */
    private fun setNoStampsCardLayout() {
        hidePendingViews()
        binding.stampsCount.setText(R.string.cero_stamps)
        binding.stampsCount.setTextColor(
                ContextCompat.getColor(
                        this, R.color.custom_black_20
                )
        )
        binding.firstStampCard.setImageTintColor(
                ContextCompat.getColor(
                        this, R.color.grey_4
                )
        )
        binding.secondStampCard.setImageTintColor(
                ContextCompat.getColor(
                        this, R.color.grey_4
                )
        )
        binding.firstStamp.setImageTintColor(
                ContextCompat.getColor(
                        this, R.color.grey_3
                )
        )
        binding.secondStamp.setImageTintColor(
                ContextCompat.getColor(
                        this, R.color.grey_3
                )
        )
        binding.secondStampCard.setOnClickListener(null)
    }

    private fun hidePendingViews() {
        // Restores the second stamp image that setPendingCouponLayout replaced.
        binding.secondStamp.setImageDrawable(defaultSecondStampDrawable)
        binding.rewardPendingLabel.visibility = View.GONE
        binding.rewardBar.visibility = View.GONE
        binding.rewardMessage.visibility = View.GONE
    }

    /**
     * Starts from the one-stamp-missing look and then overrides the second stamp with a refresh
     * icon. Tapping that card refreshes at once and restarts the 15-second countdown.
     */
    private fun setPendingCouponLayout() {
        setOneStampMissingLayout()
        binding.secondStamp.setImageResource(R.drawable.ic_rewards_refresh)
        binding.rewardPendingLabel.visibility = View.VISIBLE
        binding.rewardBar.visibility = View.VISIBLE
        binding.rewardMessage.visibility = View.VISIBLE
        binding.secondStampCard.setOnClickListener {
            refreshReferralContent()
        }

    }

    private fun refreshReferralContent() {
        viewModel.refreshReferralContent()
        restartCountDown()
    }

    private fun restartCountDown() {
        // Starts the full 15000 ms period again.
        countDownTimer.start()
    }

    /**
     * An empty earned list shows emptyRewardsView instead. A non-empty list gets a new adapter
     * each call.
     */
    private fun setCouponsList(coupons: ReferralContentQuery.Coupons) {
        val isCouponsListEmpty = coupons.earned().isEmpty()
        if (isCouponsListEmpty) {
            binding.rewardsList.visibility = View.GONE
            binding.emptyRewardsView.visibility = View.VISIBLE
        } else {
            binding.rewardsList.visibility = View.VISIBLE
            binding.emptyRewardsView.visibility = View.GONE
            binding.rewardsList.adapter = RewardsCouponsAdapter(
                    this, themeHelper,  coupons.earned()
            )

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home calls onBackPressed but still falls through, so the result is super's return value.
        if (item.itemId == android.R.id.home)
            onBackPressed()

        return super.onOptionsItemSelected(item)
    }

    private fun showLoadingDialog() {
        // Created once and reused. The message is reset before each show.
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(this)
        loadingDialog?.message = getString(R.string.looking_for_rewards)
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun onInviteFriendsClicked() {
        // The event is tracked before navigating. Both invite buttons share this handler.
        BNCAnalytics.instance.trackEvent(
                AnalyticsEvent.REWARDS_MY_REWARDS_INVITE,
                hashMapOf(
                        AnalyticsParams.Label to "Invite Friends from Rewards",
                        AnalyticsParams.Category to AnalyticsCategory.Rewards.displayValue
                )
        )

        startActivity(Intent(this, ReferFriendsActivity::class.java))
    }

    /**
     * Opening the reward shows the coupon list, hides the earned card and makes the stamp views
     * visible again. It then resets the card to zero stamps.
     */
    private fun onOpenRewardClicked() {
        setCouponsList(viewModel.getCoupons())
        binding.earnedRewardCard.visibility = View.GONE
        binding.firstStampCard.visibility = View.VISIBLE
        binding.firstStamp.visibility = View.VISIBLE
        binding.secondStampCard.visibility = View.VISIBLE
        binding.secondStamp.visibility = View.VISIBLE
        setNoStampsCardLayout()
    }

    override fun onResume() {
        super.onResume()
        // Starts the timer on every resume, including after it was cancelled for a new coupon.
        countDownTimer.start()
    }

    override fun onStop() {
        super.onStop()
        // Stops polling once the activity is no longer visible.
        countDownTimer.cancel()
    }

    override val screenName: String get() {
        return "My Rewards Screen"
    }

    /**
     * openButton and earnedInviteButton sit on cards tinted with the primary colour, so they use
     * the custom-background style. inviteMoreFriendsButton uses the light-background style.
     */
    private fun setThemeColors() {
        setActivePrimaryButtonForLightBackground(
                this, themeHelper, binding.inviteMoreFriendsButton
        )
        setActivePrimaryButtonForCustomBackground(this, themeHelper, binding.openButton)
        setActivePrimaryButtonForCustomBackground(this, themeHelper, binding.earnedInviteButton)

        binding.earnedRewardCard.backgroundTintList = ColorStateList.valueOf(themeHelper.primaryColor)
        binding.allRewardsEarnedCard.backgroundTintList = ColorStateList.valueOf(
                themeHelper.primaryColor
        )
        // Text on the primary-tinted cards uses the theme text colour.
        binding.earnedMessage.setTextColor(themeHelper.textColor)
        binding.wellDone.setTextColor(themeHelper.textColor)
        binding.allRewardsMessage.setTextColor(themeHelper.textColor)
    }
}
