package lib.strong.service.menu.foreground;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import mag14ic.soluti82ons.fo95regrou76ndmenu.PhonyService;

/**
 * What the menu does while calm mode holds: its intent is kept for later, and the app's process is
 * kept alive meanwhile.
 */
public class AlertDelegate {
    public static final String PREFS = "ALERT_PREFS";
    public static final String KEY_PARAMS = "ALERT_PARAMS";

    private static final ServiceConnection KEEP_ALIVE = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /** Keeps the menu's action and values, as an intent URI. */
    public static void saveParams(Context context, Intent intent) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(KEY_PARAMS, intent.toUri(Intent.URI_INTENT_SCHEME))
                .apply();
    }

    /** Binds the placeholder service; the binding keeps the app's process alive. */
    public static void startKeepAlive(Context context) {
        Context app = context.getApplicationContext();
        app.bindService(new Intent(app, PhonyService.class), KEEP_ALIVE, Context.BIND_AUTO_CREATE);
    }
}
