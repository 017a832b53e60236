/*
 * A React Native bridge module registered as "MSNotificationMenuModule". Each show method turns
 * its JavaScript map into a Bundle and passes it to NotificationStarterStopper.runWithAction with
 * a fixed action string. The hide method goes straight to hideNotificationMenu.
 */
package lib.strong.service.reactHelpers;

import android.os.Bundle;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;

import lib.strong.service.menu.NotificationStarterStopper;

class NotificationMenuModule extends ReactContextBaseJavaModule {
    public NotificationMenuModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Converts a JavaScript map into a Bundle recursively. A null map gives an empty Bundle. Keys
     * of type Null or Array match no case and are left out.
     */
    public static Bundle toBundle(ReadableMap readableMap) {
        Bundle bundle = new Bundle();
        if(readableMap==null) return bundle;

        ReadableMapKeySetIterator iterator = readableMap.keySetIterator();
        while(iterator.hasNextKey()) {
            String key = iterator.nextKey();
            ReadableType type = readableMap.getType(key);
            switch(type) {
                case Boolean:
                    bundle.putBoolean(key,readableMap.getBoolean(key));
                    break;
                case Number:

                    // Whole numbers that fit an int are stored as int, any other as double.
                    double number = readableMap.getDouble(key);
                    // For example, 3.0 is stored as int 3 and 2.5 as double 2.5. 3e9 casts to
                    // Integer.MAX_VALUE, which does not compare equal, so it stays a double.
                    if (number == (int) number) {
                        bundle.putInt(key, (int) number);
                    } else {
                        bundle.putDouble(key, number);
                    }
                    break;
                case String:
                    bundle.putString(key,readableMap.getString(key));
                    break;
                case Map:
                    // Nested maps become nested Bundles by the same rules.
                    bundle.putBundle(key, toBundle(readableMap.getMap(key)));
                    break;

            }
        }
        return bundle;
    }

    @ReactMethod
    public void showNotificationMenu(ReadableMap readableMap) {
        NotificationStarterStopper.runWithAction(getReactApplicationContext(),toBundle(readableMap),"action.menu.scan");
    }

    @ReactMethod
    public void showApp2HealthBar(ReadableMap readableMap) {
        NotificationStarterStopper.runWithAction(getReactApplicationContext(),toBundle(readableMap),"action.menu.simple.health");
    }

    @ReactMethod
    public void showSimpleMenu() {
        // Passing null yields an empty Bundle, so the only extra sent on is the "action" key.
        NotificationStarterStopper.runWithAction(getReactApplicationContext(),toBundle(null),"action.menu.simple");
    }

    @ReactMethod
    public void hideNotificationMenu() {
        NotificationStarterStopper.hideNotificationMenu(getReactApplicationContext());
    }

    @Override
    public String getName() {
        return "MSNotificationMenuModule";
    }
}
