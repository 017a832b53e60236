// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import com.facebook.react.modules.core.DeviceEventManagerModule;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A Context (delegating to the wrapped base context) that keeps the registered listeners, a
 * settable current activity and one recording device-event emitter. The host (or a test) drives
 * the activity event listeners through onActivityResult.
 */
public class ReactContext extends ContextWrapper {
    private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<>();
    private final List<LifecycleEventListener> lifecycleEventListeners = new CopyOnWriteArrayList<>();
    private final DeviceEventManagerModule.RCTDeviceEventEmitter deviceEventEmitter =
            new DeviceEventManagerModule.RCTDeviceEventEmitter();
    private volatile Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    // ---- current activity ----

    /** The activity set by setCurrentActivity, or null (the default). */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }

    // ---- JS modules ----

    /**
     * Supports only DeviceEventManagerModule.RCTDeviceEventEmitter: always the same recording
     * emitter for this context (read its {@code emitted} list). Other classes throw
     * UnsupportedOperationException.
     */
    public <T> T getJSModule(Class<T> jsInterface) {
        if (jsInterface == DeviceEventManagerModule.RCTDeviceEventEmitter.class) {
            return jsInterface.cast(deviceEventEmitter);
        }
        throw new UnsupportedOperationException("No stand-in for JS module " + jsInterface.getName());
    }

    // ---- activity events ----

    public void addActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.add(listener);
    }

    public void removeActivityEventListener(ActivityEventListener listener) {
        activityEventListeners.remove(listener);
    }

    /** Host side: delivers an activity result to every registered listener, in registration order. */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener listener : activityEventListeners) {
            listener.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    // ---- lifecycle events ----

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
    }
}
