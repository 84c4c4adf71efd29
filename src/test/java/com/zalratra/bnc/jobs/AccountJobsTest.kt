/*
 * Drives the app's account journeys end to end under Robolectric, all against StoreServer: logging
 * in, signing up, browsing as a guest, turning a guest into an account, changing a password and
 * deleting an account. The Account object holds the user's steps, and each test chains them. Tests
 * find screens through the intents the app starts and the fragments it shows, and they wait on the
 * main looper for results instead of sleeping for fixed times. Every test class ends each method
 * with AppHost.endProcess.
 */
package com.zalratra.bnc.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalratra.bnc.AppHost
import com.zalratra.bnc.R
import com.zalratra.bnc.ui.activities.AccountDeletedActivity
import com.zalratra.bnc.ui.activities.ChangePasswordActivity
import com.zalratra.bnc.ui.activities.CheckYourEmailActivity
import com.zalratra.bnc.ui.activities.EnterReferralCodeActivity
import com.zalratra.bnc.ui.activities.HomeActivity
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.SignUpActivity
import com.zalratra.bnc.ui.activities.SignUpPromptActivity
import com.zalratra.bnc.ui.dialog.AccountExistsDialogFragment
import com.zalratra.bnc.ui.dialog.DeleteAccountDialogFragment
import com.zalratra.bnc.ui.fragments.ClassYearFragment
import com.zalratra.bnc.ui.fragments.FavoriteSportSelectionFragment
import com.zalratra.bnc.ui.fragments.ForgotPasswordBottomSheetFragment
import com.zalratra.bnc.ui.fragments.ProfileFragment
import com.zalratra.bnc.ui.fragments.SignUpFormFragment
import com.zalratra.bnc.ui.fragments.UserTypeSelectionFragment
import com.zalratra.bnc.ui.skippreferences.SkipPreferencesActivity
import com.zalratra.bnc.ui.startup.StartupActivity
import com.zalratra.bnc.ui.summary.SummaryActivity
import com.zalratra.bnc.ui.widgets.FormEditText
import java.time.Duration
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps a user takes on the account screens, shared by the account job tests below. */
internal object Account {
    /**
     * Shared by the sign-up forms and the default of logIn, so an account that a test creates can
     * log in without naming a password.
     */
    const val PASSWORD = "Campus2026!"

    /** Runs the main looper with the clock moving (the app waits on delays), until [done]. */
    fun waitFor(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The next screen the app started whose class is [cls], skipping the others. */
    fun started(cls: Class<*>): Intent {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var found: Intent? = null
        // Drains started intents until one names cls; the intents before it are dropped for good,
        // and those after it stay queued. So when the app starts two screens, they must be asked
        // for in the order the host hands them back, or the earlier call discards the other
        // screen's intent.
        waitFor { generateSequence { app.nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.also { found = it } != null }
        return found ?: throw AssertionError("${cls.simpleName} was not started")
    }

    fun <T : Activity> open(cls: Class<T>): T = AppHost.launch(started(cls))

    /** A screen started for a result: the user acts on it, and its result goes back to [caller]. */
    fun <T : Activity> answer(caller: Activity, cls: Class<T>, act: (T) -> Unit) {
        val intent = started(cls)
        val screen = AppHost.launch<T>(intent)
        act(screen)
        // Delivers the screen's result code and data to the caller as onActivityResult would,
        // since the two activities were built separately.
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    fun type(root: View, id: Int, text: String) = root.requireViewById<FormEditText>(id).setText(text)

    /**
     * performClick returns true only when a click listener ran, so a view without one fails the
     * assertion.
     */
    fun tap(root: View, id: Int) = assertTrue(root.requireViewById<View>(id).performClick())

    /** Taps the row that shows [text] (its nearest clickable parent), once it is on screen. */
    fun tapText(root: View, text: String) {
        waitFor { find(root, text) != null }
        var view: View? = find(root, text) ?: throw AssertionError("no \"$text\" shown")
        // Climbs from the text to its nearest clickable ancestor. If no ancestor is clickable, the
        // loop ends at null and the assertion line below throws at the !!.
        while (view != null && !view.isClickable) view = view.parent as? View
        assertTrue("\"$text\" is not on screen", view!!.isShown && view.width > 0 && view.height > 0)
        assertTrue(view.performClick())
    }

    private fun find(view: View, text: String): View? {
        // Matches the whole text exactly and returns the first hit in depth-first order, visible
        // or not; visibility is checked afterwards, on the clickable row.
        if (view is TextView && view.text?.toString() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    fun <T : Fragment> fragment(activity: FragmentActivity, cls: Class<T>): T? {
        // Checks each level's fragments before descending into their child fragment managers, so a
        // match higher up wins.
        fun search(fragments: List<Fragment>): Fragment? = fragments.firstOrNull { cls.isInstance(it) }
            ?: fragments.firstNotNullOfOrNull { search(it.childFragmentManager.fragments) }
        @Suppress("UNCHECKED_CAST")
        return search(activity.supportFragmentManager.fragments) as T?
    }

    /** The step of the sign-up flow on screen, once it is a [cls]. */
    fun step(activity: SignUpActivity, cls: Class<out Fragment> = Fragment::class.java): View {
        var view: View? = null
        waitFor {
            val shown = activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
            // The default Fragment class matches whatever fragment fills the container; a narrower
            // cls waits until that step has replaced the previous one.
            view = shown?.view?.takeIf { cls.isInstance(shown) }
            view != null
        }
        return view ?: throw AssertionError("${cls.simpleName} was not shown")
    }

    /** The start screen's button [id], then the screen it opens. */
    fun <T : Activity> fromStartup(id: Int, cls: Class<T>): T {
        // Launches a new StartupActivity on each call rather than reusing one that is already
        // open.
        tap(AppHost.launch<StartupActivity>(StartupActivity::class.java).window.decorView, id)
        return open(cls)
    }

    /** On the sign-up flow: a student of this year at the app's school, from the user-type step on. */
    fun pickStudentAndYear(signUp: SignUpActivity) {
        tapText(step(signUp, UserTypeSelectionFragment::class.java), "Student")
        val classYear = step(signUp, ClassYearFragment::class.java)
        // The class-year list is expected to offer the current calendar year, so the tapped row
        // follows the clock.
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        tapText(classYear, year)
        // The picked year's row shows its mark.
        assertTrue(waitFor { (find(classYear, year)?.parent as? View)?.requireViewById<View>(R.id.selected_mark)?.run { isShown && width > 0 } == true })
        tap(classYear, R.id.button_next)
    }

    /** The sports step's Next, then "Skip" on the preferences screen. */
    fun skipSportsAndInterests(signUp: SignUpActivity) {
        tap(step(signUp, FavoriteSportSelectionFragment::class.java), R.id.button_next)
        answer(signUp, SkipPreferencesActivity::class.java) { tap(it.window.decorView, R.id.skip_button) }
    }

    fun logIn(email: String, password: String = PASSWORD): LoginActivity {
        val login = fromStartup(R.id.log_in_button, LoginActivity::class.java)
        val root = login.window.decorView
        type(root, R.id.email, email)
        type(root, R.id.password, password)
        // Returns the login screen without waiting; callers wait on the started screen or the
        // error view themselves.
        tap(root, R.id.continue_button)
        return login
    }

    /** The browse-as-guest onboarding, to the home screen it opens. */
    fun browseAsGuest(): Intent {
        val signUp = fromStartup(R.id.browse_as_guest_button, SignUpActivity::class.java)
        pickStudentAndYear(signUp)
        // Returns the intent without launching it, so a caller can inspect its flags before
        // profileTab launches it. The guest flow reaches Home right after the year step, with no
        // sports step.
        return started(HomeActivity::class.java)
    }

    /** The home screen from [home], switched to its profile tab once the profile has loaded. */
    fun profileTab(home: Intent, loggedIn: Boolean): Pair<HomeActivity, View> {
        val activity = AppHost.launch<HomeActivity>(home)
        // The view with id profileFragment must exist before it can be tapped.
        waitFor { activity.findViewById<View?>(R.id.profileFragment) != null }
        tap(activity.window.decorView, R.id.profileFragment)
        var view: View? = null
        waitFor {
            view = fragment(activity, ProfileFragment::class.java)?.view
            // The profile counts as loaded when the row for the login state is shown (sign-out for
            // an account, the sign-up card for a guest). The security section must also be VISIBLE
            // when logged in and GONE otherwise.
            view?.requireViewById<View>(if (loggedIn) R.id.view_sign_out else R.id.sign_up_card)?.isShown == true &&
                view?.requireViewById<View>(R.id.security_section)?.visibility == (if (loggedIn) View.VISIBLE else View.GONE)
        }
        return activity to view!!
    }

    fun profileAsStudent(): Pair<HomeActivity, View> {
        logIn("student@scu.example")
        // started skips any other screen that logIn leads to before Home.
        return profileTab(started(HomeActivity::class.java), loggedIn = true)
    }
}

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun logInOpensHome() {
        Account.logIn("student@scu.example")
        val home = Account.started(HomeActivity::class.java)
        // CLEAR_TASK on the Home intent means the start and login screens are removed from the
        // task, so Back cannot return to them.
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun wrongPasswordShowsTheLoginError() {
        val login = Account.logIn("student@scu.example", "Wrong2026!")
        val error = login.requireViewById<TextView>(R.id.error)
        // The error appears only after the server answers, and the button must then be enabled
        // again for a retry.
        Account.waitFor { error.isShown }
        assertEquals(login.getString(R.string.wrong_email_or_password), error.text.toString())
        assertTrue(login.window.decorView.requireViewById<View>(R.id.continue_button).isEnabled)
    }

    @Test
    fun forgotPasswordSendsTheLinkAndShowsCheckYourEmail() {
        val login = Account.fromStartup(R.id.log_in_button, LoginActivity::class.java)
        Account.type(login.window.decorView, R.id.email, "student@scu.example")
        Account.tap(login.window.decorView, R.id.forgot_password)
        var sheet: ForgotPasswordBottomSheetFragment? = null
        Account.waitFor { sheet = Account.fragment(login, ForgotPasswordBottomSheetFragment::class.java); sheet?.view != null }
        // The sheet opens with the email already typed on the login form.
        assertEquals("student@scu.example", sheet!!.requireView().requireViewById<FormEditText>(R.id.email).text)
        Account.tap(sheet!!.requireView(), R.id.send_button)
        assertNotNull(Account.started(CheckYourEmailActivity::class.java))
    }

    @Test
    fun incompleteAccountIsCompletedAfterLogin() {
        Account.logIn("incomplete@scu.example")
        val onboarding = Account.started(SignUpActivity::class.java)
        // An incomplete account is routed to SignUpActivity, with its email carried in the extra.
        assertEquals("incomplete@scu.example", onboarding.getStringExtra(SignUpActivity.USER_EMAIL))
        onboardAsStudentAndLogInAgain(onboarding, "incomplete@scu.example")
    }

    @Test
    fun accountWithNoSchoolGoesThroughOnboarding() {
        Account.logIn("newcomer@scu.example")
        val onboarding = Account.started(SignUpActivity::class.java)
        // The first name stored with the account arrives as an extra on the onboarding intent.
        assertEquals("Jordan", onboarding.getStringExtra(SignUpActivity.FIRST_NAME))
        onboardAsStudentAndLogInAgain(onboarding, "newcomer@scu.example")
    }

    /**
     * Onboards as a student of a class year; the server keeps the school and year, so the next login
     * goes straight home.
     */
    private fun onboardAsStudentAndLogInAgain(onboarding: Intent, email: String) {
        val signUp = AppHost.launch<SignUpActivity>(onboarding)
        Account.pickStudentAndYear(signUp)
        Account.skipSportsAndInterests(signUp)
        Account.started(HomeActivity::class.java)
        Account.logIn(email)
        Account.started(HomeActivity::class.java)
    }

    @Test
    fun logOutFromProfileReturnsToStart() {
        val (_, profile) = Account.profileAsStudent()
        Account.tapText(profile, "Log out")
        val start = Account.started(StartupActivity::class.java)
        // Logging out starts the start screen with a logout_reason extra.
        assertTrue(start.hasExtra("logout_reason"))
    }
}

@RunWith(RobolectricTestRunner::class)
class SignUpJobsTest {

    @After
    fun endProcess() = AppHost.endProcess()

    /**
     * Fills all four fields without tapping sign-up, so a test can check the button state or tap
     * the button itself.
     */
    private fun form(email: String, lastName: String = "Nguyen"): SignUpActivity {
        val signUp = Account.fromStartup(R.id.sign_up_button, SignUpActivity::class.java)
        val form = Account.step(signUp, SignUpFormFragment::class.java)
        Account.type(form, R.id.first_name, "Robin")
        Account.type(form, R.id.last_name, lastName)
        Account.type(form, R.id.email, email)
        Account.type(form, R.id.password, Account.PASSWORD)
        return signUp
    }

    @Test
    fun signUpCreatesTheAccountAndOpensHome() {
        val signUp = form("robin@scu.example")
        // With no cls, step returns whatever step is shown, which is the form at this point.
        Account.tap(Account.step(signUp), R.id.buttonSignUp)
        Account.pickStudentAndYear(signUp)
        Account.skipSportsAndInterests(signUp)
        Account.answer(signUp, SummaryActivity::class.java) {
            // The summary shows the first and last names typed on the form, joined by a space.
            assertTrue(AppHost.texts(it).contains("Robin Nguyen"))
            Account.tap(it.window.decorView, R.id.button_next)
        }
        // The school has rewards on: the referral code screen opens over Home (the host hands the
        // started screens back newest first).
        Account.started(EnterReferralCodeActivity::class.java)
        Account.started(HomeActivity::class.java)
    }

    @Test
    fun athleticsFanPicksASportToGetPastTheSportsStep() {
        val signUp = form("casey.fan@scu.example", lastName = "Fan")
        Account.tap(Account.step(signUp), R.id.buttonSignUp)
        Account.tapText(Account.step(signUp, UserTypeSelectionFragment::class.java), "Athletics Fan")
        val sports = Account.step(signUp, FavoriteSportSelectionFragment::class.java)
        val next = sports.requireViewById<View>(R.id.button_next)
        // For an athletics fan, Next stays disabled until a sport is picked.
        assertFalse(next.isEnabled)
        Account.tapText(sports, "Basketball")
        assertTrue(next.isEnabled)
        Account.tap(sports, R.id.button_next)
        Account.answer(signUp, SkipPreferencesActivity::class.java) { Account.tap(it.window.decorView, R.id.skip_button) }
        // Nothing is done on the summary here; only its texts are checked.
        Account.answer(signUp, SummaryActivity::class.java) { assertTrue(AppHost.texts(it).contains("Basketball")) }
    }

    @Test
    fun emptyRequiredFieldKeepsSignUpDisabled() {
        val signUp = form("robin.empty@scu.example", lastName = "")
        val button = Account.step(signUp).requireViewById<View>(R.id.buttonSignUp)
        // An empty last name keeps the button disabled, and typing one enables it with no other
        // step.
        assertFalse(button.isEnabled)
        Account.type(Account.step(signUp), R.id.last_name, "Nguyen")
        assertTrue(button.isEnabled)
    }
}

@RunWith(RobolectricTestRunner::class)
class GuestJobsTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun browseAsGuestOpensHomeWithoutAnAccount() {
        val home = Account.browseAsGuest()
        assertTrue(home.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        val (_, profile) = Account.profileTab(home, loggedIn = false)
        assertTrue(profile.requireViewById<View>(R.id.sign_up_card).isShown)
    }

    @Test
    fun guestIsRefusedAccountRowsAndPromptedForRewards() {
        val (_, profile) = Account.profileTab(Account.browseAsGuest(), loggedIn = false)
        assertFalse(profile.requireViewById<View>(R.id.view_change_password).isShown)
        assertFalse(profile.requireViewById<View>(R.id.view_delete).isShown)
        assertFalse(profile.requireViewById<View>(R.id.view_sign_out).isShown)
        Account.tapText(profile, "My rewards")
        val prompt = Account.started(SignUpPromptActivity::class.java)
        // -1 is only the fallback for a missing extra; the test expects the value of the Referral
        // type.
        assertEquals(SignUpPromptActivity.SignUpPromptType.Type.Referral.value, prompt.getIntExtra("type", -1))
    }
}

@RunWith(RobolectricTestRunner::class)
class GuestToAccountJobTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun guestSignsUpFromTheProfileCard() {
        val (_, profile) = Account.profileTab(Account.browseAsGuest(), loggedIn = false)
        Account.tap(profile, R.id.sign_up_card_button)
        val prompt = Account.open(SignUpPromptActivity::class.java)
        val form = prompt.window.decorView
        Account.type(form, R.id.first_name, "Sam")
        Account.type(form, R.id.last_name, "Guest")
        Account.type(form, R.id.email, "sam.guest@scu.example")
        Account.type(form, R.id.password, Account.PASSWORD)
        Account.tap(form, R.id.buttonSignUp)
        val referral = Account.started(EnterReferralCodeActivity::class.java)
        // The guest_signup extra tells the referral screen that it follows a guest's sign-up, and
        // the prompt finishes behind it.
        assertTrue(referral.getBooleanExtra("guest_signup", false))
        assertTrue(prompt.isFinishing)
        // The new account logs in.
        Account.logIn("sam.guest@scu.example")
        Account.started(HomeActivity::class.java)
    }

    @Test
    fun anAddressInUseOffersLogInEvenAfterTheScreenTurns() {
        val (_, profile) = Account.profileTab(Account.browseAsGuest(), loggedIn = false)
        Account.tap(profile, R.id.sign_up_card_button)
        // Built directly so that the controller is kept for recreate below; launch returns only
        // the activity.
        val screen = Robolectric.buildActivity(SignUpPromptActivity::class.java, Account.started(SignUpPromptActivity::class.java)).setup()
        val form = screen.get().window.decorView
        Account.type(form, R.id.first_name, "Sam")
        Account.type(form, R.id.last_name, "Student")
        Account.type(form, R.id.email, "student@scu.example")
        Account.type(form, R.id.password, Account.PASSWORD)
        Account.tap(form, R.id.buttonSignUp)
        // Looks at the activity's fragments and one level of their children.
        fun offered() = screen.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .any { it is AccountExistsDialogFragment }
        assertTrue(Account.waitFor { offered() })
        // recreate destroys and rebuilds the activity as a configuration change does, so the
        // dialog must come back from the fragment manager's saved state.
        screen.recreate()
        assertTrue(offered())
    }
}

@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun changePasswordFromProfileThenLogInWithIt() {
        val (_, profile) = Account.profileAsStudent()
        Account.tapText(profile, "Change password")
        val screen = Account.open(ChangePasswordActivity::class.java)
        val root = screen.window.decorView
        Account.type(root, R.id.current_password, Account.PASSWORD)
        Account.type(root, R.id.new_password, "Campus2027!")
        Account.type(root, R.id.new_password_validation, "Campus2027!")
        Account.tap(root, R.id.save_button)
        // Saving a new password returns to the start screen, and the new password then logs in.
        Account.started(StartupActivity::class.java)
        Account.logIn("student@scu.example", "Campus2027!")
        Account.started(HomeActivity::class.java)
    }
}

@RunWith(RobolectricTestRunner::class)
class DeleteAccountJobTest {

    @After
    fun endProcess() = AppHost.endProcess()

    @Test
    fun deleteAccountFromProfile() {
        val (home, profile) = Account.profileAsStudent()
        Account.tapText(profile, "Delete account")
        var dialog: DeleteAccountDialogFragment? = null
        Account.waitFor { dialog = Account.fragment(home, DeleteAccountDialogFragment::class.java); dialog?.view != null }
        // AppHost.tap also checks that the button is shown with a size and lies inside the window,
        // which the dialog's own layout must give it.
        AppHost.tap(dialog!!.requireView().requireViewById(R.id.confirm_button))
        val deleted = Account.open(AccountDeletedActivity::class.java)
        Account.tap(deleted.window.decorView, R.id.continue_button)
        Account.started(StartupActivity::class.java)
        // The account is gone: logging in with it fails.
        val login = Account.logIn("student@scu.example")
        assertTrue(Account.waitFor { login.requireViewById<View>(R.id.error).isShown })
    }
}
