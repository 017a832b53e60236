/*
 * Checks that the FbBridge and AppsFlyerBridge modules hand events on to the Facebook and
 * AppsFlyer SDKs, seen through the debug log lines those SDKs write into ShadowLog. logged polls
 * for up to ten seconds, idling the main looper between reads, since the lines can come after the
 * calls return.
 */
package com.pridetec.fbbridge

import com.appsflyer.AppsFlyerLib
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.pridetec.JsHost
import com.pridetec.appsflyerbridge.AppsFlyerBridgeModule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EventBridgesTest {
    /** Waits until a library log line of [tag] contains [text]. */
    private fun logged(tag: String, text: String): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            if (ShadowLog.getLogs().any { it.tag.startsWith(tag) && it.msg.contains(text) }) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun eventsReachFacebookAndAppsFlyer() {
        // The libraries tell what they log only with their debug logs on.
        FacebookSdk.setIsDebugEnabled(true)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        AppsFlyerLib.getInstance().setDebugLog(true)
        val host = JsHost()

        host.module<FbBridgeModule>("FbBridge").logEvent("level_done")
        val appsFlyer = host.module<AppsFlyerBridgeModule>("AppsFlyerBridge")
        // The interstitial calls reach AppsFlyer as af_ad_view and af_ad_click; a custom event
        // keeps its own name.
        appsFlyer.logInterstitialImpression()
        appsFlyer.logInterstitialClick()
        appsFlyer.logCustomEvent("level_up")

        // Facebook's line carries the event as JSON, with the name under _eventName.
        assertTrue(logged("FacebookSDK.AppEvents", "\"_eventName\":\"level_done\""))
        for (event in listOf("af_ad_view", "af_ad_click", "level_up")) {
            assertTrue(event, logged("AppsFlyer_", "sendTrackingWithEvent: $event"))
        }
    }
}
