/*
 * Covers three pieces under Robolectric. Logify's messages and throwables are found in the
 * Crashlytics session files under filesDir/.crashlytics.v3. WifiStateReceiver logs the action of a
 * connectivity broadcast, and PackHelper names an app by its label. crashlyticsFile polls for up
 * to ten seconds, since the files appear after the calls return.
 */
package com.pridetec.log

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.content.Intent
import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.triggerer.pack.PackHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CrashlyticsLogifyTest {
    private val app = RuntimeEnvironment.getApplication()

    /** The text of the Crashlytics session files once [text] shows up in one named [file], or "" (a file renamed while read counts as empty). */
    private fun crashlyticsFile(file: String, text: String): String {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Walks every session folder and reads each file whose name starts with the given
            // prefix.
            File(app.filesDir, ".crashlytics.v3").walk().filter { it.name.startsWith(file) }
                .map { runCatching { it.readText() }.getOrDefault("") }.firstOrNull { it.contains(text) }?.let { return it }
            Thread.sleep(50)
        }
        return ""
    }

    @Test
    fun logifyHandsMessagesAndThrowablesToCrashlytics() {
        Logify.log("cache scan finished")
        Logify.e(IllegalStateException("scan failed"))

        // Messages land in userlog files and throwables in event files, along with the exception's
        // class name.
        assertTrue(crashlyticsFile("userlog", "cache scan finished").isNotEmpty())
        assertTrue(crashlyticsFile("event", "scan failed").contains("java.lang.IllegalStateException"))
    }

    @Test
    fun wifiStateReceiverHearsConnectivityChanges() {
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // Idling the main looper delivers the broadcast to the receiver.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(ConnectivityManager.CONNECTIVITY_ACTION), ShadowLog.getLogsForTag("WifiStateReceiver").map { it.msg })
    }

    @Test
    fun packHelperNamesAppsFromItsCache() {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = "com.other.app"
            applicationInfo = ApplicationInfo().apply { packageName = "com.other.app"; nonLocalizedLabel = "Other App" }
        })
        val helper = PackHelper(app)
        assertEquals("Other App", helper.getAppName("com.other.app"))
        // An unknown package is named by the package name itself.
        assertEquals("com.absent.app", helper.getAppName("com.absent.app"))

        pm.deletePackage("com.other.app")
        // A new helper still gives the label after the app is removed, so the cached name outlives
        // one PackHelper instance.
        assertEquals("Other App", PackHelper(app).getAppName("com.other.app"))
    }
}
