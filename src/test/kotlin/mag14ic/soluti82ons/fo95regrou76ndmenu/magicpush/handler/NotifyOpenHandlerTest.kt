/*
 * Opening a notification through NotifyOpenHandler, or the older NotificationOpenedReceiver,
 * should cancel the tray entry, tell MagicPush listeners, start the main activity and log a
 * Firebase event, and these tests check each of those effects. In the full path, the click also
 * reaches a local MagicPushBackend through a WorkManager EventRequest. Each test instance builds
 * its own backend and points the global MagicApiService endpoint at it in init. After each test,
 * stop() unregisters open listeners and closes that server, so no state carries into the next
 * test.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.handler

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.AnalyticsTest.FirebaseAnalyticsCalls
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.NotificationOpenedReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.fcm.presentation.FirebasePushReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.entity.MagicPushNotificationContext
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.rn.IMPNotificationEvent
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.rn.MagicPush
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.base.MagicApiService
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.web.worker.EventRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.magicpush.MagicPushBackend

/** A tapped notification through NotifyOpenHandler (and the older NotificationOpenedReceiver). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [FirebaseAnalyticsCalls::class], instrumentedPackages = ["com.google.firebase.analytics"])
class NotifyOpenHandlerTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val backend = MagicPushBackend()

    init {
        // WorkManager must be the test instance before any component enqueues work. That is why
        // this runs in init, ahead of every test body.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The endpoint is a global, so each instance repoints it at its own freshly started
        // backend.
        MagicApiService.endpoint = backend.url()
        // The shadow keeps one event list for every test. Clearing it here is what lets single()
        // and the ordered comparison see only this test's events.
        FirebaseAnalyticsCalls.events.clear()
    }

    @After
    fun stop() {
        // Drops the listener a test registered, so it does not collect opens from later tests.
        MagicPush.cleanOpenListeners()
        backend.close()
    }

    /**
     * The EVENT_TYPE extra is put first, then the caller's extras. create() runs onCreate, so all
     * handling is done before the activity is returned, ready for checks on started intents and
     * isFinishing.
     */
    private fun tap(type: String, activity: Class<out Activity> = NotifyOpenHandler::class.java, extras: Intent.() -> Unit = {}) =
        Robolectric.buildActivity(activity, Intent(app, activity).putExtra(EventTag.EVENT_TYPE, type).apply(extras)).create().get()

    @Test
    fun aMagicPushTapLogsSendsTheClickKeepsTheOpenLaunchesTheAppAndCancelsTheNotification() {
        // Gives the push receiver a token before the tap, so a token is set when the click request
        // is later built and sent.
        Robolectric.buildService(FirebasePushReceiver::class.java).create().get().onNewToken("token-1")
        val manager = app.getSystemService(NotificationManager::class.java)
        // Id 5 matches the PUSH_ID extra below, so an empty active list afterwards shows that the
        // handler cancelled exactly this notification.
        manager.notify(5, NotificationCompat.Builder(app, "c").setSmallIcon(R.drawable.ic_notifs_logo).build())
        val opened = mutableListOf<MagicPushNotificationContext>()
        MagicPush.setEventsListener(object : IMPNotificationEvent {
            override fun onNotificationOpened(result: MagicPushNotificationContext) { opened += result }
            override fun onTokenRefresh(token: String, idfa: String) {}
        })

        // mailingId "11" is expected in the listener, the analytics bundle and the backend
        // request. templateId "t-2" is expected on the intent for the launched activity.
        val handler = tap("EVENT_MAGIC_PUSH") { putExtra("mailingId", "11").putExtra("templateId", "t-2").putExtra("PUSH_ID", 5) }

        assertTrue(shadowOf(manager).activeNotifications.isEmpty())
        assertEquals("11", opened.single().mailingId)
        val started = shadowOf(handler).nextStartedActivity
        assertEquals("com.pridetec.MainActivity", started.component!!.className)
        assertEquals("t-2", started.getStringExtra("templateId"))
        assertTrue(handler.isFinishing)
        val event = FirebaseAnalyticsCalls.events.single()
        assertEquals("MP_notification_opened" to "11", event.first to event.second.getString("mailing_id"))
        // Idling the main looper lets posted work get enqueued. Every EventRequest found by its
        // tag then has its constraints marked met, so it is free to run.
        shadowOf(Looper.getMainLooper()).idle()
        WorkManager.getInstance(app).getWorkInfosByTag(EventRequest::class.java.name).get()
            .forEach { WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(it.id) }
        // The request runs off the test executor, so this polls the backend every 20 ms for at
        // most 10 seconds before asserting exactly one click.
        val deadline = System.currentTimeMillis() + 10_000
        while (backend.events().isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals("click" to "11", backend.events().single().let { it["event_type"].asString to it["mailing_id"].asString })
    }

    @Test
    fun eachEventTypeLogsItsClickEvent() {
        // The first four taps go through NotifyOpenHandler and give the first four expected names.
        // Of the receiver's three taps, only two log an event.
        tap(EventTag.EVENT_BIG_NOTIFICATION_FROM_RESOURCES) { putExtra(EventTag.PUSH_FLOW, "cycle_push_1") }
        tap(EventTag.EVENT_APP_STATE) { putExtra(EventTag.CONFIG_TAG, "slow_app").putExtra("package", "a.b") }
        tap(EventTag.EVENT_UNLOCK_PHONE)
        tap("EVENT_ONE_SIGNAL") { putExtra("onesignalData", "{\"id\": 1}") }
        // The older receiver gets the same EVENT_TYPE extra as NotifyOpenHandler, through the same
        // tap helper.
        tap(EventTag.EVENT_BATTERY_LOW, NotificationOpenedReceiver::class.java)
        tap(EventTag.EVENT_APP_STATE, NotificationOpenedReceiver::class.java)
        // Another type without a OneSignal payload still opens the app
        val other = tap("OTHER", NotificationOpenedReceiver::class.java)
        assertEquals("com.pridetec.MainActivity", shadowOf(other).nextStartedActivity.component!!.className)
        val events = FirebaseAnalyticsCalls.events
        assertEquals(listOf("AN_cycle_push_click", "slow_app_click", "AN_unlock_click", "custom_notification_opened",
            "AN_battery_low_click", "custom_notification_opened"), events.map { it.first })
        // The bundle parameters come from the extras: push_flow from PUSH_FLOW, package from
        // "package".
        assertEquals("cycle_push_1", events[0].second.getString("push_flow"))
        assertEquals("a.b", events[1].second.getString("package"))
    }
}
