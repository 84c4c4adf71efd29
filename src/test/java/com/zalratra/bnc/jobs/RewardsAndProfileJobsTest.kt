/*
 * Robolectric tests that drive the referral, rewards and profile screens the way a user would,
 * then check what the screens show and what the server holds afterwards. Each test signs in
 * through the real login screen first. It then launches activities and follows the intents the app
 * fires, one after another. ProfileSteps and RewardsSteps hold the shared steps. Those steps wait
 * in loops on the main looper, because lists, loaded text and server writes appear only after
 * posted work runs. Results are read back through the app's own repositories rather than from the
 * views alone.
 */
package com.zalratra.bnc.jobs

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.AppHost
import com.zalratra.bnc.R
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.activities.CouponDetailActivity
import com.zalratra.bnc.ui.activities.EnterReferralCodeActivity
import com.zalratra.bnc.ui.activities.HomeActivity
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.MyRewardsActivity
import com.zalratra.bnc.ui.activities.ProfilePromotionPreferencesActivity
import com.zalratra.bnc.ui.activities.ReferCouponActivity
import com.zalratra.bnc.ui.activities.ReferFriendsActivity
import com.zalratra.bnc.ui.activities.RewardsIntroActivity
import com.zalratra.bnc.ui.editprofile.EditFullNameActivity
import com.zalratra.bnc.ui.editprofile.EditProfileActivity
import com.zalratra.bnc.ui.widgets.FormEditText
import com.zalratra.bnc.webservice.Services
import java.time.Duration
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import type.Category
import type.DeeplinkScreenType
import type.UserType

/**
 * The double-bang turns a missing id into a NullPointerException at the lookup, so a layout change
 * fails the test at the line that used the id.
 */
private fun <T : View> Activity.view(id: Int): T = findViewById<T>(id)!!

/**
 * Same lookup scoped to one view, used for rows of a RecyclerView whose ids repeat from row to
 * row.
 */
private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

/** ProfileSteps the rewards and profile jobs share: signing in through the login screen, and reading back. */
private object ProfileSteps {
    const val PASSWORD = "Campus2026!"
    /**
     * A getter, not a stored value, so each access returns the application Robolectric built for
     * the test that is running now.
     */
    val app: Context get() = RuntimeEnvironment.getApplication()

    /** Logs in through LoginActivity as the user would; returns the screen the app opened next. */
    fun logIn(email: String = "student@scu.example"): Intent {
        // The screen is started from its own newIntent factory, so whatever extras that factory
        // adds are part of the path under test.
        val login = AppHost.launch<LoginActivity>(LoginActivity.newIntent(app))
        login.view<FormEditText>(R.id.email).setText(email)
        login.view<FormEditText>(R.id.password).setText(PASSWORD)
        login.view<View>(R.id.continue_button).performClick()
        // Login must start a next screen. If no intent is queued, the test fails here with a
        // message instead of failing later on a null.
        return AppHost.nextStarted() ?: throw AssertionError("login opened no screen")
    }

    /** Lets views lay out (RecyclerView rows) and posted work run. */
    fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /**
     * Reads the current text at call time, so callers poll it inside waitFor when the value is
     * filled in asynchronously.
     */
    fun text(activity: Activity, id: Int): String = activity.view<TextView>(id).text.toString()

    /** The subscriber as the server now holds it, read through the app's repository. */
    fun serverSubscriber(): Subscriber =
        runBlocking { Services.subscriberRepository.fetchSubscriberInformation("338") }!!

    /**
     * Polls until the list has bound a view holder for the position. Each round runs posted work,
     * then forces a layout at the list's current bounds. Without the layout call the RecyclerView
     * may never create rows under Robolectric, and the lookup stays null.
     */
    fun rowOf(list: RecyclerView, position: Int): View {
        AppHost.waitFor {
            settle()
            list.layout(list.left, list.top, list.right, list.bottom)
            list.findViewHolderForAdapterPosition(position) != null
        }
        // The second lookup repeats the check because waitFor may have given up. The error then
        // reports the item count, size and visibility, which tells an empty adapter apart from a
        // list that was never laid out.
        return list.findViewHolderForAdapterPosition(position)?.itemView
            ?: throw AssertionError("no row $position: ${list.adapter?.itemCount} items, ${list.width}x${list.height}, shown ${list.isShown}")
    }
}

/** Jobs 31 and 32: sharing the invite link, redeeming a friend's code, and a code that is refused. */
@RunWith(RobolectricTestRunner::class)
class ReferralJobsTest {

    /**
     * Ends the app process after each test, so the signed-in state and queued intents of one test
     * do not carry into the next.
     */
    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun referFriendsSharesTheLinkFromShareUrlQuery() {
        ProfileSteps.logIn()
        val refer = AppHost.launch<ReferFriendsActivity>(ReferFriendsActivity::class.java)
        // The link arrives after a query, so the test waits for non-empty text before reading it
        // once into link.
        AppHost.waitFor { ProfileSteps.text(refer, R.id.link).isNotEmpty() }
        val link = ProfileSteps.text(refer, R.id.link)
        // The link is passed as the assertion message, so a failure shows the actual value.
        assertTrue(link, link.startsWith("https://refer.campus-store.example/338/ALEX338?channel=app"))

        refer.view<View>(R.id.share_button).performClick()
        // The share button starts a chooser, and the real send intent is nested inside it as
        // EXTRA_INTENT.
        val chooser = AppHost.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The typeless getParcelableExtra is deprecated on newer API levels; the suppression keeps
        // the warning out of this test.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        val text = share.getStringExtra(Intent.EXTRA_TEXT)!!
        // The shared text must both name the code and end with the same link the screen displayed.
        assertTrue(text, text.contains("Sign up with my code ALEX338") && text.endsWith(link))
    }

    /** The profile tab's "Enter code" opens the screen with a plain intent. */
    private fun enterCode(code: String): EnterReferralCodeActivity {
        ProfileSteps.logIn()
        val screen = AppHost.launch<EnterReferralCodeActivity>(EnterReferralCodeActivity::class.java)
        // The code is typed straight into the field before the tap, so nothing waits on input
        // events.
        screen.view<EditText>(R.id.code_input).setText(code)
        screen.view<View>(R.id.button_next).performClick()
        return screen
    }

    @Test
    fun redeemingAFriendsCodeOpensTheCouponScreen() {
        val screen = enterCode("CASEY338")
        val next = AppHost.nextStarted()!!
        // A redeemed code moves on to the coupon screen, and the entry screen finishes itself.
        assertEquals(ReferCouponActivity::class.java.name, next.component!!.className)
        assertTrue(screen.isFinishing)

        val coupon = AppHost.launch<ReferCouponActivity>(next)
        // The coupon screen's next button leads on to the refer-friends screen.
        AppHost.tap(coupon.view(R.id.button_next))
        assertEquals(ReferFriendsActivity::class.java.name, AppHost.nextStarted()!!.component!!.className)
    }

    @Test
    fun anUnknownCodeIsRefusedOnTheScreen() {
        val screen = enterCode("NOSUCH99")
        val error = screen.view<TextView>(R.id.error)
        // The error view becomes visible only after the refusal comes back, so the test waits for
        // it; waitFor's Boolean result is asserted.
        assertTrue(AppHost.waitFor { error.isVisible })
        assertEquals("Failed to redeem advocate code.", error.text.toString())
        // nextStarted with 500 must return null, so a refused code starts no screen, and the entry
        // screen stays open.
        assertNull(AppHost.nextStarted(500))
        assertFalse(screen.isFinishing)
    }
}

/** Steps of the rewards jobs: a coupon earned through referrals, and My Rewards opened by its deep link. */
private object RewardsSteps {

    /**
     * A friend signs up (the app's sign-up call) and redeems student's share code ALEX338; with
     * the stamp student already has, that fills a card of two and earns a coupon.
     */
    fun earnCoupon() {
        // AppHost.server is read first, so its getter has run before the repository calls below.
        AppHost.server
        runBlocking {
            // A random address makes each run sign up a fresh friend, so repeated runs do not
            // collide on an existing account.
            Services.userRepository.signUpUser(
                "338", "friend-${UUID.randomUUID()}@scu.example", ProfileSteps.PASSWORD, "Sam", "Lee",
                UserType.STUDENT, 2028, emptyList(), emptyList(), emptyList(), null
            )
            // Redeeming the student's own share code as the new friend adds the referral stamp on
            // the server side.
            Services.referralRepository.redeemReferralCode("338", "ALEX338")
        }
    }

    /** The next screen of [activityClass] that the app started. */
    fun started(activityClass: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        // Each poll takes one intent off the started queue. Intents of other classes are dropped,
        // and the elvis keeps an earlier match from being erased by a later null. For example,
        // with the queue holding HomeActivity then RewardsIntroActivity, the first round drops
        // Home and the second sets found.
        AppHost.waitFor { found = app.nextStartedActivity?.takeIf { it.component?.className == activityClass.name } ?: found; found != null }
        return found ?: throw AssertionError("${activityClass.simpleName} was not started")
    }

    /**
     * The student signs in and taps a MY_REWARDS push (HomeActivity with "deeplinkScreen"); the
     * first time the intro shows, and its button opens My Rewards; its new-coupon card is opened.
     */
    fun openMyRewards(): MyRewardsActivity {
        earnCoupon()
        ProfileSteps.logIn()
        // NEW_TASK with CLEAR_TASK and the deeplinkScreen extra make the launch look like a tapped
        // push notification rather than an in-app move.
        AppHost.launch<HomeActivity>(Intent(ProfileSteps.app, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtra("deeplinkScreen", DeeplinkScreenType.MY_REWARDS))
        // The intro is expected here because this is the first time rewards are opened; its button
        // then starts My Rewards.
        val intro = AppHost.launch<RewardsIntroActivity>(started(RewardsIntroActivity::class.java))
        intro.view<View>(R.id.show_my_rewards_button).performClick()
        val rewards = AppHost.launch<MyRewardsActivity>(started(MyRewardsActivity::class.java))
        // A coupon not seen before shows the "well done" card in place of the stamps.
        assertTrue(AppHost.waitFor { !rewards.view<View>(R.id.first_stamp).isVisible })
        // Opening the new-coupon card is what brings the coupon rows below it into view for the
        // callers.
        rewards.view<View>(R.id.open_button).performClick()
        return rewards
    }

    /** The first coupon row, as the screen lays it out. */
    fun couponRow(rewards: MyRewardsActivity): View {
        val list = rewards.view<RecyclerView>(R.id.rewards_list)
        // Unlike rowOf, this waits without forcing a layout and relies on the screen laying the
        // list out itself.
        AppHost.waitFor { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)?.itemView
            ?: throw AssertionError("no coupon row: ${list.adapter?.itemCount} items, ${list.width}x${list.height}")
    }
}

/** Job 29: My Rewards, opened by its deep link, lists the coupon that the stamps earned. */
@RunWith(RobolectricTestRunner::class)
class MyRewardsJobTest {

    @Test
    fun myRewardsListsTheEarnedCoupon() {
        val rewards = RewardsSteps.openMyRewards()
        val row = RewardsSteps.couponRow(rewards)
        // The row's description must be the coupon that the filled card earned.
        assertEquals("$5 off your next purchase", row.view<TextView>(R.id.coupon_description).text.toString())
        // Shown with a positive height means the row is really laid out on screen, not just bound.
        assertTrue(row.isShown && row.height > 0)
        // Filling the card spends its stamps, so the counter reads as the zero-stamps string.
        assertEquals(rewards.getString(R.string.cero_stamps), ProfileSteps.text(rewards, R.id.stamps_count))
    }
}

/** Job 30: a coupon's detail shows its code, copies it, and leads to the shop. */
@RunWith(RobolectricTestRunner::class)
class CouponDetailJobTest {

    @Test
    fun couponDetailCopiesTheCodeAndOpensTheShop() {
        val rewards = RewardsSteps.openMyRewards()
        AppHost.tap(RewardsSteps.couponRow(rewards).view(R.id.use_now_button))
        // Tapping use-now on the first row must start the coupon detail screen.
        val detail = AppHost.launch<CouponDetailActivity>(RewardsSteps.started(CouponDetailActivity::class.java))
        val code = ProfileSteps.text(detail, R.id.coupon_code)
        // The code is passed as the message, so a failure shows what the screen printed.
        assertTrue(code, code.startsWith("REF-"))
        AppHost.tap(detail.view(R.id.copy_to_clipboard_button))
        val clipboard = detail.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The first clip item must equal the code shown on screen, character for character.
        assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())

        AppHost.tap(detail.view(R.id.shop_now_button))
        // The default false means that if the extra is absent, the assertion fails.
        assertTrue(RewardsSteps.started(HomeActivity::class.java).getBooleanExtra("show_shop_online", false))
    }
}

/** Jobs 33, 35 and 36, and the empty-name rule of job 34. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun editInterestsSavesTheTappedCategory() {
        ProfileSteps.logIn()
        val screen = AppHost.launch<ProfilePromotionPreferencesActivity>(ProfilePromotionPreferencesActivity::class.java)
        // The grid is waited for before being read, because a null from findViewById is treated as
        // not ready yet, not as an error.
        AppHost.waitFor { screen.findViewById<RecyclerView>(R.id.recycler_view) != null }
        val grid = screen.view<RecyclerView>(R.id.recycler_view)
        ProfileSteps.rowOf(grid, 0).performClick()   // the first category, Men's
        shadowOf(screen).clickMenuItem(R.id.menu_item_save)
        // The server is polled until the tapped category appears, since the save runs
        // asynchronously.
        assertTrue(AppHost.waitFor { ProfileSteps.serverSubscriber().preferences.categories.contains(Category.MENS) })
        // A category already in the preferences is still there after the save, so tapping adds to
        // the saved set rather than replacing it.
        assertTrue(ProfileSteps.serverSubscriber().preferences.categories.contains(Category.TECH))
        assertTrue(AppHost.texts(screen).contains(screen.getString(R.string.profile_preferences_updated)))
    }

    @Test
    fun editInterestsAfterTheScreenTurns() {
        ProfileSteps.logIn()
        // An ActivityController is used instead of AppHost.launch, so the test can recreate the
        // activity as a configuration change would.
        val screen = Robolectric.buildActivity(ProfilePromotionPreferencesActivity::class.java).setup()
        AppHost.waitFor { screen.get().findViewById<RecyclerView>(R.id.recycler_view) != null }
        // After recreate, get returns the new instance. Views of the old one are gone, so the grid
        // is looked up again.
        screen.recreate()
        AppHost.waitFor { screen.get().findViewById<RecyclerView>(R.id.recycler_view) != null }
        val grid = screen.get().view<RecyclerView>(R.id.recycler_view)
        // Tapping the third row must still reach the server after the activity is rebuilt, so the
        // state the recreated screen holds is the state that gets saved.
        ProfileSteps.rowOf(grid, 2).performClick()   // the third category, Kid's
        shadowOf(screen.get()).clickMenuItem(R.id.menu_item_save)
        assertTrue(AppHost.waitFor { ProfileSteps.serverSubscriber().preferences.categories.contains(Category.KIDS) })
    }

    @Test
    fun editFullNameRefusesAnEmptyName() {
        ProfileSteps.logIn()
        val profile = AppHost.launch<EditProfileActivity>(EditProfileActivity::class.java)
        // The profile fills in the name after loading, so the test waits for non-blank text before
        // tapping.
        AppHost.waitFor { ProfileSteps.text(profile, R.id.full_name).isNotBlank() }
        profile.view<View>(R.id.name_view).performClick()
        val edit = AppHost.launch<EditFullNameActivity>(AppHost.nextStarted()!!)
        edit.view<FormEditText>(R.id.first_name).setText("")
        val save = edit.view<View>(R.id.save_button)
        // An empty first name keeps save disabled, and the server copy of the name is left
        // unchanged.
        assertFalse(save.isEnabled)
        assertEquals("Alex", ProfileSteps.serverSubscriber().firstName)
    }
}

/** Job 34: a new name typed in EditFullNameActivity is saved with SubscriberMutation. */
@RunWith(RobolectricTestRunner::class)
class EditProfileJobTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun editProfileSavesTheNewName() {
        ProfileSteps.logIn()
        val profile = AppHost.launch<EditProfileActivity>(EditProfileActivity::class.java)
        AppHost.waitFor { ProfileSteps.text(profile, R.id.full_name).isNotBlank() }
        assertEquals("Alex Rivera", ProfileSteps.text(profile, R.id.full_name))
        profile.view<View>(R.id.name_view).performClick()
        val next = AppHost.nextStarted()!!
        // The profile hands the current subscriber to the editor as a serializable extra.
        assertNotNull(next.getSerializableExtra("subscriber"))

        val edit = AppHost.launch<EditFullNameActivity>(next)
        edit.view<FormEditText>(R.id.first_name).setText("Alexandra")
        edit.view<View>(R.id.save_button).performClick()
        // The editor finishes only after the save succeeds, so the test waits for finishing and
        // then checks that the result code is OK.
        assertTrue(AppHost.waitFor { edit.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        assertEquals("Alexandra", ProfileSteps.serverSubscriber().firstName)
    }
}

/** Job 33: the profile tab shows who is signed in, from the app's cached user and school. */
@RunWith(RobolectricTestRunner::class)
class ProfileTabJobTest {

    @Test
    fun profileTabShowsTheSignedInUser() {
        // Only the second element of the pair, the profile view, is used here.
        val (_, profile) = Account.profileAsStudent()
        // The school name arrives after the other fields, so the test waits for it before
        // asserting all three values.
        assertTrue(Account.waitFor { profile.view<TextView>(R.id.school).text.toString().isNotEmpty() })
        assertEquals("Alex Rivera", profile.view<TextView>(R.id.name).text.toString())
        assertEquals("Student", profile.view<TextView>(R.id.user_type).text.toString())
        assertEquals("Santa Clara University", profile.view<TextView>(R.id.school).text.toString())
    }
}

/**
 * Job 36: the activity tab's settings button opens NotificationSettingsFragment (ActivityFragment
 * is what opens it); switching geo-targeting off is saved with UserSchoolInfoMutation.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsJobTest {

    @Test
    fun switchingGeotargetingOffIsSavedOnTheServer() {
        Account.logIn("student@scu.example")
        val home = AppHost.launch<HomeActivity>(Account.started(HomeActivity::class.java))
        Account.waitFor { home.findViewById<View?>(R.id.activityFragment) != null }
        // The tab is tapped by id within the window's decor view, because the tab bar is not
        // reached through a field of the activity.
        Account.tap(home.window.decorView, R.id.activityFragment)
        Account.waitFor { home.findViewById<View?>(R.id.notification_settings_button)?.isShown == true }
        AppHost.tap(home.requireViewById(R.id.notification_settings_button))
        // The fragment's view is captured in the loop, so the poll ends as soon as the settings
        // fragment has created its view.
        var settings: View? = null
        Account.waitFor {
            settings = Account.fragment(home, com.zalratra.bnc.ui.activity.NotificationSettingsFragment::class.java)?.view
            settings != null
        }
        val geotargeting = settings!!.requireViewById<CompoundButton>(R.id.settings_geotargeting_switch)
        // Geo-targeting starts switched on, which the tap below turns off.
        assertTrue(geotargeting.isChecked)
        AppHost.tap(geotargeting)
        // The server is polled until the notification preferences record geofencing as disabled. A
        // null preferences object counts as not saved yet.
        assertTrue(Account.waitFor { ProfileSteps.serverSubscriber().notificationsPreferences?.geofencingEnabled == false })
        // After the save, the switch stays off rather than springing back.
        assertFalse(geotargeting.isChecked)
    }
}
