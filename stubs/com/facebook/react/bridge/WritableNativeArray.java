// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

import java.util.ArrayList;

/**
 * An array backed by an ArrayList. Values are stored exactly as pushed: pushInt stores an Integer,
 * pushDouble a Double, pushMap / pushArray the given object itself, pushNull / a null string / a
 * null map or array a null element. getInt / getDouble read any Number (getInt truncates).
 * An index outside 0..size()-1 throws IndexOutOfBoundsException; primitive getters throw
 * ClassCastException for a null or differently typed element; getString / getMap / getArray
 * return null for a null element. getDynamic is not supported. equals / hashCode / toString follow
 * the backing list.
 */
public class WritableNativeArray implements WritableArray {
    private final ArrayList<Object> values = new ArrayList<>();

    public WritableNativeArray() {
    }

    private String where(int index) {
        return "Element " + index;
    }

    // ---- ReadableArray ----

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public boolean isNull(int index) {
        return values.get(index) == null;
    }

    @Override
    public boolean getBoolean(int index) {
        return StoredValues.as(values.get(index), Boolean.class, where(index));
    }

    @Override
    public double getDouble(int index) {
        return StoredValues.as(values.get(index), Number.class, where(index)).doubleValue();
    }

    @Override
    public int getInt(int index) {
        return StoredValues.as(values.get(index), Number.class, where(index)).intValue();
    }

    @Override
    public String getString(int index) {
        return StoredValues.asNullable(values.get(index), String.class, where(index));
    }

    @Override
    public ReadableArray getArray(int index) {
        return StoredValues.asNullable(values.get(index), ReadableArray.class, where(index));
    }

    @Override
    public ReadableMap getMap(int index) {
        return StoredValues.asNullable(values.get(index), ReadableMap.class, where(index));
    }

    /** Not supported by the stand-in: the project never reads a Dynamic. */
    @Override
    public Dynamic getDynamic(int index) {
        throw new UnsupportedOperationException("Dynamic is not supported by the stand-in");
    }

    @Override
    public ReadableType getType(int index) {
        return StoredValues.typeOf(values.get(index));
    }

    /** A fresh ArrayList; nested maps/arrays are converted to HashMap/ArrayList. */
    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> result = new ArrayList<>();
        for (Object value : values) {
            result.add(StoredValues.toPlain(value));
        }
        return result;
    }

    // ---- WritableArray ----

    @Override
    public void pushNull() {
        values.add(null);
    }

    @Override
    public void pushBoolean(boolean value) {
        values.add(value);
    }

    @Override
    public void pushDouble(double value) {
        values.add(value);
    }

    @Override
    public void pushInt(int value) {
        // Kept as an Integer. React Native's native array holds every number as a double, so its
        // toArrayList gives a Double here.
        values.add(value);
    }

    @Override
    public void pushString(String value) {
        values.add(value);
    }

    @Override
    public void pushArray(ReadableArray array) {
        // Stores the reference, so later changes to the pushed array stay visible, and any
        // ReadableArray is accepted. React Native's version takes only a native array (or null)
        // and consumes it.
        values.add(array);
    }

    @Override
    public void pushMap(ReadableMap map) {
        // Stores the reference, so later changes to the pushed map stay visible, and any
        // ReadableMap is accepted. React Native's version takes only a WritableNativeMap (or null)
        // and consumes it, leaving it unusable.
        values.add(map);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WritableNativeArray && values.equals(((WritableNativeArray) other).values);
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
