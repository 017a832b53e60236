/*
 * BigNotificationWorker, run by WorkManager from createData input, should create the channel and
 * post a custom notification with placeholders filled in and a tap intent aimed at
 * NotifyOpenHandler. Its secondary button should remove the notification again. The second test
 * sends close broadcasts to NotificationCloseReceiver and checks which dismiss event each type
 * logs. awaitWork polls WorkManager until a request finishes, and another test file reuses it.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.presentation

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.AnalyticsTest
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.NotificationCloseReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.big.data.BigNotificationData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationBehavior
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationChannelData
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.data.NotificationsAnalyticsData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The big notification: shown, hidden by its second button, and its dismiss events. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsTest.FirebaseAnalyticsCalls::class], instrumentedPackages = ["com.google.firebase.analytics"])
class BigNotificationWorkerTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val manager = app.getSystemService(NotificationManager::class.java)

    @Test
    fun aBigPushIsShownWithDecodedTextsAndItsSecondButtonHidesIt() {
        // The test WorkManager is set up before the request is enqueued.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // An older notification with id 7 is posted first. After the worker runs only one
        // notification is active, so that older one does not remain beside the big one.
        manager.notify(7, NotificationCompat.Builder(app, "old").setSmallIcon(R.drawable.ic_notifs_logo).build())
        // The {brand} and {osVersion} placeholders are expected to become Build.BRAND and
        // Build.VERSION.RELEASE.
        val data = BigNotificationData("Hi {brand}", "Body on {osVersion}", "ic_notifs_logo", "Boost", "Later",
            "flow1", NotificationBehavior(false, 0))
        val request = OneTimeWorkRequest.Builder(BigNotificationWorker::class.java).setInputData(BigNotificationWorker.createData(
            data, NotificationChannelData("big", "Big", "Big pushes"), NotificationsAnalyticsData("m1", null, "s1"), null)).build()
        WorkManager.getInstance(app).enqueue(request)

        // The worker finishes off the test executor, so its final state is awaited before anything
        // about the tray is checked.
        assertEquals(WorkInfo.State.SUCCEEDED, awaitWork(app, request.id))
        assertEquals("Big", manager.getNotificationChannel("big").name)
        val posted = shadowOf(manager).activeNotifications.single()
        // Applying the content RemoteViews into a FrameLayout gives real views whose texts can be
        // read.
        val view = posted.notification.contentView.apply(app, FrameLayout(app))
        fun text(id: Int) = view.findViewById<TextView>(id).text.toString()
        assertEquals("Hi ${Build.BRAND}", text(R.id.notificationChargingImproverTitleTextView))
        assertEquals("Body on ${Build.VERSION.RELEASE}", text(R.id.notificationChargingImproverBodyTextView))
        assertEquals("Boost", text(R.id.notificationChargingImproverButtonPrimary))
        assertEquals("Later", text(R.id.notificationChargingImproverButtonSecondary))
        // The tap opens NotifyOpenHandler with the magic push tags and this notification's id.
        val tap = shadowOf(posted.notification.contentIntent).savedIntent
        assertEquals("EVENT_MAGIC_PUSH", tap.getStringExtra(EventTag.EVENT_TYPE))
        assertEquals("m1", tap.getStringExtra("mailingId"))
        assertEquals(posted.id, tap.getIntExtra("PUSH_ID", 0))

        // Clicking the secondary button fires its pending action. Idling the main looper delivers
        // it before the tray is checked.
        view.findViewById<TextView>(R.id.notificationChargingImproverButtonSecondary).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(manager).activeNotifications.isEmpty())
    }

    @Test
    fun aDismissLogsTheEventOfItsTypeAndCustomDismissForOthers() {
        AnalyticsTest.FirebaseAnalyticsCalls.events.clear()
        // Six types are broadcast but only five names are expected. EVENT_REMOVE_APP through
        // EVENT_BATTERY_CHARGE each give their own event, and only one of the last two types logs
        // custom_notification_dismiss.
        for (type in listOf(EventTag.EVENT_REMOVE_APP, EventTag.EVENT_INSTALL_APP, EventTag.EVENT_BATTERY_LOW,
                EventTag.EVENT_BATTERY_CHARGE, EventTag.EVENT_APP_STATE, "EVENT_MAGIC_PUSH")) {
            app.sendBroadcast(Intent(app, NotificationCloseReceiver::class.java).putExtra(EventTag.EVENT_TYPE, type))
        }
        // The broadcasts are delivered only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("AN_package_removed_dismiss", "AN_package_added_dismiss", "AN_battery_low_dismiss",
            "AN_battery_charge_dismiss", "custom_notification_dismiss"), AnalyticsTest.FirebaseAnalyticsCalls.events.map { it.first })
    }
}

/** Waits for a coroutine worker's run to end (it runs off the test's executor) and gives its state. */
fun awaitWork(app: Context, id: java.util.UUID): WorkInfo.State {
    // Polls every 20 ms for up to 20 seconds. On timeout it still returns the last state seen, so
    // the caller's assertEquals fails showing that state.
    val deadline = System.currentTimeMillis() + 20_000
    var state = WorkManager.getInstance(app).getWorkInfoById(id).get()!!.state
    while (!state.isFinished && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        state = WorkManager.getInstance(app).getWorkInfoById(id).get()!!.state
    }
    return state
}
