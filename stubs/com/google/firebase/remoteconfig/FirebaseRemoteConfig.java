// Stand-in for Firebase Remote Config (not served): one instance keeps the values set on it,
// read back with the real defaults ("", false, 0) for keys it does not hold. There is no Remote
// Config server here, so a fetch finds nothing newer than the values held.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Activates these values in place of those held. */
    public void setDefaultsAsync(Map<String, Object> defaults) {
        values.clear();
        values.putAll(defaults);
    }

    /** Completes at once and successfully; false, as the real one says when it activated nothing new. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Only "true" in any case reads as true here, whereas Remote Config also reads values such as
     * "1", "yes" and "on" as true.
     */
    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        Object value = values.get(key);
        return value == null ? 0L : Long.parseLong(String.valueOf(value));
    }
}
