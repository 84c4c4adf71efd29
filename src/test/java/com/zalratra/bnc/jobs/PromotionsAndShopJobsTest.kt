package com.zalratra.bnc.jobs

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.cyvotix.user.UserType
import com.google.gson.JsonObject
import com.zalratra.bnc.AppHost
import com.zalratra.bnc.R
import com.zalratra.bnc.ui.activities.AllPromotionsActivity
import com.zalratra.bnc.ui.activities.BarcodeCaptureActivity
import com.zalratra.bnc.ui.activities.HomeActivity
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.PromotionDetailsActivity
import com.zalratra.bnc.ui.activities.RedeemSuccessActivity
import com.zalratra.bnc.ui.activities.SignUpPromptActivity
import com.zalratra.bnc.ui.fragments.BarcodeCaptureFragment
import com.zalratra.bnc.ui.fragments.ShopOnlineFragment
import com.zalratra.bnc.ui.interests.InterestsSelectionActivity
import com.zalratra.bnc.ui.promotions.PromotionsFragment
import com.zalratra.bnc.ui.shop.ShopSectionsActivity
import com.zalratra.bnc.ui.widgets.FormEditText
import com.zalratra.bnc.viewmodel.PromotionViewStatus
import com.zalratra.bnc.viewmodel.PromotionsViewModel
import com.zalratra.bnc.webservice.Services
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StoreServer
import type.DeeplinkScreenType

// One test a class: each class runs in a JVM of its own, so every job starts from the server's own
// data and a fresh app (BNCApplication's singletons register once a process).

/** Job 11: the Home tab's feed shows the promotions the server offers the student. */
@RunWith(RobolectricTestRunner::class)
class PromotionsAndShopJobsTest {

    @Test
    fun feedShowsTheServersPromotions() {
        val home = Shop.signIn()
        assertTrue(Shop.waitForText(home, "Game day gear"))
        assertTrue(AppHost.texts(home.window.decorView).contains("20% off hoodies"))
    }
}

/** Job 13: a tapped promotion opens its details with its codes. */
@RunWith(RobolectricTestRunner::class)
class PromotionDetailsJobTest {

    @Test
    fun tappingAPromotionShowsItsDetailsAndCodes() {
        // The campus's own time zone: the server's dates are UTC, its last day ends at midnight here.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("America/Los_Angeles"))
        val home = Shop.signIn()
        val details = AppHost.launch<PromotionDetailsActivity>(Shop.openPromotion(home, "20% off hoodies"))
        val shown = AppHost.texts(details.window.decorView)
        assertTrue(shown.containsAll(listOf("20% off hoodies", "Enter at checkout", "HOODIE20", "SR-HOODIE20", "Redeem")))
        assertTrue(shown.toString(), shown.contains("Tue, Sep 1 - Tue, Jun 29"))
    }
}

/** Job 12: a section's "See all" lists that section's promotions from the server. */
@RunWith(RobolectricTestRunner::class)
class AllPromotionsJobTest {

    @Test
    fun seeAllListsTheSectionsPromotions() {
        // Five more "other" promotions, so that the section holds more than a page of 6 and offers "See all".
        val promotions = Shop.serverPromotions()
        val referral = promotions.map { it.asJsonObject }.first { it.get("_id").asString == "promo-6" }
        val added = (1..5).map { "Campus deal $it" }
        added.forEachIndexed { i, title ->
            promotions.add(referral.deepCopy().apply { addProperty("_id", "deal-$i"); addProperty("title", title) })
        }
        val home = Shop.signIn()
        assertTrue(Shop.waitForText(home, "Free tote"))
        val seeAll = home.at<View>(R.id.see_all_other_promotions)
        assertTrue(seeAll.isShown)
        seeAll.performClick()
        val request = Shop.started(AllPromotionsActivity::class.java)
        assertEquals("other", request.getStringExtra("getAll"))
        val list = AppHost.launch<AllPromotionsActivity>(request).at<RecyclerView>(R.id.recycler_view)
        (listOf("Free tote", "Refer a friend") + added.take(4)).forEachIndexed { i, title ->
            list.scrollToPosition(i)
            assertTrue(title, Shop.until { AppHost.texts(list).contains(title) })
        }
    }
}

/**
 * Job 11: a swiped carousel asks for the next page, which has nothing more and leaves the three
 * sections as they are; pulling the feed down afterwards reloads it from the server.
 */
@RunWith(RobolectricTestRunner::class)
class FeedRefreshJobTest {

    @Test
    fun pullingTheFeedDownAfterASwipeShowsNewPromotions() {
        val home = Shop.signIn()
        assertTrue(Shop.waitForText(home, "Free tote"))
        Shop.idle(1_000) // the carousels take swipes 500 ms after the feed shows
        val pages = ArrayList<Int>()
        ViewModelProvider(Shop.feed(home))[PromotionsViewModel::class.java].promotionsStatus()
            .observeForever { (it as? PromotionViewStatus.SuccessPromotionsFeedFetch)?.let { fetched -> pages.add(fetched.page) } }
        val featured = home.at<ViewPager2>(R.id.featured_promotions)
        featured.beginFakeDrag()
        featured.fakeDragBy(-featured.width / 2f)
        featured.endFakeDrag()
        assertTrue(Shop.until { 2 in pages })
        Shop.idle(500)
        for (section in listOf(R.id.featured_promotions, R.id.my_deals, R.id.other_promotions)) {
            assertTrue(home.at<ViewPager2>(section).isShown && home.at<ViewPager2>(section).adapter!!.itemCount > 0)
        }
        val promotions = Shop.serverPromotions()
        val referral = promotions.map { it.asJsonObject }.first { it.get("_id").asString == "promo-6" }
        promotions.add(referral.deepCopy().apply { addProperty("_id", "deal-new"); addProperty("title", "Finals week deal") })
        Shop.pullDown(home.at(R.id.feed_swipe_view))
        assertTrue(Shop.waitForText(home, "Finals week deal"))
    }
}

/** Job 15: a proposed tag the student accepts is saved as a preference and brings its deals. */
@RunWith(RobolectricTestRunner::class)
class ProposedTagJobTest {

    @Test
    fun acceptedProposedTagIsSavedAndBringsItsDeals() {
        // A student without preferences is offered tags in place of "My deals".
        val preferences = Shop.serverAccount("student@scu.example").getAsJsonObject("subscriber").getAsJsonObject("preferences")
        for (kind in listOf("brands", "categories", "sports")) preferences.add(kind, com.google.gson.JsonArray())
        val home = Shop.signIn()
        assertTrue(Shop.until { home.findViewById<View>(R.id.proposed_tags)?.let { AppHost.texts(it).contains("Adidas") } == true })
        // The tags sit below the first screenful of the feed: the student scrolls down to them.
        val accept = Shop.row(home.at(R.id.proposed_tags), "Adidas").at<View>(R.id.accept_deals)
        accept.requestRectangleOnScreen(android.graphics.Rect(0, 0, accept.width, accept.height), true)
        AppHost.tap(accept)
        assertTrue(Shop.until { preferences.getAsJsonArray("brands").contains(com.google.gson.JsonPrimitive("ADIDAS")) })
        assertTrue(Shop.until { AppHost.texts(home.at<View>(R.id.my_deals)).contains("Hoops") })
    }
}

/** Job 16: an interest picked in the feed's preferences sheet is saved with the student's others. */
@RunWith(RobolectricTestRunner::class)
class FeedInterestsJobTest {

    @Test
    fun interestPickedInTheSheetIsSaved() {
        val home = Shop.signIn()
        assertTrue(Shop.waitForText(home, "Hoops"))
        home.at<View>(R.id.edit_preferences_button).performClick()
        Shop.idle(0)
        val sheet = Shop.feed(home).childFragmentManager.fragments
            .filterIsInstance<com.zalratra.bnc.ui.promotions.PromotionTagsBottomSheetFragment>().single()
        val root = sheet.dialog!!.window!!.decorView
        assertTrue(Shop.until { AppHost.texts(root).contains("Adidas") })
        Shop.click(root, "Adidas")
        root.at<View>(R.id.add_preferences_button).performClick()
        val saved = { Shop.serverAccount("student@scu.example").getAsJsonObject("subscriber").getAsJsonObject("preferences") }
        assertTrue(Shop.until { saved().getAsJsonArray("brands").contains(com.google.gson.JsonPrimitive("ADIDAS")) })
        assertTrue(saved().getAsJsonArray("brands").contains(com.google.gson.JsonPrimitive("NIKE")))
    }
}

/** Job 18: the Shop tab loads the school's store through single sign-on. */
@RunWith(RobolectricTestRunner::class)
class ShopOnlineJobTest {

    @Test
    fun shopTabLoadsTheStoreThroughSingleSignOn() {
        val shop = Shop.openShopTab(Shop.signIn())
        val url = Uri.parse(Shop.webUrl(shop))
        assertEquals("sso.campus-shop.example", url.host)
        assertTrue(url.getQueryParameter("accessToken")!!.isNotEmpty())
        assertEquals("https://shop.campus-store.example/338/", url.getQueryParameter("callbackUrl"))
    }
}

/** Job 14: a redeemed promotion is recorded by the server and leaves the feed. */
@RunWith(RobolectricTestRunner::class)
class RedeemPromotionJobTest {

    @Test
    fun redeemedPromotionLeavesTheFeed() {
        val home = Shop.signIn()
        val request = Shop.openPromotion(home, "20% off hoodies")
        val details = AppHost.launch<PromotionDetailsActivity>(request)
        details.at<View>(R.id.shop_now_button).performClick()
        AppHost.tap(Shop.sheet(details, "PromotionRedeemDialogFragment").at(R.id.confirm_button))
        assertEquals(RedeemSuccessActivity::class.java.name, Shop.started(RedeemSuccessActivity::class.java).component!!.className)
        Shop.returnResult(home, request, details)
        assertTrue(Shop.until { !AppHost.texts(home.window.decorView).contains("20% off hoodies") })
        // The feed reloads from its first page: the other promotions stay.
        assertTrue(Shop.waitForText(home, "Game day gear"))
        assertTrue(Shop.serverAccount("student@scu.example").getAsJsonArray("redeemedPromotions").toString().contains("promo-1"))
    }
}

/** Job 14: the redeem question stays when the screen turns (a class of its own: the job above redeems the promotion on this process's server). */
@RunWith(RobolectricTestRunner::class)
class RedeemQuestionJobTest {

    @Test
    fun redeemQuestionStaysWhenTheScreenTurns() {
        val home = Shop.signIn()
        val screen = Robolectric.buildActivity(PromotionDetailsActivity::class.java, Shop.openPromotion(home, "20% off hoodies")).setup()
        screen.get().at<View>(R.id.shop_now_button).performClick()
        Shop.sheet(screen.get(), "PromotionRedeemDialogFragment")
        screen.recreate()
        // "Later" records the promotion it was asked about, and closes the question.
        AppHost.tap(Shop.sheet(screen.get(), "PromotionRedeemDialogFragment").at(R.id.cancel_button))
        Shop.idle(0)
        assertNull(screen.get().supportFragmentManager.findFragmentByTag("PromotionRedeemDialogFragment"))
    }
}

/** Job 17: the student asks to be told when curbside pickup reopens. */
@RunWith(RobolectricTestRunner::class)
class CurbsideNotifyJobTest {

    @Test
    fun curbsideReopenNotificationIsRequested() {
        // The server's setting: school 338's curbside is closed for a week.
        System.setProperty("bnc.server.curbsideClosedDays", "7")
        val home = Shop.signIn()
        assertTrue(Shop.waitForText(home, "Curbside pickup is paused for now. We'll be back soon."))
        home.at<View>(R.id.curbside_disabled_card_button).performClick()
        assertTrue(home.at<View>(R.id.curbside_disabled_notifications_card).isShown)
        assertTrue(Shop.until { Shop.serverAccount("student@scu.example").has("curbsideReopenPush") })
    }
}

/** Guest limit: a guest's redemption stays on the device and hides the promotion. */
@RunWith(RobolectricTestRunner::class)
class GuestRedeemRuleTest {

    @Test
    fun guestRedeemIsKeptOnTheDeviceAndLeavesTheFeed() {
        val home = Shop.openAsGuest()
        val request = Shop.openPromotion(home, "20% off hoodies")
        val details = AppHost.launch<PromotionDetailsActivity>(request)
        details.at<View>(R.id.shop_now_button).performClick()
        AppHost.tap(Shop.sheet(details, "PromotionRedeemDialogFragment").at(R.id.confirm_button))
        Shop.started(RedeemSuccessActivity::class.java)
        Shop.returnResult(home, request, details)
        assertTrue(Shop.until { !AppHost.texts(home.window.decorView).contains("20% off hoodies") })
    }
}

/** Guest limits: curbside asks a guest to sign up; the interests deep link opens nothing. */
@RunWith(RobolectricTestRunner::class)
class GuestCurbsideRuleTest {

    @Test
    fun guestIsAskedToSignUpForCurbsideAndInterests() {
        val home = Shop.openAsGuest()
        assertTrue(Shop.waitForText(home, "20% off hoodies"))
        home.at<View>(R.id.curbside_card_button).performClick()
        AppHost.tap(Shop.sheet(Shop.feed(home), "BarcodeTutorialBottomSheetFragment", parent = true).at(R.id.button_close))
        val prompt = Shop.started(SignUpPromptActivity::class.java)
        assertEquals(SignUpPromptActivity::class.java.name, prompt.component!!.className)

        AppHost.launch<HomeActivity>(Shop.homeIntent().putExtra("deeplinkScreen", DeeplinkScreenType.PROMOTION_PREFERENCES))
        Shop.idle(600)
        assertNull(Shop.startedOrNull(InterestsSelectionActivity::class.java))
    }
}

/** Rule: the ISBN sheet refuses numbers whose length or check digit is wrong. */
@RunWith(RobolectricTestRunner::class)
class IsbnRulesTest {

    @Test
    fun isbnWithAWrongCheckDigitIsRefused() {
        Shop.openAsGuest()
        // The first visit shows the tutorial; the second, the scanner with "Enter manually" at its foot.
        AppHost.launch<BarcodeCaptureActivity>(Intent(Shop.app, BarcodeCaptureActivity::class.java)).finish()
        val capture = AppHost.launch<BarcodeCaptureActivity>(Intent(Shop.app, BarcodeCaptureActivity::class.java))
        AppHost.tap(capture.at(R.id.btn_enter_manually))
        val sheet = Shop.sheet(capture, "BarcodeCaptureEnterISBNBottomSheetFragment")
        val input = sheet.at<FormEditText>(R.id.isbn_input)
        val confirm = sheet.at<View>(R.id.button_confirm)
        input.setText("9780306406158")
        assertFalse(confirm.isEnabled)
        input.setText("030640615")
        assertFalse(confirm.isEnabled)
        input.setText("0306406152")
        assertTrue(confirm.isEnabled)
    }
}

/** Job 19: a store section picked from the list opens in the Shop tab. */
@RunWith(RobolectricTestRunner::class)
class ShopSectionsJobTest {

    @Test
    fun pickedStoreSectionOpensInTheShop() {
        val home = Shop.signIn()
        Shop.openShopTab(home)
        val request = Shop.started(ShopSectionsActivity::class.java)
        val sections = AppHost.launch<ShopSectionsActivity>(request)
        assertTrue(Shop.waitForText(sections, "Textbooks"))
        Shop.click(sections.window.decorView, "Textbooks")
        Shop.click(sections.window.decorView, "Find Textbooks")
        Shop.returnResult(home, request, sections)
        val callback = { Uri.parse(Shop.webUrl(Shop.navFragment(home) as ShopOnlineFragment)).getQueryParameter("callbackUrl") }
        assertTrue(Shop.until { callback() == "https://shop.campus-store.example/338/textbooks/find" })
    }
}

/** Job 20: an ISBN entered on the scan screen goes to isbn-capture and its URL loads in the shop. */
@RunWith(RobolectricTestRunner::class)
class IsbnEntryJobTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun enteredIsbnOpensTheProductPage() {
        retrofitCallsBackOnTheMainThread()
        val home = Shop.signIn()
        val shop = Shop.openShopTab(home)
        shop.requireView().at<View>(R.id.scan_code_button).performClick()
        val request = Shop.started(BarcodeCaptureActivity::class.java)
        val capture = AppHost.launch<BarcodeCaptureActivity>(request)
        AppHost.tap(capture.at(R.id.btn_enter_manually))
        val sheet = Shop.sheet(capture, "BarcodeCaptureEnterISBNBottomSheetFragment")
        sheet.at<FormEditText>(R.id.isbn_input).setText("9780306406157")
        sheet.at<View>(R.id.button_confirm).performClick()
        Shop.returnResult(home, request, capture)
        assertTrue(Shop.until { Shop.webUrl(shop).contains("isbn=") })
        assertEquals("https://shop.campus-store.example/338/textbooks?isbn=9780306406157&source=entry", Shop.webUrl(shop))
    }

    @Test
    fun withTheCameraRefusedTheIsbnIsTypedIn() {
        Shop.openAsGuest()
        // The first visit shows the scan tutorial; it stays, with its pages, when the screen turns.
        val screen = Robolectric.buildActivity(BarcodeCaptureActivity::class.java, Intent(Shop.app, BarcodeCaptureActivity::class.java)).setup()
        Shop.sheet(screen.get(), "BarcodeTutorialBottomSheetFragment")
        screen.recreate()
        val tutorial = Shop.sheet(screen.get(), "BarcodeTutorialBottomSheetFragment")
        assertTrue(AppHost.texts(tutorial).contains("Scan your textbook"))
        AppHost.tap(tutorial.at(R.id.button_close))
        // The user refuses the camera, then takes the offer to type the ISBN.
        val scanner = screen.get().supportFragmentManager.fragments.filterIsInstance<BarcodeCaptureFragment>().single()
        scanner.onRequestPermissionsResult(2, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        Shop.idle(0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Shop.sheet(screen.get(), "BarcodeCaptureEnterISBNBottomSheetFragment").at<FormEditText>(R.id.isbn_input)
        assertFalse(screen.get().isFinishing)
    }

    /**
     * Retrofit hands its callbacks to the main thread only on a VM that names itself "Dalvik", as a
     * device does; on the JVM they would run on OkHttp's thread. Its platform is picked once, here.
     */
    private fun retrofitCallsBackOnTheMainThread() {
        val vm = System.getProperty("java.vm.name")
        System.setProperty("java.vm.name", "Dalvik")
        try {
            Class.forName("retrofit2.Platform")
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }
}

/** Job 21: a promo code picked at the cart is put into the web store. */
@RunWith(RobolectricTestRunner::class)
class PromoCodesJobTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun promoCodePickedInTheCartIsPutIntoTheStore() = pickWelcome10(Shop.openShopTab(Shop.signIn()))

    @Test
    fun promoCodeReachesTheShopAfterAnotherTab() {
        val home = Shop.signIn()
        val shop = Shop.openShopTab(home)
        // Another tab, then back: the shop's view is made again for the same fragment.
        home.at<View>(R.id.promotionsFragment).performClick()
        Shop.idle(0)
        home.onBackPressedDispatcher.onBackPressed()
        Shop.idle(0)
        assertTrue(Shop.navFragment(home) === shop && shop.view != null)
        pickWelcome10(shop)
    }

    private fun pickWelcome10(shop: ShopOnlineFragment) {
        val web = shop.requireView().at<WebView>(R.id.webview)
        // The store's page links to its cart; the page itself does not run here.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, Shop.request("https://shop.campus-store.example/338/cart"))
        shop.requireView().at<View>(R.id.promo_codes_button).performClick()
        Shop.idle(0)
        val sheet = shop.parentFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        val root = sheet.dialog!!.window!!.decorView
        assertTrue(Shop.until { AppHost.texts(root).contains("WELCOME10") })
        // The signed-in student of 2027 is offered that class year's code too.
        assertTrue(AppHost.texts(root).toString(), AppHost.texts(root).contains("GRAD2027"))
        Shop.row(root, "WELCOME10").at<View>(R.id.redeem_button).performClick()
        Shop.idle(300)
        assertTrue(Shop.webUrl(shop).contains("\"WELCOME10\""))
        assertFalse(sheet.isAdded)
    }
}

/** Steps the jobs above share: signing in or browsing as a guest, taps, and what the screens show. */
private object Shop {
    val app get() = RuntimeEnvironment.getApplication()

    fun homeIntent(): Intent = Intent(app, HomeActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

    /** Logs the test student in through LoginActivity and opens the home screen it starts. */
    fun signIn(): HomeActivity {
        AppHost.server
        val login = AppHost.launch<LoginActivity>(LoginActivity.newIntent(app))
        login.at<FormEditText>(R.id.email).setText("student@scu.example")
        login.at<FormEditText>(R.id.password).setText("Campus2026!")
        login.at<View>(R.id.continue_button).performClick()
        return AppHost.launch(started(HomeActivity::class.java))
    }

    /** What "browse as guest" leaves behind (SignUpViewModel): the school and a guest, no session. */
    fun openAsGuest(): HomeActivity {
        AppHost.server
        runBlocking { Services.schoolsRepository.cacheSchool(Services.schoolsRepository.getSchoolByNumber("338")!!) }
        Services.guestRepository.saveGuestUser("338", UserType.student, 2027, emptyList())
        return AppHost.launch(homeIntent())
    }

    fun feed(home: HomeActivity): PromotionsFragment = navFragment(home) as PromotionsFragment

    fun navFragment(home: HomeActivity): Fragment =
        home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments.first()

    /** Taps the Shop tab as the user does; it also starts the sections picker (job 19). */
    fun openShopTab(home: HomeActivity): ShopOnlineFragment {
        assertTrue(Shop.until { home.window.decorView.findViewById<View>(R.id.shopOnlineFragment) != null })
        home.at<View>(R.id.shopOnlineFragment).performClick()
        idle(0)
        return navFragment(home) as ShopOnlineFragment
    }

    fun webUrl(shop: ShopOnlineFragment): String =
        shadowOf(shop.requireView().at<WebView>(R.id.webview)).lastLoadedUrl.orEmpty()

    fun request(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** Taps the promotion [title] once the feed shows it; returns the details screen that the app starts. */
    fun openPromotion(home: HomeActivity, title: String): Intent {
        assertTrue(waitForText(home, title))
        click(home.window.decorView, title)
        return started(PromotionDetailsActivity::class.java)
    }

    /** The next screen of this class that the app started, skipping others. */
    fun started(activity: Class<out Activity>): Intent =
        startedOrNull(activity) ?: throw AssertionError("${activity.simpleName} was not started")

    fun startedOrNull(activity: Class<out Activity>): Intent? {
        val shadow = shadowOf(app)
        var found: Intent? = null
        until {
            var next = shadow.nextStartedActivity
            while (next != null && next.component?.className != activity.name) next = shadow.nextStartedActivity
            found = next
            next != null
        }
        return found
    }

    /** Hands a finished screen's result back to the screen that started it for a result. */
    fun returnResult(caller: Activity, request: Intent, finished: Activity) {
        assertTrue(Shop.until { finished.isFinishing })
        val result = shadowOf(finished)
        shadowOf(caller).receiveResult(request, result.resultCode, result.resultIntent)
        idle(0)
    }

    /** The content view of the dialog fragment shown with [tag]. */
    fun sheet(host: Any, tag: String, parent: Boolean = false): View {
        idle(0)
        val manager = when {
            host is FragmentActivity -> host.supportFragmentManager
            parent -> (host as Fragment).parentFragmentManager
            else -> (host as Fragment).childFragmentManager
        }
        val dialog: Dialog = (manager.findFragmentByTag(tag) as DialogFragment).dialog!!
        return dialog.window!!.decorView
    }

    fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    fun waitForText(activity: Activity, text: String): Boolean = until { AppHost.texts(activity.window.decorView).contains(text) }

    /** AppHost.waitFor, letting the main looper's clock run on so that layout passes and delayed posts happen. */
    fun until(done: () -> Boolean): Boolean = AppHost.waitFor { idle(20); done() }

    private fun find(root: View, text: String): TextView? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the text as the user would: on the nearest view around it that takes taps. */
    fun click(root: View, text: String) {
        idle(0)
        var view: View? = find(root, text) ?: throw AssertionError("\"$text\" is not shown")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        idle(0)
    }

    /** The list row that shows [text]. */
    fun row(root: View, text: String): View {
        var view: View = find(root, text) ?: throw AssertionError("\"$text\" is not shown")
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /**
     * The finger pulling [view] down from its top edge, as the user refreshes a list. The pull sets
     * the layout refreshing; on a device its spinner's animation then ends on a drawn frame and calls
     * the refresh listener. The host draws no frames, so the listener is called here.
     */
    fun pullDown(view: SwipeRefreshLayout) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + 8f
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, dy: Float) =
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), action, x, y + dy, 0))
        touch(MotionEvent.ACTION_DOWN, 0f)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step * 30f)
        touch(MotionEvent.ACTION_UP, 300f)
        assertTrue("the pull did not start a refresh", view.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(view)
            as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        idle(0)
    }

    private fun serverState(): Any = StoreServer::class.java.getDeclaredField("state")
        .apply { isAccessible = true }.get(AppHost.server)

    fun serverPromotions(): com.google.gson.JsonArray = serverState().let {
        it.javaClass.getDeclaredField("promotions").apply { isAccessible = true }.get(it) as com.google.gson.JsonArray
    }

    fun serverAccount(email: String): JsonObject = serverState().let { state ->
        val accounts = state.javaClass.getDeclaredField("accounts").apply { isAccessible = true }.get(state) as Iterable<*>
        accounts.map { (it as com.google.gson.JsonElement).asJsonObject }.first { it.get("email").asString == email }
    }
}

private fun <T : View> View.at(id: Int): T = findViewById<T>(id) ?: throw AssertionError("no view ${resources.getResourceEntryName(id)}")

private fun <T : View> Activity.at(id: Int): T = window.decorView.at(id)
