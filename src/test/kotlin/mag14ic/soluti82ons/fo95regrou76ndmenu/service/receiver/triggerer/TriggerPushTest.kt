/*
 * Runs the push trigger pipeline against two local servers. MagicPushBackend serves the trigger
 * list set in setUp, and LogEntriesServer records every event the app logs. Each test sends system
 * broadcasts, lets awaitWorks drain WorkManager, and then asserts on posted notification titles
 * and logged events. The API endpoints, the AppLifeCycleHelper resume state and Remote Config
 * defaults live beyond one test, so setUp points the endpoints at this test's servers and pauses
 * any activity left resumed.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pridetec.MainActivity
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.AdRepository
import mag14ic.soluti82ons.fo95regrou76ndmenu.lifecycle.AppLifeCycleHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.AdSharedPreferencesFactory
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApi
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.appstate.WorkerAppState
import server.LogEntriesServer
import server.magicpush.MagicPushBackend

/**
 * The battery and package broadcasts start BatteryLowWorker and BatteryChargeWorker, which take trigger and
 * template from the backend, post the push and move on to the next template; each constraint
 * declines with its reason, which the declined event carries to the log API.
 */
@RunWith(RobolectricTestRunner::class)
class TriggerPushTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = MagicPushBackend()
    private val logApi = LogEntriesServer()
    private val connectivity = app.getSystemService(ConnectivityManager::class.java)
    /**
     * Read on each use so that it returns the instance initializeTestWorkManager installs in
     * setUp, not one fetched when the test object was built.
     */
    private val workManager get() = WorkManager.getInstance(app)
    /**
     * Titles of all notifications posted so far. The tests compare them as sets, so posting order
     * is not checked.
     */
    private val posted get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        .map { it.extras.getCharSequence(NotificationCompat.EXTRA_TITLE).toString() }

    /**
     * Builds one backend trigger as JSON, with one DRAWER template per title. For example,
     * trigger("charge_connected", 1, "Charging") gives a single template titled Charging and a
     * minimum interval of one hour between shows.
     */
    private fun trigger(type: String, hours: Int, vararg titles: String, config: String = "{}") =
        """{"type":"$type","config":$config,"behavior":{"minIntervalHours":$hours},"templates":[""" +
            titles.joinToString(",") { """{"pushFlow":"f","title":"$it","body":"Tap","stylize":false,"display":"DRAWER","style":{}}""" } + "]}"

    /**
     * Replaces the active network's capabilities. Without NET_CAPABILITY_INTERNET, the
     * noInternetConnection constraint declines.
     */
    private fun setInternet(up: Boolean) = shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
        ShadowNetworkCapabilities.newInstance().also { if (up) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })

    @Before
    fun setUp() {
        // A test may turn connectivity off, so each starts online.
        setInternet(true)
        // AppLifeCycleHelper outlives each test's application: count out activities other tests left resumed.
        val leftOver = Robolectric.buildActivity(Activity::class.java).get()
        // Any Activity instance serves to call onActivityPaused. The loop repeats until the helper
        // no longer reports any activity resumed.
        while (AppLifeCycleHelper.isResumed()) AppLifeCycleHelper.onActivityPaused(leftOver)
        // SynchronousExecutor runs workers on the thread that starts them, which keeps most work
        // inside the broadcast and awaitWorks calls.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        MagicApiService.endpoint = backend.url()
        LogEntriesApi.endpoint = logApi.url()
        // Trigger order and package filters decide the package pushes. For com.example.game, all
        // three package_added triggers could apply, and the expected title shows that the one
        // listing it in includedPackages wins. For com.example.other, the first is excluded, the
        // third does not include it, and the plain second one shows. low_battery has interval 0
        // and two templates, and charge_connected has a one-hour interval.
        backend.putTriggers("[" + trigger("low_battery", 0, "Low one", "Low two") + "," + trigger("charge_connected", 1, "Charging") + "," +
            trigger("package_added", 0, "Hello {appName}", config = """{"excludedPackages":["com.example.other"]}""") + "," +
            trigger("package_added", 0, "Installed {appName}") + "," +
            trigger("package_added", 0, "Play {appName}", config = """{"includedPackages":["com.example.game"]}""") + "," +
            trigger("package_removed", 0, "Removed {appName}") + "]")
    }

    @After
    fun tearDown() {
        backend.close()
        logApi.close()
        LogEntriesApi.endpoint = ""
    }

    /** Sends the broadcast and waits until every work it started (and the log events) ran. */
    private fun broadcast(action: String, data: Uri? = null) {
        // A null data Uri gives a plain action intent. Package broadcasts pass package:<name>,
        // from which the receiver takes the package.
        app.sendBroadcast(Intent(action, data))
        awaitWorks()
    }

    private fun awaitWorks() {
        // Delivers the broadcast to the receivers first, which enqueue the work queried next.
        shadowOf(Looper.getMainLooper()).idle()
        // BLOCKED covers chained work waiting on an earlier one. When none of these states
        // remains, every work has succeeded, failed or been cancelled.
        val pending = WorkQuery.fromStates(WorkInfo.State.ENQUEUED, WorkInfo.State.RUNNING, WorkInfo.State.BLOCKED)
        // 400 rounds of 25 ms give about 10 seconds. The loop then ends without failing, and the
        // assertions show what is missing.
        repeat(400) {
            val works = workManager.getWorkInfos(pending).get()
            if (works.isEmpty()) return
            works.filter { it.state == WorkInfo.State.ENQUEUED }.forEach {
                // Enqueued work only runs once the test driver marks its constraints met. Work
                // enqueued by running workers is found in a later round.
                WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id)
            }
            Thread.sleep(25)
        }
    }

    /**
     * Each decline as pushType:declineReason in log order, for example
     * AN_battery_low:adNumberLimit.
     */
    private fun declineReasons() = logApi.events().filter { it["label"].asString == "pushTriggerShowDecline" }
        .map { it["pushType"].asString + ":" + it["declineReason"].asString }

    @Test
    fun batteryBroadcastsShowTheBackendTemplatesInTurn() {
        broadcast(Intent.ACTION_BATTERY_LOW)
        // With interval 0, the second low-battery broadcast shows the next template, Low two.
        broadcast(Intent.ACTION_BATTERY_LOW)
        broadcast(Intent.ACTION_POWER_CONNECTED)
        // This second power connection falls within charge_connected's one-hour interval and is
        // declined. It still counts among the four logged show attempts.
        broadcast(Intent.ACTION_POWER_CONNECTED)

        assertEquals(setOf("Low one", "Low two", "Charging"), posted.toSet())
        assertEquals(listOf("AN_battery_charge:minIntervalHours"), declineReasons())
        assertEquals(4, logApi.events().count { it["label"].asString == "pushTriggerShowAttempt" })
    }

    @Test
    fun eachConstraintDeclinesWithItsReason() {
        // A resumed MainActivity means the app is open, so the first broadcast declines with
        // showOnlyIfAppClosed. The screen is then torn down so that later broadcasts pass that
        // check.
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        broadcast(Intent.ACTION_BATTERY_LOW)
        screen.pause().stop().destroy()

        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("AN_referrer_filter_enabled" to true))
        // With the filter on and no referrer stored, this broadcast declines with
        // disabledForOrganic.
        broadcast(Intent.ACTION_BATTERY_LOW)
        // Turned off again, or the remaining broadcasts would decline for the referrer instead of
        // their own reasons.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("AN_referrer_filter_enabled" to false))

        setInternet(false)
        broadcast(Intent.ACTION_BATTERY_LOW)
        setInternet(true)

        val ads = AdRepository(AdSharedPreferencesFactory().build(app))
        // Ten shows are recorded in the ad preferences the trigger reads, enough to reach the
        // limit. The 2 ms pause keeps their times apart, so that equal times cannot merge into one
        // entry.
        repeat(10) { ads.onAdShow(); Thread.sleep(2) }
        broadcast(Intent.ACTION_BATTERY_LOW)

        assertTrue(posted.isEmpty())
        // The expected reasons follow the order of the four broadcasts, each stopped by a
        // different check, and no push is posted.
        assertEquals(listOf("showOnlyIfAppClosed", "disabledForOrganic", "noInternetConnection", "adNumberLimit").map { "AN_battery_low:$it" }, declineReasons())
    }

    @Test
    fun packageBroadcastsShowTheAppsNameAndReportTheTrigger() {
        val game = PackageInfo().apply {
            packageName = "com.example.game"
            // The package manager returns nonLocalizedLabel as the label, so {appName} becomes
            // Game.
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.game"; name = "Game"; nonLocalizedLabel = "Game" }
        }
        shadowOf(app.packageManager).installPackage(game)
        broadcast(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game"))
        // com.example.other is not installed, so {appName} falls back to the package name, giving
        // Installed com.example.other.
        broadcast(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.other"))
        shadowOf(app.packageManager).deletePackage("com.example.game")
        // Although the package is deleted first, the expected title is Removed Game, not the
        // package name.
        broadcast(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game"))
        // EXTRA_REPLACING marks the removal half of an update. The final counts, one
        // package_removed detect and three attempts, show that it triggers nothing.
        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.game")).putExtra(Intent.EXTRA_REPLACING, true))
        // WorkerAppState runs before the final drain, and the results below still list only the
        // three package pushes.
        workManager.enqueue(OneTimeWorkRequest.from(WorkerAppState::class.java))
        awaitWorks()

        assertEquals(setOf("Play Game", "Installed com.example.other", "Removed Game"), posted.toSet())
        assertEquals(listOf("AN_package_added", "AN_package_added", "AN_package_removed"),
            logApi.events().filter { it["label"].asString == "pushTriggerDetect" }.map { it["pushType"].asString })
        // Three show attempts, one for each posted push; the replacing removal adds none.
        assertEquals(3, logApi.events().count { it["label"].asString == "pushTriggerShowAttempt" })
    }
}
