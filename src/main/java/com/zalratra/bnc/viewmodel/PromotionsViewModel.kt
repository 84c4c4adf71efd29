/*
 * Drives the promotions screen: it loads the cached school, refreshes it from the network, works
 * out whether a logged-in user or a guest is present, loads the subscriber, and then emits
 * curbside, referral and paged promotion-feed states. Every result goes to observers as a
 * PromotionViewStatus on a single LiveData, so the screen sees one sequence of states. The fields
 * school, subscriber, userInformation and page are filled by getLoggedInUserInformation and read
 * by later calls. For that reason checkLoggedInUser or getLoggedInUserAndPromotions must run
 * first; the feed and preference calls return early without a school or subscriber. Repository
 * work runs on Dispatchers.Default, while status values are assigned from viewModelScope
 * coroutines on the main thread.
 */
package com.zalratra.bnc.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalratra.bnc.feedback.FeedbackConfig
import com.zalratra.bnc.preferences.isFirstTimeFeedLoad
import com.zalratra.bnc.promotions.Promotion
import com.zalratra.bnc.repository.Guest
import com.zalratra.bnc.repository.SubscriberRepository
import com.zalratra.bnc.repository.UserRepository
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.subscriber.AddPreferenceResponse
import com.zalratra.bnc.subscriber.BasicResponse
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.subscriber.PreferenceCountResponse
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.subscriber.SubscriberPreferences
import com.zalratra.bnc.subscriber.SubscriberUpdate
import com.zalratra.bnc.subscriber.UserSchoolNotificationsPreferences
import com.zalratra.bnc.ui.fragments.toData
import com.zalratra.bnc.user.User
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import query.PreferenceCountQuery
import query.PromotionsFeedQuery
import timber.log.Timber
import type.Brand
import type.Category
import type.FeedbackConfigType
import type.OrderState
import type.Sport
import type.UserType

class PromotionsViewModel : ViewModel() {

    /**
     * Single status stream shared by every operation here. Each assignment replaces the previous
     * value, so an observer that is not active only receives the latest state.
     */
    private val mutableLiveData = MutableLiveData<PromotionViewStatus>()

    fun promotionsStatus(): LiveData<PromotionViewStatus> = mutableLiveData

    /**
     * One-based index of the feed page to request. refreshPromotions resets it to 1 and
     * getNextPromotionsPage increments it; getPromotions reads it once per request.
     */
    var page = 1
    /**
     * Set only when fetchPreferenceCount gets a successful response; otherwise it keeps its
     * earlier value.
     */
    var preferencesCount: PreferenceCountQuery.PreferenceCount? = null
    /**
     * Only set to true, by getLoggedInUserInformation when cached user information exists.
     */
    var isLoggedIn: Boolean = false
    var school: SchoolDetail? = null
    var subscriber: Subscriber? = null
    var guest: Guest? = null
    internal var userInformation: User? = null
    /**
     * Replaced by a filtered copy in removeFeaturedPromotion rather than edited in place.
     */
    private var featuredPromotions: MutableList<Promotion> = emptyList<Promotion>().toMutableList()
    /**
     * Passed unchanged to every feed request and read at the moment each request runs.
     */
    var getAll: String? = null

    /**
     * These private helpers move one repository call onto Dispatchers.Default and hand the result
     * back to the calling coroutine.
     */
    private suspend fun getGuestUser(): Guest? = withContext(Dispatchers.Default) {
        Services.guestRepository.get()
    }

    private suspend fun getCachedSchool(): SchoolDetail? = withContext(Dispatchers.Default) {
        Services.schoolRepository.getCachedSchool()
    }

    private suspend fun schoolDetail(schoolNumber: String): SchoolDetail? = withContext(Dispatchers.Default) {
        Services.schoolRepository.getSchoolByNumber(schoolNumber)
    }

    private suspend fun saveSchoolDetail(school: SchoolDetail): Boolean = withContext(Dispatchers.Default) {
        Services.schoolRepository.cacheSchool(school)
    }

    private suspend fun getPreferenceCount(schoolId: String, userType: UserType, gradYear: Int?): PreferenceCountResponse = withContext(Dispatchers.Default) {
        Services.subscriberRepository.getPreferenceCount(schoolId, userType, gradYear)
    }

    private suspend fun addPreference(schoolNumber: String, brands: List<Brand>, categories: List<Category>, sports: List<Sport>): AddPreferenceResponse = withContext(Dispatchers.Default) {
        Services.subscriberRepository.addPreference(schoolNumber, brands, categories, sports)
    }

    private suspend fun updateSFMCInformation(subscriber: SubscriberUpdate, notificationsPreferences: UserSchoolNotificationsPreferences): Subscriber? = withContext(Dispatchers.Default) {
        Services.subscriberRepository.editSubscriberInformation(subscriber, notificationsPreferences)
    }

    /**
     * The profile id comes from userInformation and may be null for guests; getAll is taken from
     * the field, not from a parameter.
     */
    internal suspend fun promotionsFeed(
        profileId: String?,
        schoolId: String?,
        userType: UserType?,
        gradYear: Int?,
        page: Int,
        limit: Int
    ): List<PromotionsFeedQuery.Result> = withContext(Dispatchers.Default) {
        Services.promotionsRepository.getPromotionsFeed(profileId, schoolId, userType, gradYear, getAll, page, limit)
    }

    /**
     * Emits states in a fixed order: whatever getLoggedInUserInformation posts, then ShowCurbside
     * if the school enables curbside pickup, then ShowReferralCard if referrals are enabled, and
     * finally the feed from getPromotions.
     */
    fun checkLoggedInUser() {
        viewModelScope.launch {
            getLoggedInUserInformation()
            // Without a school none of the later states are posted. This covers both a missing
            // cache and an earlier error.
            val school = school ?: return@launch
            if (school.curbsidePickupEnabled == true) {
                // A guest, meaning no subscriber, gets ShowCurbside with a null order. A
                // subscriber gets the first cached order, or null when the cache is empty.
                val orders = if (subscriber != null) getCachedOrders() else null
                mutableLiveData.value = PromotionViewStatus.ShowCurbside(orders?.firstOrNull())
            }
            if (school.referralEnabled == true) {
                mutableLiveData.value = PromotionViewStatus.ShowReferralCard
            }
            getPromotions()
        }
    }

    /**
     * Posts LoadedSchool with the cached copy before the network refresh, so the screen can render
     * early. When nothing is cached it posts an error and returns without touching the school or
     * user fields, which then keep whatever values they already had.
     */
    private suspend fun getLoggedInUserInformation() {
        var school = getCachedSchool()
        if (school == null) {
            mutableLiveData.value = PromotionViewStatus.Error("Can't find school data.")
            return
        } else {
            mutableLiveData.value = PromotionViewStatus.LoadedSchool(school)
            // Refresh the cached school; the cached one is kept when the fetch returns nothing.
            val fetchedSchool = schoolDetail(school.schoolNumber)
            if (fetchedSchool != null) {
                saveSchoolDetail(fetchedSchool)
                school = fetchedSchool
            }
        }
        // Assigned after the refresh, so later feed and preference calls use the fetched school
        // when one came back.
        this.school = school

        // Cached user information decides the path: a user leads to loading the subscriber,
        // otherwise a cached guest is used, and with neither an error is posted.
        userInformation = getCachedUserInformation()
        if (userInformation != null) {
            isLoggedIn = true
            subscriberInformation()
        } else {
            val guest = getGuestUser()
            if (guest != null) {
                this.guest = guest
            } else {
                mutableLiveData.value = PromotionViewStatus.Error("User not logged in.")
            }
        }
    }

    /**
     * Tries the cached subscriber first and falls back to a network fetch by school number.
     * LoadedSubscriberInformation is posted only when one of them returns a subscriber.
     */
    private suspend fun subscriberInformation() {
        if (school == null) { return }
        subscriber = getCachedSubscriberInformation()
        if (subscriber == null) {
            // The school was checked to be non-null at the top of this method.
            subscriber = getSubscriberInformation(this.school!!.schoolNumber)
        }
        subscriber?.let { subscriber ->
            mutableLiveData.value = PromotionViewStatus.LoadedSubscriberInformation(subscriber)
        }
        // The user-information refresh below only happens when no user information is held yet. A
        // successful result fills the field; any other result leaves it null.
        if (userInformation != null) { return }
        val info = getSFMCUserInformation()
        if (info is UserRepository.UserInfo.Success) {
            userInformation = info.userInfo
        }
    }

    private suspend fun getCachedSubscriberInformation(): Subscriber? =
        Services.subscriberRepository.getCachedSubscriberInformation()

    private suspend fun getCachedUserInformation(): User? =
        Services.userRepository.getUserInformation()

    private suspend fun getSFMCUserInformation(): UserRepository.UserInfo = withContext(Dispatchers.Default) {
        Services.userRepository.updateUserInformation()
    }

    private suspend fun getCachedOrders(): List<OrderDetail> = withContext(Dispatchers.Default) {
        Services.subscriberRepository.getCachedOrders()
    }

    private suspend fun getOrders(ordersId: List<String>): SubscriberRepository.OrdersResult = withContext(Dispatchers.Default) {
        Services.subscriberRepository.getOrders(ordersId)
    }

    private suspend fun getSubscriberInformation(schoolNumber: String): Subscriber? =
        Services.subscriberRepository.fetchSubscriberInformation(schoolNumber)

    private suspend fun saveOrders(order: List<OrderDetail>): Boolean = withContext(Dispatchers.Default) {
        Services.subscriberRepository.cacheOrders(order)
    }

    private suspend fun clearCachedOrders(): Boolean = withContext(Dispatchers.Default) {
        Services.subscriberRepository.clearCachedOrders()
    }

    private suspend fun loadFeedbackConfigs(): List<FeedbackConfig> = withContext(Dispatchers.Default) {
        Services.feedbackRepository.loadFeedbackConfigs()
    }

    private suspend fun schedulePushNotification(): BasicResponse = withContext(Dispatchers.Default) {
        Services.subscriberRepository.schedulePushNotification()
    }

    /**
     * Each call launches its own coroutine. Overlapping calls can therefore post their feed
     * results in whatever order their requests finish.
     */
    private fun getPromotions() {
        if (school == null) return
        // Snapshot of the page at call time. For example, if page is 2 here and
        // getNextPromotionsPage then moves it to 3, this request still asks for page 2 and tags
        // its result with 2.
        val requestedPage = page

        viewModelScope.launch {
            // The feed request starts before the page check so it runs alongside the preference
            // count on page 1. It reads the current subscriber, while the page is the one taken
            // when this request was made.
            val promotions = async {
                val feed = promotionsFeed(
                    userInformation?.id,
                    school?.schoolNumber,
                    subscriber?.userType,
                    subscriber?.gradYear,
                    requestedPage,
                    PROMOTIONS_PAGE_SIZE
                )
                PromotionViewStatus.SuccessPromotionsFeedFetch(feed, requestedPage)
            }
            when (requestedPage) {
                1 -> {
                    val prefCount = async {
                        // fetchPreferenceCount launches its own job in viewModelScope, and join
                        // waits for it. With no subscriber that job ends at once and the feed is
                        // posted without a count.
                        fetchPreferenceCount().join()
                    }
                    // Both requests run concurrently; the preference count is awaited before the
                    // feed status is posted, so observers get the count before the first page.
                    val promotionsOutcome = promotions.await()
                    prefCount.await()
                    mutableLiveData.value = promotionsOutcome
                }
                else -> {
                    // Later pages skip the preference count and post the feed as soon as it
                    // arrives.
                    mutableLiveData.value = promotions.await()
                }
            }
        }
    }

    fun refreshPromotions() {
        page = 1
        getPromotions()
    }

    fun getNextPromotionsPage() {
        page += 1
        getPromotions()
    }

    /**
     * Removes every featured promotion whose id matches; an unknown id leaves the list unchanged.
     */
    fun removeFeaturedPromotion(promotionId: String) {
        featuredPromotions = featuredPromotions.filter { it.id != promotionId }.toMutableList()
    }

    /**
     * Without a subscriber only the guest prompt is shown. Otherwise it posts Loading and then
     * CachedOrderLoaded, preferring freshly fetched orders and falling back to the cached ones
     * when the refresh returns nothing.
     */
    fun checkCachedOrder() {
        if(subscriber == null) {
            mutableLiveData.value = PromotionViewStatus.ShowCurbsideGuestPrompt
        } else {
            viewModelScope.launch {
                mutableLiveData.value = PromotionViewStatus.Loading
                val orders = getCachedOrders()
                // The feedback config is loaded before the order refresh and passed along in every
                // CachedOrderLoaded state, null included.
                val feedbackConfig = getCurbsideFeedbackConfig()
                if(orders.isEmpty()) {
                    mutableLiveData.value = PromotionViewStatus.CachedOrderLoaded(emptyList(), feedbackConfig)
                } else {
                    val updated = fetchAndRefreshOrders(orders)
                    if(updated.isNotEmpty()) {
                        mutableLiveData.value = PromotionViewStatus.CachedOrderLoaded(updated, feedbackConfig)
                    } else {
                        mutableLiveData.value = PromotionViewStatus.CachedOrderLoaded(orders, feedbackConfig)
                    }
                }
            }
        }
    }

    /**
     * Re-fetches the cached orders by id and returns all fetched orders, delivered ones included.
     * Only undelivered orders are written back to the cache. Example: cached A and B, fetched A
     * delivered and B active, returns [A, B] and caches [B]. If every fetched order is delivered,
     * the cache is cleared. A failed or empty fetch returns an empty list and leaves the cache
     * untouched.
     */
    private suspend fun fetchAndRefreshOrders(orders: List<OrderDetail>): List<OrderDetail> {
        val ids = mutableListOf<String>()
        for (orderDetail in orders) {
            ids.add(orderDetail.id)
        }
        val data = mutableListOf<OrderDetail>()
        val fetchOrdersResult = getOrders(ids)
        if (fetchOrdersResult is SubscriberRepository.OrdersResult.Success) {
            if(fetchOrdersResult.orders.isNotEmpty()) {
                for (order in fetchOrdersResult.orders) {
                    data.add(order.toData())
                }
                // A delivered order no longer needs to be cached.
                val activeOrders = data.filter { it.state != OrderState.DELIVERED }
                if(activeOrders.isEmpty()) {
                    clearCachedOrders()
                } else {
                    saveOrders(activeOrders)
                }
            }
        }
        return data
    }

    /**
     * Returns the first CURBSIDE entry in the loaded list, or null when none exists.
     */
    private suspend fun getCurbsideFeedbackConfig(): FeedbackConfig? {
        val feedbackConfigs = loadFeedbackConfigs()
        var curbside: FeedbackConfig? = null
        for (feedbackConfig in feedbackConfigs) {
            if (feedbackConfig.type == FeedbackConfigType.CURBSIDE) {
                curbside = feedbackConfig
                break
            }
        }
        return curbside
    }

    /**
     * Posts Loading, resolves the user, then starts a feed refresh and a curbside refresh. Both
     * launch separate coroutines, so their statuses can arrive in either order. Unlike
     * checkLoggedInUser, this shows curbside data without checking curbsidePickupEnabled.
     */
    fun getLoggedInUserAndPromotions() {
        viewModelScope.launch {
            mutableLiveData.value = PromotionViewStatus.Loading
            getLoggedInUserInformation()
            // refreshPromotions does nothing without a school, so a subscriber alone does not
            // produce a feed.
            if(subscriber != null || school != null) {
                refreshPromotions()
            }
            refreshCurbsideFeed()
        }
    }

    fun checkFeedLoad(context: Context) {
        viewModelScope.launch {
            // The first-load flag is read inside the coroutine, and its result is posted as a
            // status instead of being returned.
            mutableLiveData.value = PromotionViewStatus.FeedLoadCheckResult(isFirstTimeFeedLoad(context))
        }
    }

    fun refreshCurbsideFeed() {
        viewModelScope.launch {
            val orders = getCachedOrders()
            // An empty cache posts ShowCurbside with a null order.
            mutableLiveData.value = PromotionViewStatus.ShowCurbside(orders.firstOrNull())
        }
    }

    /**
     * Returns the Job so that getPromotions can wait for the count. Without a subscriber the job
     * finishes without a request. The school id here comes from the subscriber's school, not from
     * the school field. A failed response is only logged and posts no status.
     */
    internal fun fetchPreferenceCount(): Job {
        return viewModelScope.launch {
            val subscriber = subscriber ?: return@launch
            val schoolNumber = subscriber.school.id
            val userType = subscriber.userType
            val gradYear = subscriber.gradYear
            val preferenceCountResponse = getPreferenceCount(schoolNumber, userType, gradYear)
            when(preferenceCountResponse) {
                is PreferenceCountResponse.Success -> {
                    preferencesCount = preferenceCountResponse.preferenceCount.preferenceCount()
                    mutableLiveData.value = PromotionViewStatus.PreferenceCountReceived(preferenceCountResponse.preferenceCount)
                }
                else -> Timber.e("Couldn't load user's preference count")
            }
        }
    }

    /**
     * Builds the new preferences by appending the selections to the subscriber's existing lists,
     * without removing duplicates. For example, existing brands [X] plus selected [X] give [X, X].
     * The subscriber is then sent as a full update.
     */
    fun updatePromotionPreferences(selectedCategories: List<Category>, selectedBrands: List<Brand>, selectedSports: List<Sport>) {
        viewModelScope.launch {
            val subscriber = subscriber ?: return@launch

            mutableLiveData.value = PromotionViewStatus.Loading

            val brands = mutableListOf<Brand>()
            brands.addAll(subscriber.preferences.brands)
            brands.addAll(selectedBrands)

            val categories = mutableListOf<Category>()
            categories.addAll(subscriber.preferences.categories)
            categories.addAll(selectedCategories)

            val sports = mutableListOf<Sport>()
            sports.addAll(subscriber.preferences.sports)
            sports.addAll(selectedSports)

            val updatedSubscriber = SubscriberUpdate(
                schoolNumber = subscriber.schoolNumber,
                firstName = subscriber.firstName,
                lastName = subscriber.lastName,
                preferences = SubscriberPreferences(
                    sports = sports,
                    brands = brands,
                    categories = categories
                ),
                userType = subscriber.userType
            )

            // Notification preferences must be present. If they are null, checkNotNull throws
            // IllegalStateException and the coroutine fails after Loading has been posted.
            val notificationsPreferences = checkNotNull(subscriber.notificationsPreferences)
            val response = updateSFMCInformation(updatedSubscriber, notificationsPreferences)
            if (response != null) {
                // The server's returned subscriber replaces the local one, so later merges start
                // from the updated preferences.
                this@PromotionsViewModel.subscriber = response
                mutableLiveData.value = PromotionViewStatus.SuccessUserUpdate(response)
            } else {
                mutableLiveData.value = PromotionViewStatus.Error("Couldn't update user profile")
            }
        }
    }

    /**
     * Sends only the new brand, with empty category and sport lists; the server-side add is
     * expected to keep the existing preferences, which the refetch then returns.
     */
    fun addBrandPreference(brand: Brand) {
        viewModelScope.launch {
            val school = school ?: return@launch

            mutableLiveData.value = PromotionViewStatus.Loading

            val addPreferenceResponse =
                addPreference(school.schoolNumber, listOf(brand), emptyList(), emptyList())
            when (addPreferenceResponse) {
                is AddPreferenceResponse.Success -> {
                    // After a successful add, the subscriber is fetched again to get the merged
                    // preferences. A null fetch result keeps the subscriber and posts an error.
                    val refreshed = getSubscriberInformation(checkNotNull(this@PromotionsViewModel.school?.schoolNumber))
                    subscriber = refreshed ?: subscriber
                    mutableLiveData.value = refreshed?.let { PromotionViewStatus.SuccessUserUpdate(it) }
                        ?: PromotionViewStatus.Error("Couldn't add user's preference")
                }
                else -> mutableLiveData.value = PromotionViewStatus.Error("Couldn't add user's preference")
            }
        }
    }

    /**
     * Same flow as addBrandPreference, with the category as the only non-empty list.
     */
    fun addCategoryPreference(category: Category) {
        viewModelScope.launch {
            val school = school ?: return@launch

            mutableLiveData.value = PromotionViewStatus.Loading

            val addPreferenceResponse =
                addPreference(school.schoolNumber, emptyList(), listOf(category), emptyList())
            when (addPreferenceResponse) {
                is AddPreferenceResponse.Success -> {
                    val refreshed = getSubscriberInformation(checkNotNull(this@PromotionsViewModel.school?.schoolNumber))
                    subscriber = refreshed ?: subscriber
                    mutableLiveData.value = refreshed?.let { PromotionViewStatus.SuccessUserUpdate(it) }
                        ?: PromotionViewStatus.Error("Couldn't add user's preference")
                }
                else -> mutableLiveData.value = PromotionViewStatus.Error("Couldn't add user's preference")
            }
        }
    }

    /**
     * Same flow as addBrandPreference, with the sport as the only non-empty list.
     */
    fun addSportPreference(sport: Sport) {
        viewModelScope.launch {
            val school = school ?: return@launch

            mutableLiveData.value = PromotionViewStatus.Loading

            val addPreferenceResponse =
                addPreference(school.schoolNumber, emptyList(), emptyList(), listOf(sport))
            when (addPreferenceResponse) {
                is AddPreferenceResponse.Success -> {
                    val refreshed = getSubscriberInformation(checkNotNull(this@PromotionsViewModel.school?.schoolNumber))
                    subscriber = refreshed ?: subscriber
                    mutableLiveData.value = refreshed?.let { PromotionViewStatus.SuccessUserUpdate(it) }
                        ?: PromotionViewStatus.Error("Couldn't add user's preference")
                }
                else -> mutableLiveData.value = PromotionViewStatus.Error("Couldn't add user's preference")
            }
        }
    }

    /**
     * Fire-and-forget: the BasicResponse is discarded and no status is posted.
     */
    fun subscribeToCurbsidePushNotification() {
        viewModelScope.launch {
            schedulePushNotification()
        }
    }

    companion object {
        /**
         * Number of promotions requested for each feed page.
         */
        const val PROMOTIONS_PAGE_SIZE = 6
    }
}
