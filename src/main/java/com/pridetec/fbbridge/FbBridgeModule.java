/*
 * Exposes a React Native module named "FbBridge" that forwards event names from JavaScript to the
 * Facebook app events logger, writing each name to the debug log before logging it.
 */
package com.pridetec.fbbridge;

import android.util.Log;

import com.facebook.appevents.AppEventsLogger;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

import javax.annotation.Nonnull;

public class FbBridgeModule extends ReactContextBaseJavaModule {
    private ReactApplicationContext reactContext;

        public static final String REACT_CLASS="FbBridge";
        public AppEventsLogger eventsLogger;

    /**
     * The logger is created once here from the application context and is then reused by every
     * logEvent call.
     */
    public FbBridgeModule(@Nonnull ReactApplicationContext reactContext) {
        super(reactContext);
				this.reactContext = reactContext;
				eventsLogger = AppEventsLogger.newLogger(this.reactContext);
    }

    @ReactMethod
    public void logEvent(String eventName) {
        Log.d(REACT_CLASS, "logEvent "+eventName);
				eventsLogger.logEvent(eventName);
    }

    @Override
    @Nonnull
    public String getName() {
        return REACT_CLASS;
    }
}
