/*
 * Drives user and background jobs through the app's real activities, services and workers under
 * Robolectric, then checks what screens, notifications, logs and caches show. Every test class
 * extends SystemJob. Its Before and After pair plants and removes a Timber tree that copies log
 * messages into a shared list. Its signIn and tapTab steps take a logged-in user to the home
 * screen's tabs, and the feedback classes start Firebase in a Before step that runs before signIn.
 * The private BackgroundWork object finds queued WorkManager work, runs it on demand, and reaches
 * the server replacement's stored subscriber by reflection so a test can change it.
 */
package com.zalratra.bnc.jobs

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.zalratra.bnc.AppHost
import com.zalratra.bnc.R
import com.zalratra.bnc.controller.FeedbackManager
import com.zalratra.bnc.controller.UserManager
import com.zalratra.bnc.messaging.BNCFirebaseMessagingService
import com.zalratra.bnc.ui.activities.FeedbackLauncher
import com.zalratra.bnc.ui.activities.FeedbackRatingActivity
import com.zalratra.bnc.ui.activities.HomeActivity
import com.zalratra.bnc.ui.activities.LoginActivity
import com.zalratra.bnc.ui.activities.OrderDetailsActivity
import com.zalratra.bnc.ui.activities.SplashActivity
import com.zalratra.bnc.ui.activities.TextDisplayActivity
import com.zalratra.bnc.ui.activities.WebViewActivity
import com.zalratra.bnc.ui.startup.StartupActivity
import com.zalratra.bnc.ui.widgets.FormEditText
import com.zalratra.bnc.subscriber.NotificationsQueryResponse
import com.zalratra.bnc.webservice.Services
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import type.DeeplinkScreenType

/**
 * Jobs 37 to 42 of jobs.md (activity feed, feedback, about us, web pages, consent, update check) and
 * the background and system jobs of section 3 (workers, a push message, a deep link), each through
 * the app's own classes against the server replacement.
 */
/**
 * Shared steps of the classes below. Each class holds one test because surefire gives each class a
 * JVM of its own: the app's singletons (EventBus subscribers, Koin, Services) live for the JVM, so a
 * second BNCApplication in the same JVM would not start.
 */
@RunWith(RobolectricTestRunner::class)
abstract class SystemJob {

    /**
     * Each read asks RuntimeEnvironment for the current application, so the value follows the
     * instance Robolectric set up for the running test instead of one captured earlier.
     */
    protected val app: Context get() = RuntimeEnvironment.getApplication()

    /** What the app logs through Timber: the consent listener and the workers report only there. */
    protected val logged = CopyOnWriteArrayList<String>()
    /**
     * Keeps only the message text; priority, tag and throwable are dropped, so tests match exactly
     * the string the app passed to Timber.
     */
    private val tree = object : Timber.Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            // A CopyOnWriteArrayList takes adds from worker or other threads while the test thread
            // iterates it with contains.
            logged.add(message)
        }
    }

    /**
     * Timber's planted trees are global to the JVM, so planting before each test and uprooting
     * after it keeps this tree from collecting logs past its own test.
     */
    @Before
    fun plantTree() = Timber.plant(tree)

    @After
    fun uprootTree() = Timber.uproot(tree)

    /**
     * Logs in as the user does and opens the home screen that the login starts, with its tabs;
     * [beforeHome] runs between the login and the home screen's start.
     */
    protected fun signIn(beforeHome: () -> Unit = {}): HomeActivity {
        val login = AppHost.launch<LoginActivity>(LoginActivity.newIntent(app))
        login.requireViewById<FormEditText>(R.id.email).setText("student@scu.example")
        login.requireViewById<FormEditText>(R.id.password).setText("Campus2026!")
        // The click starts the login. The screen it asks for is then taken from AppHost and
        // launched by the test, so the caller's step can run before the home screen starts.
        login.requireViewById<View>(R.id.continue_button).performClick()
        // Fails at once if the login asked for no next screen, instead of failing later on a null
        // intent.
        val next = AppHost.nextStarted() ?: throw AssertionError("login started no screen")
        // Runs after the login has finished but before HomeActivity exists, so any state the
        // caller sets here is already in place when the home screen starts.
        beforeHome()
        val home = AppHost.launch<HomeActivity>(next)
        // A non-empty bottom navigation menu is taken as the sign that the home screen has built
        // its tabs; the assert fails the test if that never happens.
        assertTrue(AppHost.waitFor { home.requireViewById<BottomNavigationView>(R.id.bottom_nav).menu.size() > 0 })
        return home
    }

    protected fun tapTab(home: Activity, itemId: Int) {
        // The tab item is looked up inside the bottom navigation by its menu id and clicked, as a
        // user's tap would select it.
        home.requireViewById<BottomNavigationView>(R.id.bottom_nav).requireViewById<View>(itemId).performClick()
        // The condition is always false, so this waitFor is used only for the time it spends,
        // which gives the tab switch's work room to run before the caller reads the screen.
        AppHost.waitFor(1_000) { false }
    }

    /**
     * A host step for the feedback jobs: on a device the merged manifest lists Firebase's component
     * registrars on ComponentDiscoveryService and FirebaseInitProvider starts FirebaseApp before the
     * app runs; this build merges no library manifests, so the test does both. The API key is a
     * stand-in of the form Firebase checks (the placeholder in strings.xml isn't).
     */
    protected fun startFirebase() {
        // Registers a ComponentDiscoveryService entry in the shadow package manager. Its metadata
        // key is the components prefix followed by FirebaseInstallationsRegistrar's class name,
        // with ComponentRegistrar as the value, which is the form in which Firebase reads
        // registrars from the manifest.
        shadowOf(app.packageManager).addOrUpdateService(android.content.pm.ServiceInfo().apply {
            packageName = app.packageName
            name = com.google.firebase.components.ComponentDiscoveryService::class.java.name
            metaData = android.os.Bundle().apply {
                putString(
                    "com.google.firebase.components:" + com.google.firebase.installations.FirebaseInstallationsRegistrar::class.java.name,
                    "com.google.firebase.components.ComponentRegistrar"
                )
            }
        })
        // Reads the Firebase options from the app's resources; the !! fails the test if the
        // resources hold none.
        val options = com.google.firebase.FirebaseOptions.fromResource(app)!!
        // The builder copies the resource options and replaces only the API key before FirebaseApp
        // is started. This must happen before signIn, which is why the feedback classes call it in
        // a Before step.
        com.google.firebase.FirebaseApp.initializeApp(
            app,
            com.google.firebase.FirebaseOptions.Builder(options).setApiKey("A" + "x".repeat(38)).build()
        )
    }
}

/**
 * Signs in, opens the activity tab, checks that the newest notification's row opens its order's
 * details, then scrolls to the end for the promotion row.
 */
class ActivityFeedJobTest : SystemJob() {
    @Test
    fun activityTabListsTheServersNotificationsAndOpensTheOrder() {
        val home = signIn()
        tapTab(home, R.id.activityFragment)
        // The newest, the order-ready one, shows as a pickup with its order; its button opens the order's details.
        assertTrue(AppHost.waitFor { AppHost.texts(home).contains("Order #338-100234") })
        // The text match can land on a child view inside a row. The loop climbs parents until it
        // reaches the view whose parent is the RecyclerView, which is the row itself, so the
        // button is looked up within that row and not elsewhere on screen.
        var row = LoyaltySteps.viewWithText(home.window.decorView, "Order #338-100234")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        row.requireViewById<View>(R.id.button).performClick()
        // The intent that the button's click started for OrderDetailsActivity is launched so that
        // the details screen's texts can be read.
        val details = AppHost.launch<OrderDetailsActivity>(Account.started(OrderDetailsActivity::class.java))
        // Passing the texts' string as the message makes a failure print everything the details
        // screen showed.
        assertTrue(AppHost.texts(details).toString(), AppHost.texts(details).containsAll(listOf("Order ready", "338-100234", "12/10/2026", "Ready for pickup on 12/12/2026")))
        // Further down, the promotion's.
        val list = home.requireViewById<RecyclerView>(R.id.recyclerView)
        // The promotion row lies beyond the first screenful. Scrolling to the last position makes
        // RecyclerView bind it before the texts are polled.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(AppHost.waitFor { AppHost.texts(home).contains("20% off hoodies") })
    }
}

/**
 * Job 38: the feedback question, its "Not really" answer to the rating screen, and a rating that the
 * server takes (FeedbackMutation) before the thank-you step shows.
 */
class FeedbackJobTest : SystemJob() {

    /**
     * Firebase has to be running before signIn starts the home screen, so it is started in this
     * Before step.
     */
    @Before
    fun firebase() = startFirebase()

    @Test
    fun feedbackQuestionLeadsToARatingThatTheServerTakes() {
        val home = signIn()
        // Uses the same repository the app reads from and picks config "fb-2"; first throws and
        // fails the test if the server offers no such config.
        val config = runBlocking { Services.feedbackRepository.loadFeedbackConfigs() }.first { it.id == "fb-2" }
        // As HomeActivity does when HomeViewModel prompts for this config.
        FeedbackLauncher.launchFeedback(home, config, home.supportFragmentManager)
        // The dialog is shown through the fragment manager, so the test waits for its tag before
        // casting; the cast fails if the tag is still missing.
        AppHost.waitFor { home.supportFragmentManager.findFragmentByTag("FeedbackDialogFragment") != null }
        val dialog = home.supportFragmentManager.findFragmentByTag("FeedbackDialogFragment") as DialogFragment
        val question = dialog.requireView()
        assertEquals("Enjoying the app?", question.requireViewById<TextView>(R.id.confirm_title).text.toString())
        // The cancel button gives the negative answer, and that answer is what starts the rating
        // screen that follow picks up next.
        AppHost.tap(question.requireViewById(R.id.cancel_button))

        val rating = AppHost.follow<FeedbackRatingActivity>()
        // The app's feedback card is white: its title reads on it, whatever the school's text colour.
        assertNotEquals(Color.WHITE, rating.requireViewById<TextView>(R.id.textTitle).currentTextColor)
        // The rating and the comment are both set before submit so that the submission carries
        // both values.
        rating.requireViewById<RatingBar>(R.id.ratingBar).rating = 4f
        rating.requireViewById<TextView>(R.id.editComments).text = "Quick and friendly"
        AppHost.tap(rating.requireViewById(R.id.submit_button))
        assertTrue(AppHost.waitFor { AppHost.texts(rating).contains("We read every answer.") })
        // The server took it once: the app drops the config that allows one answer.
        assertTrue(runBlocking { Services.feedbackRepository.loadFeedbackConfigs() }.none { it.id == "fb-2" })
    }
}

/**
 * Job 38 from the profile tab: its feedback row, there for the school's user feedback, takes one
 * answer; a second answer to it, from a screen that still holds it, is refused by the server.
 */
class ProfileFeedbackJobTest : SystemJob() {

    @Before
    fun firebase() = startFirebase()

    @Test
    fun profileFeedbackRowTakesOneAnswer() {
        // Signs in, sends one answer through the profile tab's feedback row, then sends a second
        // answer through a config held from before the first.
        val home = signIn()
        // Loaded before any answer is sent, so the later launch uses a config the server has
        // already had an answer to.
        val config = runBlocking { Services.feedbackRepository.loadFeedbackConfigs() }.first { it.id == "fb-3" }
        tapTab(home, R.id.profileFragment)
        // The row's container must be visible before its submit view is clicked; the two are
        // separate ids.
        assertTrue(AppHost.waitFor { home.findViewById<View>(R.id.view_feedback)?.isVisible == true })
        home.requireViewById<View>(R.id.view_submit_feedback).performClick()
        val thanks = "Your feedback went to the store team."
        // follow's type argument comes from rate's parameter, so it waits for a
        // FeedbackRatingActivity.
        val first = rate(AppHost.follow())
        assertTrue(AppHost.waitFor { AppHost.texts(first).contains(thanks) })

        // Relaunches feedback with the config held from before the first answer, as a screen that
        // still shows it would.
        FeedbackLauncher.launchFeedback(home, config, home.supportFragmentManager)
        val second = rate(AppHost.follow())
        // Refused: the rating screen closes without its thank-you step.
        assertTrue(AppHost.waitFor { second.isFinishing })
        assertFalse(AppHost.texts(second).contains(thanks))
    }

    /**
     * Sets five stars and no comment, taps submit, and returns the same activity so the caller can
     * check how the screen reacts.
     */
    private fun rate(rating: FeedbackRatingActivity): FeedbackRatingActivity {
        rating.requireViewById<RatingBar>(R.id.ratingBar).rating = 5f
        AppHost.tap(rating.requireViewById(R.id.submit_button))
        return rating
    }
}

/**
 * Opens the about page from the profile tab and checks its heading and body texts.
 */
class AboutUsJobTest : SystemJob() {
    @Test
    fun aboutUsFromTheProfileTab() {
        val home = signIn()
        tapTab(home, R.id.profileFragment)
        // This wait's result is not asserted; requireViewById on the next line fails if the row is
        // still missing.
        AppHost.waitFor { home.findViewById<View>(R.id.view_about) != null }
        home.requireViewById<View>(R.id.view_about).performClick()
        val about = AppHost.follow<TextDisplayActivity>()
        assertTrue(AppHost.texts(about).containsAll(listOf("About", "What you can do with the app", "Offers vary by store.")))
    }
}

/**
 * Opens the privacy policy row from the profile tab and checks the exact address the web view was
 * last asked to load.
 */
class WebPageJobTest : SystemJob() {
    @Test
    fun privacyPolicyOpensInTheWebView() {
        val home = signIn()
        tapTab(home, R.id.profileFragment)
        AppHost.waitFor { home.findViewById<View>(R.id.view_privacy_policy) != null }
        home.requireViewById<View>(R.id.view_privacy_policy).performClick()
        val page = AppHost.follow<WebViewActivity>()
        // The comparison includes the query part, so a change in the marker the app appends also
        // fails the test.
        assertEquals(
            "https://www.campus-store.example/privacy-policy/?app_mobile",
            shadowOf(page.requireViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl
        )
    }
}

/**
 * Signs in and waits for the consent listener's "Show Banner" log, which the Timber tree records.
 */
class ConsentJobTest : SystemJob() {
    @Test
    fun consentBannerIsAskedForWhileNoChoiceIsCollected() {
        signIn()
        assertTrue(AppHost.waitFor { logged.contains("Show Banner") })
    }
}

class UpdateCheckJobTest : SystemJob() {
    @Test
    fun updateCheckStartsNoUpdateWithoutPlay() {
        // Launched directly with no sign-in, since the update check belongs to the startup screen.
        val startup = AppHost.launch(StartupActivity::class.java)
        // A fixed pause of up to two seconds, because the condition never holds, so the check has
        // time to run before the result is read.
        AppHost.waitFor(2_000) { false }
        // The check asks Play's update service, which this host lacks: no update flow starts.
        assertNull(shadowOf(startup).nextStartedActivityForResult)
        // The screen stays open, so the failed check neither starts an update nor closes the
        // startup screen.
        assertTrue(!startup.isFinishing)
    }
}

class PushMessageJobTest : SystemJob() {
    @Test
    fun pushMessageIsShownAndOpensItsScreen() {
        // setupService creates the service and runs its onCreate, so onMessageReceived is called
        // on a started instance.
        val service = Robolectric.setupService(BNCFirebaseMessagingService::class.java)
        // A data-only message: the alert text and the deep link screen name arrive as data
        // entries, with no notification payload.
        service.onMessageReceived(
            RemoteMessage.Builder("device")
                .addData("alert", "Your order is ready for pickup")
                .addData("deeplinkScreen", "activity_feed")
                .build()
        )
        // The shadow notification manager lists every notification posted; exactly one is expected
        // for one message.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, notifications.size)
        val notification = notifications[0]
        assertEquals("Your order is ready for pickup", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // The shadow of the PendingIntent gives back the Intent it wraps. The test checks that the
        // text name "activity_feed" arrives there as the enum value ACTIVITY_FEED.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, tap.component!!.className)
        assertEquals(DeeplinkScreenType.ACTIVITY_FEED, tap.getSerializableExtra("deeplinkScreen"))
    }
}

class PushRulesTest : SystemJob() {
    @Test
    fun pushWithoutAlertShowsNothing() {
        val service = Robolectric.setupService(BNCFirebaseMessagingService::class.java)
        // The same message without an "alert" entry; no notification may be posted.
        service.onMessageReceived(RemoteMessage.Builder("device").addData("deeplinkScreen", "activity_feed").build())
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}

/**
 * Section 3: the workers that the home screen schedules for a logged-in user (profile sync every 3
 * days, token refresh every 14), each run as WorkManager would run it.
 */
class SessionWorkersJobTest : SystemJob() {
    @Test
    fun profileSyncAndTokenRefreshKeepTheSessionCurrent() {
        // Signing in is what queues both workers, so it must come before looking them up.
        signIn()
        val workManager = WorkManager.getInstance(app)
        // Both pieces of work are found by their unique names; scheduled fails unless exactly one
        // enqueued item exists for each name.
        val profileSync = BackgroundWork.scheduled { workManager.getWorkInfosForUniqueWork("UserProfileWorker").get() }
        val tokenRefresh = BackgroundWork.scheduled { workManager.getWorkInfosForUniqueWork("RefreshTokenWorker").get() }

        // The profile was changed elsewhere (e.g. on the web store): the sync caches the server's copy.
        BackgroundWork.serverSubscriber("student@scu.example").addProperty("firstName", "Alexandra")
        // The sync runs only after the server's copy has changed, so the cached first name can
        // only match if the worker fetched it.
        assertEquals(BackgroundWork.success, BackgroundWork.run(profileSync))
        assertEquals("Alexandra", Services.subscriberRepository.getCachedSubscriberInformationSync()?.firstName)

        // The session ran out: the refresh renews it and caches the new token, which the server takes.
        val expired = Services.sessionToken()
        // Runs after the old token is read, so the comparison below shows that the refresh
        // replaced it.
        AppHost.server.expireSessions()
        assertEquals(BackgroundWork.success, BackgroundWork.run(tokenRefresh))
        assertNotEquals(expired, Services.sessionToken())
        // A notifications query that succeeds shows that the server accepts the renewed token.
        assertTrue(runBlocking { Services.subscriberRepository.getNotifications() } is NotificationsQueryResponse.Success)
    }
}

/**
 * Section 3: the daily geo-promotions refresh that BNCApplication schedules. Its run stops at Play
 * services' location client, which never connects on this host: the worker only asks it to connect,
 * so PromotionManager's refresh (REST promotions?type=geofencing) is not reached.
 */
class GeopromotionsWorkerJobTest : SystemJob() {
    @Test
    fun geopromotionsRefreshIsScheduledAndAsksForTheLocationClient() {
        // Read for its access alone, before any work is looked up, so whatever that access sets up
        // is in place first.
        AppHost.server
        // This work is found by its tag instead of a unique name.
        val daily = BackgroundWork.scheduled {
            WorkManager.getInstance(app).getWorkInfosByTag(com.zalratra.bnc.worker.GeopromotionsWorker.TAG).get()
        }
        assertEquals(BackgroundWork.success, BackgroundWork.run(daily))
        assertTrue(logged.contains("GeopromotionWorker finished"))
        // The client exists but is not connected; the !! fails the test if the controller never
        // created it.
        assertTrue(!com.zalratra.bnc.controller.LocationController.getInstance().mGoogleApiClient!!.isConnected)
    }
}

/**
 * Section 3, deep links: a Branch link to a store section, for a logged-in user. SplashActivity's
 * Branch callback gets the link's parameters only from Branch's server (Branch reads them from the
 * link itself only for instant deep links, which are off by default and skipped for the forced new
 * session that SplashActivity asks for); the test starts where that callback hands over: the
 * HomeActivity intent with the extras that SplashActivity.setIntentExtras puts on it.
 */
class DeepLinkJobTest : SystemJob() {
    @Test
    fun storeSectionLinkOpensTheSectionInTheShopTab() {
        // The login is done by hand instead of through signIn, because the home screen to run is
        // the one the link starts, not the one the login asked for.
        val login = AppHost.launch<LoginActivity>(LoginActivity.newIntent(app))
        login.requireViewById<FormEditText>(R.id.email).setText("student@scu.example")
        login.requireViewById<FormEditText>(R.id.password).setText("Campus2026!")
        login.requireViewById<View>(R.id.continue_button).performClick()
        // The login's own home screen; the link's one replaces it.
        assertTrue(AppHost.nextStarted() != null)

        // Built with the extras the test gives the home screen: store section "APP_MEN_HOODIES"
        // and analytics "spring_sale". The check below expects the latter in the section address
        // as utm_campaign=spring_sale.
        val link = Intent(app, HomeActivity::class.java)
            .putExtra(SplashActivity.DEEPLINK_SCREEN, DeeplinkScreenType.STORE_SECTION)
            .putExtra(SplashActivity.DEEPLINK_STORE_SECTION, "APP_MEN_HOODIES")
            .putExtra(SplashActivity.DEEPLINK_ANALYTICS, "spring_sale")
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val home = AppHost.launch<HomeActivity>(link)
        val section = "https://shop.campus-store.example/338/apparel/men/hoodies?utm_campaign=spring_sale"
        var loaded: String? = null
        // Each poll takes the nav host's first child fragment. If that fragment is a
        // ShopOnlineFragment with a view, the poll reads its web view's last address into loaded
        // and succeeds once that address's callbackUrl parameter equals the section address.
        AppHost.waitFor {
            val tab = home.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.firstOrNull()
            loaded = (tab as? com.zalratra.bnc.ui.fragments.ShopOnlineFragment)?.view
                ?.let { shadowOf(it.requireViewById<android.webkit.WebView>(R.id.webview)).lastLoadedUrl }
            loaded?.let { Uri.parse(it).getQueryParameter("callbackUrl") } == section
        }
        // The wait's result is not checked, so this assert reads the last address the polling saw
        // and fails with both values shown.
        assertEquals(section, loaded?.let { Uri.parse(it).getQueryParameter("callbackUrl") })
    }
}

/**
 * The app's start, where files that an earlier run left half written (the process ended in a save)
 * are read again: the start goes on as if nothing had been saved.
 */
class HalfWrittenCacheRuleTest : SystemJob() {
    @Test
    fun halfWrittenCachesAreReadAsNothingSaved() {
        // Each file gets the same JSON prefix that breaks off inside an unterminated object, so
        // none of them parses.
        for (name in listOf("feedback_stats.json", "cached_registered_user.json", "cached_cloudmine_user.json")) {
            app.openFileOutput(name, Context.MODE_PRIVATE).use { it.write("{\"statsByConfigId\": {\"fb-".toByteArray()) }
        }
        // As BNCApplication and MigrationManager load them at the start.
        FeedbackManager.getInstance().init()
        UserManager.getInstance().init()
        // Long.MAX_VALUE is the result for no recorded prompt, which shows that the broken stats
        // file was treated as empty.
        assertEquals(Long.MAX_VALUE, FeedbackManager.getInstance().daysSinceLastPrompted())
    }
}

/** Steps of the background-work classes above. */
private object BackgroundWork {
    /**
     * Result.success() with no output data, compared by equals against what a run returns.
     */
    val success: androidx.work.ListenableWorker.Result = androidx.work.ListenableWorker.Result.success()

    /** The one piece of work that the app has queued, as [infos] finds it. */
    fun scheduled(infos: () -> List<WorkInfo>): WorkInfo {
        // Filled inside the wait so that the last list seen is the one checked after it.
        var found: List<WorkInfo> = emptyList()
        AppHost.waitFor { found = infos(); found.isNotEmpty() }
        // More than one item would mean the work was queued twice; the state must still be
        // ENQUEUED, because nothing has run it yet.
        assertEquals(1, found.size)
        assertEquals(WorkInfo.State.ENQUEUED, found[0].state)
        return found[0]
    }

    /**
     * Runs queued work as WorkManager's WorkerWrapper does (its schedulers start none under
     * Robolectric): the worker class stored for it, made by the WorkerFactory of the configuration
     * that BNCApplication provides, then startWork().
     */
    fun run(work: WorkInfo): androidx.work.ListenableWorker.Result {
        val app = RuntimeEnvironment.getApplication()
        val workManager = androidx.work.impl.WorkManagerImpl.getInstance(app)
        // Room refuses the main thread, on which the test runs.
        val spec = java.util.concurrent.CompletableFuture
            .supplyAsync { workManager.workDatabase.workSpecDao().getWorkSpec(work.id.toString()) }.get()
        // The application must provide the WorkManager configuration, or this cast throws and the
        // run fails.
        val config = (app as androidx.work.Configuration.Provider).workManagerConfiguration
        val tasks = workManager.workTaskExecutor
        // Parameters combine the WorkInfo's id, tags and run attempt count with the stored spec's
        // input data, plus the configuration's executor and factory and the manager's task
        // executor.
        val params = androidx.work.WorkerParameters(
            work.id, spec.input, work.tags, androidx.work.WorkerParameters.RuntimeExtras(), work.runAttemptCount,
            config.executor, tasks, config.workerFactory,
            androidx.work.impl.utils.WorkProgressUpdater(workManager.workDatabase, tasks),
            androidx.work.impl.utils.WorkForegroundUpdater(workManager.workDatabase, workManager.processor, tasks)
        )
        // Tries the configured factory first, then falls back to building the stored worker class
        // by reflection; the !! fails if neither gives a worker.
        val worker = config.workerFactory.createWorkerWithDefaultFallback(app, spec.workerClassName, params)!!
        // startWork returns a future. The test waits until it is done so that get() returns the
        // result without blocking.
        val result = worker.startWork()
        assertTrue(AppHost.waitFor { result.isDone })
        return result.get()
    }

    /** The server's stored subscriber of an account. */
    fun serverSubscriber(email: String): com.google.gson.JsonObject {
        // Reads StoreServer's private state field, then that state's accounts, by reflection. Each
        // account is a JSON object, and the one with the matching email gives its "subscriber"
        // member. Gson returns that member itself, so properties added to it change what the
        // server later serves.
        val state = stubserver.StoreServer::class.java.getDeclaredField("state").apply { isAccessible = true }.get(AppHost.server)
        val accounts = state.javaClass.getDeclaredField("accounts").apply { isAccessible = true }.get(state) as Iterable<*>
        return accounts.map { (it as com.google.gson.JsonElement).asJsonObject }
            .first { it.get("email").asString == email }.getAsJsonObject("subscriber")
    }
}
