// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.NoSuchElementException;

/**
 * A map backed by a LinkedHashMap (keys keep insertion order; a repeated put replaces the value in
 * place). Values are stored exactly as put: putInt stores an Integer, putDouble a Double, putMap /
 * putArray the given object itself, putNull / a null string / a null map or array a null value.
 * getInt / getDouble read any Number (getInt truncates a double, e.g. 2.7 gives 2).
 * Primitive getters throw NoSuchElementException for a missing key and ClassCastException for a
 * null or differently typed value; getString / getMap / getArray return null for a missing key or
 * null value. equals / hashCode / toString follow the backing map.
 */
public class WritableNativeMap implements WritableMap {
    private final LinkedHashMap<String, Object> values = new LinkedHashMap<>();

    public WritableNativeMap() {
    }

    /**
     * A missing key throws NoSuchElementException here, while React Native's map throws its own
     * NoSuchKeyException.
     */
    private Object present(String name) {
        if (!values.containsKey(name)) {
            throw new NoSuchElementException("No such key: " + name);
        }
        return values.get(name);
    }

    private String where(String name) {
        return "Value for key '" + name + "'";
    }

    // ---- ReadableMap ----

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    /** True for a missing key as well as for a stored null. */
    @Override
    public boolean isNull(String name) {
        return values.get(name) == null;
    }

    @Override
    public boolean getBoolean(String name) {
        return StoredValues.as(present(name), Boolean.class, where(name));
    }

    @Override
    public double getDouble(String name) {
        return StoredValues.as(present(name), Number.class, where(name)).doubleValue();
    }

    @Override
    public int getInt(String name) {
        return StoredValues.as(present(name), Number.class, where(name)).intValue();
    }

    @Override
    public String getString(String name) {
        return StoredValues.asNullable(values.get(name), String.class, where(name));
    }

    @Override
    public ReadableArray getArray(String name) {
        return StoredValues.asNullable(values.get(name), ReadableArray.class, where(name));
    }

    @Override
    public ReadableMap getMap(String name) {
        return StoredValues.asNullable(values.get(name), ReadableMap.class, where(name));
    }

    /** Type of the stored value; throws NoSuchElementException for a missing key. */
    @Override
    public ReadableType getType(String name) {
        return StoredValues.typeOf(present(name));
    }

    /** Iterates a snapshot of the keys, in insertion order. */
    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        Iterator<String> keys = new ArrayList<>(values.keySet()).iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    /** A fresh HashMap; nested maps/arrays are converted to HashMap/ArrayList. */
    @Override
    public HashMap<String, Object> toHashMap() {
        HashMap<String, Object> result = new HashMap<>();
        values.forEach((key, value) -> result.put(key, StoredValues.toPlain(value)));
        return result;
    }

    // ---- WritableMap ----

    @Override
    public void putNull(String key) {
        values.put(key, null);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    @Override
    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        // Kept as an Integer. React Native's native map holds every number as a double, so its
        // toHashMap gives a Double where this one gives an Integer.
        values.put(key, value);
    }

    @Override
    public void putString(String key, String value) {
        values.put(key, value);
    }

    @Override
    public void putArray(String key, ReadableArray value) {
        values.put(key, value);
    }

    @Override
    public void putMap(String key, ReadableMap value) {
        // Stores the reference, so later changes to the given map stay visible, and any
        // ReadableMap is accepted. React Native's version takes only a WritableNativeMap (or null)
        // and consumes it.
        values.put(key, value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WritableNativeMap && values.equals(((WritableNativeMap) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
