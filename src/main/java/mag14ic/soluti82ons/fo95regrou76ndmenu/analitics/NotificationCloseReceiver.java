/*
 * Maps notification dismissals to analytics events. The receiver, or any caller of the static
 * handler, reads the EVENT_TYPE extra. For the four known types it logs the matching *_dismiss
 * event with no parameters. It ignores app-state notifications, and it passes every other type to
 * Tracker.trackDismiss with the full extras bundle.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.analitics;

import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.BATTERY_CHARGE_DISMISS;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.BATTERY_LOW_DISMISS;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_APP_STATE;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_BATTERY_CHARGE;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_BATTERY_LOW;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_INSTALL_APP;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_REMOVE_APP;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_TYPE;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.INSTALL_APP_DISMISS;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.REMOVE_APP_DISMISS;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.Tracker.anyEvent;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationCloseReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The work lives in a static method, which other code can call directly with its own
        // context and intent.
        handleDismissNotification(context, intent);
    }

    public static void handleDismissNotification(Context context, Intent intent) {
        // A missing EVENT_TYPE extra gives the empty string, which reaches the default branch. The
        // intent must carry extras, because getExtras is used without a null check.
        String eventType = intent.getExtras().getString(EVENT_TYPE, "");
        switch (eventType) {
            case EVENT_REMOVE_APP:
                anyEvent(context, REMOVE_APP_DISMISS);
                break;
            case EVENT_INSTALL_APP:
                anyEvent(context, INSTALL_APP_DISMISS);
                break;
            case EVENT_BATTERY_LOW:
                anyEvent(context, BATTERY_LOW_DISMISS);
                break;
            case EVENT_BATTERY_CHARGE:
                anyEvent(context, BATTERY_CHARGE_DISMISS);
                break;
            // App-state notifications log nothing when dismissed.
            case EVENT_APP_STATE:
                break;
            default:
                // Unknown types, including the empty fallback, are logged as
                // custom_notification_dismiss with all the original extras as parameters.
                Tracker.trackDismiss(context, intent.getExtras());
                break;
        }
    }

}
