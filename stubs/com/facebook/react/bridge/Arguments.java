// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

/** Factories for the value-holding map and array. */
public final class Arguments {
    private Arguments() {
    }

    public static WritableMap createMap() {
        return new WritableNativeMap();
    }

    public static WritableArray createArray() {
        return new WritableNativeArray();
    }
}
