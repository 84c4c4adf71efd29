/*
 * Shows a three-step curbside pickup timeline (on my way, outside, picked up) for a list of
 * orders, driven by the state of the first order. Orders and feedback settings arrive as fragment
 * arguments and are stored in a view model shared with the activity. Collecting that view model's
 * state flow starts the first render (store details plus timeline) and re-renders the timeline
 * after each successful state update. Taps pass through a delay warning, then a store-closing
 * warning, before a confirm dialog or bottom sheet whose listener callback asks the view model for
 * the next order state. Warning state is kept in `delaysDialogSeen`, `storeStatus`,
 * `closingTimeCal` and a persisted "CurbsideClosedSeen" preference.
 */
package com.zalratra.bnc.ui.fragments

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory.Curbside
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_CALL
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_CHECK_HOURS
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_CHECK_LOCATION
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_CONFIRM_ABANDON
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_CONFIRM_DELIVERED
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_CONFIRM_NOT_ON_MY_WAY
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_CONFIRM_NOT_OUTSIDE
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_CONFIRM_ON_MY_WAY
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_CONFIRM_OUTSIDE
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_LEAVE_FEEDBACK
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_ON_MY_WAY
import com.zalratra.bnc.analytics.AnalyticsEvent.CURBSIDE_OUTSIDE
import com.zalratra.bnc.analytics.AnalyticsParams.ArrivalType
import com.zalratra.bnc.analytics.AnalyticsParams.Category
import com.zalratra.bnc.analytics.AnalyticsParams.Label
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.FragmentCurbsideOrderDetailBinding
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.subscriber.OrderUserDescription
import com.zalratra.bnc.subscriber.StoreAgenda
import com.zalratra.bnc.ui.getParsedColor
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.setTintCompat
import com.zalratra.bnc.ui.activities.FeedbackLauncher
import com.zalratra.bnc.ui.curbside.CheckLocationBottomSheetFragment
import com.zalratra.bnc.ui.curbside.CurbsideOrderDetailState
import com.zalratra.bnc.ui.curbside.CurbsideOrderDetailViewModel
import com.zalratra.bnc.ui.curbside.CurbsideOrdersActivity
import com.zalratra.bnc.ui.curbside.ImOutsideBottomSheetFragment
import com.zalratra.bnc.ui.curbside.adapter.ActiveOrdersAdapter
import com.zalratra.bnc.ui.curbside.adapter.getVehicleTypeImage
import com.zalratra.bnc.ui.dialog.ClosingSoonDialogFragment
import com.zalratra.bnc.ui.dialog.ConfirmDialogFragment
import com.zalratra.bnc.ui.dialog.CurbsideDelayDialogFragment
import com.zalratra.bnc.ui.dialog.NotOnYourWayDialogFragment
import com.zalratra.bnc.ui.dialog.NotOutsideDialogFragment
import com.zalratra.bnc.ui.dialog.StartOverDialogFragment
import com.urbanairship.analytics.CustomEvent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import timber.log.Timber
import type.OrderCarryTypes
import type.OrderState
import type.OrderVehicleTypes
import type.StoreDayState

/**
 * Acts as the listener for the confirm, start-over, not-coming, not-outside and closing-soon
 * dialogs, so each dialog's confirm action calls back into this fragment to change the order state
 * or resume the pending step.
 */
class CurbsideOrderDetailFragment : BaseFragment(),
    ConfirmDialogFragment.OnMyWayListener,
    StartOverDialogFragment.StartOverListener,
    NotOnYourWayDialogFragment.NotComingListener,
    NotOutsideDialogFragment.NotOutsideListener,
    ClosingSoonDialogFragment.StoreClosingListener {

    /**
     * Keys under which `newInstance` stores its arguments and `onCreateView` reads them back.
     */
    companion object {
        private const val ORDERS = "orders"
        private const val FEEDBACK_CONFIG = "feedbackConfig"

        /**
         * Either argument may be null; a null order list leaves the loading view showing, and a
         * null feedback config keeps the feedback card hidden once the order is delivered.
         */
        fun newInstance(
            orders: ArrayList<OrderDetail>?,
            feedbackConfig: FeedbackConfig?
        ): CurbsideOrderDetailFragment {
            val args = Bundle()
            args.putSerializable(ORDERS, orders)
            args.putSerializable(FEEDBACK_CONFIG, feedbackConfig)

            val fragment = CurbsideOrderDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Koin's `sharedViewModel` scopes the view model to the host activity, so the orders written
     * here are the same list the view model updates and reports on.
     */
    private val viewModel: CurbsideOrderDetailViewModel by sharedViewModel()
    private lateinit var binding: FragmentCurbsideOrderDetailBinding
    private lateinit var preferences: SharedPreferences
    /**
     * Reads the delay status expiration timestamp: a literal 'T' and 'Z' around a millisecond
     * time, read as UTC rather than the device zone.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Set once the user confirms the delay dialog, after which `shouldShowDelayWarning` returns
     * false for the rest of this fragment instance; it is not saved, so a new instance shows the
     * warning again.
     */
    private var delaysDialogSeen = false
    /**
     * Starts as Open and is changed only by `setStoreClosingSoonView` and `setStoreClosedView`;
     * any value other than Open makes `shouldShowClosingWarning` true until the preference flag is
     * set.
     */
    private var storeStatus: StoreStatus = StoreStatus.Open
    /**
     * The closing time from the range last examined in `getDiffWithClosingTime`; while it stays
     * null, `showClosingSoonDialog` skips its dialog and continues the pending step.
     */
    private var closingTimeCal: Calendar? = null
    private var feedbackConfig: FeedbackConfig? = null

    /**
     * Built when the fragment is constructed with the theme helper; `setView` clears and refills
     * it on each render.
     */
    private val adapter = ActiveOrdersAdapter(themeHelper)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This preference file holds the "CurbsideClosedSeen" flag read by
        // `shouldShowClosingWarning` and written by `markSeenClosingDialog`.
        preferences = requireContext().getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE)
        // Runs on every view creation and overwrites the view model's orders with the argument
        // list, so a missing ORDERS key sets them to null.
        arguments?.let {
            viewModel.orders = it.getSerializable(ORDERS) as ArrayList<OrderDetail>?
            feedbackConfig = it.getSerializable(FEEDBACK_CONFIG) as FeedbackConfig?
        }

        binding = FragmentCurbsideOrderDetailBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    /**
     * The render is not done here: it waits for the view model to emit `SchoolAndColorsLoaded`
     * after `getSchoolAndColors`, and only then is `initViewWithOrder` called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.getSchoolAndColors()

        // Theme colours are applied before the first render so the cards and buttons are already
        // tinted when they become visible.
        setThemeColors()

        binding.ordersList.setAdapter(adapter)

        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.onMyWayButton.setOnClickListener { onMyWayClicked() }
        binding.imOutsideButton.setOnClickListener { imOutsideClicked() }
        binding.haveOrderButton.setOnClickListener { haveOrderClicked() }
        binding.feedbackButton.setOnClickListener { onFeedbackClicked() }
        binding.callStoreLink.setOnClickListener { onCallClicked() }
        binding.locationLink.setOnClickListener { onCheckLocationClicked() }
        binding.backButton.setOnClickListener { onBackClicked() }
        // These close buttons only hide their cards; they do not set `delaysDialogSeen` or the
        // closing preference, so the matching dialogs can still appear on the next tap.
        binding.closingDialogClose.setOnClickListener { binding.storeClosingCard.isVisible = false }
        binding.delayDialogClose.setOnClickListener { binding.curbsideDelayCard.isVisible = false }

        // `launchWhenStarted` suspends collection while the fragment is below the STARTED state,
        // so states emitted in that window are handled only after it starts again.
        lifecycleScope.launchWhenStarted {
            viewModel.statesAsFlow.collect { handleCurbsideOrderState(it) }
        }
    }

    /**
     * Maps the two handled view-model states to UI work: the first load renders store details and
     * the timeline, and later updates redraw only the timeline.
     */
    fun handleCurbsideOrderState(event: CurbsideOrderDetailState) {
        when (event) {
            is CurbsideOrderDetailState.SchoolAndColorsLoaded -> initViewWithOrder()
            is CurbsideOrderDetailState.UpdateOrderSuccess -> onUpdateOrderSuccess()
        }
    }

    /**
     * Only the timeline and order list are redrawn; store hours, closing status and the delay card
     * keep what `setPickupStoreInformation` set on the first load.
     */
    private fun onUpdateOrderSuccess() {
        setView()
    }

    /**
     * Applies school and primary colours to the info icons, warning cards, step buttons, progress
     * bar and thank-you text.
     */
    private fun setThemeColors() {
        binding.storeIcon.setImageTintColor(themeHelper.schoolColor)
        binding.hoursIcon.setImageTintColor(themeHelper.schoolColor)
        binding.addressIcon.setImageTintColor(themeHelper.schoolColor)
        binding.storeBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.hoursBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.addressBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        binding.storeClosingCard.setCardBackgroundColor(themeHelper.primaryColor)
        binding.closingIcon.setImageTintColor(themeHelper.textColor)
        binding.closingTitle.setTextColor(themeHelper.textColor)
        binding.closingMessage.setTextColor(themeHelper.textColor)
        binding.curbsideDelayCard.setCardBackgroundColor(themeHelper.primaryColor)
        binding.delayIcon.setImageTintColor(themeHelper.textColor)
        binding.delayTitle.setTextColor(themeHelper.textColor)
        binding.delayMessage.setTextColor(themeHelper.textColor)
        binding.onMyWayButton.setButtonTint(themeHelper.primaryColor)
        binding.imOutsideButton.setButtonTint(themeHelper.primaryColor)
        binding.haveOrderButton.setButtonTint(themeHelper.primaryColor)
        binding.onMyWayButton.setTextColor(themeHelper.textColor)
        binding.imOutsideButton.setTextColor(themeHelper.textColor)
        binding.haveOrderButton.setTextColor(themeHelper.textColor)
        binding.feedbackCard.setBackgroundTintList(
            ColorStateList.valueOf(themeHelper.primaryColor)
        )
        binding.progressBar.indeterminateDrawable.setTintCompat(themeHelper.primaryColor)
        // Branded apps get a filled feedback button using the alternate text colour on a
        // text-coloured tint; otherwise the button keeps its default background and uses the
        // primary colour for its text.
        if (isBrandedApp()) {
            binding.feedbackButton.setTextColor(themeHelper.alternateTextColor)
            binding.feedbackButton.setButtonTint(themeHelper.textColor)
        } else {
            binding.feedbackButton.setTextColor(themeHelper.primaryColor)
        }
        binding.thanksTitle.setTextColor(themeHelper.textColor)
        binding.thanksMessage.setTextColor(themeHelper.textColor)
    }

    private fun onCheckLocationClicked() {
        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_CHECK_LOCATION,
                hashMapOf(
                    Label to "Click Check Location",
                    Category to Curbside.displayValue
                )
            )
        }

        // Opens the location sheet for the first order only; nothing happens when orders are null,
        // and the list is expected to be non-empty.
        viewModel.orders?.let {
            CheckLocationBottomSheetFragment(it.first()).show(
                parentFragmentManager,
                "CheckLocationBottomSheetFragment"
            )
        }
    }

    /**
     * With null or empty orders, nothing changes and the loading view stays visible. With
     * `performedAction` true, the order is pushed to its next step right after rendering.
     */
    private fun initViewWithOrder(performedAction: Boolean = false) {
        viewModel.orders?.let {
            if (it.isNotEmpty()) {
                binding.timelineView.isVisible = true
                binding.loadingView.isVisible = false
                setPickupStoreInformation()
                setView()
                if (performedAction) {
                    moveOrderToNextStep()
                }
            }
        }
    }

    /**
     * Re-enters the click handler for the current state, which runs its warning checks again.
     * Example: a READY order after the delay dialog is confirmed has `delaysDialogSeen` true and,
     * if the closing dialog was shown, the preference set, so `onMyWayClicked` falls through to
     * the confirm dialog. An ARRIVED order goes straight to DELIVERED because `haveOrderClicked`
     * has no checks.
     */
    private fun moveOrderToNextStep() {
        when (viewModel.orders!!.first().state) {
            OrderState.READY -> onMyWayClicked()
            OrderState.ONROUTE -> imOutsideClicked()
            OrderState.ARRIVED -> haveOrderClicked()
            else -> { /* no-op */ }
        }
    }

    /**
     * Fills the store card from the first order, picks the closing state that later gates the step
     * buttons, and sets up the delay card.
     */
    private fun setPickupStoreInformation() {
        viewModel.orders?.let {
            val orderDetail = it.first()
            binding.storeName.text = orderDetail.store.name
            binding.storeAddress.text = orderDetail.store.address
            // The location link shows if there are any location photos or a known latitude, even
            // when the other is missing.
            binding.locationLink.isVisible =
                (orderDetail.store.locationPhotosUrls?.isNotEmpty() == true) || (orderDetail.store.location?.latitude != null)

            // The hours section needs both the store's hours flag and an agenda; otherwise the
            // whole section is hidden.
            if (orderDetail.store.storeHoursEnabled == true && orderDetail.store.agenda != null) {
                binding.hoursLink.setOnClickListener {
                    BNCAnalytics.instance.apply {
                        trackEvent(
                            CURBSIDE_CHECK_HOURS,
                            hashMapOf(
                                Label to "Click Check Hours",
                                Category to Curbside.displayValue
                            )
                        )
                    }

                    // Opened in the child fragment manager, so the hours dialog belongs to this
                    // fragment rather than to the activity.
                    CurbsideHoursDialog(orderDetail.store.agenda).apply {
                        show(this@CurbsideOrderDetailFragment.childFragmentManager, tag)
                    }
                }

                // Only the first agenda entry is examined for the hours text and the closing
                // checks.
                val storeAgenda = orderDetail.store.agenda!![0]
                if (storeAgenda.hours.ranges.isNotEmpty() && storeAgenda.hours.state == StoreDayState.OPEN) {
                    val diff = getDiffWithClosingTime(storeAgenda)
                    // `diff` is in whole minutes. Example: closing at 5:00 PM and now 4:45 PM
                    // gives 15, so the closing-soon card shows; at 3:00 PM it is 120 and the card
                    // is hidden; past the last range it is 0 and the store shows as closed. A
                    // Long.MAX_VALUE result also hides the card.
                    if (diff <= 0L) {
                        setStoreClosedView()
                    } else if (diff in 1..30) {
                        setStoreClosingSoonView()
                    } else {
                        binding.storeClosingCard.isVisible = false
                    }
                } else {
                    // With no ranges, or a state other than OPEN, the hours link is hidden; only
                    // an explicit CLOSED state shows the closed text and card, and any other state
                    // hides the rest of the hours section.
                    binding.hoursLink.isVisible = false
                    if (storeAgenda.hours.state == StoreDayState.CLOSED) {
                        binding.storeHours.setText(R.string.curbside_today_closed)
                        setStoreClosedView()
                    } else {
                        hideStoreHoursSection()
                    }
                }
            } else {
                hideStoreHoursSection()
            }
        }

        // Runs only when the school has a delay status; the message falls back to the default
        // string when its content is null or empty, and the card shows only if the warning checks
        // pass.
        viewModel.school?.curbsideDelayStatus?.let {
            binding.delayMessage.text = if (it.content.isNullOrEmpty()) getString(R.string.delays_default_message) else it.content
            if (shouldShowDelayWarning()) {
                showCurbsideDelayCard()
            }
        }
    }

    /**
     * True only when the expiration date is present and still in the future, the delay mark is
     * set, and the user has not yet confirmed the delay dialog in this fragment instance. A
     * missing expiration date returns false whatever the delay mark says.
     */
    private fun shouldShowDelayWarning(): Boolean {
        val orderExpirationDate =
            viewModel.school?.curbsideDelayStatus?.expirationDate?.let {
                dateFormat.parse(it)
            }
        val delayMark = viewModel.school?.curbsideDelayStatus?.delayMark == true
        return if (orderExpirationDate != null) {
            val currentDate = Date()
            !delaysDialogSeen && orderExpirationDate > currentDate && delayMark
        } else {
            false
        }
    }

    /**
     * Shows the inline delay card; the dialog version is shown by `showCurbsideDelaysDialog` when
     * a step button is tapped.
     */
    private fun showCurbsideDelayCard() {
        binding.curbsideDelayCard.isVisible = true
    }

    private fun hideStoreHoursSection() {
        binding.hoursBackground.isVisible = false
        binding.hoursIcon.isVisible = false
        binding.storeHours.isVisible = false
        binding.hoursLink.isVisible = false
    }

    /**
     * Also records ClosingSoon so the next step tap routes through `showClosingSoonDialog`.
     */
    private fun setStoreClosingSoonView() {
        storeStatus = StoreStatus.ClosingSoon
        binding.closingIcon.setImageResource(R.drawable.ic_closing_soon)
        binding.closingTitle.setText(R.string.pick_up_will_close_in_30_min)
        binding.storeClosingCard.isVisible = true
    }

    /**
     * Returns the whole minutes until the first range whose closing time is later than now, and
     * writes that range's from-to text into the hours label. It returns Long.MAX_VALUE as soon as
     * it reaches a range with an empty `toUTC`, and 0 when no range closes later today.
     */
    private fun getDiffWithClosingTime(storeAgendaItem: StoreAgenda): Long {
        val currentTime = Calendar.getInstance()
        // Parses closing times in 12-hour form with an AM/PM marker, such as "5:30 PM", in the
        // device time zone.
        val sdf = SimpleDateFormat("h:mm a", Locale.US)
        storeAgendaItem.hours.ranges.forEach { range ->
            if (range.toUTC.isNullOrEmpty()) {
                return Long.MAX_VALUE
            }
            val timeCompare = sdf.parse(range.to)
            // The parsed time falls on the formatter's base day, so its year and day of year are
            // replaced with today's to compare it with the current time; `closingTimeCal` is left
            // holding the last range checked even when none matches.
            closingTimeCal = Calendar.getInstance()
            closingTimeCal?.apply {
                this.time = timeCompare
                set(Calendar.YEAR, currentTime.get(Calendar.YEAR))
                set(Calendar.DAY_OF_YEAR, currentTime.get(Calendar.DAY_OF_YEAR))
                if (this.time.time > currentTime.time.time) {
                    val diff = this.time.time - currentTime.time.time
                    // Truncates toward zero: 30 minutes 59 seconds left gives 30 (closing soon),
                    // while 59 seconds left gives 0, which the caller treats as closed.
                    val minDiff = TimeUnit.MILLISECONDS.toMinutes(diff)
                    binding.storeHours.text = getString(
                        R.string.curbside_today_hours,
                        range.from.lowercase(Locale.US),
                        range.to.lowercase(Locale.US)
                    )
                    return minDiff
                }
            }
        }
        return 0
    }

    /**
     * Overwrites the hours label with the closed text and records Closed so the closing dialog
     * appears before the next step.
     */
    private fun setStoreClosedView() {
        storeStatus = StoreStatus.Closed
        binding.storeHours.text = getString(R.string.curbside_currently_closed)
        binding.closingIcon.setImageResource(R.drawable.ic_store_closed)
        binding.closingTitle.setText(R.string.curbside_currently_closed)
        binding.storeClosingCard.isVisible = true
    }

    /**
     * The back button undoes the current step: READY asks to start over and abandon, ONROUTE asks
     * to return to READY, ARRIVED asks to return to ONROUTE, and DELIVERED or null orders just
     * close the activity.
     */
    private fun onBackClicked() {
        if (viewModel.orders == null) {
            requireActivity().finish()
            return
        }

        when (viewModel.orders!!.first().state) {
            OrderState.READY -> {
                StartOverDialogFragment(this).show(
                    parentFragmentManager,
                    "fragment_start_over_dialog"
                )
            }
            OrderState.ONROUTE -> {
                NotOnYourWayDialogFragment(this).show(
                    parentFragmentManager,
                    "fragment_not_coming_dialog"
                )
            }
            OrderState.ARRIVED -> {
                NotOutsideDialogFragment(this).show(
                    parentFragmentManager,
                    "fragment_not_outside_dialog"
                )
            }
            OrderState.DELIVERED -> {
                requireActivity().finish()
            }
            else -> {
                /* no-op */
            }
        }
    }

    /**
     * The analytics event is sent on every tap, including taps that only open a warning. The delay
     * warning is checked before the closing warning, and the confirm dialog opens only when
     * neither applies.
     */
    private fun onMyWayClicked() {
        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_ON_MY_WAY,
                hashMapOf(
                    Label to "On The Way",
                    Category to Curbside.displayValue
                )
            )
        }

        if (shouldShowDelayWarning()) {
            showCurbsideDelaysDialog()
        } else if (shouldShowClosingWarning()) {
            showClosingSoonDialog()
        } else {
            ConfirmDialogFragment(this).show(
                parentFragmentManager,
                "fragment_confirm_dialog"
            )
        }
    }

    /**
     * The preference flag persists across launches and is only ever written true in this fragment,
     * so after the closing dialog has been shown once, the warning is skipped for later orders as
     * well.
     */
    private fun shouldShowClosingWarning(): Boolean {
        return !preferences.getBoolean("CurbsideClosedSeen", false) && storeStatus != StoreStatus.Open
    }

    /**
     * Confirming this dialog calls `onConfirmDelaysClicked`, which resumes the step that was
     * interrupted.
     */
    private fun showCurbsideDelaysDialog() {
        CurbsideDelayDialogFragment(
                viewModel.school?.curbsideDelayStatus
        ) { onConfirmDelaysClicked() }.show(
                parentFragmentManager,
                "CurbsideDelayDialogFragment"
        )
    }

    /**
     * Marks the delay warning as seen first so that `moveOrderToNextStep` re-enters the click
     * handler without seeing the delay dialog again.
     */
    private fun onConfirmDelaysClicked() {
        delaysDialogSeen = true
        if (shouldShowClosingWarning()) {
            showClosingSoonDialog()
        } else {
            moveOrderToNextStep()
        }
    }

    /**
     * With no closing time known, the flag is set and the flow continues as though the user had
     * confirmed the closing dialog.
     */
    private fun showClosingSoonDialog() {
        if (closingTimeCal == null) {
            markSeenClosingDialog()
            onClosingConfirmed()
            return
        }

        ClosingSoonDialogFragment(storeStatus, closingTimeCal!!.time, this).show(
            parentFragmentManager,
            "fragment_store_closing_dialog"
        )

        // The flag is written as soon as the dialog is shown, so dismissing it without confirming
        // still stops it from appearing again.
        markSeenClosingDialog()
    }

    /**
     * The KTX `edit` block applies the change asynchronously by default.
     */
    private fun markSeenClosingDialog() {
        preferences.edit {
            putBoolean("CurbsideClosedSeen", true)
        }
    }

    /**
     * Uses the same warning order as `onMyWayClicked`; the bottom sheet gets the colour choices
     * loaded by the view model and hands back the user's arrival description.
     */
    private fun imOutsideClicked() {
        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_OUTSIDE,
                hashMapOf(
                    Label to "Outside the Store",
                    Category to Curbside.displayValue
                )
            )
        }

        if (shouldShowDelayWarning()) {
            showCurbsideDelaysDialog()
        } else if (shouldShowClosingWarning()) {
            showClosingSoonDialog()
        } else {
            val bottomSheet = ImOutsideBottomSheetFragment(viewModel.colors) { carryType, vehicleType, firstColor, secondaryColor, notes ->
                onImOutsideConfirmed(carryType, vehicleType, firstColor, secondaryColor, notes)
            }
            bottomSheet.show(
                parentFragmentManager,
                "ImOutsideBottomSheetFragment"
            )
        }
    }

    /**
     * No confirmation or warning step here: a tap immediately requests DELIVERED for the orders.
     */
    private fun haveOrderClicked() {
        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_CONFIRM_DELIVERED,
                hashMapOf(
                    Label to "Confirm Delivered",
                    Category to Curbside.displayValue
                )
            )
        }

        viewModel.updateOrdersState(OrderState.DELIVERED)
    }

    /**
     * Called by the confirm dialog; the timeline changes only after the view model reports
     * `UpdateOrderSuccess`.
     */
    override fun onMyWayConfirmed() {
        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_CONFIRM_ON_MY_WAY,
                hashMapOf(
                    Label to "Confirm On The Way",
                    Category to Curbside.displayValue
                )
            )
        }

        viewModel.updateOrdersState(OrderState.ONROUTE)
    }

    /**
     * Requests ABANDONED, then opens the orders list and closes this activity without waiting for
     * the update to complete.
     */
    override fun onStartOverConfirmed() {
        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_CONFIRM_ABANDON,
                hashMapOf(
                    Label to "Confirm Abandon Order",
                    Category to Curbside.displayValue
                )
            )
        }

        viewModel.updateOrdersState(OrderState.ABANDONED)
        startActivity(Intent(requireContext(), CurbsideOrdersActivity::class.java))
        requireActivity().finish()
    }

    /**
     * Sends the arrival both as an Airship custom event and as an analytics event whose arrival
     * type is "In person" for FOOT and "By vehicle" for any other carry type, then requests
     * ARRIVED with the user's description.
     */
    private fun onImOutsideConfirmed(
        typeCarry: OrderCarryTypes,
        typeVehicle: OrderVehicleTypes?,
        colorFirst: String,
        colorSecond: String?,
        notes: String?
    ) {
        val arrivedEvent = CustomEvent.Builder("curbside_arrived_button").build()
        arrivedEvent.track()

        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_CONFIRM_OUTSIDE,
                hashMapOf(
                    Label to "Confirm Outside Store",
                    Category to Curbside.displayValue,
                    ArrivalType to if (typeCarry == OrderCarryTypes.FOOT) "Outside - In person" else "Outside - By vehicle"
                )
            )
        }

        viewModel.updateOrdersState(
            OrderState.ARRIVED,
            OrderUserDescription(typeCarry, typeVehicle, colorFirst, colorSecond, notes)
        )
    }

    /**
     * Called from the not-coming dialog; moves the orders from ONROUTE back to READY.
     */
    override fun onNotComingConfirmed() {
        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_CONFIRM_NOT_ON_MY_WAY,
                hashMapOf(
                    Label to "Confirm Not OTW",
                    Category to Curbside.displayValue
                )
            )
        }

        viewModel.updateOrdersState(OrderState.READY)
    }

    /**
     * Called from the not-outside dialog; moves the orders from ARRIVED back to ONROUTE.
     */
    override fun onNotOutsideConfirmed() {
        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_CONFIRM_NOT_OUTSIDE,
                hashMapOf(
                    Label to "Confirm Return to OTW",
                    Category to Curbside.displayValue
                )
            )
        }

        viewModel.updateOrdersState(OrderState.ONROUTE)
    }

    /**
     * Each handled state styles all three steps, so the result does not depend on what the
     * previous render left behind. States other than the four shown leave the steps unchanged, and
     * the order list is refreshed in every case.
     */
    private fun setView() {
        if (viewModel.orders == null) return
        // Hidden first so that any state other than DELIVERED, or a delivered order without a
        // feedback config, never shows the feedback card.
        binding.feedbackCard.isVisible = false
        when (viewModel.orders!!.first().state) {
            OrderState.READY -> {
                setStep1ActiveView()
                setStep2InactiveView()
                setStep3InactiveView()
            }
            OrderState.ONROUTE -> {
                setStep1CompletedView()
                setStep2ActiveView()
                setStep3InactiveView()
            }
            OrderState.ARRIVED -> {
                setStep1CompletedView()
                setStep2CompletedView()
                setStep3ActiveView()
            }
            OrderState.DELIVERED -> {
                setStep1CompletedView()
                setStep2CompletedView()
                setStep3CompletedView()
                if (feedbackConfig != null) {
                    binding.feedbackCard.isVisible = true
                    // The 200 ms delay lets the newly visible feedback card be laid out before the
                    // timeline scrolls to the bottom.
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.timelineView.fullScroll(ScrollView.FOCUS_DOWN)
                    }, 200)
                }
            }
            else -> {
                /* no-op */
            }
        }

        adapter.clear()
        adapter.addOrders(viewModel.orders ?: emptyList())
    }

    /**
     * A completed step gets the selected background and a check icon, and loses its description
     * and button; its card elevation drops to 0.
     */
    private fun setStep1CompletedView() {
        binding.step1Container.setBackgroundResource(R.drawable.class_year_selected_background)
        binding.step1Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step_completed, 0, 0, 0)
        binding.step1Description.isVisible = false
        binding.onMyWayButton.isVisible = false
        binding.onMyWayCard.cardElevation = 0.0f
    }

    /**
     * The active background drawable is tinted with the primary colour; `setTintCompat` returns
     * the drawable that is assigned.
     */
    private fun setStep1ActiveView() {
        ContextCompat.getDrawable(requireContext(), R.drawable.curbside_active_step_background)?.let {
            binding.step1Container.background = it.setTintCompat(themeHelper.primaryColor)
        }
        binding.step1Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step_in_progress, 0, 0, 0)
        binding.step1Description.setText(R.string.curbside_on_my_way_description)
        binding.onMyWayButton.isVisible = true
        binding.onMyWayCard.cardElevation = 5f
    }

    private fun setStep2CompletedView() {
        binding.step2Container.setBackgroundResource(R.drawable.class_year_selected_background)
        binding.step2Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step_completed, 0, 0, 0)
        binding.step2Title.setText(R.string.step_2_tell_us_when_you_ve_arrived)
        binding.step2Description.isVisible = false
        binding.imOutsideButton.isVisible = false
        binding.imOutsideCard.cardElevation = 0.0f
    }

    /**
     * Inactive steps keep an elevated card with a white background and hide their button and
     * description.
     */
    private fun setStep2InactiveView() {
        binding.step2Container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.step2Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step_inactive, 0, 0, 0)
        binding.step2Title.setText(R.string.step_2_tell_us_when_you_ve_arrived)
        binding.step2Description.isVisible = false
        binding.imOutsideButton.isVisible = false
        binding.imOutsideCard.cardElevation = 15.0f
    }

    /**
     * Besides activating step 2, this reuses step 1's description to show the outside message and
     * hides the arrival description block.
     */
    private fun setStep2ActiveView() {
        ContextCompat.getDrawable(requireContext(), R.drawable.curbside_active_step_background)?.let {
            binding.step2Container.background = it.setTintCompat(themeHelper.primaryColor)
        }
        binding.step2Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step_in_progress, 0, 0, 0)
        binding.step2Title.setText(R.string.step_2_tell_us_when_you_ve_arrived)
        binding.step2Description.setText(R.string.curbside_im_outside_description)
        binding.descriptionContainer.isVisible = false
        binding.step1Description.setText(R.string.curbside_outside_message)
        binding.step1Description.isVisible = true
        binding.imOutsideButton.isVisible = true
        binding.imOutsideCard.cardElevation = 15.0f
    }

    /**
     * Hides the arrival description and swaps step 3's text for the closing thank-you message.
     */
    private fun setStep3CompletedView() {
        binding.descriptionContainer.isVisible = false
        binding.step3Container.setBackgroundResource(R.drawable.class_year_selected_background)
        binding.step3Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step_completed, 0, 0, 0)
        binding.step3Title.setText(R.string.hurrah)
        binding.step3Description.text = getString(R.string.we_hope_you_enjoyed)
        binding.haveOrderButton.isVisible = false
        binding.haveOrderCard.cardElevation = 0.0f
    }

    private fun setStep3InactiveView() {
        binding.step3Container.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.step3Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step_inactive, 0, 0, 0)
        binding.step3Description.isVisible = false
        binding.haveOrderButton.isVisible = false
        binding.haveOrderCard.cardElevation = 15.0f
    }

    /**
     * When active, step 3 renames step 2, shows the arrival message, and fills the description
     * block from the first order's user description.
     */
    private fun setStep3ActiveView() {
        ContextCompat.getDrawable(requireContext(), R.drawable.curbside_active_step_background)?.let {
            binding.step3Container.background = it.setTintCompat(themeHelper.primaryColor)
        }
        binding.step3Title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_step_in_progress, 0, 0, 0)
        binding.step3Description.setText(R.string.let_us_know_you_picked_up_your_order)
        binding.step3Description.isVisible = true
        binding.step2Title.setText(R.string.curbside_will_be_with_you)
        binding.step2Description.setText(R.string.curbside_arrived_message)
        binding.step2Description.isVisible = true
        binding.descriptionContainer.isVisible = true
        val userDescription = viewModel.orders?.first()?.userDescription
        // FOOT shows shirt and pants colour dots. Any other carry type, including a null
        // description, takes the vehicle branch with the vehicle icon and name followed by the
        // first colour.
        if (userDescription?.typeCarry == OrderCarryTypes.FOOT) {
            binding.type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_profile_16dp, 0, 0, 0)
            binding.type.text = getString(R.string.in_person)
            binding.firstAttributeImage.setImageResource(R.drawable.ic_circle)
            userDescription.firstColor?.let {
                binding.firstAttributeImage.setImageTintColor(getParsedColor(it))
            }
            binding.firstAttribute.text = getString(R.string.shirt)
            binding.secondAttributeImage.setImageResource(R.drawable.ic_circle)
            userDescription.secondaryColor?.let {
                binding.secondAttributeImage.setImageTintColor(getParsedColor(it))
            }
            binding.secondAttribute.text = getString(R.string.pants)
        } else {
            binding.type.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_car_16dp, 0, 0, 0)
            binding.type.text = getString(R.string.by_vehicle)
            val userVehicleType = userDescription?.typeVehicle
            userVehicleType?.let { binding.firstAttributeImage.setImageResource(getVehicleTypeImage(it)) }
            // The vehicle icon is always tinted black here, whatever vehicle image is set.
            binding.firstAttributeImage.setImageTintColor(ContextCompat.getColor(requireContext(), R.color.custom_black))
            binding.firstAttribute.text = userVehicleType?.rawValue()
            binding.secondAttributeImage.setImageResource(R.drawable.ic_circle)
            userDescription?.firstColor?.let {
                binding.secondAttributeImage.setImageTintColor(getParsedColor(it))
            }
            binding.secondAttribute.text = getString(R.string.color)
        }
        binding.haveOrderButton.isVisible = true
        binding.haveOrderCard.cardElevation = 15f
    }

    /**
     * Requires non-null orders; a blank or missing phone number is logged and no dial intent is
     * started.
     */
    private fun onCallClicked() {
        val storePhoneNumber = viewModel.orders!!.first().store.phoneNumber
        if (storePhoneNumber.isNullOrBlank()) {
            Timber.e("Store with no phone number: " + viewModel.orders!!.first().store.name)
            return
        }
        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_CALL,
                hashMapOf(
                    Label to "Click Call Store",
                    Category to Curbside.displayValue
                )
            )
        }
        // ACTION_DIAL only opens the dialer with the number filled in; any exception while
        // starting it, such as no dialer app, shows a short toast instead.
        try {
            val phone = Uri.fromParts("tel", viewModel.orders!!.first().store.phoneNumber, null)
            val intent = Intent(Intent.ACTION_DIAL, phone)
            startActivity(intent)
        } catch (e: java.lang.Exception) {
            Toast.makeText(requireContext(), R.string.no_phone_app, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The screen view is reported on every resume, including returns from dialogs or other apps.
     */
    override fun onResume() {
        super.onResume()
        BNCAnalytics.instance.trackScreenWithName(requireActivity(), "Promo Curbside Max")
    }

    /**
     * The feedback flow is launched with the stored config before this activity finishes.
     */
    private fun onFeedbackClicked() {
        BNCAnalytics.instance.apply {
            trackEvent(
                CURBSIDE_LEAVE_FEEDBACK,
                hashMapOf(
                    Label to "Leave feedback",
                    Category to Curbside.displayValue
                )
            )
        }
        FeedbackLauncher.launchFeedback(requireContext(), feedbackConfig, parentFragmentManager)
        requireActivity().finish()
    }

    /**
     * The closing flag is already set by now, so the click handler re-entered here goes straight
     * to its confirm dialog or bottom sheet.
     */
    override fun onClosingConfirmed() {
        moveOrderToNextStep()
    }

    /**
     * Records how the store's hours were judged in `setPickupStoreInformation`; the value is
     * passed to `ClosingSoonDialogFragment`, and anything other than Open triggers the closing
     * warning.
     */
    sealed class StoreStatus {
        object Open : StoreStatus()
        object ClosingSoon : StoreStatus()
        object Closed : StoreStatus()
    }
}
