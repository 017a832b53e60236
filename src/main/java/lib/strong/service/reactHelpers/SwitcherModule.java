/*
 * A React Native module registered as "MSSwitcherModule" that exposes the usage-stats permission
 * to JavaScript through promises. checkStatPermission resolves true or rejects at once.
 * requestPermission starts the StatPermission flow from the current activity. It then settles the
 * promise when an activity result with StatPermission.REQUEST_CODE comes back, re-checking the
 * permission through AppCheckerKt.
 */
package lib.strong.service.reactHelpers;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import lib.strong.service.switcher.AppCheckerKt;
import mag14ic.soluti82ons.fo95regrou76ndmenu.permission.StatPermission;

class SwitcherModule extends ReactContextBaseJavaModule {
    public SwitcherModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @ReactMethod
    public void checkStatPermission(Promise promise) {
        if(AppCheckerKt.hasUsageStatsPermission(getReactApplicationContext())) {
            promise.resolve(true);
        } else {
            promise.reject(new Throwable("Permission was denied"));
        }
    }

    @ReactMethod
    public void requestPermission(String title,String des,Promise promise) {
        // A foreground activity is needed to launch the permission screen, so without one the
        // promise is rejected at once.
        if(getCurrentActivity()==null) {
            promise.reject(new Throwable("Activity doesn't exist"));
            return;
        }
        // On API levels below Lollipop neither branch runs and the promise is left unsettled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            StatPermission permission = new StatPermission(title,des,getCurrentActivity());
            // If the permission is already granted, the promise resolves without registering a
            // listener.
            if(permission.hasPermission()) {
                promise.resolve(true);
            } else {
                // The listener is added before requestPermission is called, so the result cannot
                // arrive before anyone is waiting for it.
                getReactApplicationContext()
                        .addActivityEventListener(new BaseActivityEventListener() {
                            @Override
                            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                                super.onActivityResult(activity, requestCode, resultCode, data);
                                // Results with other request codes are ignored and the listener
                                // stays registered. A matching result removes it, so each request
                                // settles its promise once.
                                if (requestCode == StatPermission.REQUEST_CODE) {
                                    getReactApplicationContext().removeActivityEventListener(this);
                                    // The outcome is taken from a fresh permission check, not from
                                    // resultCode.
                                    if(AppCheckerKt.hasUsageStatsPermission(getReactApplicationContext())) {
                                        promise.resolve(true);
                                    } else {
                                        promise.reject(new Throwable("Permission was denied"));
                                    }
                                }
                            }
                        });
                permission.requestPermission();
            }
        }
    }

    @Override
    public String getName() {
        return "MSSwitcherModule";
    }
}
