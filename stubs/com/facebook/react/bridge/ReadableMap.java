// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

import java.util.HashMap;

/** Read access to a string-keyed map from JavaScript. */
public interface ReadableMap {
    boolean hasKey(String name);

    boolean isNull(String name);

    boolean getBoolean(String name);

    double getDouble(String name);

    int getInt(String name);

    String getString(String name);

    ReadableArray getArray(String name);

    ReadableMap getMap(String name);

    ReadableType getType(String name);

    ReadableMapKeySetIterator keySetIterator();

    HashMap<String, Object> toHashMap();
}
