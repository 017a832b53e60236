// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.List;

/** A bundle of native modules and view managers registered with the host. */
public interface ReactPackage {
    List<NativeModule> createNativeModules(ReactApplicationContext reactContext);

    /**
     * Raw ViewManager on purpose: Java packages override it as List&lt;ViewManager&gt; and Kotlin
     * packages as MutableList&lt;ViewManager&lt;View, ReactShadowNode&lt;*&gt;&gt;&gt;; both fit a raw element type.
     */
    @SuppressWarnings("rawtypes")
    List<ViewManager> createViewManagers(ReactApplicationContext reactContext);
}
