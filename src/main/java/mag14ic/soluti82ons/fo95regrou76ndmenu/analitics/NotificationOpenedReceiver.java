/*
 * An activity opened by a notification tap. On create, and again on a new intent, it first logs
 * the click according to the EVENT_TYPE extra, then starts the app's launcher activity with the
 * same extras and finishes itself. Known types are logged as *_click events, with their extras
 * copied into a new bundle. App-state taps are not logged. Any other type goes to
 * Tracker.trackOpen and, if it carries a OneSignal payload, to OneSignalCustom. Logging runs
 * before the relaunch in both entry points.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.analitics;

import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.BATTERY_CHARGE_CLICK;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.BATTERY_LOW_CLICK;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_APP_STATE;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_BATTERY_CHARGE;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_BATTERY_LOW;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_FOREGROUND_SIMPLE;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_INSTALL_APP;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_REMOVE_APP;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.EVENT_TYPE;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.FOREGROUND_SIMPLE_CLICK;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.INSTALL_APP_CLICK;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.PUSH_FLOW;
import static mag14ic.soluti82ons.fo95regrou76ndmenu.analitics.EventTag.REMOVE_APP_CLICK;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import mag14ic.soluti82ons.fo95regrou76ndmenu.log.Logify;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.OneSignalCustom;
import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.Params;

import org.json.JSONException;
import org.json.JSONObject;

@Deprecated
public class NotificationOpenedReceiver extends Activity {

    /**
     * Parameter name that replaces the incoming pushFlow extra key in track.
     */
    private static final String KEY_PUSH_FLOW = "push_flow";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleAnalitic(getIntent());
        startAndFinish(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // An activity instance that is reused receives later taps here. getIntent still returns
        // the first intent, so the new intent is the one tracked and forwarded.
        super.onNewIntent(intent);
        handleAnalitic(intent);
        startAndFinish(intent);
    }

    public void handleAnalitic(Intent intent) {
        // As in the dismiss receiver, a missing type falls back to the empty string, and getExtras
        // must not be null.
        String eventType = intent.getExtras().getString(EVENT_TYPE, "");
        switch (eventType) {
            case EVENT_REMOVE_APP:
                track(intent.getExtras(), REMOVE_APP_CLICK);
                break;
            case EVENT_INSTALL_APP:
                track(intent.getExtras(), INSTALL_APP_CLICK);
                break;
            case EVENT_BATTERY_LOW:
                track(intent.getExtras(), BATTERY_LOW_CLICK);
                break;
            case EVENT_BATTERY_CHARGE:
                track(intent.getExtras(), BATTERY_CHARGE_CLICK);
                break;
            case EVENT_FOREGROUND_SIMPLE:
                track(intent.getExtras(), FOREGROUND_SIMPLE_CLICK);
                break;
            case EVENT_APP_STATE:
                break;
            default:
                // Any other type is logged as custom_notification_opened. Its
                // ONE_SIGNAL_PAYLOAD_DATA extra, when present, is then parsed as JSON and passed to
                // OneSignalCustom.
                Tracker.trackOpen(this, intent.getExtras());
                String payload = null;
                try {
                    payload = intent.getExtras().getString(Params.ONE_SIGNAL_PAYLOAD_DATA);
                    if (payload != null) OneSignalCustom.getInstance()
                            .handleNotificationOpen(new JSONObject(payload));
                } catch (JSONException e) {
                    // A malformed payload is only logged, and the activity still goes on to
                    // relaunch the app.
                    Logify.INSTANCE.e(e);
                }
        }
    }

    /**
     * Copies every extra as a string into a new bundle and renames pushFlow to push_flow. For
     * example, extras {pushFlow="a", id="7"} become {push_flow="a", id="7"}. getString returns
     * null for values that are not Strings, so those keys are logged with null values.
     */
    private void track(Bundle extras, String eventName) {
        Bundle params = new Bundle();
        for(String key : extras.keySet()) {
            String value = extras.getString(key);

            if(key.equals(PUSH_FLOW))
                params.putString(KEY_PUSH_FLOW, value);
            else
                params.putString(key, value);

        }
        Tracker.anyEvent(this, params, eventName);
    }

    private void startAndFinish(Intent intent) {
        startOrResumeApp(this, intent);
        // Finishing right after starting the launcher intent keeps this activity off the back
        // stack.
        finish();
    }

    private void startOrResumeApp(Activity inContext, Intent intent) {
        // Asks the PackageManager for this app's own launch intent, so taps land on its main entry
        // activity.
        Intent newIntent = inContext.getPackageManager().getLaunchIntentForPackage(inContext.getPackageName());
        // setFlags replaces any flags on the launch intent with FLAG_ACTIVITY_NEW_TASK alone.
        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Extras are forwarded only when present, so the launched activity sees the same
        // EVENT_TYPE and payload keys.
        if (intent != null && intent.getExtras() != null)
            newIntent.putExtras(intent.getExtras());

        // After the package restriction is cleared, the explicit component from
        // getLaunchIntentForPackage still chooses the target.
        newIntent.setPackage(null);
        inContext.startActivity(newIntent);
    }

}
