/*
 * BigNotificationFromResourcesEntryPoint keeps the listed asset paths that load, into
 * BigNotificationResourcesRuntimeStorage, and schedules unique periodic work. Each period shows
 * the current asset's push in the default locale and advances a stored index.
 * BigNotificationFromResourceMapper reads each text from the locale's entry, falling back to
 * common and then English.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import java.util.Locale
import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.data.storage.BigNotificationResourcesRuntimeStorage
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.domain.mapper.BigNotificationFromResourceMapper
import mag14ic.soluti82ons.fo95regrou76ndmenu.notification.from_res.presentation.entry.BigNotificationFromResourcesEntryPoint
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cycle push from assets. */
@RunWith(RobolectricTestRunner::class)
class BigNotificationFromResourcesTest {
    private val app = ApplicationProvider.getApplicationContext<Context>()
    private val first = "big_notifications/cycle_push_1.json"
    private val second = "big_notifications/cycle_push_2.json"

    @After
    fun tearDown() = Locale.setDefault(Locale.US)

    @Test
    fun theEntryPointKeepsValidAssetsAndTheWorkerShowsTheCurrentOneInTheLocaleThenMovesOn() {
        Locale.setDefault(Locale.GERMAN)
        // The AN_cycle_push remote config default is set to true before start(), which reads it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("AN_cycle_push" to true))
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())

        // The missing asset is dropped. The two valid paths are kept in their given order.
        BigNotificationFromResourcesEntryPoint(app).start(listOf(first, "big_notifications/missing.json", second))
        assertEquals(listOf(first, second), BigNotificationResourcesRuntimeStorage.uriList)
        // A second period within the day shows nothing more.
        val id = WorkManager.getInstance(app).getWorkInfosForUniqueWork(BigNotificationFromResourcesEntryPoint.WORK_NAME).get().single().id
        WorkManagerTestInitHelper.getTestDriver(app)!!.setPeriodDelayMet(id)

        val manager = app.getSystemService(NotificationManager::class.java)
        val posted = shadowOf(manager).activeNotifications.single()
        val view = posted.notification.contentView.apply(app, FrameLayout(app))
        // The German title of the first asset, with the brand substituted.
        assertEquals("Ihr ${Build.BRAND}-Telefon braucht eine Prüfung",
            view.findViewById<TextView>(R.id.notificationChargingImproverTitleTextView).text.toString())
        assertEquals("big_notification_from_resources", posted.notification.channelId)
        val prefs = app.getSharedPreferences("big_notification_resources_shared_preferences", Context.MODE_PRIVATE)
        // After the first asset (index 0) is shown, the stored index is 1, pointing at the second
        // asset.
        assertEquals(1L, prefs.getLong("KEY_LAST_USED_INDEX", -1))
    }

    @Test
    fun eachTextFallsBackFromTheLocaleToCommonThenEnglish() {
        val mapper = BigNotificationFromResourceMapper(Gson(), app)
        // French has no entry of its own here, so the title comes back in English with {brand}
        // still unfilled, and the icon is taken as well.
        val french = mapper.map(first, "fr")
        assertEquals("Your {brand} phone needs a check", french.title)
        assertEquals("ic_notifs_logo", french.icon)
        assertEquals("Prüfen", mapper.map(first, "de").buttonPrimaryText)
        // pushFlow differs per asset, so a wrong file would show up here.
        assertEquals("cycle_push_2", mapper.map(second, "de").pushFlow)
    }
}
