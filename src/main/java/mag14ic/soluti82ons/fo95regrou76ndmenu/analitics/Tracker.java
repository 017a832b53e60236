/*
 * Static helpers around FirebaseAnalytics. Each call fetches the instance for the given context
 * and logs one event. The event name is either a fixed custom_notification_* name for open,
 * dismiss and receive, or a name the caller supplies.
 */
package mag14ic.soluti82ons.fo95regrou76ndmenu.analitics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.onesignal.OSNotification;

import mag14ic.soluti82ons.fo95regrou76ndmenu.support.onesignal.mods.util.AnalyticsUtil;

public class Tracker {

    public static void trackOpen(Context context, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent("custom_notification_opened", bundle);
    }

    public static void trackDismiss(Context context, Bundle bundle) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent("custom_notification_dismiss", bundle);
    }

    public static void trackReceived(Context context, OSNotification message) {
        // A received OneSignal notification is turned into a parameter bundle by AnalyticsUtil
        // before it is logged.
        Bundle bundle = AnalyticsUtil.osNotificationToBundle(message);
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent("custom_notification_received", bundle);
    }

    public static void anyEvent(Context context, Bundle bundle, String event) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(event, bundle);
    }

    /**
     * This overload logs an empty Bundle rather than null, so the event carries no parameters.
     */
    public static void anyEvent(Context context, String event) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(context);
        firebaseAnalytics.logEvent(event, new Bundle());
    }
}
