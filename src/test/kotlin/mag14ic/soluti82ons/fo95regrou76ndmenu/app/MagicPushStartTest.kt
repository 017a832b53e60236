/*
 * Checks what the manifest's application does at startup under Robolectric. FirebaseApp is set up
 * on it from its own resources, with messaging auto-init on. No install referrer is stored, while
 * the advertising id is stored after a background lookup. The launch intent opens MainActivity,
 * after which the app reports itself in the foreground. The idfa check polls because the id is
 * written asynchronously.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.app

import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.pridetec.MainActivity
import com.pridetec.MainApplication
import com.pridetec.R
import mag14ic.soluti82ons.fo95regrou76ndmenu.extensions.isAppInForeground
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's Application starts the magic push library, then the launcher activity opens. */
@RunWith(RobolectricTestRunner::class)
class MagicPushStartTest {

    @Test
    fun theAppStartsTheLibraryThenItsLauncherActivity() {
        // The cast holds only if the manifest names MainApplication, so it checks the application
        // class as well.
        val app = RuntimeEnvironment.getApplication() as MainApplication

        // FCM is set up on this app from its Firebase resources.
        val firebase = FirebaseApp.getInstance()
        assertSame(app, firebase.applicationContext)
        assertEquals(app.getString(R.string.google_app_id), firebase.options.applicationId)
        assertTrue(FirebaseMessaging.getInstance().isAutoInitEnabled)

        // The referrer was asked for: no store answers here, so none is kept and it is asked again
        // at the next start. The advertising id is kept for the referrer rules.
        val storage = ReferrerStorage(ReferrerModule().provideReferrerSharedPreferences(app), Gson())
        assertNull(storage.referrer)
        val deadline = System.currentTimeMillis() + 5_000
        // Waits up to 5 seconds for the id; if it never arrives, the assertion below fails on
        // null.
        while (storage.idfa == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        assertEquals(AdvertisingIdClient.getAdvertisingIdInfo(app).id, storage.idfa)

        // Then the launcher activity, which the library sees as the app in the foreground.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The package's launch intent must resolve to MainActivity, the activity built next.
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        // setup() takes the activity through to resumed, after which isAppInForeground must report
        // true.
        Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        assertTrue(app.isAppInForeground)
    }
}
