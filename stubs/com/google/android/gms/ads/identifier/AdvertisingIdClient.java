// Stand-in for Google Play services' AdvertisingIdClient (it cannot answer without Play services):
// this device gets one lasting advertising id and a limit-ad-tracking setting.
package com.google.android.gms.ads.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class AdvertisingIdClient {
    private static final String PREFS = "advertising_id_stand_in";

    /**
     * Answers at once on any thread and never throws. Play services' version refuses the main
     * thread and can fail with IOException.
     */
    public static synchronized Info getAdvertisingIdInfo(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).apply();
        }
        return new Info(id, prefs.getBoolean("limit", false));
    }

    /** The device setting "opt out of ads personalisation". */
    public static void setLimitAdTrackingEnabled(Context context, boolean limit) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("limit", limit).apply();
    }

    public static final class Info {
        private final String id;
        private final boolean limitAdTracking;

        public Info(String id, boolean limitAdTracking) {
            this.id = id;
            this.limitAdTracking = limitAdTracking;
        }

        public String getId() { return id; }

        public boolean isLimitAdTrackingEnabled() { return limitAdTracking; }
    }
}
