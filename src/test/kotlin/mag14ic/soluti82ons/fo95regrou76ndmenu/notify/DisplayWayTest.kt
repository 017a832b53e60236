/*
 * On SDK 28 DisplayWay starts the big or medium bottom-sheet activity for MAIN_SCREEN or
 * BOTTOM_SCREEN. No screen starts for DRAWER or on SDK 29. Each screen, in both old and new
 * versions, shows the config's texts and finishes once its sheet collapses. show() changes SDK_INT
 * around a single call and returns the next started activity intent for openAndCollapse to launch.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.notify

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.Duration
import mag14ic.soluti82ons.fo95regrou76ndmenu.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.Display
import mag14ic.soluti82ons.fo95regrou76ndmenu.service.receiver.config.MessageConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.big.BigNotification as OldBig
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.med.MediumNotification as OldMedium
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.big.BigNotification as Big
import mag14ic.soluti82ons.fo95regrou76ndmenu.notify.screen.med.MediumNotification as Medium

/**
 * Below Android 10 DisplayWay opens the big and medium bottom-sheet screens (Robolectric has
 * only SDK 35 here, so SDK_INT is set to 28 around show()); each screen, in both versions, shows its
 * parameters and closes when its sheet collapses.
 */
@RunWith(RobolectricTestRunner::class)
class DisplayWayTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Positional arguments: "Only 15% left" is the body and "Fix it" the button text that the
     * screens must show.
     */
    private fun config(display: Display) = MessageConfig("flow", "Battery low", "Only 15% left",
        "ic_launcher", "Fix it", false, display, 1f, "c1", null, "t1", null, null, false)

    @Before
    fun setUp() {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    private fun show(display: Display, sdk: Int): Intent? {
        val notify = Notify.Builder(app).setId(5).setTitle("Battery low").build()
        // SDK_INT is forced through reflection. The finally block restores 35 even if show()
        // throws, so later code sees the real level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        try {
            DisplayWay(app, notify, WrappedMessageConfig(config(display), "AN_battery_low")).show()
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
        // This is null when show() started no activity.
        return shadowOf(app).nextStartedActivity
    }

    private fun <T : Activity> openAndCollapse(type: Class<T>, intent: Intent, sheet: Int, hasButton: Boolean) {
        assertEquals(type.name, intent.component!!.className)
        // setup() drives the activity through create, start and resume, so its views exist.
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        assertEquals("Only 15% left", screen.findViewById<TextView>(R.id.textView).text.toString())
        if (hasButton) assertEquals("Fix it", screen.findViewById<Button>(R.id.button).text.toString())
        val behavior = BottomSheetBehavior.from(screen.findViewById<View>(sheet))
        // The sheet is given 300 ms of main-looper time to reach the expanded state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, behavior.state)
        // Collapsing the sheet should make the screen finish once the looper has run for a second.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(screen.isFinishing)
    }

    @Test
    fun displayWayOpensTheScreensBelowAndroid10AndTheyCloseWhenCollapsed() {
        openAndCollapse(Big::class.java, show(Display.MAIN_SCREEN, 28)!!, R.id.bottomSheet, true)
        openAndCollapse(Medium::class.java, show(Display.BOTTOM_SCREEN, 28)!!, R.id.bottomSheetBottomDialog, false)

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // Across the four show() calls in this test, exactly one notification ends up posted.
        assertNull(show(Display.DRAWER, 28))
        assertNull(show(Display.MAIN_SCREEN, 29))
        assertEquals(1, notifications.allNotifications.size)
    }

    @Test
    fun olderScreenVersionsOpenWithTheirConfigAndCloseWhenCollapsed() {
        // run() starts the older screen from the config. Its intent is then taken from the
        // application shadow.
        OldBig.run(app, config(Display.MAIN_SCREEN))
        openAndCollapse(OldBig::class.java, shadowOf(app).nextStartedActivity, R.id.bottomSheet, true)
        OldMedium.run(app, config(Display.BOTTOM_SCREEN))
        // The older medium screen uses R.id.bottomSheet, not R.id.bottomSheetBottomDialog.
        openAndCollapse(OldMedium::class.java, shadowOf(app).nextStartedActivity, R.id.bottomSheet, false)
    }
}
