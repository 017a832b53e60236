/*
 * Checks that a notification open handled while no JavaScript callback is set is kept, then handed
 * to JavaScript once when the React module reports OneSignal ready. Later opens are emitted
 * straight away. The test clears the singleton's callback and opens one notification. It then
 * builds the module on a JsHost, calls oneSignalCalled twice and opens a second notification.
 */
package lib.strong.service.reactHelpers

import com.facebook.react.bridge.ReadableMap
import com.facebook.react.modules.core.DeviceEventManagerModule.RCTDeviceEventEmitter
import com.pridetec.JsHost
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.OneSignalCustom
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OneSignalCustomModuleTest {
    private fun open(id: String) = OneSignalCustom.getInstance().handleNotificationOpen(
        JSONObject().put("notification", JSONObject().put("notificationId", id)).put("action", JSONObject().put("type", 0)))

    @Test
    fun oneSignalCalledReplaysAnOpenFromBeforeJavaScriptOnceThenEmitsLaterOpens() {
        OneSignalCustom.getInstance().setNotificationOpenCallback(null) // a cold start: no JavaScript yet
        open("early")
        val host = JsHost()
        val module = host.module<OneSignalCustomModule>("MSOneSignalCustomModule")
        val events = host.context.getJSModule(RCTDeviceEventEmitter::class.java).emitted

        module.oneSignalCalled()
        // The second call must not replay "early" again: the assertions expect exactly two events,
        // "early" and then "later".
        module.oneSignalCalled()
        open("later")

        assertEquals(listOf("OneSignal-remoteNotificationOpened", "OneSignal-remoteNotificationOpened"), events.map { it.name() })
        assertEquals(listOf("early", "later"), events.map { (it.data() as ReadableMap).getMap("notification")!!.getString("notificationId") })
    }
}
