/*
 * Drives the switcher React module's usage-access flow under Robolectric. checkStatPermission
 * rejects without usage-stats access. requestPermission either resolves at once, or opens
 * usage-access settings for result with request code 148 and then shows a prompt activity with the
 * given title and text. It settles its promise when the host context relays that result. Access is
 * switched through the shadow AppOpsManager, so every check reads the mode set last.
 */
package lib.strong.service.reactHelpers

import android.app.Activity
import android.app.AppOpsManager
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import com.facebook.react.bridge.PromiseImpl
import com.pridetec.CountingPromise
import com.pridetec.JsHost
import com.pridetec.MainActivity
import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.switcher.SettingPromptActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SwitcherModuleTest {
    /**
     * The activity is set as the context's current one because requestPermission rejects when
     * there is none, as the end of the second test shows.
     */
    private val host = JsHost()
    private val module = host.module<SwitcherModule>("MSSwitcherModule")
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { host.context.setCurrentActivity(it) }

    /**
     * Sets the GET_USAGE_STATS op for this app's uid and package, the mode both
     * checkStatPermission and the result handling read.
     */
    private fun setUsageAccess(mode: Int) = shadowOf(host.app.getSystemService(AppOpsManager::class.java))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), host.app.packageName, mode)

    @Test
    fun requestPermissionOpensUsageAccessWithItsPromptAndSettlesOnTheResult() {
        setUsageAccess(AppOpsManager.MODE_IGNORED)
        assertTrue(PromiseImpl().also { module.checkStatPermission(it) }.isRejected)

        val promise = PromiseImpl().also { module.requestPermission("Allow usage access", "Find Pridetec and switch it on", it) }
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.action)
        assertEquals(148, settings.requestCode)

        // The prompt does not start together with settings: advancing the main looper 800 ms lets
        // its later start run, so it can be taken from the next started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800))
        val prompt = Robolectric.buildActivity(SettingPromptActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Allow usage access", prompt.findViewById<TextView>(R.id.promptTitle).text.toString())
        assertEquals("Find Pridetec and switch it on", prompt.findViewById<TextView>(R.id.promptText).text.toString())

        setUsageAccess(AppOpsManager.MODE_ALLOWED)
        // The module judges the result by the access now set, so the pending promise resolves to
        // true.
        host.context.onActivityResult(activity, 148, Activity.RESULT_OK, null)
        assertEquals(true, promise.value)
        assertEquals(true, PromiseImpl().also { module.checkStatPermission(it) }.value)
    }

    @Test
    fun requestPermissionResolvesAtOnceWhenGrantedAndRejectsWhenSettingsGaveNoneOrNoScreenIsShown() {
        // No mode is set yet in this test and access counts as granted, so the promise resolves
        // without starting any settings screen.
        assertEquals(true, PromiseImpl().also { module.requestPermission("t", "d", it) }.value)
        assertNull(shadowOf(activity).nextStartedActivity)

        setUsageAccess(AppOpsManager.MODE_IGNORED)
        val promise = CountingPromise().also { module.requestPermission("t", "d", it) }
        // A cancelled result while access is still off rejects the pending promise.
        host.context.onActivityResult(activity, 148, Activity.RESULT_CANCELED, null)
        assertTrue(promise.isRejected)
        // A later request's result settles only its own promise
        module.requestPermission("t", "d", PromiseImpl())
        host.context.onActivityResult(activity, 148, Activity.RESULT_CANCELED, null)
        assertEquals(1, promise.settlements)

        // With no current activity nothing can open settings, so the request rejects at once.
        host.context.setCurrentActivity(null)
        assertTrue(PromiseImpl().also { module.requestPermission("t", "d", it) }.isRejected)
    }
}
