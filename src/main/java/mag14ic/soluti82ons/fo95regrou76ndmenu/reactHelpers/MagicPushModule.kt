/*
 * Forwards MagicPush notification callbacks to JavaScript as device events. JavaScript must call
 * subscribeEvents to install the listener; nothing here subscribes automatically. From then on,
 * opened notifications and token refreshes become WritableMaps and are emitted through
 * RCTDeviceEventEmitter. At construction the module registers itself as a lifecycle listener, so
 * destroying the host calls MagicPush.cleanOpenListeners.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.reactHelpers

import com.facebook.react.bridge.LifecycleEventListener
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap
import com.facebook.react.modules.core.DeviceEventManagerModule

import org.json.JSONException

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.entity.MagicPushNotificationContext
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.entity.toMap
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.rn.IMPNotificationEvent
import mag14ic.soluti82ons.fo95regrou76ndmenu.magicpush.rn.MagicPush

class MagicPushModule(val reactContext: ReactApplicationContext?) : ReactContextBaseJavaModule(reactContext), LifecycleEventListener {

    var init = false

    init {
        reactContext?.addLifecycleEventListener(this);
    }

    /**
     * Copies every entry as a string and writes an explicit null where a lookup gives null. An
     * empty map yields an empty WritableMap, so the result is never actually null.
     */
    fun toWritableMap(map: Map<String, String>): WritableMap? {
        val writableMap: WritableMap = WritableNativeMap()
        for (key in map.keys) {
            try {
                val value: String? = map[key]
                if (value == null) {
                    writableMap.putNull(key)
                    continue
                }
                writableMap.putString(key, value)
            } catch (e: JSONException) {}
        }
        return writableMap
    }

    override fun getName() = "MagicPushModule"

    override fun onHostResume() {
    }

    override fun onHostPause() {
    }

    override fun onHostDestroy() {
        MagicPush.cleanOpenListeners()
    }

    @ReactMethod
    fun subscribeEvents() {
        MagicPush.setEventsListener(object : IMPNotificationEvent {

            override fun onNotificationOpened(result: MagicPushNotificationContext) {
                val map = toWritableMap(result.toMap())
                // JavaScript must listen under exactly this event name, and under the token event
                // name below.
                sendEvent("MagicPush-remoteNotificationOpened", map)
            }

            override fun onTokenRefresh(token: String, idfa: String) {

                val map: WritableMap = WritableNativeMap()
                // The token and idfa are sent together in one map.
                map.putString("token", token)
                map.putString("idfa", idfa)
                sendEvent("MagicPush-refreshToken", map)

                Logify.d("Token was sent..")
            }
        })
    }

    /**
     * Events are silently dropped when reactContext is null, because the safe calls skip the emit.
     */
    private fun sendEvent(eventName: String, params: Any?) {
        val emitter: DeviceEventManagerModule.RCTDeviceEventEmitter? =
            reactContext?.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
        emitter?.emit(eventName, params)
    }
}
