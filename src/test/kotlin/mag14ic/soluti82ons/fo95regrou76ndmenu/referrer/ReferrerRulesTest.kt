/*
 * Drives the referrer rules on Robolectric. A Play Store install referrer service registered with
 * the shadow package manager supplies the referrer, and MainApplication.checkReferrer stores it.
 * ShouldHideNotificationDueToReferrer, wired by hand over a storage on the same preferences, reads
 * it back to decide whether pushes are hidden. Remote Config defaults supply the filter switch and
 * the exceptional device list, which is matched against the stored idfa.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.referrer

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import android.os.Looper
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.pridetec.MainApplication
import kotlinx.coroutines.runBlocking
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.data.ReferrerStorage
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.di.ReferrerModule
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.CheckExceptionalDevice
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.IsExceptionalDevice
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.IsReferrerFilterEnabled
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.IsReferrerOrganic
import mag14ic.soluti82ons.fo95regrou76ndmenu.referrer.domain.usecase.ShouldHideNotificationDueToReferrer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The referrer rules: pushes are hidden from organic installs while the filter is on. */
@RunWith(RobolectricTestRunner::class)
class ReferrerRulesTest {
    /**
     * Robolectric creates the application class named in the manifest, which must be
     * MainApplication for this cast and for checkReferrer and getAndroidIdUseCase below.
     */
    private val app = RuntimeEnvironment.getApplication() as MainApplication
    private val gson = Gson()
    /**
     * Built over the preferences the DI module provides, so it reads the referrer and idfa that
     * the application itself writes.
     */
    private val storage = ReferrerStorage(ReferrerModule().provideReferrerSharedPreferences(app), gson)
    /**
     * The organic check consults the exceptional-device check, which gets the storage too. The
     * second test relies on a device, once found exceptional, staying so.
     */
    private val shouldHide = ShouldHideNotificationDueToReferrer(IsReferrerFilterEnabled(),
        IsReferrerOrganic(storage, CheckExceptionalDevice(storage, IsExceptionalDevice(gson, storage))))

    /**
     * Each call replaces the whole default set, as nothingIsHiddenWhileTheFilterIsOff relies on: a
     * key left out of a call reads as unset again.
     */
    private fun remoteConfig(vararg values: Pair<String, Any>) =
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf(*values))

    /** A Play Store whose install referrer service answers with this referrer. */
    private fun playStoreAnswers(referrer: String) {
        // The action and component the install referrer client binds to. Both must match the
        // registrations below, or the bind finds no service.
        val action = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packageManager = shadowOf(app.packageManager)
        @Suppress("DEPRECATION")
        packageManager.installPackage(PackageInfo().apply {
            packageName = service.packageName
            versionCode = 80837300
            applicationInfo = ApplicationInfo().apply { packageName = service.packageName }
        })
        // With the service and its intent filter registered, resolution succeeds, and the bind
        // call then hands back the Stub below in-process.
        packageManager.addServiceIfNotPresent(service)
        packageManager.addIntentFilterForService(service, IntentFilter(action))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(Intent(action).setComponent(service), service,
            object : IGetInstallReferrerService.Stub() {
                // Whatever request arrives, the answer carries the given referrer under
                // install_referrer.
                override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
            })
    }

    @Test
    fun organicInstallsAreHiddenWhileTheFilterIsOnAndCampaignInstallsAreNot() {
        // Filter on and no device list, so only the referrer decides.
        remoteConfig("AN_referrer_filter_enabled" to true)
        playStoreAnswers("utm_source=google-play&utm_medium=organic")

        app.checkReferrer()
        // Runs what checkReferrer posted to the main looper. Without it, the referrer may not be
        // stored yet when it is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("utm_source=google-play&utm_medium=organic", storage.referrer)
        // utm_medium=organic is hidden. A cpc campaign referrer written straight into storage is
        // not, so the rule reads storage on every call rather than once.
        assertTrue(shouldHide())
        storage.referrer = "utm_source=facebook&utm_medium=cpc"
        assertFalse(shouldHide())
    }

    @Test
    fun anExceptionalDeviceIsNeverHiddenAlsoAfterLeavingTheList() {
        // runBlocking waits for the suspend call so that storage.idfa is set before it goes into
        // the list below.
        runBlocking { app.getAndroidIdUseCase() }
        remoteConfig("AN_referrer_filter_enabled" to true, "AN_exceptional_devices" to gson.toJson(listOf("other", storage.idfa)))
        // The device is on the list, so nothing is hidden even with the filter on and no referrer
        // stored.
        assertFalse(shouldHide())

        remoteConfig("AN_referrer_filter_enabled" to true, "AN_exceptional_devices" to "[\"other\"]")
        // The list no longer names the device, yet it is still not hidden: the status found above
        // is kept.
        assertFalse(shouldHide())
    }

    @Test
    fun nothingIsHiddenWhileTheFilterIsOff() {
        // Only the device list is given, so the filter reads as off and nothing is hidden.
        remoteConfig("AN_exceptional_devices" to "[]")
        assertFalse(shouldHide())
        remoteConfig("AN_referrer_filter_enabled" to true)
        // With the filter on and no referrer stored in this test's fresh preferences, the push is
        // hidden: a missing referrer is treated like an organic one.
        assertTrue(shouldHide())
    }
}
