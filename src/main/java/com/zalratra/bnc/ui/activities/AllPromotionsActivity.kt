/*
 * Shows a paged, pull-to-refresh list of promotions for the one category named by the intent extra
 * under GET_ALL. onCreate builds the adapter, subscribes to the view model's status stream and
 * then wires up the toolbar, the swipe layout and an endless scroll listener. Each successful
 * fetch appends a page with redeemed promotions filtered out, and the page's size decides whether
 * scrolling may load more. The observer, the scroll listener and the refresh handlers all share
 * the canLoadMore and hasLoadedFirstPage flags. A tap either posts a delayed navigation event and
 * finishes, hands a link to HomeActivity and finishes, or opens a details screen whose OK result
 * reloads the list.
 */
package com.zalratra.bnc.ui.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityFeaturedPromotionsBinding
import com.zalratra.bnc.promotions.FeedPromotion
import com.zalratra.bnc.promotions.PromotionType
import com.zalratra.bnc.promotions.getFeaturedPromotionsList
import com.zalratra.bnc.promotions.getMyDealsList
import com.zalratra.bnc.promotions.getOtherPromotionsList
import com.zalratra.bnc.ui.promotions.FeedPromotionsAdapter
import com.zalratra.bnc.ui.promotions.filterRedeemedPromotions
import com.zalratra.bnc.ui.promotions.trackMyDealsPromotionClicked
import com.zalratra.bnc.ui.promotions.trackOtherPromotionClicked
import com.zalratra.bnc.ui.promotions.trackPromotionClicked
import com.zalratra.bnc.ui.widgets.EndlessRecyclerViewScrollListener
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.viewmodel.PromotionViewStatus
import com.zalratra.bnc.viewmodel.PromotionsViewModel
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class AllPromotionsActivity : BNCActivity(), SwipeRefreshLayout.OnRefreshListener, IScreenName {

    /**
     * GET_ALL is the intent extra key, and the other three strings are the category values
     * compared against viewModel.getAll; any other value produces empty pages.
     */
    companion object {
        const val GET_ALL = "getAll"
        const val FEATURED_PROMOS = "featured"
        const val OTHER_PROMOS = "other"
        const val MY_DEALS = "myDeals"

        /**
         * Request code checked in onActivityResult before a redeemed promotion id is read from the
         * result data.
         */
        private const val REQUEST_REDEEM_PROMOTION = 1
    }

    private lateinit var promotionsAdapter: FeedPromotionsAdapter

    private lateinit var binding: ActivityFeaturedPromotionsBinding

    /**
     * Created on the first showLoadingDialog call and reused afterwards, so repeated Loading
     * statuses show the same dialog instance.
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Gate for the scroll listener: it is cleared while a page request is in flight and on error,
     * and set again only when a fetched page has at least six items.
     */
    var canLoadMore = true

    //Flag to know whether the
    // first page is already loaded
    // or not
    private var hasLoadedFirstPage = false

    /**
     * Lazy, so ViewModelProvider is first called from initViewModel, after super.onCreate has run.
     */
    private val viewModel: PromotionsViewModel by lazy {
        ViewModelProvider(this).get(PromotionsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeaturedPromotionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The adapter is built first because both the observer and the setup below write into
        // promotionsAdapter.
        initAdapter()
        initViewModel()

        binding.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                android.R.color.white
            )
        )

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }

        binding.toolbarTitle.text = getString(R.string.promotions)

        //Disable swipeRefreshLayout until the
        //first page is loaded
        binding.feedSwipeView.isEnabled = false
        binding.feedSwipeView.setOnRefreshListener(this)

        binding.feedSwipeView.setColorSchemeColors(themeHelper.primaryColor)


        promotionsAdapter.isListView = true
        // The adapter gets the same category string that initViewModel stores in viewModel.getAll;
        // a missing extra becomes an empty string here but stays null in the view model.
        promotionsAdapter.setPromotionType(intent.getStringExtra(GET_ALL).orEmpty())

        binding.recyclerView.apply {
            adapter = promotionsAdapter

            // This cast needs the recycler view to already have a LinearLayoutManager from the
            // layout; any other manager throws ClassCastException.
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                    // Together with the hasLoadedFirstPage check in loadNextPage, this keeps to
                    // one page request at a time.
                    if (canLoadMore)
                        loadNextPage()
                }
            })
        }
    }

    private fun initAdapter() {
        promotionsAdapter = FeedPromotionsAdapter(
            activity = this,
            callbackPromotionClicked = { promotion ->
                onPromotionTouched(promotion)
            },
            callbackPromotionActionClicked = { promotion ->
                onPromotionTouched(promotion, true)
            },
            themeHelper = themeHelper
        )
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts. An OK result
     * from the details screen reloads the list and passes OK on to this activity's caller.
     */
    private val promotionActivityResult = registerForActivityResult(StartActivityForResult()) {
        if(it.resultCode == Activity.RESULT_OK) {
            reloadPromotions()
            setResult(Activity.RESULT_OK)
        }
    }

    private fun reloadPromotions() {
        // Clearing first keeps the refreshed first page from being appended after stale items.
        promotionsAdapter.clear()
        viewModel.refreshPromotions()
    }

    private fun initViewModel() {
        viewModel.promotionsStatus().observe(
            this,
            { status ->
                when (status) {
                    is PromotionViewStatus.Loading -> {
                        showLoadingDialog()
                    }
                    is PromotionViewStatus.Error -> {
                        // On error the spinner stops and swipe is enabled so the user can retry;
                        // scroll loading stays blocked until a page succeeds.
                        hideLoadingDialog()
                        binding.feedSwipeView.isRefreshing = false
                        binding.feedSwipeView.isEnabled = true
                        canLoadMore = false
                    }
                    //success callback
                    is PromotionViewStatus.SuccessPromotionsFeedFetch -> {

                        hideLoadingDialog()

                        // A guest's user type sets the adapter's user type here; the
                        // LoadedSubscriberInformation status sets it from the subscriber instead.
                        viewModel.guest?.let { it ->
                            promotionsAdapter.userType = it.userType.name
                        }

                        hasLoadedFirstPage = true

                        binding.feedSwipeView.isRefreshing = false

                        // Only the first element of status.promotions is read, and first() throws
                        // if that list is empty. Each branch takes that section's results (empty
                        // when the section is absent), drops redeemed ones and converts the rest
                        // to FeedPromotion.
                        val page = when (viewModel.getAll) {
                            FEATURED_PROMOS -> {
                                status.promotions.first().featured()?.results().orEmpty().let { getFeaturedPromotionsList(filterRedeemedPromotions(this, it)) }
                            }
                            OTHER_PROMOS -> {
                                status.promotions.first().other()?.results().orEmpty().let { getOtherPromotionsList(filterRedeemedPromotions(this, it)) }
                            }
                            MY_DEALS -> {
                                status.promotions.first().myDeals()?.results().orEmpty().let { getMyDealsList(filterRedeemedPromotions(this, it)) }
                            }
                            else -> {
                                listOf<FeedPromotion>()
                            }
                        }
                        // Add the new page's promotions
                        // to our adapter
                        promotionsAdapter.addPromotions(
                            page
                        )

                        // The number of promotions is returned per-page
                        // This is only applicable for the infinite scroll logic
                        //
                        // A page with fewer than 6 items means we have
                        // reached the end of the valid posts.
                        //
                        if (page.size >= 6) {
                            // For example, a page of 6 keeps paging on and a page of 5 ends it.
                            // The count is taken after redeemed promotions are filtered out, so a
                            // page that loses one redeemed item out of six also stops paging.
                            canLoadMore = true
                        } else {
                            canLoadMore = false
                        }

                        //Swipe view will be enabled after the
                        //first page loads
                        binding.feedSwipeView.isRefreshing = false
                        binding.feedSwipeView.isEnabled = true
                    }
                    is PromotionViewStatus.LoadedSubscriberInformation -> {
                        promotionsAdapter.userType = status.subscriber.userType.rawValue()
                    }
                    else -> {}
                }
            }
        )

        // Set after the observer is attached but before the request, so the status handler can
        // read the category once pages arrive.
        viewModel.getAll = intent.getStringExtra(GET_ALL)

        //Initially request the logged in user
        //and the promotions
        viewModel.getLoggedInUserAndPromotions()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the screen and falls through to the shared true result.
            android.R.id.home -> finish()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    internal fun loadNextPage() {
        // Scroll triggers are ignored until a first page has been shown.
        if (!hasLoadedFirstPage)
            return
        //Show the refresh indicator
        //until the next page loads
        binding.feedSwipeView.isRefreshing = true
        // Cleared so further scroll events send no duplicate request; the observer restores it
        // from the next page's size.
        canLoadMore = false
        viewModel.getNextPromotionsPage()
    }

    override fun onRefresh() {
        // Same steps as reloadPromotions: clear first, then refetch from the first page.
        promotionsAdapter.clear()
        viewModel.refreshPromotions()

    }

    private fun onPromotionTouched(
        promotion: FeedPromotion,
        performAction: Boolean = false
    ) {
        // Every tap gets the general tracking, and the other and my deals categories also get
        // their own tracking; featured gets only the general call.
        trackPromotionClicked(promotion)

        when(viewModel.getAll) {
            AllPromotionsActivity.OTHER_PROMOS -> {
                trackOtherPromotionClicked(promotion)
            }
            AllPromotionsActivity.MY_DEALS -> {
                trackMyDealsPromotionClicked(promotion)
            }
        }

        // A deep link takes priority over the promotion type. The event is posted 800 ms later on
        // the main looper while finish runs at once, so it goes out after this screen has begun
        // closing; the !! relies on the null check in this condition.
        if (promotion.includeDeeplink && promotion.deeplinkScreen != null) {

            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault()
                    .post(
                        HomeActivity.NavigateToScreenEvent(
                            promotion.deeplinkScreen!!,
                            promotion.deeplinkStoreSection,
                            promotion.deeplinkAnalytics
                        )
                    )
            }, 800)

            finish()
            return
        }

        // Link-only promotions are matched by the enum's string form, and performAction is not
        // used on this path.
        if (promotion.type == PromotionType.LINK_ONLY.toString()) {
            openPromotionURL(promotion)
            return
        } else {
            showPromotionDetails(promotion, performAction)
        }
    }

    private fun showPromotionDetails(promotion: FeedPromotion, performAction: Boolean) {
        val intent = PromotionDetailsActivity.getIntentForPromotion(this, promotion, performAction)
        // Launched through the result launcher so that an OK result reloads the list.
        promotionActivityResult.launch(intent)
    }

    private fun openPromotionURL(promotion: FeedPromotion) {
        try {

            // Only the first school's URL is used; null schools, an empty list or a blank URL logs
            // an error and leaves the screen open.
            val promotionURL = promotion.schools?.firstOrNull()?.promotionUrl

            if (promotionURL.isNullOrBlank()) {
                //Type is a link only
                //But no URL is available
                Timber.e("Promotion URL is null id: ${promotion.id}")
                return
            }

            // Same pattern as the deep link: post after 500 ms, then finish immediately.
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault()
                    .post(
                        HomeActivity.ShowShopPromotionEvent(
                           promotionURL
                        )
                    )
            }, 500)
            finish()
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to this activity's caller with its data, whatever its request
        // code.
        setResult(resultCode, data)
        if (requestCode == REQUEST_REDEEM_PROMOTION) {
            if (resultCode == RESULT_OK) {
                // With a matching request code and OK, data is asserted non-null; a present id is
                // passed to the view model for removal.
                if (data!!.hasExtra("redeemed_promotion_id")) {
                    val redeemedPromoID = data.extras!!.getString("redeemed_promotion_id")!!
                    viewModel.removeFeaturedPromotion(redeemedPromoID)
                }
            }
        }
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(this)
        loadingDialog?.show()
    }

    private fun hideLoadingDialog() {
        // Hides the layout's placeholder on both error and success, so it stays hidden after the
        // first result.
        binding.loadingPlaceholder.visibility = View.GONE
        loadingDialog?.dismiss()
    }

    /**
     * Fixed name reported through IScreenName, the same for every category shown.
     */
    override val screenName: String get() {
        return "Featured Promotions Screen"
    }
}
