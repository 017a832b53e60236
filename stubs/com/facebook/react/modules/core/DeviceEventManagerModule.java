// Stand-in for React Native's runtime (not served to run on a JVM): holds real values so results can be read back.
package com.facebook.react.modules.core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Only its nested RCTDeviceEventEmitter is used by the project. */
public final class DeviceEventManagerModule {
    private DeviceEventManagerModule() {
    }

    /**
     * Returned by ReactContext.getJSModule(RCTDeviceEventEmitter.class), one per context. Instead of
     * sending to JavaScript it records every emit, in call order, in {@link #emitted}.
     */
    public static class RCTDeviceEventEmitter {
        /** One emitted event: its name and the data object exactly as passed (may be null). */
        public record Event(String name, Object data) {
        }

        /** Every emit so far, oldest first. Thread-safe; emits may come from background threads. */
        public final List<Event> emitted = new CopyOnWriteArrayList<>();

        public void emit(String eventName, Object data) {
            emitted.add(new Event(eventName, data));
        }
    }
}
