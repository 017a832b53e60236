// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

/** A native module; JavaScript looks it up by getName(). */
public interface NativeModule {
    /**
     * React Native's NativeModule also declares methods such as initialize and invalidate; this
     * stub requires only getName.
     */
    String getName();
}
