/*
 * A React Native module registered as "MSOneSignalCustomModule". It forwards notification-open
 * events from OneSignalCustom to JavaScript as "OneSignal-remoteNotificationOpened". Events pass
 * only after JavaScript calls oneSignalCalled, which sets initDone, registers this module as the
 * open callback and replays any cached notification. The two static converters turn the
 * notification JSON into React Native maps and arrays for the event payload.
 */
package lib.strong.service.reactHelpers;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeArray;
import com.facebook.react.bridge.WritableNativeMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.Iterator;

import javax.annotation.Nullable;

import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.OneSignalCustom;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class OneSignalCustomModule extends ReactContextBaseJavaModule implements OneSignalCustom.NotificationOpenCallback {

    private ReactApplicationContext reactContext;
    /**
     * Stays false until oneSignalCalled runs; onOpenNotification drops every event before then.
     */
    private boolean initDone;

    public OneSignalCustomModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
        this.initDone = false;
    }

    @Nullable
    public static WritableMap jsonToWritableMap(JSONObject json) {
        WritableMap writableMap = new WritableNativeMap();
        if (json == null) return null;
        Iterator iterator = json.keys();

        if (!iterator.hasNext()) return null;

        while (iterator.hasNext()) {
            String key = (String) iterator.next();

            try {
                // JSONObject.get returns JSONObject.NULL for a JSON null, not a Java null. That
                // value matches none of these branches, so such keys are left out.
                Object data = json.get(key);
                if (data == null) {
                    writableMap.putNull(key);
                } else if (data instanceof Boolean) {
                    writableMap.putBoolean(key, (Boolean) data);
                } else if (data instanceof Integer) {
                    writableMap.putInt(key, (Integer) data);
                } else if (data instanceof Double || data instanceof Long || data instanceof Float) {
                    // Long and Float values pass through their string form into a double: Long 12
                    // → "12" → 12.0. Longs above 2^53 lose precision.
                    writableMap.putDouble(key, Double.parseDouble(String.valueOf(data)));
                } else if (data instanceof String) {
                    writableMap.putString(key, data.toString());
                } else if (data instanceof JSONObject) {
                    writableMap.putMap(key, jsonToWritableMap((JSONObject) data));
                } else if (data instanceof JSONArray) {
                    writableMap.putArray(key, jsonArrayToWritableArray((JSONArray) data));
                } else if (data.getClass().isEnum()) {
                    writableMap.putString(key, data.toString());
                }
            } catch (JSONException e) {
                //Noop
            }
        }

        return writableMap;
    }
    @Nullable
    public static WritableArray jsonArrayToWritableArray(JSONArray data) {
        WritableArray writableArray = new WritableNativeArray();

        if (data == null) return null;
        if (data.length() <= 0 ) return null;

        for ( int i = 0; i < data.length(); i++) {

            try {
                Object entry = data.get(i);
                if (entry == null) {
                    writableArray.pushNull();
                } else if (entry instanceof Boolean) {
                    writableArray.pushBoolean((Boolean) entry);
                } else if (entry instanceof Integer) {
                    writableArray.pushInt((Integer) entry);
                } else if (entry instanceof Double || entry instanceof Long || entry instanceof Float) {
                    writableArray.pushDouble(Double.parseDouble(String.valueOf(entry)));
                } else if (entry instanceof String) {
                    writableArray.pushString(entry.toString());
                } else if (entry instanceof JSONObject) {
                    writableArray.pushMap(jsonToWritableMap((JSONObject) entry));
                } else if (entry instanceof JSONArray) {
                    writableArray.pushArray(jsonArrayToWritableArray((JSONArray) entry));
                } else if (entry.getClass().isEnum()) {
                    writableArray.pushString(entry.toString());
                }
            } catch (JSONException e) {
                // Noop
            }
        }

        return writableArray;
    }

    @ReactMethod
    public void oneSignalCalled() {
        // initDone must be set before the replay below, or onOpenNotification would drop the
        // cached notification.
        this.initDone = true;

        OneSignalCustom.getInstance().setNotificationOpenCallback(this);
        JSONObject postBack = OneSignalCustom.getInstance().getCacheNotification();
        if (postBack != null){
            onOpenNotification(postBack);
            // Called only when a cached notification was actually replayed.
            OneSignalCustom.getInstance().notificationFeedback();
        }


    }

    public void handleNotificationOpened(JSONObject notificationData) {
        // A notification with no keys is emitted with a null payload.
        sendCustomEvent("OneSignal-remoteNotificationOpened",jsonToWritableMap(notificationData));
    }

    private void sendCustomEvent(String eventName, Object params) {
        // JavaScript receives this through a device event listener registered under the same event
        // name.
        reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
                .emit(eventName, params);
    }

    @Override
    public String getName() {
        return "MSOneSignalCustomModule";
    }

    @Override
    public void onOpenNotification(JSONObject result) {
        // Events that arrive before oneSignalCalled are not queued here and are lost unless
        // OneSignalCustom caches them.
        if (reactContext != null && initDone) {
            handleNotificationOpened(result);
        }
    }
}
