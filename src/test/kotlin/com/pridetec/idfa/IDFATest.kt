/*
 * Checks that getIDFA resolves with a non-empty advertising id that stays the same between calls,
 * and with an empty string once ad tracking is limited.
 */
package com.pridetec.idfa

import com.facebook.react.bridge.PromiseImpl
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.pridetec.JsHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IDFATest {
    @Test
    fun getIDFAGivesTheAdvertisingIdOrEmptyWhenTrackingIsLimited() {
        val host = JsHost()
        val idfa = host.module<IDFA>("IDFA")

        // The value is read without waiting, so getIDFA settles before it returns.
        val first = PromiseImpl().also { idfa.getIDFA(it) }
        val id = first.value as String
        assertTrue(id.isNotEmpty())
        assertEquals(id, PromiseImpl().also { idfa.getIDFA(it) }.value)

        AdvertisingIdClient.setLimitAdTrackingEnabled(host.app, true)
        assertEquals("", PromiseImpl().also { idfa.getIDFA(it) }.value)
    }
}
