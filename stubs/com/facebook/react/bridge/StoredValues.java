// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.bridge;

/** Shared typing/reading rules for the values WritableNativeMap and WritableNativeArray hold. */
final class StoredValues {
    private StoredValues() {
    }

    static ReadableType typeOf(Object value) {
        if (value == null) {
            return ReadableType.Null;
        } else if (value instanceof Boolean) {
            return ReadableType.Boolean;
        } else if (value instanceof Number) {
            return ReadableType.Number;
        } else if (value instanceof String) {
            return ReadableType.String;
        } else if (value instanceof ReadableMap) {
            return ReadableType.Map;
        } else if (value instanceof ReadableArray) {
            return ReadableType.Array;
        }
        throw new IllegalStateException("Unsupported stored value: " + value.getClass().getName());
    }

    /** Casts a non-null value to the expected type, or throws ClassCastException naming both types. */
    static <T> T as(Object value, Class<T> type, Object where) {
        if (value == null) {
            throw new ClassCastException(where + " is null, expected " + type.getSimpleName());
        }
        if (!type.isInstance(value)) {
            throw new ClassCastException(where + " is " + typeOf(value) + ", expected " + type.getSimpleName());
        }
        return type.cast(value);
    }

    /** Like as(...) but a null value gives null. */
    static <T> T asNullable(Object value, Class<T> type, Object where) {
        return value == null ? null : as(value, type, where);
    }

    /** Plain Java form: nested maps become HashMaps, nested arrays ArrayLists, others as stored. */
    static Object toPlain(Object value) {
        if (value instanceof ReadableMap) {
            return ((ReadableMap) value).toHashMap();
        } else if (value instanceof ReadableArray) {
            return ((ReadableArray) value).toArrayList();
        }
        return value;
    }
}
