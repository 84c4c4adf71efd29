package com.zalratra.bnc.jobs

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.cyvotix.user.UserType
import com.zalratra.bnc.AppHost
import com.zalratra.bnc.R
import com.zalratra.bnc.loyalty.LoyaltyCardType
import com.zalratra.bnc.ui.activities.HomeActivity
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.LoyaltyScanActivity
import com.zalratra.bnc.ui.activities.LoyaltyScanHistoryBottomSheetFragment
import com.zalratra.bnc.ui.activities.PromptDialogModalActivity
import com.zalratra.bnc.ui.curbside.CheckLocationBottomSheetFragment
import com.zalratra.bnc.ui.curbside.CurbsideOrderDetailActivity
import com.zalratra.bnc.ui.curbside.CurbsideOrdersActivity
import com.zalratra.bnc.ui.curbside.ImOutsideBottomSheetFragment
import com.zalratra.bnc.ui.fragments.CurbsideHoursDialog
import com.zalratra.bnc.ui.fragments.LoyaltyFragment
import com.zalratra.bnc.ui.fragments.LoyaltyScanFragment
import com.zalratra.bnc.ui.widgets.FormEditText
import com.zalratra.bnc.webservice.Services
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.repository.SubscriberRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RuntimeEnvironment
import com.zalratra.bnc.ui.activities.SignUpActivity
import com.zalratra.bnc.ui.activities.SignUpPromptActivity
import java.util.concurrent.TimeUnit
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import type.OrderState
import type.OrderVehicleTypes

/** LoyaltySteps shared by the loyalty and curbside job tests: the user's taps, and what the screens show. */
internal object LoyaltySteps {

    /** Logs the student in through LoginActivity and opens the home screen the login starts. */
    fun logIn(): HomeActivity {
        storeOpenNow()
        val login = AppHost.launch(LoginActivity::class.java)
        login.findViewById<FormEditText>(R.id.email)!!.setText("student@scu.example")
        login.findViewById<FormEditText>(R.id.password)!!.setText("Campus2026!")
        login.findViewById<View>(R.id.continue_button)!!.performClick()
        return AppHost.follow()
    }

    /**
     * The store of school 338 keeps 8 AM-6 PM, closed on Sundays, in the JVM's time zone: the
     * curbside jobs run at local midday, on an open day, whatever the machine's clock says.
     */
    private fun storeOpenNow() {
        val hour = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).hour
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone(String.format("GMT%+03d:00", 12 - hour)))
        val state = stubserver.StoreServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(AppHost.server)
        val school = state.javaClass.getDeclaredMethod("school", String::class.java).apply { isAccessible = true }
            .invoke(state, "338") as com.google.gson.JsonObject
        school.getAsJsonObject("hours").add("closedWeekdays", com.google.gson.JsonArray())
    }

    /** Taps the Loyalty item of the bottom navigation. */
    fun openLoyaltyTab(home: HomeActivity) {
        assertTrue(AppHost.waitFor { home.findViewById<View>(R.id.loyaltyRootFragment) != null })
        home.findViewById<View>(R.id.loyaltyRootFragment)!!.performClick()
    }

    /** The card page of the loyalty tab for [type], once its data is shown. */
    fun card(home: HomeActivity, type: LoyaltyCardType): LoyaltyFragment {
        var card: LoyaltyFragment? = null
        AppHost.waitFor {
            layOut(home)
            card = fragments(home.supportFragmentManager).filterIsInstance<LoyaltyFragment>()
                .firstOrNull { it.arguments?.getSerializable("type") == type && it.view != null }
            card?.requireView()?.findViewById<View>(R.id.loading)?.visibility == View.GONE
        }
        return card ?: throw AssertionError("no $type card")
    }

    fun selectTab(home: HomeActivity, position: Int) {
        // A user taps a tab once the tab bar shows (the school is loaded) and the cards are there (the profile is).
        assertTrue(AppHost.waitFor {
            val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
            tabs?.visibility == View.VISIBLE && (tabs.parent as View).findViewById<ViewPager>(R.id.view_pager)?.adapter != null
        })
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)!!
        tabs.getTabAt(position)!!.select()
        ShadowLooper.idleMainLooper()
        // The host draws no frames: the cards' pager scrolls to the card as each frame's computeScroll would move it.
        val pager = (tabs.parent as View).findViewById<ViewPager>(R.id.view_pager)!!
        AppHost.waitFor { pager.computeScroll(); pager.scrollX == pager.currentItem * (pager.width + pager.pageMargin) }
    }

    fun fragments(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + (if (it.isAdded) fragments(it.childFragmentManager) else emptyList()) }

    /** The window of the dialog fragment [cls] on [activity], once it shows. */
    fun sheet(activity: FragmentActivity, cls: Class<out DialogFragment>): View {
        var dialog: Dialog? = null
        assertTrue("no ${cls.simpleName} shows", AppHost.waitFor {
            dialog = fragments(activity.supportFragmentManager).filterIsInstance(cls).firstOrNull()?.dialog
            dialog?.isShowing == true
        })
        return dialog!!.window!!.decorView
    }

    /** Taps [link] on [screen], turns the screen while the dialog fragment [cls] that it opens shows, and returns that dialog's window as restored. */
    fun turnWith(screen: ActivityController<out FragmentActivity>, link: Int, cls: Class<out DialogFragment>): View {
        assertTrue(AppHost.waitFor { screen.get().findViewById<View>(link)!!.isShown })
        AppHost.tap(screen.get().findViewById(link)!!)
        sheet(screen.get(), cls)
        screen.recreate()
        return sheet(screen.get(), cls)
    }

    /** The dialog on top, once it shows [text]. */
    fun dialogShowing(text: String): Dialog {
        var dialog: Dialog? = null
        AppHost.waitFor {
            dialog = ShadowDialog.getLatestDialog()
            dialog?.isShowing == true && AppHost.texts(dialog!!.window!!.decorView).any { it.contains(text) }
        }
        val shown = dialog
        assertTrue("no dialog shows \"$text\"; top one shows ${shown?.let { AppHost.texts(it.window!!.decorView) }}",
            shown != null && AppHost.texts(shown.window!!.decorView).any { it.contains(text) })
        return shown!!
    }

    /** [view] shows a picture: it is on screen with a size and has a drawable. */
    fun pictured(view: ImageView) = view.isShown && view.width > 0 && view.drawable != null

    /** Lays the screen out, as a frame on the device does, so lists bind their rows. */
    fun layOut(activity: Activity) = layOut(activity.window.decorView)

    fun layOut(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        ShadowLooper.idleMainLooper()
    }

    /** Taps the list row that holds [view] (rows take the tap on their root). */
    fun clickRow(view: View) {
        var item: View = view
        while (item.parent !is androidx.recyclerview.widget.RecyclerView) item = item.parent as View
        item.performClick()
    }

    /** The view in [root] that shows [text]. */
    fun viewWithText(root: View, text: String): View? {
        if (root is TextView && root.text?.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /**
     * On the curbside screen (opened as PromotionsFragment opens it), ticks the user's orders
     * [numbers] among those it offers and taps the pickup button; returns the order screen that the
     * app opens.
     */
    fun pickUp(vararg numbers: String): CurbsideOrderDetailActivity {
        val orders = AppHost.launch(CurbsideOrdersActivity::class.java)
        for (number in numbers) {
            var row: View? = null
            AppHost.waitFor { layOut(orders); row = viewWithText(orders.window.decorView, "Order #$number"); row != null }
            assertTrue("order $number not offered: ${AppHost.texts(orders)}", row != null)
            clickRow(row!!)
        }
        AppHost.tap(orders.findViewById(R.id.pickup_button)!!)
        val next = AppHost.nextStarted() ?: throw AssertionError("no order screen was started")
        assertEquals(CurbsideOrderDetailActivity::class.java.name, next.component!!.className)
        return AppHost.launch(next)
    }

    /** Taps "On my way" on the order screen and confirms; step 2 becomes the active one, its "I'm outside" button shown. */
    fun onMyWay(detail: CurbsideOrderDetailActivity): CurbsideOrderDetailActivity {
        assertTrue(AppHost.waitFor { detail.findViewById<View>(R.id.on_my_way_button)!!.isShown })
        AppHost.tap(detail.findViewById(R.id.on_my_way_button)!!)
        AppHost.tap(dialogShowing("").findViewById(R.id.confirm_button)!!)
        assertTrue(AppHost.waitFor { detail.findViewById<View>(R.id.im_outside_button)!!.isShown })
        return detail
    }

    fun scan(home: HomeActivity, card: LoyaltyFragment, code: String) {
        AppHost.tap(card.requireView().findViewById(R.id.button_scan_purchase)!!)
        val request = AppHost.nextStarted() ?: throw AssertionError("the scan screen was not started")
        assertEquals(LoyaltyScanActivity::class.java.name, request.component!!.className)
        val scanScreen = AppHost.launch<LoyaltyScanActivity>(request)
        // The camera's detector can't run here: the scan screen's path starts at the code it found.
        (scanScreen.supportFragmentManager.findFragmentById(R.id.fragment_content) as LoyaltyScanFragment)
            .onQRCodeDetected(code)
        assertTrue(AppHost.waitFor { scanScreen.isFinishing })
        val result = shadowOf(scanScreen)
        shadowOf(home).receiveResult(request, result.resultCode, result.resultIntent)
    }

    fun selfServedCard(home: HomeActivity): LoyaltyFragment {
        LoyaltySteps.openLoyaltyTab(home)
        LoyaltySteps.selectTab(home, 1)
        return LoyaltySteps.card(home, LoyaltyCardType.selfServed)
    }

    /** The state on the server of the order shown by [detail], read through the app's OrdersQuery by id (as PromotionsViewModel refreshes it). */
    fun serverState(detail: CurbsideOrderDetailActivity): OrderState? {
        @Suppress("UNCHECKED_CAST")
        val id = (detail.intent.getSerializableExtra("orders") as ArrayList<OrderDetail>).first().id
        val result = runBlocking { Services.subscriberRepository.getOrders(listOf(id)) }
        return (result as SubscriberRepository.OrdersResult.Success).orders.first().state()
    }
}

/**
 * Job 22: the loyalty tab shows the user's cards from the server. One test per class, or
 * AppHost.endProcess after each: each test's Application registers ThemeHelper on the process-wide
 * EventBus again.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyAndCurbsideJobsTest {

    @Test
    fun loyaltyTabShowsTheUsersStamps() {
        val home = LoyaltySteps.logIn()
        LoyaltySteps.openLoyaltyTab(home)
        // The student has 4 barista stamps and 1 free drink: the barista card offers it to redeem.
        val barista = AppHost.texts(LoyaltySteps.card(home, LoyaltyCardType.barista).requireView())
        assertTrue(barista.toString(), barista.containsAll(listOf("1 cup", "Redeem")))
        LoyaltySteps.selectTab(home, 1)
        // No self-serve stamps yet: none of the card's nine is counted.
        val selfServed = AppHost.texts(LoyaltySteps.card(home, LoyaltyCardType.selfServed).requireView())
        assertTrue(selfServed.toString(), selfServed.containsAll(listOf("0 cups", "Scan purchase")))
    }
}

/** Job 23: a purchase QR code found by the scan screen adds a stamp on the server. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyScanJobTest {

    @Test
    fun scannedPurchaseAddsAStamp() {
        val home = LoyaltySteps.logIn()
        val card = LoyaltySteps.selfServedCard(home)
        LoyaltySteps.scan(home, card, "store=338;ID=338-SELFSERVE;type=selfServed;purchaseCount=1")
        // One stamp of nine on the self-serve card: eight to go.
        val dialog = LoyaltySteps.dialogShowing("8 more purchases for a free self-serve beverage").window!!.decorView
        // Its icon shows on its circle.
        LoyaltySteps.layOut(dialog)
        assertTrue(LoyaltySteps.pictured(dialog.requireViewById(R.id.icon_background)) && LoyaltySteps.pictured(dialog.requireViewById(R.id.icon)))
    }
}

/** Rule of job 23: invalid QR codes are refused, and the user is told so. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyInvalidQrRuleTest {

    @Test
    fun invalidQrCodesAreRefused() {
        val home = LoyaltySteps.logIn()
        val card = LoyaltySteps.selfServedCard(home)
        // A code of the other card type: the app refuses it itself.
        LoyaltySteps.scan(home, card, "store=338;ID=338-BARISTA;type=barista;purchaseCount=1")
        LoyaltySteps.dialogShowing("This QR code isn't valid")
        // A code the server doesn't know: the server's message is shown.
        LoyaltySteps.scan(home, card, "store=338;ID=338-UNKNOWN;type=selfServed;purchaseCount=1")
        assertTrue(AppHost.waitFor { AppHost.texts(home).contains("Invalid QR code") })
    }
}

/** Job 24: a free drink redeemed from the barista card. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyRedeemJobTest {

    @Test
    fun freeDrinkIsRedeemed() {
        val home = LoyaltySteps.logIn()
        LoyaltySteps.openLoyaltyTab(home)
        val card = LoyaltySteps.card(home, LoyaltyCardType.barista)
        AppHost.tap(card.requireView().findViewById(R.id.button_scan_purchase)!!)
        AppHost.tap(LoyaltySteps.dialogShowing("Redeem your handcrafted beverage").findViewById(R.id.confirm_button)!!)
        val next = AppHost.nextStarted() ?: throw AssertionError("no success screen was started")
        assertEquals(PromptDialogModalActivity::class.java.name, next.component!!.className)
        assertTrue(AppHost.texts(AppHost.launch<Activity>(next)).contains("Thanks and enjoy!"))
        // The drink is spent on the server: the card is back to its stamps.
        assertTrue(AppHost.waitFor { AppHost.texts(card.requireView()).contains("4/9 cups") })
    }
}

/** Job 25: a card's scan history, from the server. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyScanHistoryJobTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun scanHistoryListsTheCardsStamps() {
        val home = LoyaltySteps.logIn()
        LoyaltySteps.openLoyaltyTab(home)
        val barista = LoyaltySteps.card(home, LoyaltyCardType.barista)
        barista.requireView().findViewById<View>(R.id.button_transaction_history)!!.performClick()
        val sheet = LoyaltySteps.dialogShowing("").window!!.decorView
        // The student's two barista scans of two drinks each, from the server.
        AppHost.waitFor { LoyaltySteps.layOut(sheet); AppHost.texts(sheet).count { it == "2 drinks purchased" } == 2 }
        val texts = AppHost.texts(sheet)
        assertEquals(texts.toString(), 2, texts.count { it == "2 drinks purchased" })
    }

    @Test
    fun screenTurnsWithTheScanHistoryOpen() {
        val screen = Robolectric.buildActivity(HomeActivity::class.java, LoyaltySteps.logIn().intent).setup()
        LoyaltySteps.openLoyaltyTab(screen.get())
        LoyaltySteps.card(screen.get(), LoyaltyCardType.barista).requireView().findViewById<View>(R.id.button_transaction_history)!!.performClick()
        LoyaltySteps.sheet(screen.get(), LoyaltyScanHistoryBottomSheetFragment::class.java)
        // The sheet is restored with the screen, which then opens the loyalty tab afresh.
        screen.recreate()
        LoyaltySteps.card(screen.get(), LoyaltyCardType.barista)
    }
}

/** Job 26: the user's ready orders, offered as the curbside screen opens, added together to one pickup. */
@RunWith(RobolectricTestRunner::class)
class CurbsideOrdersJobTest {

    @Test
    fun twoSuggestedOrdersAreAddedToOnePickup() {
        LoyaltySteps.logIn()
        val detail = LoyaltySteps.pickUp("338-100234", "338-100235")
        @Suppress("UNCHECKED_CAST")
        val added = detail.intent.getSerializableExtra("orders") as ArrayList<OrderDetail>
        assertEquals(listOf("338-100234", "338-100235"), added.map { it.number })
        // Both are on the student's pickup on the server.
        val onServer = runBlocking { Services.subscriberRepository.getOrders(added.map { it.id }) }
        assertEquals(2, (onServer as SubscriberRepository.OrdersResult.Success).orders.size)
        // "Your orders" lists both, each row wide enough to read.
        assertTrue(AppHost.waitFor { added.all { (LoyaltySteps.viewWithText(detail.window.decorView, "Order #${it.number}")?.width ?: 0) > 0 } })
        assertTrue(AppHost.waitFor { AppHost.texts(detail).contains("Santa Clara University Bookstore") })
    }
}

/** Job 27: "On my way" and "I'm outside" move the order on the server. */
@RunWith(RobolectricTestRunner::class)
class CurbsidePickupStatesJobTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun onMyWayAndImOutsideMoveTheOrderOnTheServer() {
        LoyaltySteps.logIn()
        val detail = LoyaltySteps.onMyWay(LoyaltySteps.pickUp("338-100234"))
        assertEquals(OrderState.ONROUTE, LoyaltySteps.serverState(detail))
        // I'm outside: on foot, with a shirt and trousers colour picked.
        detail.findViewById<View>(R.id.im_outside_button)!!.performClick()
        val sheet = LoyaltySteps.dialogShowing("").window!!.decorView
        sheet.findViewById<View>(R.id.in_person_button)!!.performClick()
        LoyaltySteps.layOut(sheet)
        sheet.findViewById<ViewGroup>(R.id.shirt_colors)!!.getChildAt(0).performClick()
        sheet.findViewById<ViewGroup>(R.id.pants_colors)!!.getChildAt(0).performClick()
        sheet.findViewById<View>(R.id.confirm_button)!!.performClick()
        AppHost.waitFor { LoyaltySteps.serverState(detail) == OrderState.ARRIVED }
        assertEquals(OrderState.ARRIVED, LoyaltySteps.serverState(detail))
    }

    @Test
    fun imOutsideSheetStaysWhenTheScreenTurns() {
        LoyaltySteps.logIn()
        // Not the order of the test above: this process's server keeps each pickup.
        val detail = LoyaltySteps.onMyWay(LoyaltySteps.pickUp("338-100235"))
        val screen = Robolectric.buildActivity(CurbsideOrderDetailActivity::class.java, detail.intent).setup()
        // The school's ten colours are still offered.
        val sheet = LoyaltySteps.turnWith(screen, R.id.im_outside_button, ImOutsideBottomSheetFragment::class.java)
        sheet.findViewById<View>(R.id.by_vehicle_button)!!.performClick()
        LoyaltySteps.layOut(sheet)
        assertEquals(10, sheet.findViewById<ViewGroup>(R.id.vehicle_colors)!!.childCount)
    }
}

/** Job 28: the pickup location of the store and its hours, also when the screen turns. */
@RunWith(RobolectricTestRunner::class)
class CurbsideLocationJobTest {

    @Test
    fun pickupLocationIsShown() {
        LoyaltySteps.logIn()
        val detail = LoyaltySteps.pickUp("338-100235")
        assertTrue(AppHost.waitFor { detail.findViewById<View>(R.id.location_link)!!.isShown })
        AppHost.tap(detail.findViewById(R.id.location_link)!!)
        LoyaltySteps.dialogShowing("Benson Center loading zone, spaces 1-4").dismiss()
        // The hours: the coming week, a row a day, from the pickup screen's hours link.
        AppHost.tap(detail.findViewById(R.id.hours_link)!!)
        val hours = LoyaltySteps.dialogShowing("").window!!.decorView
        val weekDay = java.text.SimpleDateFormat("EEEE", java.util.Locale.US)
            .format(java.util.Date(System.currentTimeMillis() + 2 * 86_400_000L))
        assertTrue(AppHost.waitFor { LoyaltySteps.layOut(hours); AppHost.texts(hours).contains(weekDay) })
        AppHost.tap(hours.findViewById(R.id.got_it_button)!!)
        // Each stays, with what it shows, when the screen turns.
        val screen = Robolectric.buildActivity(CurbsideOrderDetailActivity::class.java, detail.intent).setup()
        val location = LoyaltySteps.turnWith(screen, R.id.location_link, CheckLocationBottomSheetFragment::class.java)
        assertTrue(AppHost.texts(location).contains("Benson Center loading zone, spaces 1-4"))
        AppHost.tap(location.findViewById(R.id.button_close)!!)
        val turned = LoyaltySteps.turnWith(screen, R.id.hours_link, CurbsideHoursDialog::class.java)
        assertTrue(AppHost.waitFor { LoyaltySteps.layOut(turned); AppHost.texts(turned).contains(weekDay) })
    }
}

/** Job 22, a guest: opening the loyalty tab shows the account prompt, once; it offers the log in. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyGuestPromptJobTest {

    @Test
    fun guestOpeningTheLoyaltyTabIsPromptedOnce() {
        AppHost.server
        runBlocking { Services.schoolsRepository.cacheSchool(Services.schoolsRepository.getSchoolByNumber("338")!!) }
        Services.guestRepository.saveGuestUser("338", UserType.student, 2027, emptyList())
        val home = AppHost.launch<HomeActivity>(Intent(RuntimeEnvironment.getApplication(), HomeActivity::class.java))
        LoyaltySteps.openLoyaltyTab(home)
        val prompt = AppHost.nextStarted()
        assertEquals(SignUpPromptActivity::class.java.name, prompt?.component?.className)
        home.findViewById<View>(R.id.promotionsFragment)!!.performClick()
        LoyaltySteps.openLoyaltyTab(home)
        assertNull(AppHost.nextStarted(3_000))
        // The prompt offers the log in to a guest who has an account.
        val shown = AppHost.launch<Activity>(prompt!!)
        assertTrue(AppHost.waitFor { AppHost.texts(shown).contains("Already have an account? Log in") })
    }
}

/** Rule of job 27: starting over abandons the order on the server and goes back to the orders screen. */
@RunWith(RobolectricTestRunner::class)
class CurbsideStartOverRuleTest {

    @Test
    fun startingOverAbandonsTheOrder() {
        LoyaltySteps.logIn()
        val detail = LoyaltySteps.pickUp("338-100235")
        assertTrue(AppHost.waitFor { detail.findViewById<View>(R.id.on_my_way_button)!!.isShown })
        detail.findViewById<View>(R.id.back_button)!!.performClick()
        AppHost.tap(LoyaltySteps.dialogShowing("Start over?").findViewById(R.id.confirm_button)!!)
        assertEquals(CurbsideOrdersActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
        AppHost.waitFor { LoyaltySteps.serverState(detail) == OrderState.ABANDONED }
        assertEquals(OrderState.ABANDONED, LoyaltySteps.serverState(detail))
    }
}

/** Job 27, by vehicle: "I'm outside" sends the vehicle's type and colour picked in the sheet. */
@RunWith(RobolectricTestRunner::class)
class CurbsideOutsideByVehicleJobTest {

    @Test
    fun imOutsideByVehicleSendsTheVehicle() {
        LoyaltySteps.logIn()
        val detail = LoyaltySteps.onMyWay(LoyaltySteps.pickUp("338-100234"))
        detail.findViewById<View>(R.id.im_outside_button)!!.performClick()
        val sheet = LoyaltySteps.dialogShowing("By vehicle").window!!.decorView
        sheet.findViewById<View>(R.id.by_vehicle_button)!!.performClick()
        LoyaltySteps.layOut(sheet)
        LoyaltySteps.clickRow(LoyaltySteps.viewWithText(sheet, "Van") ?: throw AssertionError("no vehicle types shown"))
        // The school's colours in their order: black, white, silver, gray, red, blue, ..., each swatch its own.
        val colors = sheet.findViewById<ViewGroup>(R.id.vehicle_colors)!!
        val swatches = (0 until colors.childCount).map { (colors.getChildAt(it) as CardView).cardBackgroundColor.defaultColor }
        assertEquals(10, swatches.toSet().size)
        colors.getChildAt(5).performClick()
        // The picked swatch shows its mark.
        LoyaltySteps.layOut(sheet)
        assertTrue(LoyaltySteps.pictured(colors.getChildAt(5).requireViewById(R.id.check)))
        sheet.findViewById<View>(R.id.confirm_button)!!.performClick()
        AppHost.waitFor { LoyaltySteps.serverState(detail) == OrderState.ARRIVED }
        assertEquals(OrderState.ARRIVED, LoyaltySteps.serverState(detail))
        @Suppress("UNCHECKED_CAST")
        val id = (detail.intent.getSerializableExtra("orders") as ArrayList<OrderDetail>).first().id
        val order = (runBlocking { Services.subscriberRepository.getOrders(listOf(id)) } as SubscriberRepository.OrdersResult.Success).orders.first()
        assertEquals(OrderVehicleTypes.VAN, order.description()!!.typeVehicle())
        assertEquals("#1565C0", order.description()!!.firstColor())
    }
}
