/*
 * Tests the custom OneSignal push path on Robolectric, with a local HttpServer serving a real PNG
 * as the push icon. The first test feeds a raw FCM intent to OneSignal's receiver and checks the
 * notification that NotifyWorker draws: filled-in texts, colours, button and icon. It then opens
 * that notification through NotificationOpenedReceiver and expects OneSignalCustom's open callback
 * to get the push id. The second test runs IconPreloadWorker and AppsCountWorker on the same input
 * and compares the texts each draws.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.onesignal.FCMBroadcastReceiver
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.util.concurrent.Executors
import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.NotificationOpenedReceiver
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.Params
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.worker.AppsCountWorker
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.worker.IconPreloadWorker
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OneSignalPushTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 lets the system pick a free port, which iconUrl reads after binding.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val iconUrl get() = "http://127.0.0.1:${server.address.port}/icon.png"

    @Before
    fun setUp() {
        // Read relative to the working directory, which must be the module folder. Its 48-pixel
        // width is what the icon assertions check.
        val png = File("src/main/res/drawable/ic_notifs_logo.png").readBytes()
        // Always answers 200 with the PNG. The declared length must equal the bytes written.
        server.createContext("/icon.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { b -> b.write(png) } }
        server.start()
        // {numApps} skips packages flagged FLAG_SYSTEM, as TemplateDecoderTest checks. The
        // expected count of 2 is taken with both of these installed.
        listOf("com.example.game" to 0, "com.example.system" to ApplicationInfo.FLAG_SYSTEM).forEach { (name, flags) ->
            shadowOf(app.packageManager).installPackage(PackageInfo().apply {
                packageName = name
                applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
            })
        }
    }

    @After
    fun tearDown() = server.stop(0)

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /**
     * Inflates the custom contentView into a throwaway parent so that its views can be read.
     */
    private fun Notification.view() = contentView.apply(app, FrameLayout(app))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun aCustomPushIsDrawnByNotifyWorkerAndItsTapReachesOneSignalCustom() {
        // With the default test configuration, workers run synchronously on the thread that starts
        // them.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        val opened = mutableListOf<JSONObject>()
        // Collects every opened push's JSON, so the tap at the end can be checked.
        OneSignalCustom.getInstance().setNotificationOpenCallback { opened += it }
        // {rand:7-7} can only give 7, so the expected title is fixed.
        val custom = JSONObject().put("title", "{rand:7-7} apps to check").put("message", "You have {numApps} apps")
            .put("titleColor", "#FF0000").put("backgroundColor", "#0000FF").put("iconUrl", iconUrl)
            .put("buttonText", "Clean").put("button_show", true)

        // The payload shape OneSignal reads: custom holds i, the push id, and a, the additional
        // data. title and alert are the notification's own texts.
        FCMBroadcastReceiver().onReceive(app, Intent("com.google.android.c2dm.intent.RECEIVE")
            .putExtra("custom", JSONObject().put("i", PUSH_ID).put("a", custom).toString())
            .putExtra("title", "Title").putExtra("alert", "Body"))

        // Polls up to 50 times, 100 ms apart, idling the main looper each round, because the
        // notification is posted asynchronously.
        repeat(50) { if (notifications().isEmpty()) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) } }
        val notification = notifications().single()
        assertEquals("remote_notification_1", notification.channelId)
        val view = notification.view()
        assertEquals("7 apps to check", view.text(R.id.titleView))
        // 2 comes from the packages installed in setUp.
        assertEquals("You have 2 apps", view.text(R.id.messageView))
        // #FF0000 parses to Color.RED and, below, #0000FF to Color.BLUE.
        assertEquals(Color.RED, view.findViewById<TextView>(R.id.titleView).currentTextColor)
        assertEquals(Color.BLUE, (view.findViewById<View>(R.id.pushView).background as ColorDrawable).color)
        assertEquals("Clean", view.text(R.id.buttonView))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.buttonView).visibility)
        // 48 is the served PNG's width, so the icon was loaded from iconUrl.
        assertEquals(48, (view.findViewById<ImageView>(R.id.iconView).drawable as BitmapDrawable).bitmap.width)

        // Replays the notification's content intent into NotificationOpenedReceiver; create alone
        // must deliver the open.
        Robolectric.buildActivity(NotificationOpenedReceiver::class.java, shadowOf(notification.contentIntent).savedIntent).create()
        // The i value from the payload comes back as notification.notificationId.
        assertEquals(PUSH_ID, opened.single().getJSONObject("notification").getString("notificationId"))
    }

    @Test
    fun iconPreloadWorkerShowsTheTextsAsGivenAndAppsCountWorkerCountsTheApps() {
        // Glide's wait for the icon must not run on the main thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        // Both workers get the same texts, so any difference in the results comes from the worker.
        val data = Data.Builder().putString(Params.TEXT_TITLE, "{rand:7-7} apps").putString(Params.TEXT_MESSAGE, "You have {numApps} apps")
            .putString(Params.ICON_URL, iconUrl).build()
        val requests = listOf(IconPreloadWorker::class.java, AppsCountWorker::class.java)
            .map { OneTimeWorkRequest.Builder(it).setInputData(data).build() }
        val workManager = WorkManager.getInstance(app)
        requests.forEach { workManager.enqueue(it) }

        val states = requests.map { request ->
            var info = workManager.getWorkInfoById(request.id).get()
            // Waits up to 100 rounds of 100 ms for a finished state, then records whatever state
            // was reached.
            repeat(100) { if (!info.state.isFinished) { Thread.sleep(100); info = workManager.getWorkInfoById(request.id).get() } }
            info.state
        }
        assertEquals(listOf(WorkInfo.State.SUCCEEDED, WorkInfo.State.SUCCEEDED), states)
        // Neither worker fills {rand:7-7}. One leaves {numApps} as given, and the other replaces
        // it with 2.
        assertEquals(setOf("{rand:7-7} apps: You have {numApps} apps", "{rand:7-7} apps: You have 2 apps"),
            notifications().map { it.view().run { text(R.id.titleView) + ": " + text(R.id.messageView) } }.toSet())
    }

    private companion object {
        /**
         * Fixed so that the notificationId returned through the open callback can be compared with
         * it.
         */
        const val PUSH_ID = "6f1c1a9e-0000-4000-8000-000000000032"
    }
}
