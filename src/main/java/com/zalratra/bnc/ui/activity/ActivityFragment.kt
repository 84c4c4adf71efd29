/*
 * Renders the activity tab from statuses published by ActivityViewModel. Each onResume refreshes
 * the user. A signed-in result then switches to the signed-in layout, sets the profile and invite
 * cards, and asks for notifications and, when curbside pickup is enabled, for cached orders. Taps
 * on rows fetch the promotion or order through the view model, and the result opens its detail
 * screen. Loyalty and referral taps are routed to HomeActivity by event.
 */
package com.zalratra.bnc.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalratra.bnc.databinding.FragmentActivityBinding
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.ui.activities.HomeActivity
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.OrderDetailsActivity
import com.zalratra.bnc.ui.activities.PromotionDetailsActivity
import com.zalratra.bnc.ui.activities.SignUpPromptActivity
import com.zalratra.bnc.ui.curbside.CurbsideOrderDetailActivity
import com.zalratra.bnc.ui.editprofile.EditProfileActivity
import com.zalratra.bnc.ui.fragments.TabFragment
import com.zalratra.bnc.util.areNotificationsEnabled
import com.zalratra.bnc.util.getNotificationSettingsIntent
import org.greenrobot.eventbus.EventBus
import type.DeeplinkScreenType
import java.io.Serializable

/**
 * The activity tab: the signed-in user's notifications by day, with cards for a pickup in
 * progress, notifications, an incomplete profile and referrals. Guests see the sign-up view.
 */
class ActivityFragment : TabFragment() {
    private lateinit var binding: FragmentActivityBinding
    private lateinit var adapter: NotificationsAdapter
    private val viewModel by lazy { ViewModelProvider(this)[ActivityViewModel::class.java] }
    /**
     * This holds the latest cached orders reported by the view model, and starts empty so the
     * curbside card does nothing until orders are loaded.
     */
    private var cachedOrders: List<OrderDetail> = listOf()

    override val screenName: String get() = "Activity Screen"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentActivityBinding.inflate(inflater, container, false)
        // The layout's loading view is used as this tab's loading indicator for the show and hide
        // calls below.
        loadingDialog = binding.loading
        // Row taps only start fetches, and their results come back as PromotionReceived or
        // OrderReceived statuses. Both kinds of promotion row use the same fetch.
        adapter = NotificationsAdapter(
            clickPromotionCallback = { viewModel.fetchPromotion(it) },
            clickExpiringPromotionCallback = { viewModel.fetchPromotion(it) },
            clickOrderCallback = { viewModel.fetchOrderDetails(it) },
            clickLoyaltyCallback = { showScreen(DeeplinkScreenType.CAFE_LOYALTY) },
            themeHelper = themeHelper
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Until a signed-in user is loaded the screen shows the guest view.
        setLoggedIn(false)

        binding.apply {
            // A pull to refresh reloads the user, which in turn reloads notifications.
            feedSwipeView.setOnRefreshListener { viewModel.refreshUserInformation() }
            notificationSettingsButton.setOnClickListener { openNotificationSettings() }
            viewLoggedOut.buttonSignUp.setOnClickListener {
                startActivity(SignUpPromptActivity.intentForType(requireContext(), SignUpPromptActivity.SignUpPromptType.Type.Activity, false))
            }
            viewLoggedOut.buttonLogin.setOnClickListener { startActivity(LoginActivity.newIntent(requireContext())) }
            enableNotificationsCard.enableNotificationsButton.setOnClickListener {
                startActivity(getNotificationSettingsIntent(requireContext()))
            }
            // Closing the card hides it only until the next onResume recomputes its visibility.
            enableNotificationsCard.notificationsCardCloseButton.setOnClickListener { enableNotificationsCard.root.isVisible = false }
            completeProfileCard.profileCardButton.setOnClickListener {
                startActivity(Intent(requireContext(), EditProfileActivity::class.java))
            }
            inviteFriendCard.referCardButton.setOnClickListener { showScreen(DeeplinkScreenType.REFER_AND_EARN) }
            curbsideOrderCard.root.setOnClickListener { openCurbsideOrders() }
        }

        viewModel.transactionsStatus().observe(viewLifecycleOwner) { status ->
            when (status) {
                is ActivityViewModel.ActivityViewStatus.Loading -> showLoadingDialog()
                is ActivityViewModel.ActivityViewStatus.SuccessUserLoggedIn -> {
                    setLoggedIn(true)
                    val subscriber = status.subscriber
                    // The card shows when the birthdate or the phone number is null or empty.
                    binding.completeProfileCard.root.isVisible =
                        subscriber.birthdate.isNullOrEmpty() || subscriber.phoneNumber.isNullOrEmpty()
                    // A null referralEnabled counts as off, and the same comparison is used for
                    // curbside pickup below.
                    binding.inviteFriendCard.root.isVisible = status.schoolDetail.referralEnabled == true
                    // Notifications are requested only after a signed-in user has been loaded.
                    viewModel.fetchNotifications()
                    if (status.schoolDetail.curbsidePickupEnabled == true) viewModel.checkCachedOrder()
                }
                is ActivityViewModel.ActivityViewStatus.NotificationsReceived -> {
                    binding.feedSwipeView.isRefreshing = false
                    hideLoadingDialog()
                    // The list is cleared before the new notifications are added, so a refresh
                    // replaces the rows instead of appending them.
                    adapter.clear()
                    adapter.addNotifications(status.notifications)
                    // With zero notifications the list is empty and the placeholder card shows.
                    binding.noNotificationsCard.isVisible = status.notifications.isEmpty()
                }
                is ActivityViewModel.ActivityViewStatus.CachedOrderLoaded -> {
                    cachedOrders = status.orders
                    // An empty order list hides the card, and openCurbsideOrders ignores taps in
                    // that case.
                    binding.curbsideOrderCard.root.isVisible = status.orders.isNotEmpty()
                }
                is ActivityViewModel.ActivityViewStatus.PromotionReceived -> {
                    hideLoadingDialog()
                    // A null promotion only hides the loading view and opens nothing.
                    status.promotion?.let {
                        startActivity(PromotionDetailsActivity.getIntentForPromotion(requireContext(), it))
                    }
                }
                is ActivityViewModel.ActivityViewStatus.OrderReceived -> {
                    hideLoadingDialog()
                    status.order?.let { OrderDetailsActivity.launchIntentForOrder(requireActivity(), null, it) }
                }
                is ActivityViewModel.ActivityViewStatus.Error -> {
                    // Both the pull-to-refresh spinner and the loading view are stopped, so
                    // neither keeps spinning after a failure.
                    binding.feedSwipeView.isRefreshing = false
                    hideLoadingDialog()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This is recomputed on every resume, so returning from the system settings updates the
        // card.
        binding.enableNotificationsCard.root.isVisible = !areNotificationsEnabled(requireContext())
        // The user is reloaded on every resume, which runs the whole signed-in sequence again.
        viewModel.refreshUserInformation()
    }

    private fun setLoggedIn(loggedIn: Boolean) {
        binding.viewLoggedOut.root.isVisible = !loggedIn
        binding.notificationSettingsButton.isVisible = loggedIn
        // When signed in, the cards are left to the status handlers, which set each one.
        if (!loggedIn) {
            binding.noNotificationsCard.isVisible = false
            binding.completeProfileCard.root.isVisible = false
            binding.inviteFriendCard.root.isVisible = false
            binding.curbsideOrderCard.root.isVisible = false
        }
    }

    /**
     * HomeActivity opens the screens that it also opens from deep links.
     */
    private fun showScreen(screen: DeeplinkScreenType) {
        EventBus.getDefault().post(HomeActivity.NavigateToScreenEvent(screen))
    }

    /**
     * The settings screen covers the whole window and goes back to this tab on Back.
     */
    private fun openNotificationSettings() {
        // Nothing opens until a subscriber has been loaded.
        val subscriber = viewModel.subscriber ?: return
        // The fragment is added over the activity's content view, and addToBackStack is what lets
        // Back remove it.
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NotificationSettingsFragment().apply {
                arguments = bundleOf(NotificationSettingsFragment.SUBSCRIBER to subscriber)
            })
            .addToBackStack(null)
            .commit()
    }

    private fun openCurbsideOrders() {
        // Without cached orders the tap is ignored.
        if (cachedOrders.isEmpty()) return
        // The list is copied into an ArrayList so it can be passed as a Serializable extra, and
        // the feedback config is cast to Serializable? so a null value is accepted.
        val intent = Intent(requireContext(), CurbsideOrderDetailActivity::class.java)
            .putExtra(CurbsideOrderDetailActivity.ORDERS, ArrayList(cachedOrders))
            .putExtra(CurbsideOrderDetailActivity.FEEDBACK_CONFIG, viewModel.curbsideFeedbackConfig as Serializable?)
        startActivity(intent)
    }
}
