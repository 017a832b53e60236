/*
 * Tests NotificationMenuModule. Each show call starts ForegroundAlert with its values, and the
 * service posts them as a foreground notification whose content intent names the menu kind; hide
 * stops it. In calm mode, set through Remote Config defaults, the values are kept in shared
 * preferences and no menu is shown. startedMenu replays, for ForegroundAlert, the intent the
 * module started it with, since Robolectric records started services but does not run them.
 */
package lib.strong.service.reactHelpers

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.facebook.react.bridge.WritableNativeMap
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pridetec.JsHost
import lib.strong.service.menu.foreground.AlertDelegate
import lib.strong.service.menu.foreground.ForegroundAlert
import mag14ic.soluti82ons.fo95regrou76ndmenu.PhonyService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NotificationMenuModuleTest {
    private val host = JsHost()
    private val module = host.module<NotificationMenuModule>("MSNotificationMenuModule")
    private val values = WritableNativeMap().apply {
        putString("title", "Junk found")
        putString("text", "1.2 GB to clean")
        putInt("junkMb", 1200)
    }

    /**
     * Clears the Remote Config defaults so calm mode set by one test does not reach the next.
     */
    @After
    fun tearDown() = FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())

    /** Runs ForegroundAlert, as the system would, for the intent the module started it with. */
    private fun startedMenu(): ServiceController<ForegroundAlert> {
        ShadowLooper.idleMainLooper()
        // Pulls recorded starts until ForegroundAlert's, dropping any other service started before
        // it. When none is left, the sequence ends and first throws.
        val started = generateSequence { shadowOf(host.app).nextStartedService }
            .first { it.component?.className == ForegroundAlert::class.java.name }
        // startCommand passes flags 0 and start id 1.
        return Robolectric.buildService(ForegroundAlert::class.java, started)
            .create().startCommand(0, 1)
    }

    @Test
    fun menusShowTheValuesTheyAreGivenAndHideRemovesThem() {
        module.showNotificationMenu(values)
        val scan = startedMenu()
        val menu = shadowOf(scan.get()).lastForegroundNotification
        assertEquals("Junk found", menu.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("1.2 GB to clean", menu.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Every value given is copied into the notification extras, the int as an int.
        assertEquals(1200, menu.extras.getInt("junkMb"))
        assertEquals("action.menu.scan", shadowOf(menu.contentIntent).savedIntent.action)

        module.showApp2HealthBar(WritableNativeMap().apply { putInt("health", 80); putDouble("ratio", 0.8) })
        val health = shadowOf(startedMenu().get()).lastForegroundNotification
        assertEquals(80, health.extras.getInt("health"))
        assertEquals(0.8, health.extras.getDouble("ratio"), 0.0)
        assertEquals("action.menu.simple.health", shadowOf(health.contentIntent).savedIntent.action)
        module.showSimpleMenu()
        // Each kind of menu has its own content action: scan, simple.health and simple.
        assertEquals("action.menu.simple", shadowOf(shadowOf(startedMenu().get()).lastForegroundNotification.contentIntent).savedIntent.action)

        module.hideNotificationMenu()
        assertEquals(ForegroundAlert::class.java.name, shadowOf(host.app).nextStoppedService.component!!.className)
        // Destroying the service removes its notification.
        scan.destroy()
        assertNull(shadowOf(host.app.getSystemService(NotificationManager::class.java)).getNotification(ForegroundAlert.NOTIFICATION_ID))
    }

    @Test
    fun calmModeKeepsTheValuesForLaterAndShowsNoMenu() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("AN_calm_mode" to true))
        module.showNotificationMenu(values)
        ShadowLooper.idleMainLooper()

        // Only the keep-alive started; the menu was hidden.
        val started = generateSequence { shadowOf(host.app).nextStartedService }
            .map { it.component!!.className }.filterNot { it.startsWith("com.google.") }.toList()
        // Services from com.google. packages are filtered out, so PhonyService is the only other
        // one started.
        assertEquals(listOf(PhonyService::class.java.name), started)
        // ForegroundAlert is stopped rather than shown.
        assertEquals(ForegroundAlert::class.java.name, shadowOf(host.app).nextStoppedService.component!!.className)
        // The values are kept as an intent URI string, which parses back to the scan action with
        // its extras.
        val kept = Intent.parseUri(host.app.getSharedPreferences(AlertDelegate.PREFS, Context.MODE_PRIVATE)
            .getString(AlertDelegate.KEY_PARAMS, null), Intent.URI_INTENT_SCHEME)
        assertEquals("action.menu.scan", kept.action)
        assertEquals("Junk found", kept.getStringExtra("title"))
        assertEquals(1200, kept.getIntExtra("junkMb", 0))
    }
}
