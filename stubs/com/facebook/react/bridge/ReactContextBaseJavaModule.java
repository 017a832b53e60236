// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

import android.app.Activity;

/** Base class of the project's native modules; subclasses supply getName(). */
public abstract class ReactContextBaseJavaModule implements NativeModule {
    private final ReactApplicationContext reactApplicationContext;

    /** For modules that keep their own context; getReactApplicationContext() then returns null. */
    public ReactContextBaseJavaModule() {
        this(null);
    }

    public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
        this.reactApplicationContext = reactContext;
    }

    /** The context given to the constructor (null for the no-arg constructor). */
    public ReactApplicationContext getReactApplicationContext() {
        // Returns null when there is no context, whereas React Native's version fails its not-null
        // assertion.
        return reactApplicationContext;
    }

    /** The context's current activity, or null when there is no context or no activity. */
    public Activity getCurrentActivity() {
        return reactApplicationContext == null ? null : reactApplicationContext.getCurrentActivity();
    }
}
