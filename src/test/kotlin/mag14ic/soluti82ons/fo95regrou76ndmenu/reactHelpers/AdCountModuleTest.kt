/*
 * Checks that AdCountModule, reached through a JsHost as JavaScript would reach it, counts only
 * the ad shows of the last 24 hours and drops older ones. The test stores one 48-hour-old time and
 * records one new show through oneTimeAd. getAdTimes24h must then resolve to 1, and afterwards
 * only one stored entry may remain.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers

import com.facebook.react.bridge.PromiseImpl
import com.pridetec.JsHost
import mag14ic.soluti82ons.fo95regrou76ndmenu.ad.data.AdSharedPreferencesFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class AdCountModuleTest {
    @Test
    fun countsAdShowsOfTheLast24Hours() {
        val host = JsHost()
        // 48 hours back lies outside the 24-hour window, so this entry must be neither counted nor
        // kept.
        val twoDaysAgo = System.currentTimeMillis() - 48 * 60 * 60 * 1000L
        val prefs = AdSharedPreferencesFactory().build(host.app)
        // commit writes synchronously, so the seeded time is in place before the module first
        // reads the preferences.
        prefs.edit().putStringSet("times:value", setOf(twoDaysAgo.toString())).commit()
        val module = host.module<AdCountModule>("AdCountModule")

        module.oneTimeAd()
        // oneTimeAd gives JavaScript no completion signal: wait until the show is stored.
        val deadline = System.currentTimeMillis() + 5000
        // A size of 2 means the new show joined the seeded one. The 5-second deadline keeps a lost
        // write from hanging the test, and the assertions below then report it.
        while (prefs.getStringSet("times:value", null)!!.size < 2 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val promise = PromiseImpl()
        module.getAdTimes24h(promise)
        assertTrue(promise.await(5, TimeUnit.SECONDS))

        assertEquals(1, promise.value)
        assertEquals(1, prefs.getStringSet("times:value", null)!!.size)
    }
}
