/*
 * Shows a feed of promotions in three horizontal pagers (featured, my deals, other), together with
 * curbside pickup, referral and preference cards, and drives all of them from the statuses
 * PromotionsViewModel emits. onCreateView builds the three adapters and subscribes to the status
 * LiveData. onViewCreated wires the pagers and click handlers and asks the view model to check the
 * logged-in user; successful feed pages then land in onPromotionsFeedFetch. Paging shares two
 * flags, canLoadMore and isLoadingMore, between the status observer and the pager callbacks, and
 * those callbacks are attached only 500 ms after a first page is shown. Reloads come from
 * pull-to-refresh, EventBus events and the results of activities this screen launches.
 */
package com.zalratra.bnc.ui.promotions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.FragmentPromotionsBinding
import com.zalratra.bnc.events.NewNotificationEvent
import com.zalratra.bnc.events.UserSignedUpEvent
import com.zalratra.bnc.preferences.isSubscribedToCurbsideNotification
import com.zalratra.bnc.preferences.saveFirstTimeFeedLoad
import com.zalratra.bnc.preferences.saveSubscribedToCurbsideNotification
import com.zalratra.bnc.promotions.FeedPromotion
import com.zalratra.bnc.promotions.PromotionType
import com.zalratra.bnc.promotions.getFeaturedPromotionsList
import com.zalratra.bnc.promotions.getMyDealsList
import com.zalratra.bnc.promotions.getOtherPromotionsList
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.ui.isBrandedApp
import com.zalratra.bnc.ui.setActivePrimaryButtonForCustomBackground
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.activities.AllPromotionsActivity
import com.zalratra.bnc.ui.activities.HomeActivity
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.PromotionDetailsActivity
import com.zalratra.bnc.ui.activities.SignUpPromptActivity
import com.zalratra.bnc.ui.activities.TutorialBottomSheetFragment
import com.zalratra.bnc.ui.curbside.CurbsideOrderDetailActivity
import com.zalratra.bnc.ui.curbside.CurbsideOrdersActivity
import com.zalratra.bnc.ui.fragments.TabFragment
import com.zalratra.bnc.ui.listener.OnSwipeListener
import com.zalratra.bnc.viewmodel.PromotionViewStatus
import com.zalratra.bnc.viewmodel.PromotionsViewModel
import com.urbanairship.analytics.CustomEvent
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import query.PreferenceCountQuery
import timber.log.Timber
import type.Brand
import type.Category
import type.DeeplinkScreenType
import type.OrderState
import type.Sport

/**
 * onRefresh, required by OnRefreshListener, only forwards to viewModel.refreshPromotions; the
 * pull-to-refresh view itself gets its own lambda in onViewCreated, which calls
 * reloadPromotionsFeed instead.
 */
class PromotionsFragment : TabFragment(), SwipeRefreshLayout.OnRefreshListener, IScreenName {

    companion object {
        const val REQUEST_REDEEM_PROMOTION = 1
        const val REQUEST_ACCOUNT_PROMPT = 4
        /**
         * Request code for the curbside login in loginForCurbsidePickup, which goes through
         * startActivityForResult rather than one of the registered result launchers below.
         */
        const val REQUEST_START_LOGIN_FLOW = 5
        // As EndlessRecyclerViewScrollListener's visibleThreshold for the all-promotions list.
        private const val SHOULD_LOAD_MORE_THRESHOLD = 5

        fun newInstance(): PromotionsFragment {
            return PromotionsFragment()
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so it survives destruction and
     * recreation of the view but not of the fragment; it is created on first access, in
     * initViewModel.
     */
    private val viewModel: PromotionsViewModel by lazy {
        ViewModelProvider(this).get(
            PromotionsViewModel::class.java
        )
    }

    private lateinit var binding: FragmentPromotionsBinding
    private lateinit var featuredPromotionsAdapter: FeedPromotionsAdapter
    private lateinit var myDealsAdapter: FeedPromotionsAdapter
    private lateinit var otherPromotionsAdapter: FeedPromotionsAdapter
    /**
     * Stays null until showProposedTags runs; the tag-touch handlers use ?. so a touch before then
     * changes no list.
     */
    private var proposedTagsAdapter: ProposedTagsAdapter? = null
    /**
     * This single pair of flags is read by all three pager callbacks, so a load started from any
     * pager blocks the others until the next Success or Error status.
     */
    private var canLoadMore: Boolean = true
    private var isLoadingMore: Boolean = false
    /**
     * Set by onPause and onResume; while true, onPromotionTouched ignores promotion taps.
     */
    private var isPaused = false

    /**
     * Wait, in milliseconds, before the FeedLoadCheckResult handler saves the first-time flag and
     * tracks the feed_load event.
     */
    private val firstTimeMessageDelay = 5000L

    /**
     * Built in onCreateView from curbsideSwipeListener; as lateinit it throws if read before
     * onCreateView has run.
     */
    private lateinit var mDetector: GestureDetectorCompat

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentPromotionsBinding.inflate(inflater, container, false)
        // The inline loading view from the binding is handed to the inherited loadingDialog field,
        // which showLoadingDialog and hideLoadingDialog are used with below.
        loadingDialog = binding.loading

        // Adapters and binding must exist before the observer is attached, because every status
        // handler writes to the binding or the adapters.
        initAdapters()
        initViewModel()
        // curbsideSwipeListener is a property initialized when the fragment is constructed, so it
        // is ready here even though it is declared further down.
        mDetector = GestureDetectorCompat(requireContext(), curbsideSwipeListener)
        return binding.root
    }

    private fun initAdapters() {
        // Each adapter receives two click lambdas; the second passes performAction = true through
        // onPromotionTouched to PromotionDetailsActivity. Featured clicks get no extra tracking
        // beyond the trackPromotionClicked call made inside onPromotionTouched.
        featuredPromotionsAdapter = FeedPromotionsAdapter(
            requireActivity(),
            {
                onPromotionTouched(it)
            },
            {
                onPromotionTouched(it, true)
            }, themeHelper
        )

        // Here, and for the other-promotions adapter, a section-specific event is tracked before
        // onPromotionTouched, so a single tap records two analytics events.
        myDealsAdapter = FeedPromotionsAdapter(
            requireActivity(),
            {
                trackMyDealsPromotionClicked(it)
                onPromotionTouched(it)
            },
            {
                trackMyDealsPromotionClicked(it)
                onPromotionTouched(it, true)
            },
            themeHelper
        )

        otherPromotionsAdapter = FeedPromotionsAdapter(
            requireActivity(),
            {
                trackOtherPromotionClicked(it)
                onPromotionTouched(it)
            },
            {
                trackOtherPromotionClicked(it)
                onPromotionTouched(it, true)
            },
            themeHelper
        )

        // These keys are the same strings showAllPromotions sends as the getAll extra for each
        // section's see-all link.
        featuredPromotionsAdapter.setPromotionType("featured")
        myDealsAdapter.setPromotionType("myDeals")
        otherPromotionsAdapter.setPromotionType("other")
        // Only the other-promotions list switches to the alternate card layout.
        otherPromotionsAdapter.setOtherPromotionViewType()
    }

    /**
     * Replaces the whole my-deals block with the card asking the user to choose preferences. The
     * close button on that card hides it again but does not bring the my-deals views back.
     */
    private fun onNoPreferencesClicked() {
        binding.apply {
            myDealsHeader.isGone = true
            noDealsCard.isGone = true
            myDeals.isGone = true
            choseNoPreferencesCard.isVisible = true
        }
    }

    /**
     * Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
     * recreated view gets exactly one new observer from the next onCreateView.
     */
    private fun initViewModel() {
        viewModel.promotionsStatus().observe(viewLifecycleOwner) { status ->
            when (status) {
                is PromotionViewStatus.LoadingPromotions -> {
                }
                is PromotionViewStatus.Loading -> {
                    // The dialog shown here is hidden again by the SuccessPromotionsFeedFetch,
                    // Error, CachedOrderLoaded or SuccessUserUpdate branches.
                    showLoadingDialog()
                }
                is PromotionViewStatus.SuccessPromotionsFeedFetch -> {
                    // Both flags are reset before the page is applied, so the pager callbacks may
                    // ask for the next page as soon as the new cards are bound.
                    isLoadingMore = false
                    canLoadMore = true
                    hideLoadingDialog()
                    onPromotionsFeedFetch(status)
                    // The check runs after every successful page, not only the first; only the
                    // isFirstTime test in the FeedLoadCheckResult branch limits tracking to a
                    // first load.
                    viewModel.checkFeedLoad(requireContext())
                }
                is PromotionViewStatus.Error -> {
                    isLoadingMore = false
                    // An error stops paging until the next successful fetch; cards already in the
                    // lists remain as they are.
                    canLoadMore = false
                    hideLoadingDialog()
                }
                is PromotionViewStatus.ShowCurbside -> {
                    // A null order is allowed; setCurbsideCard then chooses between the generic
                    // pickup card and the curbside-disabled card.
                    setCurbsideCard(status.order)
                }
                is PromotionViewStatus.CachedOrderLoaded -> {
                    hideLoadingDialog()
                    // With cached orders, the first one updates the curbside card and the whole
                    // list goes to the order detail screen; with none, the order list screen
                    // opens. Both come back through ordersActivityResult, which refreshes the
                    // curbside feed whatever the result code.
                    if (status.orders.isNotEmpty()) {
                        BNCAnalytics.instance.trackEvent(
                            AnalyticsEvent.CURBSIDE_ORDER_DETAILS,
                            hashMapOf(
                                AnalyticsParams.Label to "Open order from the feed",
                                AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue
                            )
                        )
                        setCurbsideCard(status.orders.first())
                        val intent = Intent(requireContext(), CurbsideOrderDetailActivity::class.java).apply {
                            // These casts require orders to be a java.util.ArrayList and
                            // feedbackConfig to be Serializable at runtime; any other type makes
                            // the cast throw ClassCastException.
                            putExtra("orders", status.orders as ArrayList<OrderDetail>)
                            putExtra("feedback_config", status.feedbackConfig as Serializable)
                        }
                        ordersActivityResult.launch(intent)
                    } else {
                        BNCAnalytics.instance.trackEvent(
                            AnalyticsEvent.CURBSIDE_START,
                            hashMapOf(
                                AnalyticsParams.Label to "Click Pickup an Order",
                                AnalyticsParams.Category to AnalyticsCategory.Curbside.displayValue
                            )
                        )
                        val intent = Intent(requireContext(), CurbsideOrdersActivity::class.java)
                        ordersActivityResult.launch(intent)
                    }
                }
                is PromotionViewStatus.ShowCurbsideGuestPrompt -> {
                    BNCAnalytics.instance.trackEvent(
                        AnalyticsEvent.CURBSIDE_GUEST_START,
                        hashMapOf(
                            AnalyticsParams.Label to "Start Pickup from Guest",
                            AnalyticsParams.Category to AnalyticsCategory.CurbsideGuest.displayValue
                        )
                    )
                    // Launched through loginActivityResult so that a RESULT_LOGIN reply from the
                    // prompt continues into loginForCurbsidePickup.
                    val intent = SignUpPromptActivity.intentForType(
                        requireActivity(),
                        SignUpPromptActivity.SignUpPromptType.Type.Curbside,
                        true
                    )
                    loginActivityResult.launch(intent)
                }
                is PromotionViewStatus.FeedLoadCheckResult -> {
                    // The posted block runs five seconds later even if the view is gone by then;
                    // the context check skips it once the fragment is detached, and only a first
                    // load saves the flag and tracks the feed_load CustomEvent.
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            if (status.isFirstTime && context != null) {
                                context?.let {
                                    saveFirstTimeFeedLoad(it)
                                    val event = CustomEvent.Builder("feed_load").build()
                                    event.track()
                                }
                            }
                        }, firstTimeMessageDelay
                    )
                }
                is PromotionViewStatus.LoadedSchool -> {
                    // The school theme has to be stored before setTheme, which reads the logo URL
                    // and every color from themeHelper.
                    themeHelper.setSchoolTheme(status.school.themeV2)
                    binding.schoolName.text = status.school.titleShort
                    setTheme()
                }
                is PromotionViewStatus.LoadedSubscriberInformation -> {
                    // Signed-in users get userType.rawValue() here, while onPromotionsFeedFetch
                    // gives guests userType.name, so the adapters may hold either form of the
                    // value.
                    myDealsAdapter.userType = status.subscriber.userType.rawValue()
                    featuredPromotionsAdapter.userType = status.subscriber.userType.rawValue()
                    otherPromotionsAdapter.userType = status.subscriber.userType.rawValue()
                }
                is PromotionViewStatus.ShowReferralCard -> {
                    // Only shown here; no branch in this class hides the referral card again.
                    binding.referralCard.isVisible = true
                }
                is PromotionViewStatus.PreferenceCountReceived -> {

                }
                is PromotionViewStatus.SuccessUserUpdate -> {
                    hideLoadingDialog()
                    // Any successful user update, including the preference changes made from the
                    // tags sheet or the proposed tags, reloads the whole feed from page 1.
                    reloadPromotionsFeed()
                }
                else -> {}
            }
        }
    }

    /**
     * Runs only when page 1 has no my-deals cards. Proposed tags are offered only to a subscriber
     * with no sports, categories or brands chosen and at least one non-empty count list. Guests
     * (no subscriber), missing counts or existing preferences fall back to hideMyDeals. The return
     * keeps hideMyDeals from running after the proposed tags are shown, where it would show the
     * no-deals card again.
     */
    private fun checkProposedTags() {
        viewModel.subscriber?.let { subscriber ->
            val noPreferences =
                (subscriber.preferences.sports.isEmpty() && subscriber.preferences.categories.isEmpty() && subscriber.preferences.brands.isEmpty())

            viewModel.preferencesCount?.let {
                if (noPreferences && it.hasPreferenceCounts()) {
                    binding.noDealsCard.isGone = true
                    showProposedTags()
                } else {
                    binding.proposedTagsSection.isGone = true
                    hideMyDeals()
                }
                return
            }
        }
        hideMyDeals()
    }

    /**
     * A new adapter is built on every call, so tags removed earlier come back and the list is
     * rebuilt from the current counts.
     */
    private fun showProposedTags() {
        binding.myDealsHeader.isGone = true
        binding.editPreferencesButton.isGone = true
        binding.proposedTagsSection.isVisible = true

        proposedTagsAdapter = ProposedTagsAdapter(
            { brand, isTouched ->
                onBrandTouched(brand, isTouched)
            },
            { category, isTouched ->
                onCategoryTouched(category, isTouched)
            },
            { sport, isTouched ->
                onSportTouched(sport, isTouched)
            }
        )

        // A single mixed list holds brand entries, then category entries, then sport entries; the
        // adapter receives them as Any.
        val items = arrayListOf<Any>()
        // preferencesCount is non-null here because checkProposedTags calls this method only
        // inside its preferencesCount let block.
        viewModel.preferencesCount!!.brandsCounts()?.forEach {
            if (it.count() ?: 0 > 0) {
                items.add(it)
            }
        }

        viewModel.preferencesCount!!.categoriesCounts()?.forEach {
            if (it.count() ?: 0 > 0) {
                items.add(it)
            }
        }

        viewModel.preferencesCount!!.sportsCounts()?.forEach {
            if (it.count() ?: 0 > 0) {
                items.add(it)
            }
        }

        proposedTagsAdapter?.addItems(items)

        binding.proposedTags.adapter = proposedTagsAdapter
    }

    /**
     * In this and the two handlers below, both choices remove the tag from the list; only a
     * selection adds the preference in the view model, so declining a tag just dismisses it.
     */
    private fun onBrandTouched(brand: Brand, isSelected: Boolean) {
        if (isSelected) {
            viewModel.addBrandPreference(brand)
        }
        proposedTagsAdapter?.removeItem(brand)
    }

    private fun onCategoryTouched(category: Category, isSelected: Boolean) {
        if (isSelected) {
            viewModel.addCategoryPreference(category)
        }
        proposedTagsAdapter?.removeItem(category)
    }

    private fun onSportTouched(sport: Sport, isSelected: Boolean) {
        if (isSelected) {
            viewModel.addSportPreference(sport)
        }
        proposedTagsAdapter?.removeItem(sport)
    }

    /**
     * A null list counts as empty; the result is true as soon as any one of the three lists has an
     * entry, whatever the counts inside it.
     */
    private fun PreferenceCountQuery.PreferenceCount.hasPreferenceCounts(): Boolean {
        return brandsCounts().orEmpty().isNotEmpty() || categoriesCounts().orEmpty().isNotEmpty() || sportsCounts().orEmpty().isNotEmpty()
    }

    private fun reloadPromotionsFeed() {
        // The pagers' page callbacks come back 500 ms after page 1 is bound, as on the first load,
        // so the re-layout of the cleared lists asks for no next page.
        unregisterSwipeCallbacks()
        clearPromotionsLists()
        // The next SuccessPromotionsFeedFetch for page 1 re-registers the page callbacks through
        // the delayed post in onPromotionsFeedFetch.
        viewModel.getLoggedInUserAndPromotions()
    }

    /**
     * Only the adapters' contents are cleared; section visibility and see-all links stay as they
     * are until a page-1 result sets them again.
     */
    private fun clearPromotionsLists() {
        featuredPromotionsAdapter.clear()
        myDealsAdapter.clear()
        otherPromotionsAdapter.clear()
    }

    private fun onPromotionsFeedFetch(response: PromotionViewStatus.SuccessPromotionsFeedFetch) {
        // For a guest, the enum name is used as the user type on all three adapters before any
        // cards are added.
        viewModel.guest?.let {
            otherPromotionsAdapter.userType = it.userType.name
            featuredPromotionsAdapter.userType = it.userType.name
            myDealsAdapter.userType = it.userType.name
        }

        // An empty first page hides all three sections; a later page with nothing more leaves the
        // shown cards as they are. Otherwise only the first element is read; it holds the featured,
        // myDeals and other groups.
        if (response.promotions.isEmpty()) {
            if (response.page == 1) hideAllPromotions()
            return
        }

        // Each group passes through filterRedeemedPromotions before display; a group that this
        // leaves empty is handled the same as a group the server sent empty.
        val featuredPromotions =
            filterRedeemedPromotions(
                requireContext(),
                response.promotions.first().featured()?.results().orEmpty()
            )

        val myPromotions =
            filterRedeemedPromotions(
                requireContext(),
                response.promotions.first().myDeals()?.results().orEmpty()
            )

        val otherPromotions =
            filterRedeemedPromotions(
                requireContext(),
                response.promotions.first().other()?.results().orEmpty()
            )

        // On later pages an empty group leaves its section untouched, because earlier pages have
        // already filled it.
        if (featuredPromotions.isEmpty()) {
            if (response.page == 1) hideFeaturedPromotions()
        } else {
            binding.loadingFeatured.isGone = true
            binding.featuredHeader.isVisible = true
            binding.featuredPromotions.isVisible = true
            featuredPromotionsAdapter.addPromotions(
                getFeaturedPromotionsList(
                    featuredPromotions
                )
            )
            (response.promotions.first().featured()?.count() ?: 0).let {
                // The decision uses the group's count(), not the size of the filtered list: a
                // count of 7 shows the see-all link, while 6 or a null count (taken as 0) makes it
                // invisible, still keeping its layout space. The other two sections use the same
                // rule.
                if (it > 6) {
                    binding.seeAllFeatured.isVisible = true
                } else {
                    binding.seeAllFeatured.isInvisible = true
                }
            }
        }

        if (myPromotions.isEmpty()) {
            if (response.page == 1) checkProposedTags()
        } else {
            binding.loadingMyDeals.isGone = true
            binding.myDealsHeader.isVisible = true
            // Real my-deals cards replace the proposed tags and the no-deals card, and bring back
            // the edit-preferences button that hideMyDeals and showProposedTags remove.
            binding.proposedTagsSection.isGone = true
            binding.editPreferencesButton.isVisible = true
            binding.noDealsCard.isGone = true
            binding.myDeals.isVisible = true
            myDealsAdapter.addPromotions(getMyDealsList(myPromotions))
            (response.promotions.first().myDeals()?.count() ?: 0).let {
                if (it > 6) {
                    binding.seeAllMyDeals.isVisible = true
                } else {
                    binding.seeAllMyDeals.isInvisible = true
                }
            }
        }

        if (otherPromotions.isEmpty()) {
            if (response.page == 1) hideOtherPromotions()
        } else {
            binding.loadingOtherPromotions.isGone = true
            binding.otherPromotionsHeader.isVisible = true
            binding.otherPromotions.isVisible = true
            otherPromotionsAdapter.addPromotions(getOtherPromotionsList(otherPromotions))
            (response.promotions.first().other()?.count() ?: 0).let {
                if (it > 6) {
                    binding.seeAllOtherPromotions.isVisible = true
                } else {
                    binding.seeAllOtherPromotions.isInvisible = true
                }
            }
        }

        if (response.page == 1) {
            // registerSwipeCallbacks unregisters every callback first, so repeated page-1 results
            // never attach the same callback twice.
            Handler(Looper.getMainLooper()).postDelayed(
                Runnable {
                    registerSwipeCallbacks()
                },
                500
            )
        }
    }

    private fun hideAllPromotions() {
        hideFeaturedPromotions()
        hideMyDeals()
        hideOtherPromotions()
    }

    private fun hideOtherPromotions() {
        binding.otherPromotionsHeader.isGone = true
        binding.otherPromotions.isGone = true
    }

    /**
     * A non-null guest only loses the my-deals header. A signed-in user gets the header with the
     * no-deals card and the loading placeholder removed. Both lose the see-all link and the
     * edit-preferences button.
     */
    private fun hideMyDeals() {
        viewModel.guest?.let {
            binding.myDealsHeader.isGone = true
        } ?: run {
            binding.noDealsCard.isVisible = true
            binding.myDealsHeader.isVisible = true
            binding.loadingMyDeals.isGone = true
        }
        binding.seeAllMyDeals.isInvisible = true
        binding.editPreferencesButton.isGone = true
    }

    private fun hideFeaturedPromotions() {
        binding.featuredHeader.isGone = true
        binding.featuredPromotions.isGone = true
    }

    /**
     * Branded apps color the referral card with schoolColor and the curbside container with
     * complementaryColor; other apps use primaryColor throughout, including the see-all and
     * preference links. Everything after the if applies to both kinds of app.
     */
    private fun setTheme() {
        if (themeHelper.logoUrl.isNullOrEmpty()) {
            // INVISIBLE rather than GONE keeps the logo's space, so the header layout does not
            // shift when no logo URL is set.
            binding.schoolLogo.visibility = View.INVISIBLE
        } else {
            // The logo is loaded with rounded corners of 20 px and scaled down to fit inside the
            // view without cropping.
            Glide.with(requireContext())
                .load(themeHelper.logoUrl)
                .transform(RoundedCorners(20), CenterInside())
                .into(binding.schoolLogo)
            binding.schoolLogo.isVisible = true
        }

        if (isBrandedApp()) {
            binding.referralCard.setCardBackgroundColor(themeHelper.schoolColor)
            setActivePrimaryButtonForCustomBackground(
                requireContext(),
                themeHelper,
                binding.referCardButton
            )

            binding.curbsideCardTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            binding.curbsideCardContainer.setBackgroundResource(R.drawable.class_year_background)
            binding.curbsideCardContainer.backgroundTintList =
                ColorStateList.valueOf(themeHelper.complementaryColor)
            binding.noPreferencesButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        } else {
            binding.referralCard.setCardBackgroundColor(themeHelper.primaryColor)
            binding.referCardButton.setButtonTint(ContextCompat.getColor(requireContext(), R.color.white))
            binding.referCardButton.setTextColor(themeHelper.primaryColor)
            binding.curbsideCardTitle.setTextColor(themeHelper.primaryColor)
            binding.curbsideCardContainer.backgroundTintList =
                ColorStateList.valueOf(themeHelper.primaryColor)
            binding.seeAllOtherPromotions.setTextColor(themeHelper.primaryColor)
            binding.seeAllMyDeals.setTextColor(themeHelper.primaryColor)
            binding.seeAllFeatured.setTextColor(themeHelper.primaryColor)
            binding.editPreferencesButton.setTextColor(themeHelper.primaryColor)
            binding.seeMoreTagsButton.setTextColor(themeHelper.primaryColor)
            binding.noPreferencesButton.setTextColor(themeHelper.primaryColor)
        }

        setActivePrimaryButtonForLightBackground(
            requireContext(),
            themeHelper,
            binding.curbsideCardButton
        )
        binding.referCardTitle.setTextColor(themeHelper.textColor)
        binding.referCardMessage.setTextColor(themeHelper.textColor)
        setActivePrimaryButtonForLightBackground(
            requireContext(),
            themeHelper,
            binding.addPreferencesButton
        )
        binding.addPreferencesButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))

        binding.choseNoPreferencesCard.setCardBackgroundColor(themeHelper.primaryColor)
        binding.setPreferencesMessage.setTextColor(themeHelper.textColor)
        binding.infoIcon.setImageTintColor(themeHelper.textColor)
        binding.closePreferencesMessageButton.setImageTintColor(themeHelper.textColor)

        binding.curbsideDisabledCard.setCardBackgroundColor(themeHelper.primaryColor)
        binding.curbsideDisabledCardIcon.setImageTintColor(themeHelper.textColor)
        binding.curbsideDisabledCardTitle.setTextColor(themeHelper.textColor)
        binding.curbsideDisabledCardMessage.setTextColor(themeHelper.textColor)
        setActivePrimaryButtonForCustomBackground(
            requireContext(),
            themeHelper,
            binding.curbsideDisabledCardButton
        )

        binding.curbsideDisabledNotificationsCard.setCardBackgroundColor(themeHelper.primaryColor)
        binding.curbsideDisabledNotificationsCardIcon.setImageTintColor(themeHelper.textColor)
        binding.curbsideDisabledNotificationsCardButton.setImageTintColor(themeHelper.textColor)
        binding.curbsideDisabledNotificationsCardTitle.setTextColor(themeHelper.textColor)
        binding.curbsideDisabledNotificationsCardMessage.setTextColor(themeHelper.textColor)
    }

    /**
     * ARRIVED and ONROUTE show the order card with in-progress status and their own texts, READY
     * shows the ready status, and any other state shows the generic pickup card. None of the order
     * branches touch the disabled card. With no order, the disabled state decides which card is
     * shown.
     */
    private fun setCurbsideCard(order: OrderDetail?) {
        var showCurbsideDisabledCard = false
        if (order != null) {
            when (order.state) {
                OrderState.ARRIVED -> {
                    binding.curbsideCard.isGone = true

                    val orderCardBinding = binding.curbsideOrderCard
                    orderCardBinding.root.isVisible = true

                    orderCardBinding.orderCardTitle.text = getString(R.string.did_you_picked_up)
                    orderCardBinding.orderCardMessage.text =
                        getString(R.string.let_us_know_you_picked_up_your_order)
                    setOrderStatusInProgress()
                }
                OrderState.ONROUTE -> {
                    binding.curbsideCard.isGone = true

                    val orderCardBinding = binding.curbsideOrderCard
                    orderCardBinding.root.isVisible = true

                    orderCardBinding.orderCardTitle.text = getString(R.string.are_you_there)
                    orderCardBinding.orderCardMessage.text =
                        getString(R.string.dont_forget_to_let_us_know)
                    setOrderStatusInProgress()
                }
                OrderState.READY -> {
                    binding.curbsideCard.isGone = true

                    val orderCardBinding = binding.curbsideOrderCard
                    orderCardBinding.root.isVisible = true

                    orderCardBinding.orderCardTitle.text = getString(R.string.new_curbside_is_coming)
                    orderCardBinding.orderCardMessage.text =
                        getString(R.string.let_us_know_you_are_on_your_way)
                    setOrderStatusReady()
                }
                else -> {
                    binding.curbsideCard.isVisible = true
                    binding.curbsideOrderCard.root.isGone = true
                }
            }
        } else {
            showCurbsideDisabledCard = shouldShowCurbsideDisabled()
            if (!showCurbsideDisabledCard) {
                // Outside a disabled period the subscribed flag is cleared, so the next disabled
                // period offers the subscribe card again.
                saveSubscribedToCurbsideNotification(requireContext(), false)
            }
            binding.curbsideCard.isVisible = !showCurbsideDisabledCard
            // For example, curbside disabled and the user already subscribed: the pickup card is
            // hidden and so is the disabled card, so neither card is visible.
            binding.curbsideDisabledCard.isVisible =
                showCurbsideDisabledCard && !isSubscribedToCurbsideNotification(requireContext())
            binding.curbsideOrderCard.root.isGone = true
        }
    }

    /**
     * Besides answering, this copies the school's disabled message, when one is present, into the
     * disabled card. The answer is true only if the expiration date is in the future and
     * curbsideDisabled is true; a missing school, status or expiration date gives false.
     */
    private fun shouldShowCurbsideDisabled(): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // The pattern treats Z as a literal, so the time zone has to be set to UTC for the parsed
        // instant to be correct. A string that does not match makes parse throw ParseException,
        // which nothing here catches.
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")

        if (!viewModel.school?.curbsideDisabledStatus?.content.isNullOrEmpty()) {
            binding.curbsideDisabledCardMessage.text = viewModel.school?.curbsideDisabledStatus?.content
        }

        viewModel.school?.curbsideDisabledStatus?.expirationDate?.let {
            val expiringDate = dateFormat.parse(it)
            val curbsideIsDisabled = viewModel.school?.curbsideDisabledStatus?.curbsideDisabled == true

            return (expiringDate != null && expiringDate.after(Date()) && curbsideIsDisabled)
        }
        return false
    }

    /**
     * Green check, ready background and the ready label, used only for READY orders.
     */
    private fun setOrderStatusReady() {
        binding.curbsideOrderCard.apply {
            orderCardStatus.setBackgroundResource(R.drawable.curbside_pickup_ready_background)
            orderCardStatus.setText(R.string.ready_for_pickup)
            orderCardStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_confirmation_green, 0, 0, 0
            )
        }
    }

    /**
     * Yellow alert, in-progress background and label, shared by ARRIVED and ONROUTE.
     */
    private fun setOrderStatusInProgress() {
        binding.curbsideOrderCard.apply {
            orderCardStatus.setBackgroundResource(R.drawable.curbside_pickup_inprogress_background)
            orderCardStatus.setText(R.string.pickup_in_progress)
            orderCardStatus.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_alert_yellow, 0, 0, 0
            )
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registration here pairs with the unregister call in onDestroyView, so events are
        // delivered only while the binding exists.
        EventBus.getDefault().register(this)
        // The lists are emptied before the user check so that a recreated view does not show cards
        // from a previous load in the retained adapters.
        clearPromotionsLists()
        viewModel.checkLoggedInUser()

        // Today's date in a fixed English format, so month names do not follow the device
        // language.
        val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
        binding.date.text = dateFormat.format(Date())
        // Padding and transformer are set on each pager before its adapter is attached.
        showViewPagerSides(binding.featuredPromotions)
        binding.featuredPromotions.adapter = featuredPromotionsAdapter
        showViewPagerSides(binding.myDeals)
        binding.myDeals.adapter = myDealsAdapter
        showViewPagerSides(binding.otherPromotions)
        binding.otherPromotions.adapter = otherPromotionsAdapter

        binding.curbsideOrderCard.root.setOnClickListener {
            onPickupClicked()
        }

        binding.seeAllFeatured.setOnClickListener {
            trackSeeAllFeaturedPromotionsClick()
            showAllPromotions("featured")
        }
        binding.seeAllMyDeals.setOnClickListener {
            trackSeeAllMyDealsPromotionsClick()
            showAllPromotions("myDeals")
        }
        binding.seeAllOtherPromotions.setOnClickListener {
            trackSeeAllOtherPromotionsClick()
            showAllPromotions("other")
        }
        binding.noPreferencesButton.setOnClickListener {
            onNoPreferencesClicked()
        }

        binding.closePreferencesMessageButton.setOnClickListener {
            binding.choseNoPreferencesCard.isGone = true
        }
        binding.addPreferencesButton.setOnClickListener {
            showPromotionPreferences()
        }
        binding.editPreferencesButton.setOnClickListener {
            showPromotionPreferences()
        }
        binding.seeMoreTagsButton.setOnClickListener {
            showPromotionPreferences()
        }
        binding.referCardButton.setOnClickListener {
            showReferFriends()
        }
        // The tutorial appears only on the first tap; it is marked as seen as soon as it is shown,
        // not when it is closed, and its callback starts the pickup flow.
        binding.curbsideCardButton.setOnClickListener {
            val sharedPreferences =
                requireContext().getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE)
            if (sharedPreferences.getBoolean(
                    "SeenCurbsideTutorial",
                    false
                )
            ) {
                onPickupClicked()
            } else {
                val tutorialBottomSheet =
                    TutorialBottomSheetFragment(
                        "curbside_tutorial"
                    ) {
                        onPickupClicked()
                    }
                tutorialBottomSheet.show(parentFragmentManager, "BarcodeTutorialBottomSheetFragment")
                markCurbsideTutorialAsSeen()
            }
        }

        // The spinner is stopped at once; progress is left to the loading views, and this lambda
        // takes the place of the onRefresh override for pull-to-refresh.
        binding.feedSwipeView.setOnRefreshListener {
            reloadPromotionsFeed()
            binding.feedSwipeView.isRefreshing = false
        }
        binding.feedSwipeView.isRefreshing = false

        // Subscribing swaps the disabled card for the confirmation card and stores the flag that
        // setCurbsideCard reads to keep the disabled card hidden.
        binding.curbsideDisabledCardButton.setOnClickListener {
            viewModel.subscribeToCurbsidePushNotification()
            binding.curbsideDisabledCard.isGone = true
            binding.curbsideDisabledNotificationsCard.isVisible = true
            saveSubscribedToCurbsideNotification(requireContext(), true)
        }

        binding.curbsideDisabledNotificationsCardButton.setOnClickListener {
            binding.curbsideDisabledNotificationsCard.isGone = true
        }
    }

    private fun markCurbsideTutorialAsSeen() {
        val sharedPreferences =
            requireContext().getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("SeenCurbsideTutorial", true)
        editor.apply()
    }

    /**
     * promotionsPageChangeCallback is a single object registered on all three pagers, so a scroll
     * state change in one pager changes input and refresh for all of them.
     */
    private fun registerSwipeCallbacks() {
        unregisterSwipeCallbacks()

        binding.featuredPromotions.registerOnPageChangeCallback(promotionsPageChangeCallback)
        binding.featuredPromotions.registerOnPageChangeCallback(featuredPromotionsPageChangeCallback)

        binding.myDeals.registerOnPageChangeCallback(promotionsPageChangeCallback)
        binding.myDeals.registerOnPageChangeCallback(myDealsPromotionsPageChangeCallback)

        binding.otherPromotions.registerOnPageChangeCallback(promotionsPageChangeCallback)
        binding.otherPromotions.registerOnPageChangeCallback(otherPromotionsPageChangeCallback)
    }

    private fun unregisterSwipeCallbacks() {
        binding.featuredPromotions.unregisterOnPageChangeCallback(promotionsPageChangeCallback)
        binding.featuredPromotions.unregisterOnPageChangeCallback(featuredPromotionsPageChangeCallback)

        binding.myDeals.unregisterOnPageChangeCallback(promotionsPageChangeCallback)
        binding.myDeals.unregisterOnPageChangeCallback(myDealsPromotionsPageChangeCallback)

        binding.otherPromotions.unregisterOnPageChangeCallback(promotionsPageChangeCallback)
        binding.otherPromotions.unregisterOnPageChangeCallback(otherPromotionsPageChangeCallback)
    }

    /**
     * With clipping off and equal side padding, the neighbouring pages show at both edges; an
     * offscreen limit of 2 keeps two pages on each side bound, and the margin transformer spaces
     * the pages.
     */
    private fun showViewPagerSides(viewpager: ViewPager2) {
        viewpager.clipToPadding = false
        viewpager.clipChildren = false
        viewpager.offscreenPageLimit = 2
        val offsetPx = resources.getDimensionPixelOffset(R.dimen.promotions_page_offset)
        viewpager.setPadding(offsetPx, 0, offsetPx, 0)
        val marginPx = resources.getDimensionPixelOffset(R.dimen.promotions_page_margin)
        viewpager.setPageTransformer(MarginPageTransformer(marginPx))
    }

    /**
     * Goes through promotionActivityResult, so returning with RESULT_OK reloads the whole feed.
     */
    private fun showAllPromotions(getAll: String) {
        val intent = Intent(context, AllPromotionsActivity::class.java)
        intent.putExtra("getAll", getAll)
        promotionActivityResult.launch(intent)
    }

    private val promotionsPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        // While a pager is dragged or settling, pull to refresh is off; while any pager is settling,
        // input is turned off on all three pagers. Both come on again at idle. This also blocks the
        // load-more checks below, which require isUserInputEnabled.
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            when (state) {
                ViewPager2.SCROLL_STATE_IDLE -> {
                    binding.feedSwipeView.isEnabled = true
                    binding.featuredPromotions.isUserInputEnabled = true
                    binding.myDeals.isUserInputEnabled = true
                    binding.otherPromotions.isUserInputEnabled = true
                }
                ViewPager2.SCROLL_STATE_DRAGGING -> {
                    binding.feedSwipeView.isEnabled = false
                }
                ViewPager2.SCROLL_STATE_SETTLING -> {
                    binding.feedSwipeView.isEnabled = false
                    binding.featuredPromotions.isUserInputEnabled = false
                    binding.myDeals.isUserInputEnabled = false
                    binding.otherPromotions.isUserInputEnabled = false
                }
            }
        }
    }

    private val featuredPromotionsPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            // canLoadMore becomes false only on an Error status and is set back to true on the next
            // successful feed fetch.
            if (!canLoadMore) return
            // Loads more when fewer than SHOULD_LOAD_MORE_THRESHOLD pages remain ahead of the
            // current position; with an empty adapter itemCount counts as 0. isLoadingMore is set
            // only here and cleared on Error or on a successful feed fetch.
            if (!isLoadingMore &&
                (binding.featuredPromotions.adapter?.itemCount ?: 0) - position < SHOULD_LOAD_MORE_THRESHOLD &&
                binding.featuredPromotions.isUserInputEnabled
            ) {
                // With 10 pages, reaching position 6 leaves 10 - 6 = 4, which is below 5, so the
                // next page is requested; at position 5 the difference is 5 and nothing happens.
                viewModel.getNextPromotionsPage()
                isLoadingMore = true
            }
        }
    }

    /**
     * Uses the same rule as the featured pager. A single request serves all sections, because
     * every page result carries the featured, my-deals and other groups together.
     */
    private val myDealsPromotionsPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (!canLoadMore) return
            if (!isLoadingMore &&
                (binding.myDeals.adapter?.itemCount ?: 0) - position < SHOULD_LOAD_MORE_THRESHOLD &&
                binding.myDeals.isUserInputEnabled
            ) {
                viewModel.getNextPromotionsPage()
                isLoadingMore = true
            }
        }
    }

    private val otherPromotionsPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            if (!canLoadMore) return
            if (!isLoadingMore &&
                (binding.otherPromotions.adapter?.itemCount ?: 0) - position < SHOULD_LOAD_MORE_THRESHOLD &&
                binding.otherPromotions.isUserInputEnabled
            ) {
                viewModel.getNextPromotionsPage()
                isLoadingMore = true
            }
        }
    }

    /**
     * Navigation is handed to HomeActivity through EventBus; no store section or analytics data is
     * sent with it.
     */
    private fun showReferFriends() {
        EventBus.getDefault()
            .post(HomeActivity.NavigateToScreenEvent(DeeplinkScreenType.REFER_AND_EARN, null, null))
    }

    private fun showPromotionPreferences() {
        // Guests, or users whose counts have not loaded yet, get no sheet, so all three preference
        // buttons do nothing for them.
        if (viewModel.subscriber == null || viewModel.preferencesCount == null) return
        val preferencesBottomSheetFragment =
            PromotionTagsBottomSheetFragment(viewModel.subscriber!!, viewModel.preferencesCount!!) { brands, categories, sports ->
                onAddPreferences(brands, categories, sports)
            }
        preferencesBottomSheetFragment.show(childFragmentManager, preferencesBottomSheetFragment.tag)
    }

    private fun onAddPreferences(brands: List<Brand>, categories: List<Category>, sports: List<Sport>) {
        // The sheet hands over brands, categories and sports, but the view model takes categories
        // first; the arguments are reordered here.
        viewModel.updatePromotionPreferences(categories, brands, sports)
    }

    override fun onDestroyView() {
        // Unregistering before super keeps events from reaching this fragment while its view is
        // being torn down.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Delivered on the main thread; the other subscribers in this class declare no thread mode and
     * run on the thread that posts the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NewNotificationEvent) {
        onRefresh()
    }

    override fun onRefresh() {
        viewModel.refreshPromotions()
    }

    private fun onPromotionTouched(promotion: FeedPromotion, performAction: Boolean = false) {
        // Checks run in order: a deeplink with a screen wins, then a link-only promotion opens its
        // URL, and everything else opens the detail screen.
        if (isPaused) return
        trackPromotionClicked(promotion)
        if (promotion.includeDeeplink && promotion.deeplinkScreen != null) {
            EventBus.getDefault().post(
                HomeActivity.NavigateToScreenEvent(
                    promotion.deeplinkScreen,
                    promotion.deeplinkStoreSection,
                    promotion.deeplinkAnalytics
                )
            )
        } else if (promotion.type == PromotionType.LINK_ONLY.toString()) {
            openPromotionURL(promotion)
        } else {
            showPromotionDetails(promotion, performAction)
        }
    }

    /**
     * The URL comes from the first school only. A null or empty schools list logs the null
     * message; a first school without a URL becomes an empty string and logs the empty message.
     * Neither case opens anything.
     */
    private fun openPromotionURL(promotion: FeedPromotion) {
        try {
            val promotionURL = promotion.schools?.takeIf { it.isNotEmpty() }?.let {
                it[0].promotionUrl ?: ""
            } ?: run {
                Timber.e("Promotion URL is null id: ${promotion.id}")
                return
            }

            if (promotionURL.isEmpty()) {
                Timber.e("Promotion URL is empty id: ${promotion.id}")
                return
            }

            EventBus.getDefault().post(HomeActivity.ShowShopPromotionEvent(promotionURL))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun showPromotionDetails(promotion: FeedPromotion, performAction: Boolean) {
        // Launched through promotionActivityResult, so a RESULT_OK reply, for example after a
        // redemption, reloads the feed.
        val intent = PromotionDetailsActivity.getIntentForPromotion(requireContext(), promotion, performAction)
        promotionActivityResult.launch(intent)
    }

    @Subscribe
    fun onShowCurbsidePickup(event: ShowCurbsidePickupEvent) {
        onPickupClicked()
    }

    /**
     * The cards, the curbside buttons and ShowCurbsidePickupEvent all lead here; the swipe
     * listener calls checkCachedOrder directly.
     */
    internal fun onPickupClicked() {
        viewModel.checkCachedOrder()
    }

    /**
     * The launchers are registered as property initializers, because the Activity Result API
     * requires registration before the fragment reaches STARTED.
     */
    private val ordersActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.refreshCurbsideFeed()
    }

    private val promotionActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, including a plain back press, leaves the feed as it is.
        if (it.resultCode == Activity.RESULT_OK) reloadPromotionsFeed()
    }

    private val loginActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A login result from the curbside sign-up prompt starts the login flow, which is marked
        // with EXTRA_CURBSIDE.
        if (it.resultCode == SignUpPromptActivity.RESULT_LOGIN) {
            loginForCurbsidePickup()
        }
    }

    @Subscribe
    fun onUserSignUp(event: UserSignedUpEvent) {
        viewModel.refreshPromotions()
    }

    private fun loginForCurbsidePickup() {
        // The boolean extra marks this login as started from curbside; the reply is delivered to
        // onActivityResult with REQUEST_START_LOGIN_FLOW, not to a registered launcher.
        val intent = LoginActivity.newIntent(requireContext()).apply { putExtra("EXTRA_CURBSIDE", true) }
        startActivityForResult(intent, REQUEST_START_LOGIN_FLOW)
    }

    @Subscribe
    fun onUserSignedUp(event: com.zalratra.bnc.viewmodel.UserSignedUpEvent) {
        clearPromotionsLists()
        viewModel.checkLoggedInUser()
    }

    override val screenName: String
        get() = "Promotions Screen"

    private val curbsideSwipeListener = object : OnSwipeListener() {
        override fun onSwipe(direction: Direction): Boolean {
            // An upward swipe or a single tap checks for a cached order; returning true marks
            // every swipe, whatever its direction, and every tap as consumed.
            if (direction == Direction.up) {
                viewModel.checkCachedOrder()
            }
            return true
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            viewModel.checkCachedOrder()
            return true
        }
    }
}
