package lib.strong.service.menu;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import lib.strong.service.menu.foreground.ForegroundAlert;

/**
 * Shows the menu notification through ForegroundAlert and takes it away again.
 */
public class AlertMenuManager {

    /** The intent names ForegroundAlert, the menu's action and its values. */
    public static void showServiceMenu(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }

    /** Stopping the service removes its notification. */
    public static void hideServiceMenu(Context context) {
        context.stopService(new Intent(context, ForegroundAlert.class));
    }
}
