/*
 * Tests SettingsControlModule under Robolectric. It covers the write-settings permission round
 * trip through the current activity and its results, writing the brightness, launching and
 * checking other apps, and reading the top activity. setWriteSettings sets the WRITE_SETTINGS
 * app-op for this uid, which the module reads as the grant.
 */
package com.pridetec.settings

import android.app.Activity
import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Process
import android.provider.Settings
import com.facebook.react.bridge.PromiseImpl
import com.pridetec.CountingPromise
import com.pridetec.JsHost
import com.pridetec.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsControlModuleTest {
    private val host = JsHost()
    private val module = host.module<SettingsControlModule>("SettingsControlModule")

    private fun setWriteSettings(mode: Int) = shadowOf(host.app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), host.app.packageName, mode)

    @Test
    fun requestPermissionOpensWriteSettingsAndSettlesOnItsResultThenBrightnessIsWritten() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.context.setCurrentActivity(activity)
        // MODE_ERRORED leaves the permission ungranted, so requestPermission has to open the
        // settings screen.
        setWriteSettings(AppOpsManager.MODE_ERRORED)

        val promise = PromiseImpl().also { module.requestPermission(it) }
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, started.intent.action)
        // The screen is opened for this app's own package.
        assertEquals("package:com.pridetec", started.intent.dataString)
        assertEquals(894, started.requestCode)
        // A result under another request code is ignored.
        host.context.onActivityResult(activity, 148, Activity.RESULT_OK, null)
        assertFalse(promise.isSettled)

        setWriteSettings(AppOpsManager.MODE_ALLOWED)
        // The matching code settles with the grant as it stands now.
        host.context.onActivityResult(activity, 894, Activity.RESULT_OK, null)
        assertEquals(true, promise.value)

        module.setBrightness("40")
        // The string is a percent of the 0 to 255 range: 40 gives 255 times 40 / 100 = 102.
        assertEquals(102, Settings.System.getInt(host.app.contentResolver, Settings.System.SCREEN_BRIGHTNESS))
    }

    @Test
    fun requestPermissionResolvesAtOnceWhenGrantedAndRejectsWhenTheSettingsScreenGaveNone() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host.context.setCurrentActivity(activity)
        // With the default grant the promise resolves at once and no activity is started.
        assertEquals(true, PromiseImpl().also { module.requestPermission(it) }.value)
        assertNull(shadowOf(activity).nextStartedActivity)

        setWriteSettings(AppOpsManager.MODE_ERRORED)
        // CountingPromise keeps count of how often it is settled.
        val promise = CountingPromise().also { module.requestPermission(it) }
        host.context.onActivityResult(activity, 894, Activity.RESULT_CANCELED, null)
        // Cancelled with no grant, the request is rejected.
        assertTrue(promise.isRejected)
        // A later request's result settles only its own promise
        module.requestPermission(PromiseImpl())
        host.context.onActivityResult(activity, 894, Activity.RESULT_CANCELED, null)
        assertEquals(1, promise.settlements)
    }

    @Test
    fun launchesInstalledAppsTellsTheTopActivityAndOpensTheAdmobDebugger() {
        val other = ComponentName("com.other.app", "com.other.app.Home")
        val pm = shadowOf(host.app.packageManager)
        pm.addActivityIfNotPresent(other)
        pm.addIntentFilterForActivity(other, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })

        // checkPackageName is true for the app with a launcher activity and false for one not
        // installed.
        assertTrue(module.checkPackageName("com.other.app"))
        assertFalse(module.checkPackageName("com.absent.app"))
        assertTrue(module.launchAnotherApplication("com.other.app"))
        // The launch goes to that app's launcher activity.
        assertEquals(other, shadowOf(host.app).nextStartedActivity.component)
        assertFalse(module.launchAnotherApplication("com.absent.app"))

        val tasks = shadowOf(host.app.getSystemService(ActivityManager::class.java))
        tasks.setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = ComponentName(host.app, MainActivity::class.java) }))
        // The answer follows the top activity of the running task.
        assertTrue(module.isMainActivityNowDisplayed())
        tasks.setTasks(listOf(ActivityManager.RunningTaskInfo().apply { topActivity = other }))
        assertFalse(module.isMainActivityNowDisplayed())
        // isDebug answers false in this test build.
        assertFalse(module.isDebug())

        // MainActivity hands itself to the module when it is created
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The test passes as long as opening the debugger does not throw.
        module.openAdmobDebugger()
    }
}
