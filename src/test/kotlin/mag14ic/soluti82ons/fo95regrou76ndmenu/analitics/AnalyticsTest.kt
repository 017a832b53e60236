/*
 * Shadows FirebaseAnalytics so that the events and user properties the app hands it are recorded
 * in static collections. It points LogEntriesApi at a local server so scheduled log events can be
 * read back. The first test sends a Tracker event, sets a test id through TrackerWrapper and runs
 * UnableToStartForegroundService. It then releases the queued SendAnalyticsWorker and checks the
 * fields logged. The second test closes the server first and expects the work to stay queued for
 * another attempt. WorkManager is the test version on a synchronous executor, installed before
 * anything schedules work.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.analitics

import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApi
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.logentries.LogEntriesApiWrapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.UnableToStartForegroundService
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetAndroidIdUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetAppVersionNameUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetApiVersionUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetBaseAnalyticsMessageUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetLocaleUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.usecase.base.GetOsNameUseCase
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import server.LogEntriesServer

/**
 * Tracker and TrackerWrapper events reach Firebase Analytics (seen at its API: measurement
 * keeps nothing without Play services), and a scheduled log event reaches the log API through
 * SendAnalyticsWorker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsTest.FirebaseAnalyticsCalls::class], instrumentedPackages = ["com.google.firebase.analytics"])
class AnalyticsTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val gson = Gson()
    /**
     * A fresh local server per test instance, closed in tearDown; the second test closes it early
     * so the send cannot reach it.
     */
    private val server = LogEntriesServer()

    @Before
    fun setUp() {
        // Replaces WorkManager with its test version before any work is scheduled; the synchronous
        // executor keeps WorkManager's own tasks on the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // LogEntriesApi.endpoint is global, so it is set per test and reset in tearDown to keep
        // later tests off a closed server.
        LogEntriesApi.endpoint = server.url()
        // The shadow's event list is static and also used by MagicPushBackendTest, so it is
        // emptied before each test.
        FirebaseAnalyticsCalls.events.clear()
    }

    @After
    fun tearDown() {
        server.close()
        LogEntriesApi.endpoint = ""
    }

    @Test
    fun trackerEventsReachFirebaseAnalyticsAndLogEventsReachTheLogApi() {
        // The bundle passes through unchanged: push_flow is read back from the first recorded
        // event.
        Tracker.anyEvent(app, Bundle().apply { putString("push_flow", "flow1") }, "AN_battery_low_click")
        TrackerWrapper(FirebaseAnalytics.getInstance(app)).setTestId("7")

        val storage = ReferrerStorage(ReferrerModule().provideReferrerSharedPreferences(app), gson)
        val baseMessage = GetBaseAnalyticsMessageUseCase(GetAndroidIdUseCase(app, storage),
            GetAppVersionNameUseCase(app), GetOsNameUseCase(), GetApiVersionUseCase(), GetLocaleUseCase())
        runBlocking {
            // Running the use case logs E_MAGIC_FOREGROUND_NOT_STARTED to Firebase with appVersion
            // and also schedules the SendAnalyticsWorker that carries the base message fields.
            UnableToStartForegroundService(LogEntriesApiWrapper(app, gson), baseMessage, TrackerWrapper(FirebaseAnalytics.getInstance(app)),
                GetOsNameUseCase(), GetApiVersionUseCase(), GetAppVersionNameUseCase(app))()
        }

        val events = FirebaseAnalyticsCalls.events
        assertEquals(listOf("AN_battery_low_click", "E_MAGIC_FOREGROUND_NOT_STARTED"), events.map { it.first })
        assertEquals("flow1", events[0].second.getString("push_flow"))
        assertEquals("1.0", events[1].second.getString("appVersion"))
        assertEquals("7", FirebaseAnalyticsCalls.userProperties["test_id"])

        // Nothing reaches the server until the worker runs, which only happens once its network
        // constraint is met.
        assertEquals(WorkInfo.State.SUCCEEDED, runSendAnalyticsWork().state)
        val logged = server.events().single()
        assertEquals("E_MAGIC_FOREGROUND_NOT_STARTED", logged["label"].asString)
        // The log's androidId equals the idfa kept in the referrer storage that
        // GetAndroidIdUseCase was built with.
        assertEquals(storage.idfa, logged["androidId"].asString)
        assertEquals("1.0", logged["appVersion"].asString)
        // apiVersion and locale come from the running environment, here Robolectric's.
        assertEquals(35, logged["apiVersion"].asInt)
        assertEquals("en", logged["locale"].asString)
    }

    @Test
    fun anEventTheLogApiDoesNotTakeIsSentAgainLater() {
        // Closing the server before scheduling makes the worker's send fail.
        server.close()
        LogEntriesApiWrapper(app, gson).scheduleEvent(mapOf("label" to "pushTriggerDetect"))

        val work = runSendAnalyticsWork()
        // A failed send is retried: after one attempt the work is back in ENQUEUED rather than
        // FAILED, and the server logged nothing.
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        assertEquals(1, work.runAttemptCount)
        assertTrue(server.events().isEmpty())
    }

    /** Meets the network constraint of the scheduled SendAnalyticsWorker and waits for its run. */
    private fun runSendAnalyticsWork(): WorkInfo {
        val workManager = WorkManager.getInstance(app)
        // Exactly one work is expected under the worker's class-name tag; single() fails the test
        // on none or several.
        val id = workManager.getWorkInfosByTag(SendAnalyticsWorker::class.java.name).get().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(id)
        val deadline = System.currentTimeMillis() + 10_000
        var info = workManager.getWorkInfoById(id).get()!!
        // Polls every 20 ms until the work has run at least once and is no longer RUNNING. The
        // runAttemptCount check keeps an ENQUEUED state seen before the first run from ending the
        // wait. After 10 seconds it returns whatever state was reached.
        while (info.runAttemptCount == 0 || info.state == WorkInfo.State.RUNNING) {
            if (System.currentTimeMillis() > deadline) break
            Thread.sleep(20)
            info = workManager.getWorkInfoById(id).get()!!
        }
        return info
    }

    /** Records the events and user properties handed to Firebase Analytics. */
    @Implements(FirebaseAnalytics::class)
    class FirebaseAnalyticsCalls {
        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            // A null params bundle is stored as an empty one, so tests can read keys without null
            // checks.
            events += name to (params ?: Bundle())
        }

        @Implementation
        fun setUserProperty(name: String, value: String?) {
            userProperties[name] = value
        }

        companion object {
            /**
             * Static, so every FirebaseAnalytics instance feeds one record; the copy-on-write list
             * allows events to be added from worker threads while a test reads it.
             */
            val events = CopyOnWriteArrayList<Pair<String, Bundle>>()
            /**
             * Keeps only the last value set for each property name, null included.
             */
            val userProperties = HashMap<String, String?>()
        }
    }
}
